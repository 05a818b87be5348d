/*
 * Binds the detail_layout tree into sixteen final fields: the ConstraintLayout root plus fifteen
 * children covering a panel, three images, a content row, an input field, a MotionLayout
 * container, four labels, two dividers and an error row with its icon. bind resolves the fifteen
 * children strictly in field order, recording each ID before its lookup so the first one not found
 * can be named in the thrown exception. inflate only creates the tree and defers all checking to
 * bind, so both entry points require every listed child to exist.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailLayoutBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout panelLayout;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  public final LinearLayout contentLayout;

  public final EditText inputField;

  public final MotionLayout motionContainer;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final View dividerTop;

  public final View dividerBottom;

  public final LinearLayout llError;

  public final ImageView ivError;

  /**
   * Arguments are stored as given, with no null checks. bind is the path that guarantees each view
   * is present, so direct construction must supply all sixteen views itself.
   */
  public DetailLayoutBinding(ConstraintLayout root, ConstraintLayout panelLayout,
      ImageView imageFirst, ImageView imageSecond, ImageView imageThird, LinearLayout contentLayout,
      EditText inputField, MotionLayout motionContainer, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, View dividerTop, View dividerBottom, LinearLayout llError, ImageView ivError) {
    this.root = root;
    this.panelLayout = panelLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.contentLayout = contentLayout;
    this.inputField = inputField;
    this.motionContainer = motionContainer;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.llError = llError;
    this.ivError = ivError;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of these fifteen lookups decides which ID the error reports when several are
    // absent. With both input_field and label_two missing, the break happens at input_field and
    // that name is reported.
    missingId: {
      id = R.id.panel_layout;
      ConstraintLayout panelLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.image_first;
      ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      // The second image is found through the item_image ID rather than an ID matching its field
      // name, so the layout must declare that ID for this binding to succeed.
      id = R.id.item_image;
      ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.image_third;
      ImageView imageThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText inputField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.motion_container;
      // MotionLayout is a ConstraintLayout subclass from the same library and is found like any
      // other child. The cast requires the view under motion_container to be a MotionLayout or a
      // subclass of it.
      MotionLayout motionContainer = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
      if (motionContainer == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.label_four;
      TextView labelFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      // The top divider uses the divider ID. In a tree holding more than one view with that ID,
      // the first match found during the search is the one bound.
      id = R.id.divider;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      return new DetailLayoutBinding((ConstraintLayout) rootView, panelLayout, imageFirst,
          imageSecond, imageThird, contentLayout, inputField, motionContainer, labelOne, labelTwo,
          labelThree, labelFour, dividerTop, dividerBottom, llError, ivError);
    }
    // Reached only through a break, with id still set to the lookup that failed. A successful bind
    // returns inside the block and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
