/*
 * Binds the relative_layout layout to typed fields. inflate builds the tree, and bind looks up an
 * ImageView, a LinearLayout and a TextView by id, throwing a NullPointerException that names the
 * first one missing. rlTlLayout is not looked up; it is the root cast to RelativeLayout, the same
 * object as rootView.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelativeLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Filled from il_tl_layout, and icon above from icon_tl.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout rlTlLayout;

  @NonNull
  public final TextView tvPlatName;

  /**
   * Stores the views without checks; bind is what guarantees each one exists.
   */
  public RelativeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout container, @NonNull RelativeLayout rlTlLayout,
      @NonNull TextView tvPlatName) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.rlTlLayout = rlTlLayout;
    this.tvPlatName = tvPlatName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's root, not parent, comes back; addView attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.relative_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.icon_tl;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.il_tl_layout;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Cast between lookups, so a root that is not a RelativeLayout throws ClassCastException
      // after icon and container are found but before tv_relative_title is checked.
      RelativeLayout rlTlLayout = (RelativeLayout) rootView;

      // The field tvPlatName is filled from id tv_relative_title; the field name does not follow
      // the id.
      id = R.id.tv_relative_title;
      TextView tvPlatName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlatName == null) {
        break missingId;
      }

      return new RelativeLayoutBinding((RelativeLayout) rootView, icon, container, rlTlLayout,
          tvPlatName);
    }
    // Example: if tv_relative_title is missing, id holds R.id.tv_relative_title and the message
    // ends in id/tv_relative_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
