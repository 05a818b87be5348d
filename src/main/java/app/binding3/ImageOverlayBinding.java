/*
 * Gives typed access to the image_overlay layout: a RelativeLayout root and the ImageView found
 * under it by the overlay_image ID. Both inflate overloads finish in bind, which requires only
 * that one child.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageOverlayBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RelativeLayout rlDiceLayout;

    public ImageOverlayBinding(@NonNull RelativeLayout root, @NonNull ImageView image, @NonNull RelativeLayout rlDiceLayout) {
        this.root = root;
        this.image = image;
        this.rlDiceLayout = rlDiceLayout;
    }

    @NonNull
    public static ImageOverlayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ImageOverlayBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, reaches bind. Attaching is
        // done with addView, which needs a non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.image_overlay, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageOverlayBinding bind(@NonNull View view) {
        // This lookup is the only check before the root cast. A root that is not a RelativeLayout
        // throws ClassCastException instead of the missing-view NullPointerException.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.overlay_image);
        if (imageView != null) {
            // This is a root view of a layout, so we cast it to RelativeLayout
            RelativeLayout relativeLayout = (RelativeLayout) view;
            // root and rlDiceLayout are the same instance, so both fields refer to the same view.
            return new ImageOverlayBinding(relativeLayout, imageView, relativeLayout);
        }
        // Reached only when overlay_image is absent. The message carries the resource name of that
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.overlay_image)));
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }
}
