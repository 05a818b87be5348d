/*
 * Binds the item_footer layout, a LinearLayout, to an included sub-layout and five further views.
 * bind finds the included view by R.id.userInfo and passes it to ImageListBinding.bind. It then
 * looks up the remaining views by ID, stopping at the first missing one with an exception that
 * names it. The nested binding is held as userInfo, so the sub-layout's own fields are reached
 * through this holder.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a nested binding for the included layout, not a View. Its root is the view found under
   * R.id.userInfo.
   */
  @NonNull
  public final ImageListBinding userInfo;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  public ItemFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageListBinding userInfo,
      @NonNull ImageView avatarImage, @NonNull ImageView badgeImage,
      @NonNull LinearLayout actionRow, @NonNull TextView nameText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.userInfo = userInfo;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.actionRow = actionRow;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done below, so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.item_footer, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.userInfo;
      // The included layout is first found as a plain View, so a missing include is reported under
      // R.id.userInfo.
      View userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }
      // Runs before the later lookups, so any failure raised by ImageListBinding.bind surfaces
      // ahead of a missing view further down this method.
      ImageListBinding binding_userInfo = ImageListBinding.bind(userInfo);

      // Looked up by R.id.itemAvatarImage rather than by an ID matching the field name.
      id = R.id.itemAvatarImage;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // badgeImage is found by R.id.actionIcon and statusText by R.id.detailText. Field and
      // ID names differ, so renaming one does not rename the other.
      id = R.id.actionIcon;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.actionRow;
      LinearLayout actionRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemFooterBinding((LinearLayout) rootView, binding_userInfo, avatarImage,
          badgeImage, actionRow, nameText, statusText);
    }
    // Only a break reaches here, and id then names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
