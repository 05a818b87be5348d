/*
 * Binds the toolbar_b3 layout, whose root is an appcompat Toolbar holding a LinearLayout and a
 * title TextView. bind looks up the container first and the title second, casting the root between
 * the two lookups, and throws NullPointerException naming the first absent id.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.toolbar. The root itself is the Toolbar, so rootView and toolbarTop are
 * the same object.
 */
public final class ToolbarBinding implements ViewBinding {

  public final Toolbar rootView;

  public final LinearLayout containerLayout;

  public final Toolbar toolbarTop;

  public final TextView titleView;

  /**
   * Fields are stored unchecked. Only bind ensures that containerLayout and titleView are
   * non-null.
   */
  public ToolbarBinding(Toolbar rootView, LinearLayout containerLayout,
      Toolbar toolbarTop, TextView titleView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.toolbarTop = toolbarTop;
    this.titleView = titleView;
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater returns the Toolbar root because it is not asked to attach. addView attaches it
    // only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_b3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.toolbarContainer;
      LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // Cast from the root because findChildViewById never returns the root itself. A root that is
      // not an appcompat Toolbar throws ClassCastException here, after the container lookup has
      // already passed.
      Toolbar toolbarTop = (Toolbar) rootView;

      id = R.id.toolbarTitle;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, containerLayout, toolbarTop, titleView);
    }
    // If the title is missing, id still holds R.id.toolbarTitle and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
