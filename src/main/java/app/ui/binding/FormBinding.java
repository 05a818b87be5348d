/*
 * Binds the form layout: ten children looked up by id, plus the root, which is held in two fields.
 * The inflate overloads inflate R.layout.form and hand the root to bind. bind looks up the
 * children in a fixed order and either builds the binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditText firstInput;

  public final EditText secondInput;

  public final EditText thirdInput;

  public final ImageView iconImage;

  public final ShapeableImageView shapedImage;

  /**
   * Holds the same object as rootView. bind fills it from the root itself instead of a child
   * lookup, so no id lookup can fail for it.
   */
  public final ConstraintLayout formLayout;

  public final FragmentContainerView formFragmentContainer;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  /**
   * Stores arguments only; all checks happen in bind. Because the three EditTexts and the four
   * TextViews are passed by position, changing the parameter order without updating the call in
   * bind would silently swap views of the same type.
   */
  public FormBinding(@NonNull ConstraintLayout rootView, @NonNull EditText firstInput,
      @NonNull EditText secondInput, @NonNull EditText thirdInput, @NonNull ImageView iconImage,
      @NonNull ShapeableImageView shapedImage, @NonNull ConstraintLayout formLayout,
      @NonNull FragmentContainerView formFragmentContainer, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull TextView fourthLabel) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.iconImage = iconImage;
    this.shapedImage = shapedImage;
    this.formLayout = formLayout;
    this.formFragmentContainer = formFragmentContainer;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no ViewGroup to produce layout
    // parameters from, so none are generated at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching, so layout parameters fit parent while attaching
    // stays under the explicit addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if first_input, second_input and third_input are found but icon_image is absent, id
    // is R.id.icon_image when the block is left, and shapedImage and every later view are never
    // looked up.
    missingId: {
      id = R.id.first_input;
      EditText firstInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.second_input;
      EditText secondInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.third_input;
      EditText thirdInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.shaped_image;
      // The view under shaped_image must be a ShapeableImageView or a subclass; a plain ImageView
      // there fails this cast.
      ShapeableImageView shapedImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (shapedImage == null) {
        break missingId;
      }

      // Does not touch id, so a missing form_fragment_container is still reported under its own
      // id. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // remaining lookups run.
      ConstraintLayout formLayout = (ConstraintLayout) rootView;

      id = R.id.form_fragment_container;
      FragmentContainerView formFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (formFragmentContainer == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.fourth_label;
      TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      // rootView and formLayout receive the same object, so the two fields alias one view.
      return new FormBinding((ConstraintLayout) rootView, firstInput, secondInput, thirdInput,
          iconImage, shapedImage, formLayout, formFragmentContainer, firstLabel, secondLabel,
          thirdLabel, fourthLabel);
    }
    // The message uses the full package:type/entry resource name of the id recorded at the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
