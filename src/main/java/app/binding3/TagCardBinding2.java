/*
 * Inflates the tag_card2 layout and binds it, with a ConstraintLayout root, seven required child
 * views and one optional field. bind checks the required ids in order through nested null tests,
 * constructs the binding, and only then fills cvGameBannerLayout with a lookup that has no null
 * check. A missing required id throws a NullPointerException naming it, while a missing
 * cvGameBannerLayout only leaves that field null.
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

public final class TagCardBinding2 implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.constraintlayout.widget.ConstraintLayout cvGameBannerLayout;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field and statusTagView share a type but come from different ids, innerLayout and
   * tagCardStatusTagView, so they refer to two distinct views.
   */
  @NonNull
  public final CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag;

  /**
   * Holds the MaterialCardView found under tagCardCardView.
   */
  @NonNull
  public final MaterialCardView clGameBannerLayout;

  @NonNull
  public final OfficialRecommendTagView officialTagView;

  @NonNull
  public final TagImageView ivImage;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvGameBannerInfo;

  @NonNull
  public final CertificationAndMaintainStatusTagView statusTagView;

  /**
   * Sets only the final fields; cvGameBannerLayout has no parameter here and stays null unless
   * bind or a caller assigns it.
   */
  public TagCardBinding2(@NonNull ConstraintLayout rootView, @NonNull CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag,
      @NonNull MaterialCardView clGameBannerLayout, @NonNull OfficialRecommendTagView officialTagView, @NonNull TagImageView ivImage,
      @NonNull ImageView ivHot, @NonNull TextView tvGameBannerInfo,
      @NonNull CertificationAndMaintainStatusTagView statusTagView) {
    this.rootView = rootView;
    this.vCertificationAndMaintainStatusTag = vCertificationAndMaintainStatusTag;
    this.clGameBannerLayout = clGameBannerLayout;
    this.officialTagView = officialTagView;
    this.ivImage = ivImage;
    this.ivHot = ivHot;
    this.tvGameBannerInfo = tvGameBannerInfo;
    this.statusTagView = statusTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not applied against any
   * container.
   */
  @NonNull
  public static TagCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly; the
   * inflater itself never attaches, so that it returns the layout root for bind.
   */
  @NonNull
  public static TagCardBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagCardBinding2 bind(@NonNull View rootView) {


    int id;

  // innerLayout is checked first, so if every required view is missing, it is the id reported.
  id = R.id.innerLayout;
      CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag = (CertificationAndMaintainStatusTagView) ViewBindings.findChildViewById(rootView, id);
  if (vCertificationAndMaintainStatusTag != null) {
  id = R.id.tagCardCardView;
      MaterialCardView clGameBannerLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
  if (clGameBannerLayout != null) {
  id = R.id.tagCardOfficialRecommendTagView;
      OfficialRecommendTagView officialTagView = (OfficialRecommendTagView) ViewBindings.findChildViewById(rootView, id);
  if (officialTagView != null) {
  id = R.id.tagCardTagImageView;
      TagImageView ivImage = (TagImageView) ViewBindings.findChildViewById(rootView, id);
  if (ivImage != null) {
  id = R.id.tagCardImageView;
      ImageView ivHot = (ImageView) ViewBindings.findChildViewById(rootView, id);
  if (ivHot != null) {
  id = R.id.tagCardTextView;
      TextView tvGameBannerInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
  if (tvGameBannerInfo != null) {
  id = R.id.tagCardStatusTagView;
      CertificationAndMaintainStatusTagView statusTagView = (CertificationAndMaintainStatusTagView) ViewBindings.findChildViewById(rootView, id);
  if (statusTagView != null) {
    // The binding is built before the optional lookup because the constructor takes no value for
    // cvGameBannerLayout.
    TagCardBinding2 bound = new TagCardBinding2((ConstraintLayout) rootView, vCertificationAndMaintainStatusTag, clGameBannerLayout, officialTagView,
        ivImage, ivHot, tvGameBannerInfo, statusTagView);
    // No null check follows, so a missing id leaves the field null without failing; a view of
    // another type under that id would still throw ClassCastException.
    bound.cvGameBannerLayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cvGameBannerLayout);
    return bound;
  }
  }
  }
  }
  }
  }
  }

  // id holds the first required id whose lookup returned null. For example, a missing
  // tagCardTextView leaves id at R.id.tagCardTextView, and the message names it.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
