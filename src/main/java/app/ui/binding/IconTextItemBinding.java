/*
 * Binds the icon_text_item layout, whose root is a LinearLayout, exposing an icon ImageView and a
 * label TextView. inflate inflates the layout and delegates to bind. bind casts the root, finds
 * the two children by id and throws a NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * ll is the same LinearLayout as rootView, not a separate child.
 */
public final class IconTextItemBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout ll;

  @NonNull
  public final android.widget.ImageView promoteAppIcon;

  @NonNull
  public final android.widget.TextView promoteAppName;

  public IconTextItemBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.LinearLayout ll, @NonNull android.widget.ImageView promoteAppIcon,
      @NonNull android.widget.TextView promoteAppName) {
    this.rootView = rootView;
    this.ll = ll;
    this.promoteAppIcon = promoteAppIcon;
    this.promoteAppName = promoteAppName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.icon_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before the children are checked. It needs no null check because it is
      // the argument itself.
      android.widget.LinearLayout ll = (android.widget.LinearLayout) rootView;

      // itemIcon is checked before itemLabel, so if both are absent the message names itemIcon.
      id = R.id.itemIcon;
      android.widget.ImageView promoteAppIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (promoteAppIcon == null) {
        break missingId;
      }

      id = R.id.itemLabel;
      android.widget.TextView promoteAppName = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (promoteAppName == null) {
        break missingId;
      }

      return new IconTextItemBinding((android.widget.LinearLayout) rootView, ll, promoteAppIcon,
          promoteAppName);
    }
    // The resource name of whichever lookup broke out becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
