/*
 * Binds the score_item layout, a ConstraintLayout with an image, four Space spacers and four text
 * views, into ten final fields. bind looks the nine children up in field order, and inflate routes
 * through bind, so both paths share the same checks. The spacers are bound like any other view, so
 * a layout lacking one of them fails just as a missing text view would.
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
import androidx.legacy.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScoreItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView image;

  /**
   * Space here is the androidx.legacy widget. The casts in bind need that class, not the platform
   * android.widget.Space, at each spacer ID.
   */
  public final Space spaceLeft;

  public final Space spaceRight;

  public final Space spaceTop;

  public final Space spaceBottom;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView actionText;

  /**
   * Takes the root followed by the nine children in the same order bind finds them. No argument is
   * checked, so direct callers must pass complete views.
   */
  public ScoreItemBinding(ConstraintLayout root, ImageView image, Space spaceLeft,
      Space spaceRight, Space spaceTop, Space spaceBottom, TextView titleText,
      TextView subtitleText, TextView valueText, TextView actionText) {
    this.root = root;
    this.image = image;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.spaceTop = spaceTop;
    this.spaceBottom = spaceBottom;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.actionText = actionText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreItemBinding bind(@NonNull View rootView) {
    int id;
    // With nine sequential checks, the reported ID is the earliest missing one in this order. If
    // space_top and score_value_text are both absent, the error names space_top.
    missingId: {
      id = R.id.score_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.space_left;
      Space spaceLeft = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.space_right;
      Space spaceRight = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      // The text views use score-prefixed IDs, so these lookups do not share the title_text ID
      // used by other bindings in this package.
      id = R.id.score_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.score_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.score_value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.score_action_text;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      return new ScoreItemBinding((ConstraintLayout) rootView, image, spaceLeft, spaceRight,
          spaceTop, spaceBottom, titleText, subtitleText, valueText, actionText);
    }
    // The message combines the fixed prefix with the resource name, for example the full name of
    // space_left when that spacer is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
