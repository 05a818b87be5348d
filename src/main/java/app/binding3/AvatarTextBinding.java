/*
 * Wraps the avatar_text layout in a binding with an image, a text and a rounded avatar view.
 * inflate builds the view tree and delegates to bind, which resolves each child by id in order and
 * fails on the first one that is absent.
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

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AvatarTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivHot;
    public final TextView title;
    public final ShapeableImageView avatar;

    @NonNull
    public static AvatarTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AvatarTextBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false lets the parent supply layout params without
        // adding the view. Attachment happens only through the following addView, which needs a
        // non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.avatar_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public AvatarTextBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ShapeableImageView shapeableImageView) {
        this.root = constraintLayout;
        this.ivHot = imageView;
        this.title = textView;
        this.avatar = shapeableImageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static AvatarTextBinding bind(@NonNull View view) {
        // Ids and fields differ in name: coverImage fills ivHot, labelText fills title and
        // roundedAvatarImage fills avatar, matching the constructor's parameter order.
        int i = R.id.coverImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.labelText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.roundedAvatarImage;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
                if (shapeableImageView != null) {
                    return new AvatarTextBinding((ConstraintLayout) view, imageView, textView, shapeableImageView);
                }
            }
        }
        // Reached only when a lookup returned null; i then still holds that id, so a layout
        // lacking labelText reports labelText's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
