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

import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.TagImageView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.tag.OfficialRecommendTagView;
import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views of the tag_item layout. rootView and contentLayout are both
 * ConstraintLayouts: the root is the bound view itself, while contentLayout is a child found by
 * id.
 */
public final class TagItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final CertificationAndMaintainStatusTagView certTag;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final OfficialRecommendTagView officialTag;

  @NonNull
  public final TagImageView tagImage;

  @NonNull
  public final TextView titleText;

  /**
   * bind passes arguments by position in this order, which differs from the field order:
   * contentLayout, officialTag, cardContainer, guideline, tagImage, titleText, certTag.
   */
  public TagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull OfficialRecommendTagView officialTag,
      @NonNull CardView cardContainer, @NonNull Guideline guideline,
      @NonNull TagImageView tagImage, @NonNull TextView titleText,
      @NonNull CertificationAndMaintainStatusTagView certTag) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.certTag = certTag;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.officialTag = officialTag;
    this.tagImage = tagImage;
    this.titleText = titleText;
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
    // Attach is always false here, and the addView below attaches. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.tag_content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tag_official_tag;
      OfficialRecommendTagView officialTag = (OfficialRecommendTagView) ViewBindings.findChildViewById(rootView, id);
      if (officialTag == null) {
        break missingId;
      }

      id = R.id.tag_card_container;
      CardView cardContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.tag_guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tag_image;
      TagImageView tagImage = (TagImageView) ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.tag_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tag_cert_tag;
      CertificationAndMaintainStatusTagView certTag =
          (CertificationAndMaintainStatusTagView) ViewBindings.findChildViewById(rootView, id);
      if (certTag == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new TagItemBinding((ConstraintLayout) rootView, contentLayout, officialTag,
          cardContainer, guideline, tagImage, titleText, certTag);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
