/*
 * Binds the settings_header layout, a LinearLayout with a divider and three text views. bind looks
 * up R.id.divider, R.id.titleView, R.id.subtitleView and R.id.detailText in that order, storing
 * them as line, tvAddTime, subtitleView and timeView. It throws naming the first missing ID.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SettingsHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A plain View from R.id.divider with no cast, so any view type with that ID is accepted.
   */
  @NonNull
  public final View line;

  /**
   * Filled from R.id.titleView, so the field name does not follow its ID.
   */
  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView timeView;

  public SettingsHeaderBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView tvAddTime, @NonNull TextView subtitleView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.line = line;
    this.tvAddTime = tvAddTime;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.settings_header, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView tvAddTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The time view is looked up by R.id.detailText, not by an ID matching the field name.
      id = R.id.detailText;
      TextView timeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new SettingsHeaderBinding((LinearLayout) rootView, line, tvAddTime, subtitleView,
          timeView);
    }
    // id holds the ID of the lookup that failed, which becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
