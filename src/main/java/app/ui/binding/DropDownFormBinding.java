/*
 * Binds a form layout to typed fields: confirm and cancel buttons, a DropDownEditText, a
 * guideline, an inner ConstraintLayout, three text views and a footer view. The inflate overloads
 * produce the view tree and delegate to bind. bind resolves the nine children in declaration order
 * and constructs the holder only after every lookup succeeds. A missing child ends the search
 * immediately with an exception that names its resource.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import org.sytavik.wbpalmstar.uex11818.base.widget.DropDownEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DropDownFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final DropDownEditText dropDownText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final View footerView;

  public DropDownFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton,
      @NonNull Button cancelButton, @NonNull DropDownEditText dropDownText,
      @NonNull Guideline guideline, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView labelView, @NonNull TextView hintView, @NonNull TextView errorView,
      @NonNull View footerView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.dropDownText = dropDownText;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.labelView = labelView;
    this.hintView = hintView;
    this.errorView = errorView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached view. Because no container is given, the root's layout
    // attributes are not turned into layout parameters until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the form's own root. When
    // attachToParent is true the root is added afterwards, which gives the same tree but keeps the
    // return value usable for bind.
    View root = inflater.inflate(R.layout.drop_down_form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownFormBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit for every failed lookup. Reaching the constructor call
    // proves all nine views exist, and leaving early keeps id at the failing lookup.
    missingId: {
      id = R.id.dropDownConfirmButton;
      Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dropDownCancelButton;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dropDownText;
      // A view with this ID but a different class throws ClassCastException here, not the
      // missing-view NullPointerException below. The same holds for the Guideline and inner
      // ConstraintLayout casts.
      DropDownEditText dropDownText =
          (DropDownEditText) ViewBindings.findChildViewById(rootView, id);
      if (dropDownText == null) {
        break missingId;
      }

      id = R.id.dropDownGuideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.dropDownContentLayout;
      ConstraintLayout contentLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dropDownLabel;
      TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.dropDownHint;
      TextView hintView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.dropDownError;
      TextView errorView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.dropDownFooter;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // rootView itself is cast to ConstraintLayout, so the layout's top element must be that
      // type. The inner contentLayout is a separate child found by ID, not the root.
      return new DropDownFormBinding((ConstraintLayout) rootView, confirmButton, cancelButton,
          dropDownText, guideline, contentLayout, labelView, hintView, errorView, footerView);
    }
    // Example: with both buttons, the edit text and the guideline present but no content layout,
    // id holds R.id.dropDownContentLayout. The labels, hint, error and footer are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
