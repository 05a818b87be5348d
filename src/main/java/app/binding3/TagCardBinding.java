/*
 * Binds the tag_card layout: a ConstraintLayout root with seven required children, two of them
 * separate CertificationAndMaintainStatusTagView instances, plus two optional views. bind looks up
 * the required children in constructor order and throws on the first one that is absent. It then
 * fills the optional fields after construction, leaving them null when the layout lacks them.
 * Several field names do not match the ids they are filled from, so the lookups in bind show which
 * view each field holds.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.TagImageView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.tag.OfficialRecommendTagView;
import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView;

public final class TagCardBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.constraintlayout.widget.ConstraintLayout cvGameBannerLayout;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView ivHot;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the view with id innerLayout, not from an id that matches this name.
   */
  @NonNull
  public final CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag;

  @NonNull
  public final OfficialRecommendTagView officialTagView;

  /**
   * Filled from the view with id cardView, which must be a ConstraintLayout for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final ConstraintLayout clGameBannerLayout;

  @NonNull
  public final Guideline splitGuideline;

  /**
   * Filled from the view with id tagImageView.
   */
  @NonNull
  public final TagImageView ivImage;

  /**
   * Filled from the view with id cardTitleText.
   */
  @NonNull
  public final TextView tvGameBannerInfo;

  /**
   * A second tag view of the same class as vCertificationAndMaintainStatusTag, filled from the
   * view with id certificationTagView. The two are the second and eighth constructor arguments, so
   * passing them in swapped order compiles.
   */
  @NonNull
  public final CertificationAndMaintainStatusTagView certificationTagView;

  /**
   * The argument order matches the field order. Two ConstraintLayout arguments sit side by side,
   * so swapping rootLayout and vCertificationAndMaintainStatusTag would still compile.
   */
  public TagCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag,
      @NonNull OfficialRecommendTagView officialTagView, @NonNull ConstraintLayout clGameBannerLayout,
      @NonNull Guideline splitGuideline, @NonNull TagImageView ivImage,
      @NonNull TextView tvGameBannerInfo, @NonNull CertificationAndMaintainStatusTagView certificationTagView) {
    this.rootLayout = rootLayout;
    this.vCertificationAndMaintainStatusTag = vCertificationAndMaintainStatusTag;
    this.officialTagView = officialTagView;
    this.clGameBannerLayout = clGameBannerLayout;
    this.splitGuideline = splitGuideline;
    this.ivImage = ivImage;
    this.tvGameBannerInfo = tvGameBannerInfo;
    this.certificationTagView = certificationTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TagCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own ConstraintLayout. Attaching, when asked for, is done by
    // addView, so bind still receives that root.
    View root = inflater.inflate(R.layout.tag_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every required lookup and never for the optional ones, so a break reports
    // the first missing required view. With officialTagView and cardTitleText both absent, the
    // message names officialTagView.
    missingId: {
      id = R.id.innerLayout;
      CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (vCertificationAndMaintainStatusTag == null) {
        break missingId;
      }

      id = R.id.officialTagView;
      OfficialRecommendTagView officialTagView = ViewBindings.findChildViewById(rootView, id);
      if (officialTagView == null) {
        break missingId;
      }

      id = R.id.cardView;
      ConstraintLayout clGameBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (clGameBannerLayout == null) {
        break missingId;
      }

      id = R.id.cardSplitGuideline;
      Guideline splitGuideline = ViewBindings.findChildViewById(rootView, id);
      if (splitGuideline == null) {
        break missingId;
      }

      id = R.id.tagImageView;
      TagImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.cardTitleText;
      TextView tvGameBannerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGameBannerInfo == null) {
        break missingId;
      }

      id = R.id.certificationTagView;
      CertificationAndMaintainStatusTagView certificationTagView = ViewBindings.findChildViewById(rootView, id);
      if (certificationTagView == null) {
        break missingId;
      }

      // The root cast happens only after all seven children were found; a root of another type
      // throws ClassCastException here.
      TagCardBinding bound = new TagCardBinding((ConstraintLayout) rootView, vCertificationAndMaintainStatusTag, officialTagView, clGameBannerLayout,
          splitGuideline, ivImage, tvGameBannerInfo, certificationTagView);
      // These optional lookups use explicit casts and no null check. A missing cvGameBannerLayout
      // or ivHot leaves its field null while bind still succeeds.
      bound.cvGameBannerLayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cvGameBannerLayout);
      bound.ivHot = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivHot);
      return bound;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
