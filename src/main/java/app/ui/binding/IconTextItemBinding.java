package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.sytavik.wbpalmstar.uex11818.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * rootAlias is the same LinearLayout as rootView, not a separate child.
 */
public final class IconTextItemBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout rootAlias;

  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final android.widget.TextView labelText;

  public IconTextItemBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.LinearLayout rootAlias, @NonNull android.widget.ImageView iconImage,
      @NonNull android.widget.TextView labelText) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.iconImage = iconImage;
    this.labelText = labelText;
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

  /**
   * Inflates with attachToRoot false and adds the root itself. attachToParent true with a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the icon, then the label, and reports the first missing one by resource name.
   */
  @NonNull
  public static IconTextItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing child is detected.
      android.widget.LinearLayout rootAlias = (android.widget.LinearLayout) rootView;

      id = R.id.itemIcon;
      android.widget.ImageView iconImage = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.itemLabel;
      android.widget.TextView labelText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new IconTextItemBinding((android.widget.LinearLayout) rootView, rootAlias, iconImage,
          labelText);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
