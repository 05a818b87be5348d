/*
 * Binds the image_list layout, exposing an image, a list and a spacer under a ConstraintLayout
 * root. inflate creates the hierarchy and hands it to bind. bind checks the three required views
 * one at a time, throws on the first absent id, and only then builds the binding.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a layout with an image, a RecyclerView and a space.
 */
public final class ImageListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView image;
    /**
     * Read from the imageRecycler id.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This is the androidx.legacy Space class, so the layout must use it under this id; a
     * framework Space there would fail the typed lookup.
     */
    @NonNull
    public final Space space;

    public ImageListBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ImageView image,
                             @NonNull RecyclerView recyclerView,
                             @NonNull Space space) {
        this.rootView = rootView;
        this.image = image;
        this.recyclerView = recyclerView;
        this.space = space;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageListBinding bind(@NonNull View rootView) {
        // Each lookup throws at once instead of breaking out of a labelled block; the message
        // format is the same as in the other bindings here.
        int id;
        
        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The id name differs from the field name, so an error here names imageRecycler.
        id = R.id.imageRecycler;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.space;
        Space space = ViewBindings.findChildViewById(rootView, id);
        if (space == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Reached only when all three lookups succeeded; the cast requires the root to be a
        // ConstraintLayout.
        return new ImageListBinding(
                (ConstraintLayout) rootView,
                image,
                recyclerView,
                space);
    }
}
