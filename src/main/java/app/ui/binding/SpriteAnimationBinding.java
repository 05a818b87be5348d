/*
 * Pairs a SpriteAnimationView and a TextView under a RelativeLayout root as typed fields. The
 * inflate overloads build the layout and delegate to bind, which finds the sprite view and then
 * the text view by ID. bind throws if either one is absent.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.SpriteAnimationView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpriteAnimationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SpriteAnimationView spriteView;

  @NonNull
  public final TextView textView;

  public SpriteAnimationBinding(@NonNull RelativeLayout rootView,
      @NonNull SpriteAnimationView spriteView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.spriteView = spriteView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpriteAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpriteAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root. When the caller asks to attach,
    // the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.sprite_animation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpriteAnimationBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups: if the sprite view is missing, the text view is not searched and id still
    // names the sprite view.
    missingId: {
      id = R.id.spriteView;
      SpriteAnimationView spriteView =
          (SpriteAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (spriteView == null) {
        break missingId;
      }

      id = R.id.spriteText;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and the spriteView ID must belong to a
      // SpriteAnimationView; otherwise the casts throw ClassCastException.
      return new SpriteAnimationBinding((RelativeLayout) rootView, spriteView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
