/*
 * Binds the image_text3 layout to typed references for an image and a text view found under
 * item_image and item_text.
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


/**
 * Binds the R.layout.image_text3 layout. image and text are both required; bind throws instead of
 * returning a partial binding.
 */
public final class ImageTextBinding3 implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView text;

    @NonNull
    public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent makes addView throw NullPointerException;
        // otherwise a given parent only provides layout params.
        View view = inflater.inflate(R.layout.image_text3, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ImageTextBinding3(ConstraintLayout root, ImageView image, TextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    @NonNull 
    public static ImageTextBinding3 bind(@NonNull View view) {
        // id is advanced before each lookup; if item_image is present but item_text is not, id is
        // R.id.item_text at the throw, so the message names item_text.
        int id = R.id.item_image;
        ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if(image != null){
            id = R.id.item_text;
            TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (text != null) {
                // Casts the passed root to ConstraintLayout; a different root type throws
                // ClassCastException here.
                return new ImageTextBinding3((ConstraintLayout) view, image, text);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
