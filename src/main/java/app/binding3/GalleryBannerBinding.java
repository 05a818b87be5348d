/*
 * Binds the gallery_banner layout: a cover image, a list, four Space views, a divider and a title
 * inside a ConstraintLayout root. inflate hands the new tree to bind, which looks up all eight
 * children in a fixed order. bind returns a binding only when every one is present; otherwise it
 * throws, naming the first missing id.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GalleryBannerBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Declared first among the children but passed eighth to the constructor, after the four
     * spaces.
     */
    public final View dividerView;
    public final ImageView coverImage;
    public final RecyclerView itemList;
    public final Space spaceTop;
    public final Space spaceBottom;
    public final Space spaceLeft;
    public final Space spaceRight;
    public final TextView titleText;

    @NonNull
    public static GalleryBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GalleryBannerBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent gives layout params without attaching. When attachToParent is true the root
        // is added with addView, which needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.gallery_banner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Parameter order differs from field order: the plain View for the divider comes after the
     * four spaces, and the spaces map in order to top, bottom, left and right. Callers outside
     * bind must follow this order, since the types alone do not tell the four Space arguments
     * apart.
     */
    public GalleryBannerBinding(ConstraintLayout constraintLayout, ImageView imageView, RecyclerView recyclerView,
        Space space, Space space2, Space space3, Space space4, View view, TextView textView) {
        this.root = constraintLayout;
        this.dividerView = view;
        this.coverImage = imageView;
        this.itemList = recyclerView;
        this.spaceTop = space;
        this.spaceBottom = space2;
        this.spaceLeft = space3;
        this.spaceRight = space4;
        this.titleText = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static GalleryBannerBinding bind(@NonNull View view) {
        // The banner-prefixed ids fill the cover image, list and title fields; the other ids match
        // their field names.
        int i = R.id.bannerCoverImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.bannerList;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.spaceTop;
                Space space = (Space) ViewBindings.findChildViewById(view, i);
                if (space != null) {
                    i = R.id.spaceBottom;
                    Space space2 = (Space) ViewBindings.findChildViewById(view, i);
                    if (space2 != null) {
                        i = R.id.spaceLeft;
                        Space space3 = (Space) ViewBindings.findChildViewById(view, i);
                        if (space3 != null) {
                            i = R.id.spaceRight;
                            Space space4 = (Space) ViewBindings.findChildViewById(view, i);
                            if (space4 != null) {
                                i = R.id.dividerView;
                                // The divider is fetched as a plain View with no cast, so any view
                                // type with that id is accepted.
                                View divider = ViewBindings.findChildViewById(view, i);
                                if (divider != null) {
                                    i = R.id.bannerTitleText;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        // The root cast requires a ConstraintLayout root, and the
                                        // arguments follow the constructor's order, not the field
                                        // order.
                                        return new GalleryBannerBinding((ConstraintLayout) view, imageView, recyclerView, space, space2, space3, space4, divider, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
