/*
 * Binds the recommend_tag_card layout: inflate creates the view tree, and bind fetches seven
 * required children by id, builds the binding, then fills two optional fields that may stay null.
 * The first required id not found stops the lookups and is reported by resource name in a
 * NullPointerException. The root must be a ConstraintLayout, and it is cast only once every
 * required child exists. Two required fields share the class CertificationAndMaintainStatusTagView
 * but come from different ids.
 */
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


import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.TagImageView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.tag.OfficialRecommendTagView;
import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecommendTagCardBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.constraintlayout.widget.ConstraintLayout cvGameBannerLayout;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public OfficialRecommendTagView officialTagView;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id exempt; visStatus below has the same class but is taken from vis_status, so the
   * two fields hold distinct views.
   */
  @NonNull
  public final CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag;

  /**
   * Filled from id mc_rec_account.
   */
  @NonNull
  public final ConstraintLayout clGameBannerContent;

  /**
   * Guideline is itself a View subclass, which is why findChildViewById can return it. It comes
   * from safe_boundary.
   */
  @NonNull
  public final Guideline safeBoundary;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed TagImageView and taken from vis_certification. ivImage comes from vis_avatar and
   * tvGameBannerInfo from vis_name.
   */
  @NonNull
  public final TagImageView ivHot;

  @NonNull
  public final TextView tvGameBannerInfo;

  @NonNull
  public final CertificationAndMaintainStatusTagView visStatus;

  /**
   * Stores the arguments without checking them. bind is the path that guarantees each one was
   * found.
   */
  public RecommendTagCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag, @NonNull ConstraintLayout clGameBannerContent,
      @NonNull Guideline safeBoundary, @NonNull ImageView ivImage,
      @NonNull TagImageView ivHot, @NonNull TextView tvGameBannerInfo,
      @NonNull CertificationAndMaintainStatusTagView visStatus) {
    this.rootView = rootView;
    this.vCertificationAndMaintainStatusTag = vCertificationAndMaintainStatusTag;
    this.clGameBannerContent = clGameBannerContent;
    this.safeBoundary = safeBoundary;
    this.ivImage = ivImage;
    this.ivHot = ivHot;
    this.tvGameBannerInfo = tvGameBannerInfo;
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
    // Inflating without attaching keeps the layout's own root as the object passed to bind. The
    // parent, when given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.recommend_tag_card, parent, false);
    // A true attachToParent with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendTagCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in declaration order, and a break jumps straight to the error code after this
    // block with id still set.
    missingId: {
      id = R.id.exempt;
      CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag = (CertificationAndMaintainStatusTagView) ViewBindings.findChildViewById(rootView, id);
      if (vCertificationAndMaintainStatusTag == null) {
        break missingId;
      }

      id = R.id.mc_rec_account;
      ConstraintLayout clGameBannerContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clGameBannerContent == null) {
        break missingId;
      }

      id = R.id.safe_boundary;
      Guideline safeBoundary = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (safeBoundary == null) {
        break missingId;
      }

      id = R.id.vis_avatar;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.vis_certification;
      TagImageView ivHot = (TagImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.vis_name;
      TextView tvGameBannerInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameBannerInfo == null) {
        break missingId;
      }

      id = R.id.vis_status;
      CertificationAndMaintainStatusTagView visStatus =
          (CertificationAndMaintainStatusTagView) ViewBindings.findChildViewById(rootView, id);
      if (visStatus == null) {
        break missingId;
      }

      // The root is cast after all required checks passed, so a missing child is always reported
      // ahead of a wrong root class.
      RecommendTagCardBinding bound = new RecommendTagCardBinding((ConstraintLayout) rootView, vCertificationAndMaintainStatusTag, clGameBannerContent,
          safeBoundary, ivImage, ivHot, tvGameBannerInfo, visStatus);
      bound.cvGameBannerLayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cvGameBannerLayout);
      // Only absence yields null here; a view of another class under officialTagView still makes
      // this cast throw.
      bound.officialTagView = (OfficialRecommendTagView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.officialTagView);
      return bound;
    }
    // For example, if vis_name is missing, the message carries its full resource name, and the
    // later vis_status lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
