/*
 * Binds a ConstraintLayout with two images and a ScrollNumberView. inflate builds
 * scroll_number_layout, and bind looks up left_image, right_image and scroll_number in that order,
 * throwing on the first one absent.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.sytavik.wbpalmstar.uex11818.ui.game.result.ScrollNumberView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollNumberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the left_image ID.
     */
    @NonNull
    public final ImageView ivBackground;

    /**
     * Filled from the right_image ID.
     */
    @NonNull
    public final ImageView ivDefaultBackground;

    @NonNull
    public final ScrollNumberView scrollNumber;

    @NonNull
    public static ScrollNumberBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Parentless inflate. attachToParent is false, so the null viewGroup is never
        // dereferenced.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ScrollNumberBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached. With attachToParent true the view is added to viewGroup afterwards, so viewGroup
        // must then be non-null.
        View root = layoutInflater.inflate(R.layout.scroll_number_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Both image parameters are ImageViews, so the argument order alone decides which becomes
     * ivBackground.
     */
    public ScrollNumberBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ScrollNumberView scrollNumberView) {
        this.rootView = constraintLayout;
        this.ivBackground = imageView;
        this.ivDefaultBackground = imageView2;
        this.scrollNumber = scrollNumberView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ScrollNumberBinding bind(@NonNull View view) {
        // The outer if has no else, so a missing left_image leaves i at this ID.
        int i = R.id.left_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            int i2 = R.id.right_image;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i2);
            if (imageView2 != null) {
                int i3 = R.id.scroll_number;
                ScrollNumberView scrollNumberView = (ScrollNumberView) ViewBindings.findChildViewById(view, i3);
                if (scrollNumberView != null) {
                    // The root cast comes last, so a root that is not a ConstraintLayout fails
                    // only once all three children exist.
                    return new ScrollNumberBinding((ConstraintLayout) view, imageView, imageView2, scrollNumberView);
                }
                i = i3;
            } else {
                i = i2;
            }
        }
        // Example: if right_image is missing, i becomes i2, scroll_number is not looked up, and
        // the message names right_image.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
