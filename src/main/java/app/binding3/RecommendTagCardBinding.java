package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import org.sytavik.wbpalmstar.uex11818.R;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.TagImageView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.tag.OfficialRecommendTagView;
import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the recommend_tag_card layout. a() returns the root ConstraintLayout.
 */
public final class RecommendTagCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OfficialRecommendTagView exempt;

  @NonNull
  public final MaterialCardView mcRecAccount;

  @NonNull
  public final Guideline safeBoundary;

  @NonNull
  public final ImageView visAvatar;

  @NonNull
  public final TagImageView visCertification;

  @NonNull
  public final TextView visName;

  @NonNull
  public final CertificationAndMaintainStatusTagView visStatus;

  public RecommendTagCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull OfficialRecommendTagView exempt, @NonNull MaterialCardView mcRecAccount,
      @NonNull Guideline safeBoundary, @NonNull ImageView visAvatar,
      @NonNull TagImageView visCertification, @NonNull TextView visName,
      @NonNull CertificationAndMaintainStatusTagView visStatus) {
    this.rootView = rootView;
    this.exempt = exempt;
    this.mcRecAccount = mcRecAccount;
    this.safeBoundary = safeBoundary;
    this.visAvatar = visAvatar;
    this.visCertification = visCertification;
    this.visName = visName;
    this.visStatus = visStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendTagCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendTagCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached so parent only provides layout params. parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.recommend_tag_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendTagCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id keeps the ID being looked up, so the error below names the view that was null. A view
    // with the right ID but the wrong type throws ClassCastException at its cast instead.
    missingId: {
      id = R.id.exempt;
      OfficialRecommendTagView exempt = (OfficialRecommendTagView) ViewBindings.findChildViewById(rootView, id);
      if (exempt == null) {
        break missingId;
      }

      id = R.id.mc_rec_account;
      MaterialCardView mcRecAccount = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcRecAccount == null) {
        break missingId;
      }

      id = R.id.safe_boundary;
      Guideline safeBoundary = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (safeBoundary == null) {
        break missingId;
      }

      id = R.id.vis_avatar;
      ImageView visAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (visAvatar == null) {
        break missingId;
      }

      id = R.id.vis_certification;
      TagImageView visCertification = (TagImageView) ViewBindings.findChildViewById(rootView, id);
      if (visCertification == null) {
        break missingId;
      }

      id = R.id.vis_name;
      TextView visName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (visName == null) {
        break missingId;
      }

      id = R.id.vis_status;
      CertificationAndMaintainStatusTagView visStatus =
          (CertificationAndMaintainStatusTagView) ViewBindings.findChildViewById(rootView, id);
      if (visStatus == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException, not the missing-view message.
      return new RecommendTagCardBinding((ConstraintLayout) rootView, exempt, mcRecAccount,
          safeBoundary, visAvatar, visCertification, visName, visStatus);
    }
    // getResourceName throws Resources.NotFoundException for an ID with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
