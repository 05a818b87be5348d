/*
 * Wraps the image_only layout, whose root is an ImageView, with no child lookups. bind casts the
 * root and passes it for both constructor arguments, so root and secondImage hold the same
 * ImageView.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ImageOnlyBinding implements ViewBinding {

    public final ImageView root;


    public final ImageView secondImage;

    @NonNull
    public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageOnlyBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates detached. With attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.image_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ImageOnlyBinding(ImageView firstImage, ImageView secondImage) {
        this.root = firstImage;
        this.secondImage = secondImage;
    }

    @NonNull
    public static ImageOnlyBinding bind(@NonNull View rootView) {
        // A null root is rejected with a message naming the parameter. A root of another type
        // throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ImageView rootImage = (ImageView) rootView;
        return new ImageOnlyBinding(rootImage, rootImage);
    }

    @Override
    public ImageView getRoot() {
        return root;
    }
}
