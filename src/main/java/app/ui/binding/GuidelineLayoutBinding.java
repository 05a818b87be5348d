/*
 * Gives typed access to the views of the guideline_layout layout. inflate builds the tree and
 * calls bind. bind fetches twenty required descendants in a fixed order, builds the binding with
 * the root cast to ConstraintLayout, and only then sets groupBtn. For the required views, the
 * first null lookup ends the search and its id is named in a NullPointerException. groupBtn stands
 * apart: it is not final, the constructor has no parameter for it, and bind stores whatever its
 * lookup returns without a check.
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
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds every view of R.layout.guideline_layout that bind requires. bind throws before
 * constructing an instance if any of these views is absent, so each field is non-null after a
 * successful bind.
 */
public final class GuidelineLayoutBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.constraintlayout.widget.Group groupBtn;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.group; it is a separate view from groupBtn and, unlike it, required.
   */
  @NonNull
  public final Group group;

  /**
   * guideline through guideline6 come from ids with the same names.
   */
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

  /**
   * ivLevelBg, ivLevelBarTopBg, ivLevelBarBottomBg, ivLevelBarTop, ivLevelBarBottom and
   * ivContentBg are filled from iv_circle_e1 through iv_circle_e6, in that order.
   */
  @NonNull
  public final ImageView ivLevelBg;

  @NonNull
  public final ImageView ivLevelBarTopBg;

  @NonNull
  public final ImageView ivLevelBarBottomBg;

  @NonNull
  public final ImageView ivLevelBarTop;

  @NonNull
  public final ImageView ivLevelBarBottom;

  @NonNull
  public final ImageView ivContentBg;

  /**
   * Filled from piv_line1, and imageOne below from piv_triangle2.
   */
  @NonNull
  public final ImageView ivClaimState;

  @NonNull
  public final ImageView imageOne;

  /**
   * Filled from tv_circle_e1. textTwo comes from tv_circle_e2, textOne from tv_circle_e3,
   * textThree from tv_circle_e4 and tvClaimState from tv_circle_e5, so the numbers in the field
   * names do not all match their ids'.
   */
  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView tvClaimState;

  /**
   * Takes the twenty-one final views but not groupBtn, which stays null on an instance built
   * directly until a caller sets it.
   */
  public GuidelineLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull ImageView ivLevelBg, @NonNull ImageView ivLevelBarTopBg,
      @NonNull ImageView ivLevelBarBottomBg, @NonNull ImageView ivLevelBarTop,
      @NonNull ImageView ivLevelBarBottom, @NonNull ImageView ivContentBg, @NonNull ImageView ivClaimState,
      @NonNull ImageView imageOne, @NonNull TextView textFive, @NonNull TextView textTwo,
      @NonNull TextView textOne, @NonNull TextView textThree,
      @NonNull TextView tvClaimState) {
    this.rootView = rootView;
    this.group = group;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.ivLevelBg = ivLevelBg;
    this.ivLevelBarTopBg = ivLevelBarTopBg;
    this.ivLevelBarBottomBg = ivLevelBarBottomBg;
    this.ivLevelBarTop = ivLevelBarTop;
    this.ivLevelBarBottom = ivLevelBarBottom;
    this.ivContentBg = ivContentBg;
    this.ivClaimState = ivClaimState;
    this.imageOne = imageOne;
    this.textFive = textFive;
    this.textTwo = textTwo;
    this.textOne = textOne;
    this.textThree = textThree;
    this.tvClaimState = tvClaimState;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidelineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back; parent, if given, only supplies
    // layout params until addView attaches it.
    View root = inflater.inflate(R.layout.guideline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidelineLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out to the throw after this block, leaving id set to the missing view's
    // id.
    missingId: {
      id = R.id.group;
      // findChildViewById skips rootView itself and searches its descendants, so none of these
      // views can be the root.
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
      ImageView ivLevelBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBg == null) {
        break missingId;
      }
      id = R.id.iv_circle_e2;
      ImageView ivLevelBarTopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBarTopBg == null) {
        break missingId;
      }
      id = R.id.iv_circle_e3;
      ImageView ivLevelBarBottomBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBarBottomBg == null) {
        break missingId;
      }
      id = R.id.iv_circle_e4;
      ImageView ivLevelBarTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBarTop == null) {
        break missingId;
      }
      id = R.id.iv_circle_e5;
      ImageView ivLevelBarBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBarBottom == null) {
        break missingId;
      }
      id = R.id.iv_circle_e6;
      ImageView ivContentBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }
      id = R.id.piv_line1;
      ImageView ivClaimState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClaimState == null) {
        break missingId;
      }
      id = R.id.piv_triangle2;
      ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }
      id = R.id.tv_circle_e1;
      TextView textFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }
      id = R.id.tv_circle_e2;
      TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }
      id = R.id.tv_circle_e3;
      TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }
      id = R.id.tv_circle_e4;
      TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }
      id = R.id.tv_circle_e5;
      TextView tvClaimState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClaimState == null) {
        break missingId;
      }

      // Built before groupBtn is looked up, since the constructor cannot take it. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      GuidelineLayoutBinding bound = new GuidelineLayoutBinding((ConstraintLayout) rootView, group, guideline, guideline2,
          guideline3, guideline4, guideline5, guideline6, ivLevelBg, ivLevelBarTopBg, ivLevelBarBottomBg,
          ivLevelBarTop, ivLevelBarBottom, ivContentBg, ivClaimState, imageOne, textFive, textTwo,
          textOne, textThree, tvClaimState);
      // Looks up R.id.groupBtn directly, without setting id and without a null check, so a missing
      // groupBtn neither breaks out nor throws. A view with this id but of another class still
      // makes the cast throw ClassCastException.
      bound.groupBtn = (androidx.constraintlayout.widget.Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.groupBtn);
      return bound;
    }
    // Example: if iv_circle_e4 is missing, the ten views before it were found and id holds
    // R.id.iv_circle_e4. The message ends in id/iv_circle_e4, and neither the later lookups nor
    // the groupBtn lookup run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
