/*
 * Binds the flex_tag layout's separator, flexbox of tags, guideline and two text views to fields.
 * Either inflate overload builds the layout and passes its root to bind. bind looks up each
 * required child in order, leaves the labelled block at the first id that is absent, and puts that
 * id's resource name into the exception it throws.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlexTagBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final View separatorView;

  public final FlexboxLayout tagsLayout;

  public final Guideline guideline;

  public final TextView titleText;

  public final TextView descriptionText;

  @NonNull
  public static FlexTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexTagBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached to it. attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.flex_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public FlexTagBinding(ConstraintLayout rootLayout, View separatorView,
      FlexboxLayout tagsLayout, Guideline guideline, TextView titleText, TextView descriptionText) {
    this.rootLayout = rootLayout;
    this.separatorView = separatorView;
    this.tagsLayout = tagsLayout;
    this.guideline = guideline;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FlexTagBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that is missing.
    missingId: {
      id = R.id.tag_separator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.tag_flexbox;
      FlexboxLayout tagsLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tag_guideline;
      // A Guideline is a View inside the ConstraintLayout, so it is found by id like any other
      // child and must exist in the layout.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tag_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tag_description;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException, even after all five lookups have passed.
      return new FlexTagBinding((ConstraintLayout) rootView, separatorView, tagsLayout, guideline,
          titleText, descriptionText);
    }
    // Lookups stop at the first miss. For example, if tag_flexbox is absent, tag_guideline and the
    // later ids are never tried, and the message names tag_flexbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
