/*
 * Binds the status_panel layout, a ConstraintLayout with a divider, a constraint Group, two
 * ImageViews and a TextView label. inflate creates the tree, and bind resolves the five children
 * by id, then passes them to the constructor in lookup order.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatusPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupMaintain;

  /**
   * Typed as plain View, so whatever view class the layout uses under status_divider is accepted
   * without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView rightIcon;

  /**
   * divider comes before groupMaintain here. leftIcon and rightIcon share a type, so swapping them
   * still compiles but wires the wrong view.
   */
  public StatusPanelBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Group groupMaintain, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.divider = divider;
    this.groupMaintain = groupMaintain;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when attachToParent is true. That case requires a non-null
    // parent, otherwise addView throws.
    View root = inflater.inflate(R.layout.status_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusPanelBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order (divider, group, left icon, right icon, label) matches the constructor's
    // parameter order. The first null leaves id on that lookup, so a panel missing both icons
    // reports only status_left_icon.
    missingId: {
      id = R.id.status_divider;
      // There is no cast here, so unlike the other lookups this one can only fail by returning
      // null, never by ClassCastException.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.status_content_group;
      Group groupMaintain = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupMaintain == null) {
        break missingId;
      }

      id = R.id.status_left_icon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.status_right_icon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new StatusPanelBinding((ConstraintLayout) rootView, divider, groupMaintain, leftIcon,
          rightIcon, label);
    }
    // getResourceName converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
