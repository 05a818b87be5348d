/*
 * Ties the views of the detail_screen layout to typed fields so that callers need no lookups of
 * their own. Either inflate overload builds the layout and hands its root to bind. bind looks up
 * eleven children by id in a fixed order and stops at the first one that is absent. If all are
 * found it returns a holder of final fields; if not, it throws an exception naming the missing id.
 * The root view fills both rootLayout and contentLayout, so those two fields hold the same object.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailScreenBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final View overlayView;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  public final ImageView imageFourth;

  public final FragmentContainerView topFragment;

  public final ConstraintLayout contentLayout;

  public final RecyclerView itemList;

  public final TextView titleText;

  public final FragmentContainerView bottomFragment;

  public final TextView primaryText;

  public final TextView secondaryText;

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for that
    // parent, while the flag below decides on attachment. parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Stores the views as given, with no checks; only bind guarantees that none of them is null.
   */
  public DetailScreenBinding(ConstraintLayout rootLayout, View overlayView, ImageView imageFirst,
      ImageView imageSecond, ImageView imageThird, ImageView imageFourth,
      FragmentContainerView topFragment, ConstraintLayout contentLayout, RecyclerView itemList,
      TextView titleText, FragmentContainerView bottomFragment, TextView primaryText,
      TextView secondaryText) {
    this.rootLayout = rootLayout;
    this.overlayView = overlayView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.topFragment = topFragment;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.titleText = titleText;
    this.bottomFragment = bottomFragment;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object as contentLayout, because bind passes rootView for both.
    return rootLayout;
  }

  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id whose lookup returned
    // null.
    int id;
    // Leaves the block with id set to the first view that is missing.
    missingId: {
      id = R.id.detail_overlay;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.logo_image;
      // If the view under this id is of another class, the cast throws ClassCastException before
      // the null check is reached.
      ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.detail_image_second;
      ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.detail_image_third;
      ImageView imageThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.detail_image_fourth;
      ImageView imageFourth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = R.id.detail_top_fragment;
      FragmentContainerView topFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (topFragment == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is the content layout, and the cast fails if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.detail_recycler;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.detail_bottom_fragment;
      FragmentContainerView bottomFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (bottomFragment == null) {
        break missingId;
      }

      id = R.id.detail_primary;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.detail_secondary;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // Reached only after all eleven child lookups returned non-null.
      return new DetailScreenBinding((ConstraintLayout) rootView, overlayView, imageFirst,
          imageSecond, imageThird, imageFourth, topFragment, contentLayout, itemList, titleText,
          bottomFragment, primaryText, secondaryText);
    }
    // getResourceName gives the package:type/entry form, so the message names the layout entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
