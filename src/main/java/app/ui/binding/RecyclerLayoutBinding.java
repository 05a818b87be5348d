/*
 * Binds the recycler_layout_ui layout, a RelativeLayout holding one UntouchableRecyclerView, and
 * exposes both as final fields. inflate builds the tree and bind finds the single child, so a
 * failing lookup always reports untouchable_recycler_view.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.UntouchableRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerLayoutBinding implements ViewBinding {
  public final RelativeLayout root;

  /**
   * Typed as UntouchableRecyclerView rather than a plain RecyclerView, so callers get its own
   * members without casting.
   */
  public final UntouchableRecyclerView recyclerView;

  public RecyclerLayoutBinding(RelativeLayout root, UntouchableRecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates recycler_layout_ui against parent only for layout parameters. Attaching happens
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_layout_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.untouchable_recycler_view;
      // The cast succeeds only if the view under that ID is an UntouchableRecyclerView or a
      // subclass; another type raises ClassCastException instead of the missing-view error.
      UntouchableRecyclerView recyclerView = (UntouchableRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RecyclerLayoutBinding((RelativeLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
