/*
 * Binds include_container, a RelativeLayout root holding a LinearLayout container, an included
 * layout bound as a nested RefreshListBinding, an untyped overlay view and a second
 * RelativeLayout. inflate builds the tree and calls bind. bind resolves these four children in
 * order and throws naming the first id it cannot find.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class IncludeContainerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RefreshListBinding nestedLayout;

  @NonNull
  public final View overlayView;

  @NonNull
  public final RelativeLayout frameLayout;

  public IncludeContainerBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout containerLayout, @NonNull RefreshListBinding nestedLayout,
      @NonNull View overlayView, @NonNull RelativeLayout frameLayout) {
    this.root = root;
    this.containerLayout = containerLayout;
    this.nestedLayout = nestedLayout;
    this.overlayView = overlayView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_container, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.container_layout;
      LinearLayout containerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.nested_layout;
      // The included layout is fetched untyped and then given to RefreshListBinding.bind, which
      // does its own typed lookups.
      View nestedLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nestedLayout == null) {
        break missingId;
      }
      // This nested binding is built before overlay_view is searched, so the check order is
      // container, nested, overlay, then frame.
      RefreshListBinding binding__nestedLayout = RefreshListBinding.bind(nestedLayout);

      id = R.id.overlay_view;
      // overlay_view is kept as a plain View with no cast, so any view type under that id is
      // accepted.
      View overlayView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.frame_relative_layout;
      // The frameLayout field is read from frame_relative_layout and typed RelativeLayout; a view
      // of another type there throws ClassCastException.
      RelativeLayout frameLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root itself to be a RelativeLayout.
      return new IncludeContainerBinding((RelativeLayout) rootView, containerLayout,
          binding__nestedLayout, overlayView, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
