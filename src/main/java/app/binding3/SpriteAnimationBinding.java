/*
 * Binds the sprite_animation layout: a ConstraintLayout root with four required children, among
 * them an IndependentSpriteAnimationView, plus two optional views. inflate builds the tree and
 * hands the root to bind, which looks up the required ids in order and throws a
 * NullPointerException naming the first missing one. Only after the constructor runs does bind
 * fill tvTimer and ivClose, so those two may be null even on a successful bind, while the final
 * fields never are.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.IndependentSpriteAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpriteAnimationBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView tvTimer;
  /**
   * Set the same way as tvTimer, from R.id.ivClose; neither field is final, so code holding the
   * binding can also replace them.
   */
  public android.widget.ImageView ivClose;

    public final ConstraintLayout rootView;

    /**
     * Filled from the view with id sprite_container.
     */
    public final ConstraintLayout redEnpRainTimer;

    public final ImageView imageView;

    public final IndependentSpriteAnimationView spriteView;

    public final TextView textView;

    /**
     * The constructor takes imageView, spriteView, redEnpRainTimer, textView in that order, unlike
     * the field order. bind passes them the same way, so both must change together.
     */
    public SpriteAnimationBinding(ConstraintLayout rootView, ImageView imageView,
                                  IndependentSpriteAnimationView spriteView, ConstraintLayout redEnpRainTimer,
                                  TextView textView) {
        this.rootView = rootView;
        this.redEnpRainTimer = redEnpRainTimer;
        this.imageView = imageView;
        this.spriteView = spriteView;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpriteAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpriteAnimationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated unattached; attachToParent true adds the root to parent, which must then be
        // non-null.
        View root = inflater.inflate(R.layout.sprite_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpriteAnimationBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the missing view.
        int id;
        missingId:
        {
            // The order of checks decides the error: with sprite_image and sprite_text both
            // absent, sprite_image is reported.
            id = R.id.sprite_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.sprite_animation_view;
            IndependentSpriteAnimationView spriteView = (IndependentSpriteAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (spriteView == null) {
                break missingId;
            }
            id = R.id.sprite_container;
            ConstraintLayout redEnpRainTimer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (redEnpRainTimer == null) {
                break missingId;
            }

            id = R.id.sprite_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout at the top of the layout, or
            // ClassCastException is thrown.
            SpriteAnimationBinding bound = new SpriteAnimationBinding((ConstraintLayout) rootView, imageView, spriteView, redEnpRainTimer, textView);
            // These optional lookups come last and are not checked; a missing tvTimer or ivClose
            // leaves the field null instead of breaking out, so these lines never lead to the
            // exception below.
            bound.tvTimer = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvTimer);
            bound.ivClose = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivClose);
            return bound;
        }
        // Only required lookups reach this; id is the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
