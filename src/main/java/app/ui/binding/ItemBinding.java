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

/**
 * Binding for the item layout: a LinearLayout root with a container, two icons and a label, all
 * required.
 */
public final class ItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextView label;

  /**
   * Inflates a view hierarchy from the specified {@link LayoutInflater}.
   *
   * @param inflater The inflater for views.
   * @return A view binding instance.
   */
  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a view hierarchy from the specified {@link LayoutInflater}, according to the provided
   * {@code attachToParent} flag.
   * <p>
   * If {@code attachToParent} is {@code true}, the resulting view binding instance contains a view
   * hierarchy that is attached to the specified {@code parent}.
   * </p>
   *
   * @param inflater The inflater for views.
   * @param parent The parent to be used.
   * @param attachToParent If to attach the inflated view hierarchy to {@code parent}.
   * @return A view binding instance.
   */
  @NonNull
  public static ItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so the returned view is the layout root, not the parent. addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the view hierarchy from the specified root view.
   *
   * @param root The root view of the view hierarchy.
   * @return A view binding instance.
   */
  @NonNull
  public static ItemBinding bind(@NonNull View root) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id being searched, so after a break it names the first absent view,
    // which is the one reported.
    missingId: {
      id = R.id.itemContainer;
      RelativeLayout container = ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.itemStartIcon;
      ImageView startIcon = ViewBindings.findChildViewById(root, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.itemEndIcon;
      ImageView endIcon = ViewBindings.findChildViewById(root, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.itemLabel;
      TextView label = ViewBindings.findChildViewById(root, id);
      if (label == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a LinearLayout throws
      // ClassCastException, not the missing-view error.
      return new ItemBinding((LinearLayout) root, container, startIcon, endIcon, label);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * startIcon and endIcon share a type, so their order in the call must match the parameter order.
   */
  public ItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView startIcon, @NonNull ImageView endIcon, @NonNull TextView label) {
    this.rootLayout = rootView;
    this.container = container;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
