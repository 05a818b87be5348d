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

import org.sytavik.wbpalmstar.uex11818.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the media card layout, one final field per required child. Every field is
 * non-null once built, because bind never constructs the object while any listed view is missing.
 */
public final class MediaCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupOverlay;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ShapeableImageView imageFour;

  @NonNull
  public final ShapeableImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ShapeableImageView imageTwo;

  @NonNull
  public final ImageView shapeOne;

  @NonNull
  public final ImageView shapeThree;

  @NonNull
  public final ImageView shapeTwo;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final TextView textTwo;

  /**
   * Arguments go straight into the fields of the same name. The root must be the inflated
   * ConstraintLayout itself, not one of its children.
   */
  public MediaCardBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupOverlay,
      @NonNull ImageView imageFive, @NonNull ShapeableImageView imageFour,
      @NonNull ShapeableImageView imageOne, @NonNull ImageView imageThree,
      @NonNull ShapeableImageView imageTwo, @NonNull ImageView shapeOne,
      @NonNull ImageView shapeThree, @NonNull ImageView shapeTwo, @NonNull TextView textEight,
      @NonNull TextView textEleven, @NonNull TextView textFive, @NonNull TextView textFour,
      @NonNull TextView textNine, @NonNull TextView textOne, @NonNull TextView textSeven,
      @NonNull TextView textSix, @NonNull TextView textTen, @NonNull TextView textThree,
      @NonNull TextView textTwelve, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.groupOverlay = groupOverlay;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.shapeOne = shapeOne;
    this.shapeThree = shapeThree;
    this.shapeTwo = shapeTwo;
    this.textEight = textEight;
    this.textEleven = textEleven;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textNine = textNine;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.textSix = textSix;
    this.textTen = textTen;
    this.textThree = textThree;
    this.textTwelve = textTwelve;
    this.textTwo = textTwo;
  }

  /**
   * Returns the inflated root, which is the view to add to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static MediaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the view is added with
   * parent.addView.
   */
  @NonNull
  public static MediaCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing parent only lets it build layout params for the
    // root. Attaching is done below, so bind always receives the layout root rather than the
    // parent.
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
    // The checks run in a fixed order, so when several views are absent only the first in this
    // list is reported. Reordering changes the reported id, not the outcome.
    missingId: {
      id = R.id.media_card_group_overlay;
      Group groupOverlay = ViewBindings.findChildViewById(rootView, id);
      if (groupOverlay == null) {
        break missingId;
      }

      id = R.id.media_card_image_five;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.media_card_image_four;
      ShapeableImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.media_card_image_one;
      ShapeableImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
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
      ImageView shapeThree = ViewBindings.findChildViewById(rootView, id);
      if (shapeThree == null) {
        break missingId;
      }

      id = R.id.media_card_shape_two;
      ImageView shapeTwo = ViewBindings.findChildViewById(rootView, id);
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
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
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
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.media_card_text_seven;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.media_card_text_six;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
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

      // The cast happens only after every child is found. A root of another type therefore
      // surfaces as a ClassCastException rather than a missing-view error.
      return new MediaCardBinding((ConstraintLayout) rootView, groupOverlay, imageFive, imageFour,
          imageOne, imageThree, imageTwo, shapeOne, shapeThree, shapeTwo, textEight,
          textEleven, textFive, textFour, textNine, textOne, textSeven, textSix, textTen, textThree,
          textTwelve, textTwo);
    }
    // Converts the numeric id to its resource name so the message names the view. This line is
    // reached only through a break, so id always holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
