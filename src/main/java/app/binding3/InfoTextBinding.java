/*
 * Binds the info_text layout, a RelativeLayout root holding five text views, so callers reach them
 * as fields. inflate builds the layout and calls bind. bind searches the five IDs in a fixed order
 * and returns a filled instance, or throws a NullPointerException naming the first ID it missed.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** ViewBinding wrapper for {@code R.layout.info_text}. */
@SuppressWarnings({"unused", "UnnecessaryFullyQualifiedName"})
public final class InfoTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleView;

  // Filled from the info_subtitle ID. viewScrollNumberDown comes from info_value and
  // viewScrollNumberMiddle from info_detail, so these field names do not match their IDs.
  @NonNull
  public final TextView viewScrollNumberUp;

  @NonNull
  public final TextView viewScrollNumberDown;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView viewScrollNumberMiddle;

  public InfoTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleView,
      @NonNull TextView viewScrollNumberUp, @NonNull TextView viewScrollNumberDown, @NonNull TextView labelView,
      @NonNull TextView viewScrollNumberMiddle) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.viewScrollNumberUp = viewScrollNumberUp;
    this.viewScrollNumberDown = viewScrollNumberDown;
    this.labelView = labelView;
    this.viewScrollNumberMiddle = viewScrollNumberMiddle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.info_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, subtitle, value, label, detail. With info_title and info_subtitle present
    // but info_value absent, id equals R.id.info_value at the break and the last two IDs are never
    // searched.
    missingId: {
      id = R.id.info_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.info_subtitle;
      TextView viewScrollNumberUp = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollNumberUp == null) {
        break missingId;
      }

      id = R.id.info_value;
      TextView viewScrollNumberDown = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollNumberDown == null) {
        break missingId;
      }

      id = R.id.info_label;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.info_detail;
      TextView viewScrollNumberMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollNumberMiddle == null) {
        break missingId;
      }

      // Argument order must match the constructor: viewScrollNumberUp, then viewScrollNumberDown,
      // then labelView, then viewScrollNumberMiddle. All are TextView, so swapping two of them
      // would still compile.
      return new InfoTextBinding((RelativeLayout) rootView, titleView, viewScrollNumberUp, viewScrollNumberDown,
          labelView, viewScrollNumberMiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
