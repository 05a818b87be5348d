/*
 * Binds the card_item3 layout. inflate builds the view tree and may add it to a parent, then hands
 * it to bind. bind looks up seven child views by ID and wraps them, with the ConstraintLayout
 * root, in a holder whose fields are all final. Lookups run in a fixed order and the first one
 * that returns null ends the search, so the exception names only that first missing ID. Callers
 * reach the views through the public fields, and getRoot gives the view to place on screen.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardContainer;

  /**
   * Filled from R.id.cardCoverImage, so the field name does not follow its ID.
   */
  @NonNull
  public final ImageView ivBg;

  /**
   * Filled from R.id.cardAvatarImage and cast to ShapeableImageView, so the view with that ID must
   * be of that type or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivBgTop;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public CardItemBinding3(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardContainer, @NonNull ImageView ivBg,
      @NonNull ShapeableImageView ivBgTop, @NonNull ImageView ivHot,
      @NonNull ImageView ivIcon, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.ivBg = ivBg;
    this.ivBgTop = ivBgTop;
    this.ivHot = ivHot;
    this.ivIcon = ivIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and no parent supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build layout params. Because attach is false,
    // the returned view is the layout's own root, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.card_item3, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding3 bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds exactly the ID that was not found.
    int id;
    missingId: {
      // cardContainer is found by R.id.itemCard. ivIcon and detailText below are also used
      // by other bindings in this package, so the layouts share those IDs.
      id = R.id.itemCard;
      CardView cardContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cardCoverImage;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.cardAvatarImage;
      ShapeableImageView ivBgTop =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.cardBadgeImage;
      ImageView ivHot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.cardTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // subtitleText is read from R.id.detailText, not from an ID named after the field.
      id = R.id.detailText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout, and each child cast above does the same for a view of
      // another type.
      return new CardItemBinding3((ConstraintLayout) rootView, cardContainer, ivBg,
          ivBgTop, ivHot, ivIcon, titleText, subtitleText);
    }
    // Reached only through a break. getResourceName turns the int ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
