/*
 * Binds item_banner: the root view is cast to ConstraintLayout, and six children are looked up by
 * id in order. They are a background view, the maintenance Group, a divider and three images. If
 * any one is absent, bind throws a NullPointerException naming the first missing id.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Binding for item_banner: one firm row of the game lobby's vertical firm list
 * (zenvodex.CategoryAdapter). groupMaintain is the ConstraintLayout Group of the maintenance
 * overlay, which is itself a view in the hierarchy, so it is found by id like the others.
 */
public final class ItemBannerBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Kept as a plain View with no cast in bind, so any view type under view_background binds.
     */
    public final View viewBackground;
    /**
     * A ConstraintLayout Group controls the visibility of the views it references, so changing
     * this field's visibility affects all of them together.
     */
    public final Group groupMaintain;
    /**
     * Resolved through the id divider. It must be an ImageView, or the cast in bind throws
     * ClassCastException.
     */
    public final ImageView divider;
    public final ImageView ivBg;
    public final ImageView ivIcon;
    public final ImageView ivRight;

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches here. The optional addView below is the only attach step, and
        // it needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.item_banner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public ItemBannerBinding(ConstraintLayout constraintLayout, View view, Group group, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4) {
        this.rootLayout = constraintLayout;
        this.viewBackground = view;
        this.groupMaintain = group;
        this.divider = imageView;
        this.ivBg = imageView2;
        this.ivIcon = imageView3;
        this.ivRight = imageView4;
    }

    @NonNull
    public static ItemBannerBinding bind(@NonNull View view) {
        // Updated before each lookup, so the final throw can name the id that failed.
        int i = R.id.view_background;
        View backgroundView = ViewBindings.findChildViewById(view, i);
        if (backgroundView != null) {
            i = R.id.group_maintain;
            Group group = (Group) ViewBindings.findChildViewById(view, i);
            if (group != null) {
                i = R.id.divider;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.iv_bg;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.iv_icon;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView3 != null) {
                            i = R.id.iv_right;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView4 != null) {
                                // The root is cast to ConstraintLayout only after all six children
                                // are found.
                                return new ItemBannerBinding((ConstraintLayout) view, backgroundView, group, imageView, imageView2, imageView3, imageView4);
                            }
                        }
                    }
                }
            }
        }
        // For example, if view_background and group_maintain are present but divider is missing,
        // the message names divider.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
