/*
 * Maps the frame layout to typed references to a ConstraintLayout container, a FrameLayout, an
 * image and a text view. The inflate overloads inflate R.layout.frame and delegate to bind. bind
 * looks up container, frame, frame_image and frame_text in that order, and either returns a full
 * binding or throws for the first id it can't find.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * Binds R.layout.frame. container is a child found by R.id.container and is distinct from
 * root, which is the view passed to bind.
 */
public final class FrameBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final FrameLayout frame;
    /**
     * image and text are looked up as frame_image and frame_text, not by their field names.
     */
    public final ImageView image;
    public final TextView text;

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent is needed when attachToParent is true; otherwise a given parent only
        // supplies layout params.
        View view = inflater.inflate(R.layout.frame, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public FrameBinding(
            ConstraintLayout root, ConstraintLayout container, FrameLayout frame, ImageView image, TextView text) {
        this.root = root;
        this.container = container;
        this.frame = frame;
        this.image = image;
        this.text = text;
    }

    @NonNull 
    public static FrameBinding bind(@NonNull View view) {
        int id = R.id.container;
        ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.frame;
            FrameLayout frame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (frame != null) {
                id = R.id.frame_image;
                ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (image != null) {
                    id = R.id.frame_text;
                    TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (text != null) {
                        // The root cast comes last, so a root of another type throws
                        // ClassCastException only once all four children are found.
                        return new FrameBinding((ConstraintLayout) view, container, frame, image, text);
                    }
                }
            }
        }
        // Example: container and frame found but frame_image missing leaves id at
        // R.id.frame_image, which the message then names.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
