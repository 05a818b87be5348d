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

import org.sytavik.wbpalmstar.uex11818.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.constraint_frame. clConstraint is found by lookup under rootView rather
 * than taken from rootView, although both are ConstraintLayouts.
 */
public final class ConstraintFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConstraint;

  @NonNull
  public final FrameLayout flFrameLayout;

  @NonNull
  public final FrameLayout flFrameTwoLayout;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView iconTl1;

  @NonNull
  public final ImageView iconTl2;

  @NonNull
  public final ImageView iconTl3;

  @NonNull
  public final ImageView pivLine5;

  @NonNull
  public final ImageView pivTriangle;

  @NonNull
  public final TextView tvTlTitle;

  @NonNull
  public final TextView tvTlTitle2;

  public ConstraintFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConstraint, @NonNull FrameLayout flFrameLayout,
      @NonNull FrameLayout flFrameTwoLayout, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull ImageView iconTl1, @NonNull ImageView iconTl2,
      @NonNull ImageView iconTl3, @NonNull ImageView pivLine5, @NonNull ImageView pivTriangle,
      @NonNull TextView tvTlTitle, @NonNull TextView tvTlTitle2) {
    this.rootView = rootView;
    this.clConstraint = clConstraint;
    this.flFrameLayout = flFrameLayout;
    this.flFrameTwoLayout = flFrameTwoLayout;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.iconTl1 = iconTl1;
    this.iconTl2 = iconTl2;
    this.iconTl3 = iconTl3;
    this.pivLine5 = pivLine5;
    this.pivTriangle = pivTriangle;
    this.tvTlTitle = tvTlTitle;
    this.tvTlTitle2 = tvTlTitle2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is fixed to false and the view is added by hand below. A non-null parent still supplies
   * layout params for the root.
   */
  @NonNull
  public static ConstraintFrameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.constraint_frame, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve required ids in field order and stops at the first null result. Only that
   * id is named in the exception, even if later views are missing too. A wrong view type under an
   * id fails its cast with ClassCastException.
   */
  @NonNull
  public static ConstraintFrameBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl_constraint;
      ConstraintLayout clConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clConstraint == null) {
        break missingId;
      }
      id = R.id.fl_frame_layout;
      FrameLayout flFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFrameLayout == null) {
        break missingId;
      }
      id = R.id.fl_frame_two_layout;
      FrameLayout flFrameTwoLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFrameTwoLayout == null) {
        break missingId;
      }
      id = R.id.guideline7;
      Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }
      id = R.id.guideline8;
      Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }
      id = R.id.icon_tl1;
      ImageView iconTl1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTl1 == null) {
        break missingId;
      }
      id = R.id.icon_tl2;
      ImageView iconTl2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTl2 == null) {
        break missingId;
      }
      id = R.id.icon_tl3;
      ImageView iconTl3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTl3 == null) {
        break missingId;
      }
      id = R.id.piv_line5;
      ImageView pivLine5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pivLine5 == null) {
        break missingId;
      }
      id = R.id.piv_triangle;
      ImageView pivTriangle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pivTriangle == null) {
        break missingId;
      }
      id = R.id.tv_tl_title;
      TextView tvTlTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTlTitle == null) {
        break missingId;
      }
      id = R.id.tv_tl_title2;
      TextView tvTlTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTlTitle2 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException.
      return new ConstraintFrameBinding((ConstraintLayout) rootView, clConstraint, flFrameLayout,
          flFrameTwoLayout, guideline7, guideline8, iconTl1, iconTl2, iconTl3, pivLine5, pivTriangle,
          tvTlTitle, tvTlTitle2);
    }
    // Reached only through a break, so id still holds the last id set before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
