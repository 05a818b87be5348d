/*
 * Binds the media_card layout: a ConstraintLayout root holding a constraint Group, plain and
 * shapeable images, and many text views. inflate creates the layout and passes its root to bind.
 * bind checks each required id in a fixed order, throws naming the first missing one, and
 * otherwise builds a holder with final fields. After construction bind also looks up one optional
 * text view, tvGrab, which is the only field that is neither final nor required.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MediaCardBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView tvGrab;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A constraint Group, a helper that sets visibility for the views it references rather than
   * holding them as children; bind still requires it like any other view.
   */
  @NonNull
  public final Group viewGroupOverlay;

  /**
   * Bound from id media_card_image_five.
   */
  @NonNull
  public final ImageView ivProduct;

  /**
   * Bound from id media_card_image_four and typed ShapeableImageView.
   */
  @NonNull
  public final ShapeableImageView ivDiscount;

  /**
   * Bound from id media_card_image_one and typed ShapeableImageView.
   */
  @NonNull
  public final ShapeableImageView groupSoldOut;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ShapeableImageView imageTwo;

  @NonNull
  public final ImageView shapeOne;

  @NonNull
  public final ShapeableImageView shapeThree;

  @NonNull
  public final ShapeableImageView shapeTwo;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textEleven;

  /**
   * Bound from id media_card_text_five.
   */
  @NonNull
  public final TextView tvFlashCountDown;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textNine;

  /**
   * Bound from id media_card_text_one.
   */
  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView textSeven;

  /**
   * Bound from id media_card_text_six.
   */
  @NonNull
  public final TextView tvFundValue;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final TextView textTwo;

  /**
   * The parameters are in the order bind looks the views up, which sorts by id name. Many share a
   * type, so a swapped argument still compiles and binds the wrong view.
   */
  public MediaCardBinding(@NonNull ConstraintLayout rootView, @NonNull Group viewGroupOverlay,
      @NonNull ImageView ivProduct, @NonNull ShapeableImageView ivDiscount,
      @NonNull ShapeableImageView groupSoldOut, @NonNull ImageView imageThree,
      @NonNull ShapeableImageView imageTwo, @NonNull ImageView shapeOne,
      @NonNull ShapeableImageView shapeThree, @NonNull ShapeableImageView shapeTwo, @NonNull TextView textEight,
      @NonNull TextView textEleven, @NonNull TextView tvFlashCountDown, @NonNull TextView textFour,
      @NonNull TextView textNine, @NonNull TextView tvDiscount, @NonNull TextView textSeven,
      @NonNull TextView tvFundValue, @NonNull TextView textTen, @NonNull TextView textThree,
      @NonNull TextView textTwelve, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.viewGroupOverlay = viewGroupOverlay;
    this.ivProduct = ivProduct;
    this.ivDiscount = ivDiscount;
    this.groupSoldOut = groupSoldOut;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.shapeOne = shapeOne;
    this.shapeThree = shapeThree;
    this.shapeTwo = shapeTwo;
    this.textEight = textEight;
    this.textEleven = textEleven;
    this.tvFlashCountDown = tvFlashCountDown;
    this.textFour = textFour;
    this.textNine = textNine;
    this.tvDiscount = tvDiscount;
    this.textSeven = textSeven;
    this.tvFundValue = tvFundValue;
    this.textTen = textTen;
    this.textThree = textThree;
    this.textTwelve = textTwelve;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; parent only lends layout params
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.media_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.media_card_group_overlay;
      // The generic result is cast to the local's declared type. So an id found on a view of
      // another type throws ClassCastException rather than breaking out with a missing-view
      // message.
      Group viewGroupOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupOverlay == null) {
        break missingId;
      }

      id = R.id.media_card_image_five;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.media_card_image_four;
      ShapeableImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.media_card_image_one;
      ShapeableImageView groupSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (groupSoldOut == null) {
        break missingId;
      }

      id = R.id.media_card_image_three;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.media_card_image_two;
      ShapeableImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.media_card_shape_one;
      ImageView shapeOne = ViewBindings.findChildViewById(rootView, id);
      if (shapeOne == null) {
        break missingId;
      }

      id = R.id.media_card_shape_three;
      ShapeableImageView shapeThree = ViewBindings.findChildViewById(rootView, id);
      if (shapeThree == null) {
        break missingId;
      }

      id = R.id.media_card_shape_two;
      ShapeableImageView shapeTwo = ViewBindings.findChildViewById(rootView, id);
      if (shapeTwo == null) {
        break missingId;
      }

      id = R.id.media_card_text_eight;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.media_card_text_eleven;
      TextView textEleven = ViewBindings.findChildViewById(rootView, id);
      if (textEleven == null) {
        break missingId;
      }

      id = R.id.media_card_text_five;
      TextView tvFlashCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashCountDown == null) {
        break missingId;
      }

      id = R.id.media_card_text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.media_card_text_nine;
      TextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.media_card_text_one;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.media_card_text_seven;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.media_card_text_six;
      TextView tvFundValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFundValue == null) {
        break missingId;
      }

      id = R.id.media_card_text_ten;
      TextView textTen = ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      id = R.id.media_card_text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.media_card_text_twelve;
      TextView textTwelve = ViewBindings.findChildViewById(rootView, id);
      if (textTwelve == null) {
        break missingId;
      }

      id = R.id.media_card_text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // The root cast runs only after all required lookups, and tvGrab is filled in after the
      // constructor because it is not a constructor argument.
      MediaCardBinding bound = new MediaCardBinding((ConstraintLayout) rootView, viewGroupOverlay, ivProduct, ivDiscount,
          groupSoldOut, imageThree, imageTwo, shapeOne, shapeThree, shapeTwo, textEight,
          textEleven, tvFlashCountDown, textFour, textNine, tvDiscount, textSeven, tvFundValue, textTen, textThree,
          textTwelve, textTwo);
      // This lookup is outside the missingId checks, and a null reference casts without error. So
      // an absent tvGrab never fails the bind, but a view with that id of a type other than
      // TextView does throw.
      bound.tvGrab = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvGrab);
      return bound;
    }
    // For example, if only text_two is missing, every earlier lookup succeeds and the message
    // names media_card_text_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
