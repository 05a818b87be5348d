/*
 * Holds typed references to the views of the avatar_list_item layout. inflate builds the layout
 * and hands its root to bind. bind looks up the four required children by id and passes them, with
 * the root, to the constructor. The fields are final and set once, so a binding keeps the views it
 * was given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AvatarListItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView avatarImage;
    public final ImageView badgeImage;
    public final RecyclerView itemList;
    public final TextView captionText;

    @NonNull
    public static AvatarListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the root gets no layout params from a parent, and since false is
        // passed nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AvatarListItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when attaching, so the parent only
        // supplies layout params and the addView below does the attaching. If attachToParent is
        // true, viewGroup must be non-null or addView throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.avatar_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public AvatarListItemBinding(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, ImageView imageView,
        RecyclerView recyclerView, TextView textView) {
        this.root = constraintLayout;
        this.avatarImage = shapeableImageView;
        this.badgeImage = imageView;
        this.itemList = recyclerView;
        this.captionText = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static AvatarListItemBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so when a lookup returns null the message names
        // that first missing id. Later ids are not checked once one is missing.
        int i = R.id.avatarImage;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
        if (shapeableImageView != null) {
            i = R.id.badgeImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.itemList;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.captionText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        // The cast assumes the passed view is itself a ConstraintLayout; any other
                        // root type throws ClassCastException here.
                        return new AvatarListItemBinding((ConstraintLayout) view, shapeableImageView, imageView, recyclerView, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
