/*
 * Binds the fading_list layout, rooted at a RelativeLayout, to fields for its image views, a
 * bottom-fading list, title texts, an hour text and two point views. inflate builds and optionally
 * attaches the tree, then bind looks up each required view in order and throws, naming the id, at
 * the first one absent. bind holds several views under other local names, and the constructor maps
 * them back to fields by argument position.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.BottomFadingEdgeRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FadingListBinding implements ViewBinding{

  public final ConstraintLayout constraintLayout2;

  public final ImageView imageView5;

  public final ImageView imageView6;

  public final BottomFadingEdgeRecyclerView list;

  public final ImageView opBgLeftTop;

  public final ImageView opBgRightTop;

  public final View point1;

  public final View point2;

  public final RelativeLayout rootView;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public final ImageView topImage;

  public final ImageView bottomImage;

  public final TextView title;

  public final TextView txtHour;

  public final TextView txtSubTitleTxt;

  /**
   * firstImage and secondImage land in topImage and bottomImage. Every other argument goes to the
   * field of its own name, with no null checks.
   */
  public FadingListBinding(RelativeLayout rootView, ConstraintLayout constraintLayout2,
      ImageView imageView5, ImageView imageView6, ImageView opBgLeftTop, ImageView opBgRightTop,
      ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, ImageView fourthImage, BottomFadingEdgeRecyclerView list,
      TextView title, TextView txtHour, TextView txtSubTitleTxt,
      View point1, View point2) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.opBgLeftTop = opBgLeftTop;
    this.opBgRightTop = opBgRightTop;
    this.topImage = firstImage;
    this.bottomImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.list = list;
    this.title = title;
    this.txtHour = txtHour;
    this.txtSubTitleTxt = txtSubTitleTxt;
    this.point1 = point1;
    this.point2 = point2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FadingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FadingListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects, while a non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.fading_list, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FadingListBinding bind(@NonNull View rootView) {
    // Records which id is being looked up, so a break leaves the missing one in place for the
    // exception message.
    int id;
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      // bgLeftOne through bgLeftFour hold the views found at imageView5, imageView6, opBgLeftTop
      // and opBgRightTop. Their positions in the constructor call below put each into the field
      // named after its id.
      ImageView bgLeftOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgLeftOne == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView bgLeftTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgLeftTwo == null) {
        break missingId;
      }

      id = R.id.opBgLeftTop;
      ImageView bgLeftThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgLeftThree == null) {
        break missingId;
      }

      id = R.id.opBgRightTop;
      ImageView bgLeftFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgLeftFour == null) {
        break missingId;
      }

      id = R.id.topImage;
      // firstImage and secondImage carry the views at topImage and bottomImage into the
      // constructor.
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.bottomImage;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.thirdImage;
      ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.fourthImage;
      ImageView fourthImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.list;
      // The view at list must be a BottomFadingEdgeRecyclerView, or the cast throws
      // ClassCastException rather than reporting it missing.
      BottomFadingEdgeRecyclerView list = (BottomFadingEdgeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtHour;
      TextView txtHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
        break missingId;
      }

      id = R.id.txtSubTitleTxt;
      TextView txtSubTitleTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitleTxt == null) {
        break missingId;
      }

      id = R.id.point1;
      // Plain View with no cast, so any view class at point1, and likewise point2, passes as long
      // as it exists.
      View point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      View point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child lookup has succeeded.
      return new FadingListBinding((RelativeLayout) rootView, constraintLayout2,
          bgLeftOne, bgLeftTwo, bgLeftThree, bgLeftFour,
          firstImage, secondImage, thirdImage, fourthImage, list,
          title, txtHour, txtSubTitleTxt, point1, point2);
    }

    // If everything up to point1 resolves but point2 does not, id holds R.id.point2 and the
    // message names that resource.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
