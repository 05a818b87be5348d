package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.view_tab: the views its screens look up, each required by bind.
 */
public final class ViewTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View setupDivider;

  @NonNull
  public final RecyclerView setupRecycler;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final TextView vDivider;

  private ViewTabBinding(@NonNull ConstraintLayout rootView, @NonNull View setupDivider, @NonNull RecyclerView setupRecycler, @NonNull RecyclerView rvTabs, @NonNull TextView vDivider) {
    this.rootView = rootView;
    this.setupDivider = setupDivider;
    this.setupRecycler = setupRecycler;
    this.rvTabs = rvTabs;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setupDivider;
      View setupDivider = ViewBindings.findChildViewById(rootView, id);
      if (setupDivider == null) {
        break missingId;
      }

      id = R.id.setupRecycler;
      RecyclerView setupRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (setupRecycler == null) {
        break missingId;
      }

      id = R.id.rvTabs;
      RecyclerView rvTabs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.vDivider;
      TextView vDivider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ViewTabBinding((ConstraintLayout) rootView, setupDivider, setupRecycler, rvTabs, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
