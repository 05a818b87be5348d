/*
 * Binds sprite_animation_2, a ConstraintLayout root holding an ImageView and a
 * SpriteAnimationView. inflate builds the tree and defers to bind. bind resolves icon_image and
 * then sprite_animation_view, and throws naming the first one absent.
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


public final class SpriteAnimationBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SpriteAnimationView spriteView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The constructor takes ivIcon before spriteView, the reverse of the field order.
   */
  public SpriteAnimationBinding2(@NonNull ConstraintLayout root,
      @NonNull ImageView ivIcon, @NonNull SpriteAnimationView spriteView) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.spriteView = spriteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpriteAnimationBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpriteAnimationBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sprite_animation_2, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpriteAnimationBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // ivIcon is looked up before spriteView, so when both are absent the exception names
      // icon_image.
      id = R.id.icon_image;
      ImageView ivIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.sprite_animation_view;
      // The cast requires the view under sprite_animation_view to be a SpriteAnimationView;
      // another type throws ClassCastException.
      SpriteAnimationView spriteView = (SpriteAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spriteView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new SpriteAnimationBinding2((ConstraintLayout) rootView, ivIcon, spriteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
