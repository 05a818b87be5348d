/*
 * Binds the recycler_layout2 layout to three fields, of which only rvTrust is looked up. rootView
 * and iconTl both come from casting the root to LinearLayout, so they are the same object after
 * bind. A missing rv_trust makes bind throw a NullPointerException that names it.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.AutoScrollRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.recycler_layout. Only one child is looked up.
 */
public final class RecyclerLayoutBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout iconTl;

  @NonNull
  public final AutoScrollRecyclerView rvTrust;

  public RecyclerLayoutBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout iconTl,
      @NonNull AutoScrollRecyclerView rvTrust) {
    this.rootView = rootView;
    this.iconTl = iconTl;
    this.rvTrust = rvTrust;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLayoutBinding2 bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before rv_trust is checked. id is still unassigned here, which compiles because the only
      // break comes after id is set.
      LinearLayout iconTl = (LinearLayout) rootView;

      id = R.id.rv_trust;
      // A view with this id that is not an AutoScrollRecyclerView makes the cast throw
      // ClassCastException.
      AutoScrollRecyclerView rvTrust = (AutoScrollRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTrust == null) {
        break missingId;
      }

      return new RecyclerLayoutBinding2((LinearLayout) rootView, iconTl, rvTrust);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
