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
import androidx.constraintlayout.widget.Guideline;

import org.sytavik.wbpalmstar.uex11818.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds every view of R.layout.guideline_layout that bind requires. bind throws before
 * constructing an instance if any of these views is absent, so each field is non-null after a
 * successful bind.
 */
public final class GuidelineLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView ivCircleE1;

  @NonNull
  public final ImageView ivCircleE2;

  @NonNull
  public final ImageView ivCircleE3;

  @NonNull
  public final ImageView ivCircleE4;

  @NonNull
  public final ImageView ivCircleE5;

  @NonNull
  public final ImageView ivCircleE6;

  @NonNull
  public final ImageView pivLine1;

  @NonNull
  public final ImageView pivTriangle2;

  @NonNull
  public final TextView tvCircleE1;

  @NonNull
  public final TextView tvCircleE2;

  @NonNull
  public final TextView tvCircleE3;

  @NonNull
  public final TextView tvCircleE4;

  @NonNull
  public final TextView tvCircleE5;

  public GuidelineLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull ImageView ivCircleE1, @NonNull ImageView ivCircleE2,
      @NonNull ImageView ivCircleE3, @NonNull ImageView ivCircleE4,
      @NonNull ImageView ivCircleE5, @NonNull ImageView ivCircleE6, @NonNull ImageView pivLine1,
      @NonNull ImageView pivTriangle2, @NonNull TextView tvCircleE1, @NonNull TextView tvCircleE2,
      @NonNull TextView tvCircleE3, @NonNull TextView tvCircleE4,
      @NonNull TextView tvCircleE5) {
    this.rootView = rootView;
    this.group = group;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.ivCircleE1 = ivCircleE1;
    this.ivCircleE2 = ivCircleE2;
    this.ivCircleE3 = ivCircleE3;
    this.ivCircleE4 = ivCircleE4;
    this.ivCircleE5 = ivCircleE5;
    this.ivCircleE6 = ivCircleE6;
    this.pivLine1 = pivLine1;
    this.pivTriangle2 = pivTriangle2;
    this.tvCircleE1 = tvCircleE1;
    this.tvCircleE2 = tvCircleE2;
    this.tvCircleE3 = tvCircleE3;
    this.tvCircleE4 = tvCircleE4;
    this.tvCircleE5 = tvCircleE5;
  }

  /**
   * Returns the same root object that bind received, already cast to ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static GuidelineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidelineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here and the view is added by hand below. A non-null parent still
    // lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.guideline_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in field order and stops at the first null result. If
   * several views are missing, only the earliest in this sequence is named in the exception. A
   * view found under the right id but of another type fails its cast with ClassCastException
   * instead.
   */
  @NonNull
  public static GuidelineLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.group;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }
      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }
      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }
      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }
      id = R.id.guideline5;
      Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }
      id = R.id.guideline6;
      Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }
      id = R.id.iv_circle_e1;
      ImageView ivCircleE1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCircleE1 == null) {
        break missingId;
      }
      id = R.id.iv_circle_e2;
      ImageView ivCircleE2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCircleE2 == null) {
        break missingId;
      }
      id = R.id.iv_circle_e3;
      ImageView ivCircleE3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCircleE3 == null) {
        break missingId;
      }
      id = R.id.iv_circle_e4;
      ImageView ivCircleE4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCircleE4 == null) {
        break missingId;
      }
      id = R.id.iv_circle_e5;
      ImageView ivCircleE5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCircleE5 == null) {
        break missingId;
      }
      id = R.id.iv_circle_e6;
      ImageView ivCircleE6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCircleE6 == null) {
        break missingId;
      }
      id = R.id.piv_line1;
      ImageView pivLine1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pivLine1 == null) {
        break missingId;
      }
      id = R.id.piv_triangle2;
      ImageView pivTriangle2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pivTriangle2 == null) {
        break missingId;
      }
      id = R.id.tv_circle_e1;
      TextView tvCircleE1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCircleE1 == null) {
        break missingId;
      }
      id = R.id.tv_circle_e2;
      TextView tvCircleE2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCircleE2 == null) {
        break missingId;
      }
      id = R.id.tv_circle_e3;
      TextView tvCircleE3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCircleE3 == null) {
        break missingId;
      }
      id = R.id.tv_circle_e4;
      TextView tvCircleE4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCircleE4 == null) {
        break missingId;
      }
      id = R.id.tv_circle_e5;
      TextView tvCircleE5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCircleE5 == null) {
        break missingId;
      }

      // The root is cast only after all twenty lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here rather than earlier.
      return new GuidelineLayoutBinding((ConstraintLayout) rootView, group, guideline, guideline2,
          guideline3, guideline4, guideline5, guideline6, ivCircleE1, ivCircleE2, ivCircleE3,
          ivCircleE4, ivCircleE5, ivCircleE6, pivLine1, pivTriangle2, tvCircleE1, tvCircleE2,
          tvCircleE3, tvCircleE4, tvCircleE5);
    }
    // Reached only through a break, so id still holds the value set just before the failed lookup.
    // getResourceName turns that id into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
