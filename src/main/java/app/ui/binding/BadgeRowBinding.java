/*
 * Inflates or wraps the badge_row layout and resolves its three child views once into final
 * fields, so callers reach them without repeated lookups. Both inflate overloads funnel into bind,
 * which checks each required child in turn and either returns a complete binding or throws naming
 * the first absent ID.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the badge_row views: an ivAction, a title and a subtitle under a LinearLayout root.
 */
public final class BadgeRowBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView ivAction;

  public final TextView titleText;

  public final TextView subtitleText;

  public BadgeRowBinding(LinearLayout root, ImageView ivAction, TextView titleText,
      TextView subtitleText) {
    this.root = root;
    this.ivAction = ivAction;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BadgeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout parameters
    // suited to parent without adding the view. The addView below does the attaching, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.badge_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id holding exactly the view that was not found. Reaching the return inside the block
    // means all three children exist.
    missingId: {
      id = R.id.badge_icon;
      ImageView ivAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.badge_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.badge_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new BadgeRowBinding((LinearLayout) rootView, ivAction, titleText, subtitleText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, so a
    // missing subtitle is reported by its badge_subtitle_text resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
