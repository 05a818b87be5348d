/*
 * Binds the tag_item layout, whose ConstraintLayout root holds two nested ConstraintLayouts, an
 * OfficialRecommendTagView, two CertificationAndMaintainStatusTagViews, a TagImageView and a
 * TextView. bind checks seven required ids and aborts with an exception on the first missing one.
 * After building the binding it also fills officialTagView and ivHot, which are not checked.
 * Callers must therefore test those two for null, while the seven looked-up views are non-null
 * whenever bind returns.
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

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.TagImageView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.tag.OfficialRecommendTagView;
import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views of the tag_item layout. rootView and cvGameBannerLayout are both
 * ConstraintLayouts: the root is the bound view itself, while cvGameBannerLayout is a child found by
 * id.
 */
public final class TagItemBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public org.sytavik.wbpalmstar.uex11818.base.ui.common.component.tagview.TagView officialTagView;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView ivHot;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGameBannerContent;

  /**
   * certTag and vCertificationAndMaintainStatusTag are the same class. bind takes certTag from
   * tag_cert_tag and the other from tag_guideline, so only the id separates them.
   */
  @NonNull
  public final CertificationAndMaintainStatusTagView certTag;

  @NonNull
  public final ConstraintLayout cvGameBannerLayout;

  @NonNull
  public final CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag;

  @NonNull
  public final OfficialRecommendTagView officialTag;

  @NonNull
  public final TagImageView ivImage;

  @NonNull
  public final TextView tvGameBannerInfo;

  /**
   * bind passes arguments by position in this order, which differs from the field order:
   * cvGameBannerLayout, officialTag, clGameBannerContent, vCertificationAndMaintainStatusTag, ivImage, tvGameBannerInfo, certTag.
   */
  public TagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvGameBannerLayout, @NonNull OfficialRecommendTagView officialTag,
      @NonNull ConstraintLayout clGameBannerContent, @NonNull CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag,
      @NonNull TagImageView ivImage, @NonNull TextView tvGameBannerInfo,
      @NonNull CertificationAndMaintainStatusTagView certTag) {
    this.rootView = rootView;
    this.clGameBannerContent = clGameBannerContent;
    this.certTag = certTag;
    this.cvGameBannerLayout = cvGameBannerLayout;
    this.vCertificationAndMaintainStatusTag = vCertificationAndMaintainStatusTag;
    this.officialTag = officialTag;
    this.ivImage = ivImage;
    this.tvGameBannerInfo = tvGameBannerInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind runs on a complete tree. When attachToParent is true the view
    // is added to parent first, and parent must then be non-null.
    View root = inflater.inflate(R.layout.tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the failing id. The order starts with
    // tag_content_layout and ends with tag_cert_tag, and the first gap stops the search.
    missingId: {
      id = R.id.tag_content_layout;
      ConstraintLayout cvGameBannerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvGameBannerLayout == null) {
        break missingId;
      }

      id = R.id.tag_official_tag;
      // Casts run before the null check, so a view of the wrong class under any of these ids
      // throws ClassCastException rather than the missing-view exception.
      OfficialRecommendTagView officialTag = (OfficialRecommendTagView) ViewBindings.findChildViewById(rootView, id);
      if (officialTag == null) {
        break missingId;
      }

      id = R.id.tag_card_container;
      ConstraintLayout clGameBannerContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clGameBannerContent == null) {
        break missingId;
      }

      id = R.id.tag_guideline;
      CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag = (CertificationAndMaintainStatusTagView) ViewBindings.findChildViewById(rootView, id);
      if (vCertificationAndMaintainStatusTag == null) {
        break missingId;
      }

      id = R.id.tag_image;
      TagImageView ivImage = (TagImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tag_title_text;
      TextView tvGameBannerInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameBannerInfo == null) {
        break missingId;
      }

      id = R.id.tag_cert_tag;
      CertificationAndMaintainStatusTagView certTag =
          (CertificationAndMaintainStatusTagView) ViewBindings.findChildViewById(rootView, id);
      if (certTag == null) {
        break missingId;
      }

      // cvGameBannerLayout and clGameBannerContent are both ConstraintLayouts, and
      // vCertificationAndMaintainStatusTag and certTag share a type. Swapping either pair in this
      // positional call still compiles but wires the wrong views.
      TagItemBinding bound = new TagItemBinding((ConstraintLayout) rootView, cvGameBannerLayout, officialTag,
          clGameBannerContent, vCertificationAndMaintainStatusTag, ivImage, tvGameBannerInfo, certTag);
      // These two lookups run after construction and outside the missing-id checks, so a null
      // result is kept in the field instead of throwing. A view present under R.id.officialTagView
      // that is not a TagView still throws ClassCastException.
      bound.officialTagView = (org.sytavik.wbpalmstar.uex11818.base.ui.common.component.tagview.TagView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.officialTagView);
      bound.ivHot = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivHot);
      return bound;
    }
    // Reached only by a break from the block. The resource name of the last assigned id is
    // appended to the message, so when tag_image is absent the text ends with tag_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
