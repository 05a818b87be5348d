/*
 * Gives typed access to the views of the constraint_frame layout, whether it is inflated here or
 * was inflated earlier. Both inflate overloads end in bind. bind looks up twelve descendants by id
 * in a fixed order and hands them to the constructor, along with the root cast to
 * ConstraintLayout. The first lookup that returns null ends the search with a NullPointerException
 * naming that id, so no instance is built with a view missing.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.constraint_frame. contentLayout is found by lookup under rootView rather
 * than taken from rootView, although both are ConstraintLayouts.
 */
public final class ConstraintFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from fl_frame_layout, while frameFirst comes from fl_frame_two_layout, so the field
   * names do not follow the ids' order.
   */
  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final FrameLayout frameFirst;

  /**
   * Filled from guideline7.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guideline8;

  /**
   * Filled from icon_tl1. ivFunnyBetStartHint, imageOne, imageTwo and imageThree come from
   * icon_tl2, icon_tl3, piv_line5 and piv_triangle, and tvStopBet and tvStartBet come from
   * tv_tl_title and tv_tl_title2.
   */
  @NonNull
  public final ImageView ivFunnyBetStopHint;

  @NonNull
  public final ImageView ivFunnyBetStartHint;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final TextView tvStopBet;

  @NonNull
  public final TextView tvStartBet;

  /**
   * Stores the views with no null or type check of its own; only bind confirms that each one
   * exists.
   */
  public ConstraintFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameSecond,
      @NonNull FrameLayout frameFirst, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guideline8, @NonNull ImageView ivFunnyBetStopHint, @NonNull ImageView ivFunnyBetStartHint,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull TextView tvStopBet, @NonNull TextView tvStartBet) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frameSecond = frameSecond;
    this.frameFirst = frameFirst;
    this.guidelineEnd = guidelineEnd;
    this.guideline8 = guideline8;
    this.ivFunnyBetStopHint = ivFunnyBetStopHint;
    this.ivFunnyBetStartHint = ivFunnyBetStartHint;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.tvStopBet = tvStopBet;
    this.tvStartBet = tvStartBet;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintFrameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, since true would return
    // parent rather than the layout's own root. parent still supplies layout params, and addView
    // does the attaching.
    View root = inflater.inflate(R.layout.constraint_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintFrameBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block past the return to the throw below, with id still
    // holding the missing view's id; lookups after the first miss never run.
    missingId: {
      id = R.id.cl_constraint;
      // findChildViewById searches only below rootView and skips rootView itself, so contentLayout
      // is never the root view.
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.fl_frame_layout;
      // A view with this id but of another class makes the cast throw ClassCastException rather
      // than the missing-view exception; the same holds for each cast in this block.
      FrameLayout frameSecond = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameSecond == null) {
        break missingId;
      }
      id = R.id.fl_frame_two_layout;
      FrameLayout frameFirst = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameFirst == null) {
        break missingId;
      }
      id = R.id.guideline7;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }
      id = R.id.guideline8;
      Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }
      id = R.id.icon_tl1;
      ImageView ivFunnyBetStopHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFunnyBetStopHint == null) {
        break missingId;
      }
      id = R.id.icon_tl2;
      ImageView ivFunnyBetStartHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFunnyBetStartHint == null) {
        break missingId;
      }
      id = R.id.icon_tl3;
      ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }
      id = R.id.piv_line5;
      ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }
      id = R.id.piv_triangle;
      ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }
      id = R.id.tv_tl_title;
      TextView tvStopBet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStopBet == null) {
        break missingId;
      }
      id = R.id.tv_tl_title2;
      TextView tvStartBet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartBet == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all twelve
      // lookups have passed.
      return new ConstraintFrameBinding((ConstraintLayout) rootView, contentLayout, frameSecond,
          frameFirst, guidelineEnd, guideline8, ivFunnyBetStopHint, ivFunnyBetStartHint, imageOne, imageTwo, imageThree,
          tvStopBet, tvStartBet);
    }
    // Example: if fl_frame_two_layout is absent, id holds R.id.fl_frame_two_layout.
    // getResourceName then gives its full name in package:id/entry form, ending in
    // id/fl_frame_two_layout, which follows the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
