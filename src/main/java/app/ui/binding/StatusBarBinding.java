/*
 * Binds the status_bar layout: a ConstraintLayout root holding three image views and five text
 * views, named by position. Inflation goes through inflate into bind, which resolves the eight
 * children one by one: icons first, then the three labels, then the two values. The first child
 * that cannot be found ends bind with an exception carrying its resource name, and no partial
 * binding is returned.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Each of the eight child fields is set once bind has found it, because bind calls the constructor
 * only after every lookup has succeeded.
 */
public final class StatusBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconCenter;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView labelTop;

  @NonNull
  public final TextView labelMiddle;

  @NonNull
  public final TextView labelBottom;

  @NonNull
  public final TextView valueLeft;

  @NonNull
  public final TextView valueRight;

  /**
   * Public, so a caller can also assemble a binding from views it already holds, without any id
   * lookup.
   */
  public StatusBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconLeft,
      @NonNull ImageView iconCenter, @NonNull ImageView iconRight, @NonNull TextView labelTop,
      @NonNull TextView labelMiddle, @NonNull TextView labelBottom, @NonNull TextView valueLeft,
      @NonNull TextView valueRight) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.iconCenter = iconCenter;
    this.iconRight = iconRight;
    this.labelTop = labelTop;
    this.labelMiddle = labelMiddle;
    this.labelBottom = labelBottom;
    this.valueLeft = valueLeft;
    this.valueRight = valueRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is false, the returned root has no
    // parent and must be added by the caller.
    View root = inflater.inflate(R.layout.status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBarBinding bind(@NonNull View rootView) {
    int id;
    // Every break below jumps to the error path after the block, and id then holds the id of the
    // lookup that just failed.
    missingId: {
      id = R.id.iconLeft;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, R.id.iconLeft);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iconCenter;
      ImageView iconCenter = ViewBindings.findChildViewById(rootView, R.id.iconCenter);
      if (iconCenter == null) {
        break missingId;
      }

      id = R.id.iconRight;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, R.id.iconRight);
      if (iconRight == null) {
        break missingId;
      }

      // Labels are checked after all three icons, so a missing icon is reported even when labels
      // are also missing.
      id = R.id.labelTop;
      TextView labelTop = ViewBindings.findChildViewById(rootView, R.id.labelTop);
      if (labelTop == null) {
        break missingId;
      }

      id = R.id.labelMiddle;
      TextView labelMiddle = ViewBindings.findChildViewById(rootView, R.id.labelMiddle);
      if (labelMiddle == null) {
        break missingId;
      }

      id = R.id.labelBottom;
      TextView labelBottom = ViewBindings.findChildViewById(rootView, R.id.labelBottom);
      if (labelBottom == null) {
        break missingId;
      }

      id = R.id.valueLeft;
      TextView valueLeft = ViewBindings.findChildViewById(rootView, R.id.valueLeft);
      if (valueLeft == null) {
        break missingId;
      }

      // valueRight is the last lookup; reaching the constructor means all eight views were found.
      id = R.id.valueRight;
      TextView valueRight = ViewBindings.findChildViewById(rootView, R.id.valueRight);
      if (valueRight == null) {
        break missingId;
      }

      return new StatusBarBinding((ConstraintLayout) rootView, iconLeft, iconCenter, iconRight,
          labelTop, labelMiddle, labelBottom, valueLeft, valueRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException carrying text, so callers are not forced
    // to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
