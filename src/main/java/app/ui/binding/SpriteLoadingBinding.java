/*
 * Binds the sprite_loading layout, a ConstraintLayout root holding an ImageView and a
 * SpriteAnimationView. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up image_view and then sprite_view and throws a NullPointerException naming the first one
 * absent.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.SpriteAnimationView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpriteLoadingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivIcon;

  /**
   * Filled from the sprite_view id; the view there must be a SpriteAnimationView or a subclass for
   * the cast in bind to succeed.
   */
  public final SpriteAnimationView spriteView;

  /**
   * Stores the views as given; presence and type checks happen in bind, not here.
   */
  public SpriteLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull SpriteAnimationView spriteView) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.spriteView = spriteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpriteLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpriteLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters; the root is attached solely by addView below,
    // which dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sprite_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpriteLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if image_view is absent, id stays R.id.image_view and sprite_view is never looked
    // up; if only sprite_view is absent, the message names sprite_view.
    missingId: {
      id = R.id.image_view;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.sprite_view;
      SpriteAnimationView spriteView = (SpriteAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (spriteView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, so a root of
      // another class throws ClassCastException at this point.
      return new SpriteLoadingBinding((ConstraintLayout) rootView, ivIcon, spriteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Both missing-view cases throw the same exception class; only the resource name in the
    // message tells them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
