/*
 * Gives typed access to an icon, an action button, an inner RelativeLayout and a badge image
 * inside a RelativeLayout root. inflate creates the tree from the layout resource and hands it to
 * bind. bind checks the four children in order and either returns a complete holder or throws
 * naming the first absent ID.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView badgeView;

  public ImageButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconView,
      @NonNull Button actionButton, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView badgeView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.badgeView = badgeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual addView keeps root as the inflated layout; passing true to inflate would return
    // the parent instead.
    View root = inflater.inflate(R.layout.image_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageButtonBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so falling out of this block always leaves id on the child
    // that came back null.
    missingId: {
      id = R.id.imageButtonIcon;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.imageButtonAction;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.imageButtonContentLayout;
      RelativeLayout contentLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageButtonBadge;
      ImageView badgeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      // Both the root and contentLayout must be RelativeLayouts; a root of another type fails this
      // cast with ClassCastException.
      return new ImageButtonBinding((RelativeLayout) rootView, iconView, actionButton,
          contentLayout, badgeView);
    }
    // Example: if only the badge is missing, the first three lookups succeed and the message names
    // R.id.imageButtonBadge's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
