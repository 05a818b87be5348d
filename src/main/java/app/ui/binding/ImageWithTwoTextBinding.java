/*
 * Wraps the image_with_two_text layout, whose root is a ConstraintLayout, in a binding object that
 * holds typed references to four required descendants. Both inflate overloads pass the new root to
 * bind. bind looks up each child in a fixed order and either builds the binding or throws. A
 * binding produced this way therefore has every field non-null, and callers add getRoot() to the
 * screen and fill the public fields.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageWithTwoTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout layout;

    public final ImageView imageView;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Stores the references as given with no null or type checks. Only bind verifies that each
     * view exists before calling this.
     */
    public ImageWithTwoTextBinding(ConstraintLayout rootView, ConstraintLayout layout, ImageView imageView, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.layout = layout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ImageWithTwoTextBinding bind(@NonNull View view) {
        // id is reassigned before every lookup so that, when one returns null, it still names the
        // view that failed. For example, if content_layout is found but icon_image is not, the
        // exception names icon_image, and first_text and second_text are never searched.
        int id = R.id.content_layout;
        ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (layout != null) {
            id = R.id.icon_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.first_text;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    id = R.id.second_text;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (subtitleText != null) {
                        // The root is cast rather than looked up. A root of any other class throws
                        // ClassCastException here, after all four children were found, instead of
                        // producing the missing-view message.
                        return new ImageWithTwoTextBinding((ConstraintLayout) view, layout, imageView, titleText, subtitleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ImageWithTwoTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ImageWithTwoTextBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout's own root, which bind
        // needs, rather than viewGroup. When attachment is requested, addView below does it.
        View inflate = layoutInflater.inflate(R.layout.image_with_two_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    // Root view of the inflated layout.
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
