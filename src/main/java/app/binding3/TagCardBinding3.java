/*
 * Binds the tag card layout into one object: a RelativeLayout root holding header and body
 * containers, a card, guidelines, tag and image views, and a card text. inflate builds the layout
 * and calls bind, which looks up fourteen required IDs in order and throws a NullPointerException
 * naming the first missing one. Only after every required view is found does bind build the
 * instance and then fill two optional text fields. Those two stay null when their IDs are not
 * found instead of causing a failure. The required fields are final; the two optional ones are
 * public and mutable.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.TagImageView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.tag.OfficialRecommendTagView;
import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** ViewBinding wrapper for {@code R.layout.tag_card_tag_card_binding3}. */
@SuppressWarnings({"unused", "UnnecessaryFullyQualifiedName"})
public final class TagCardBinding3 implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView ivGameBannerBtn;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView tvGameBannerInfo;

  @NonNull
  public final RelativeLayout rootView;

  // Filled from the header_layout ID; cvGameBannerLayout likewise comes from card_view.
  @NonNull
  public final ConstraintLayout clGameBannerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final OfficialRecommendTagView officialTagView;

  @NonNull
  public final CardView cvGameBannerLayout;

  @NonNull
  public final Guideline guidelineTop;

  // Filled from the guideline_bottom ID and typed as CertificationAndMaintainStatusTagView, so the
  // view under that ID must be of that class or bind fails with ClassCastException.
  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  // ivImage, ivGameBannerTitleRight and ivHot come from image_one, image_two and image_three, in
  // that order.
  @NonNull
  public final TagImageView ivImage;

  @NonNull
  public final ImageView ivGameBannerTitleRight;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TagImageView tagImageView;

  @NonNull
  public final TextView ivGameBannerTitle;

  // A second field of the same view class as vCertificationAndMaintainStatusTag, filled from
  // certification_tag_view.
  @NonNull
  public final CertificationAndMaintainStatusTagView certificationTagView;

  public TagCardBinding3(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clGameBannerLayout, @NonNull ConstraintLayout bodyLayout,
      @NonNull OfficialRecommendTagView officialTagView, @NonNull CardView cvGameBannerLayout,
      @NonNull Guideline guidelineTop, @NonNull org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineEnd,
      @NonNull TagImageView ivImage, @NonNull ImageView ivGameBannerTitleRight, @NonNull ImageView ivHot,
      @NonNull TagImageView tagImageView, @NonNull TextView ivGameBannerTitle,
      @NonNull CertificationAndMaintainStatusTagView certificationTagView) {
    this.rootView = rootView;
    this.clGameBannerLayout = clGameBannerLayout;
    this.bodyLayout = bodyLayout;
    this.officialTagView = officialTagView;
    this.cvGameBannerLayout = cvGameBannerLayout;
    this.guidelineTop = guidelineTop;
    this.vCertificationAndMaintainStatusTag = vCertificationAndMaintainStatusTag;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.ivImage = ivImage;
    this.ivGameBannerTitleRight = ivGameBannerTitleRight;
    this.ivHot = ivHot;
    this.tagImageView = tagImageView;
    this.ivGameBannerTitle = ivGameBannerTitle;
    this.certificationTagView = certificationTagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagCardBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagCardBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null since addView is called on it; with false,
    // the root is returned detached.
    View root = inflater.inflate(R.layout.tag_card_tag_card_binding3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagCardBinding3 bind(@NonNull View rootView) {
    int id;
    // Every required lookup writes id first, so a break leaves the missing ID there. For example,
    // with everything up to card_view present but guideline_top absent, the message names
    // guideline_top and the nine lookups after it are skipped.
    missingId: {
      id = R.id.header_layout;
      // findChildViewById takes its return type from this variable, so a view with the ID but
      // another class throws ClassCastException here, not the missing-ID message.
      ConstraintLayout clGameBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (clGameBannerLayout == null) {
        break missingId;
      }

      id = R.id.body_layout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.official_tag_view;
      OfficialRecommendTagView officialTagView = ViewBindings.findChildViewById(rootView, id);
      if (officialTagView == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cvGameBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvGameBannerLayout == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (vCertificationAndMaintainStatusTag == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.image_one;
      TagImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView ivGameBannerTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBannerTitleRight == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tag_image_view;
      TagImageView tagImageView = ViewBindings.findChildViewById(rootView, id);
      if (tagImageView == null) {
        break missingId;
      }

      // The ivGameBannerTitle field comes from card_text, not an ID named after the field.
      id = R.id.card_text;
      TextView ivGameBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBannerTitle == null) {
        break missingId;
      }

      id = R.id.certification_tag_view;
      CertificationAndMaintainStatusTagView certificationTagView = ViewBindings.findChildViewById(rootView, id);
      if (certificationTagView == null) {
        break missingId;
      }

      // Built before the optional lookups because those two fields are not constructor parameters.
      // The positional arguments must follow the constructor's order, where the three Guideline
      // and two TagImageView parameters could be swapped without a compile error.
      TagCardBinding3 bound = new TagCardBinding3((RelativeLayout) rootView, clGameBannerLayout, bodyLayout,
          officialTagView, cvGameBannerLayout, guidelineTop, vCertificationAndMaintainStatusTag, guidelineStart, guidelineEnd,
          ivImage, ivGameBannerTitleRight, ivHot, tagImageView, ivGameBannerTitle, certificationTagView);
      // There is no null check and no break: an absent ID leaves the field null. The explicit cast
      // matters only when a view is found, and fails with ClassCastException if that view is not a
      // TextView.
      bound.ivGameBannerBtn = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivGameBannerBtn);
      bound.tvGameBannerInfo = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvGameBannerInfo);
      return bound;
    }
    // The optional lookups never lead here; only a missing required ID does, with id naming it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
