package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_return_event: the views its screens look up, each required by bind.
 */
public final class ActivityReturnEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topFragment;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final RecyclerView itemList;

  private ActivityReturnEventBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageSecond, @NonNull ImageView imageFirst, @NonNull ImageView imageThird, @NonNull TextView titleText, @NonNull View topFragment, @NonNull View overlayView, @NonNull TextView primaryText, @NonNull ImageView imageFourth, @NonNull TextView secondaryText, @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.imageSecond = imageSecond;
    this.imageFirst = imageFirst;
    this.imageThird = imageThird;
    this.titleText = titleText;
    this.topFragment = topFragment;
    this.overlayView = overlayView;
    this.primaryText = primaryText;
    this.imageFourth = imageFourth;
    this.secondaryText = secondaryText;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_return_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageSecond;
      ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.imageFirst;
      ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.imageThird;
      ImageView imageThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topFragment;
      View topFragment = ViewBindings.findChildViewById(rootView, id);
      if (topFragment == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.imageFourth;
      ImageView imageFourth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      return new ActivityReturnEventBinding((ConstraintLayout) rootView, imageSecond, imageFirst, imageThird, titleText, topFragment, overlayView, primaryText, imageFourth, secondaryText, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
