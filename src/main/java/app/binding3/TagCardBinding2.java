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

import org.sytavik.wbpalmstar.uex11818.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the tag card layout. Each field is non-null because bind returns a binding
 * only once all seven child lookups succeed.
 */
public final class TagCardBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OfficialRecommendTagView officialRecommendTagView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TagImageView tagImageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CertificationAndMaintainStatusTagView statusTagView;

  public TagCardBinding2(@NonNull ConstraintLayout rootView, @NonNull OfficialRecommendTagView officialRecommendTagView,
      @NonNull MaterialCardView cardView, @NonNull Guideline guideline, @NonNull ImageView imageView,
      @NonNull TagImageView tagImageView, @NonNull TextView textView,
      @NonNull CertificationAndMaintainStatusTagView statusTagView) {
    this.rootView = rootView;
    this.officialRecommendTagView = officialRecommendTagView;
    this.cardView = cardView;
    this.guideline = guideline;
    this.imageView = imageView;
    this.tagImageView = tagImageView;
    this.textView = textView;
    this.statusTagView = statusTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagCardBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the root gets layout params from parent when one is given. It is
    // then added by hand only on request.
    View root = inflater.inflate(R.layout.tag_card2, parent, false);
    // parent must be non-null when attachToParent is true. The view is added before bind, so it
    // remains attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in the order listed. The first missing one ends the search, and id still
   * names it when the exception is built. A view of the wrong type under an id throws
   * ClassCastException instead.
   */
  @NonNull
  public static TagCardBinding2 bind(@NonNull View rootView) {


    int id;

  id = R.id.tagCardOfficialRecommendTagView;
      OfficialRecommendTagView officialRecommendTagView = (OfficialRecommendTagView) ViewBindings.findChildViewById(rootView, id);
  if (officialRecommendTagView != null) {
  id = R.id.tagCardCardView;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
  if (cardView != null) {
  id = R.id.tagCardGuideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
  if (guideline != null) {
  id = R.id.tagCardImageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
  if (imageView != null) {
  id = R.id.tagCardTagImageView;
      TagImageView tagImageView = (TagImageView) ViewBindings.findChildViewById(rootView, id);
  if (tagImageView != null) {
  id = R.id.tagCardTextView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
  if (textView != null) {
  id = R.id.tagCardStatusTagView;
      CertificationAndMaintainStatusTagView statusTagView = (CertificationAndMaintainStatusTagView) ViewBindings.findChildViewById(rootView, id);
  if (statusTagView != null) {
    // The root must itself be a ConstraintLayout or this cast throws.
    return new TagCardBinding2((ConstraintLayout) rootView, officialRecommendTagView, cardView, guideline,
        imageView, tagImageView, textView, statusTagView);
  }
  }
  }
  }
  }
  }
  }

  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
