/*
 * Gives typed access to the product_detail layout, whose root is a NestedCoordinatorLayout,
 * through seventeen child fields: an app bar, a collapsing toolbar, a content column, three
 * Groups, four images, four lists and three texts. Each inflate overload inflates the layout and
 * calls bind. bind requires every child by id in a fixed order, throws with the resource name of
 * the first one absent, and otherwise hands them to the constructor.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.sytavik.wbpalmstar.uex11818.common.view.custom.NestedCoordinatorLayout;

public final class ProductDetailBinding implements ViewBinding {
    /**
     * Bound from productDetailAppBar; like the other final fields, it is non-null after bind.
     */
    public final AppBarLayout containerLiveGameCategory;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final LinearLayout contentLayout;

    /**
     * The three Groups are bound from productDetailGroupFirst through Third; each is a View in the
     * tree, so it is found by id like any other child.
     */
    public final Group groupFirst;

    public final Group groupSecond;

    public final Group groupThird;

    /**
     * The four ImageViews come from productDetailImageFirst through Fourth in matching order.
     */
    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final ImageView imageThird;

    public final ImageView imageFourth;

    /**
     * The four RecyclerViews come from productDetailRecyclerFirst through Fourth in matching
     * order.
     */
    public final RecyclerView recyclerFirst;

    public final RecyclerView recyclerSecond;

    public final RecyclerView recyclerThird;

    public final RecyclerView recyclerFourth;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    /**
     * Returned by getRoot; bind casts the given root to NestedCoordinatorLayout, so any other root
     * type throws ClassCastException.
     */
    public final NestedCoordinatorLayout rootLayout;

    /**
     * Inflates with no parent, leaving the root detached and without parent-derived layout params.
     */
    @NonNull
    public static ProductDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ProductDetailBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // Passing false lets viewGroup supply layout params without attaching; the manual addView
        // below requires viewGroup to be non-null when attachToParent is true.
        View v = layoutInflater.inflate(R.layout.product_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(v);
        }
        // bind runs after addView, so on a missing child the view remains in viewGroup as the
        // exception leaves.
        return bind(v);
    }

    /**
     * Stores each argument as given with no checks; only bind ensures they are all non-null.
     */
    public ProductDetailBinding(NestedCoordinatorLayout rootView,
            AppBarLayout containerLiveGameCategory, CollapsingToolbarLayout collapsingToolbar,
            LinearLayout contentLayout, Group groupFirst,
            Group groupSecond, Group groupThird, ImageView imageFirst,
            ImageView imageSecond, ImageView imageThird,
            ImageView imageFourth, RecyclerView recyclerFirst,
            RecyclerView recyclerSecond, RecyclerView recyclerThird,
            RecyclerView recyclerFourth, TextView titleText,
            TextView subtitleText, TextView priceText) {
        this.rootLayout = rootView;
        this.containerLiveGameCategory = containerLiveGameCategory;
        this.collapsingToolbar = collapsingToolbar;
        this.contentLayout = contentLayout;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.groupThird = groupThird;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
        this.recyclerFourth = recyclerFourth;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    /**
     * Narrows the return type to NestedCoordinatorLayout; the value is the root passed to the
     * constructor.
     */
    @Override
    public NestedCoordinatorLayout getRoot() {
        return rootLayout;
    }

    /**
     * Every lookup goes through findChildViewById, which searches the root's descendants, and its
     * generic result is cast on assignment. A view of the wrong class under one of these ids
     * therefore throws ClassCastException rather than being reported as missing.
     */
    @NonNull
    public static ProductDetailBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        // Writing id before each lookup lets a break carry the failing id to the message after the
        // block; if several are absent, the app bar id is checked first and the price id last, so
        // the earliest in that order is named.
        missingId: {
            id = R.id.productDetailAppBar;
            AppBarLayout containerLiveGameCategory = ViewBindings.findChildViewById(rootView, id);
            if (containerLiveGameCategory == null) {
                break missingId;
            }

            id = R.id.productDetailCollapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.productDetailContent;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.productDetailGroupFirst;
            Group groupFirst = ViewBindings.findChildViewById(rootView, id);
            if (groupFirst == null) {
                break missingId;
            }

            id = R.id.productDetailGroupSecond;
            Group groupSecond = ViewBindings.findChildViewById(rootView, id);
            if (groupSecond == null) {
                break missingId;
            }

            id = R.id.productDetailGroupThird;
            Group groupThird = ViewBindings.findChildViewById(rootView, id);
            if (groupThird == null) {
                break missingId;
            }

            id = R.id.productDetailImageFirst;
            ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }

            id = R.id.productDetailImageSecond;
            ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }

            id = R.id.productDetailImageThird;
            ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
            if (imageThird == null) {
                break missingId;
            }

            id = R.id.productDetailImageFourth;
            ImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
            if (imageFourth == null) {
                break missingId;
            }

            id = R.id.productDetailRecyclerFirst;
            RecyclerView recyclerFirst = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFirst == null) {
                break missingId;
            }

            id = R.id.productDetailRecyclerSecond;
            RecyclerView recyclerSecond = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSecond == null) {
                break missingId;
            }

            id = R.id.productDetailRecyclerThird;
            RecyclerView recyclerThird = ViewBindings.findChildViewById(rootView, id);
            if (recyclerThird == null) {
                break missingId;
            }

            id = R.id.productDetailRecyclerFourth;
            RecyclerView recyclerFourth = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFourth == null) {
                break missingId;
            }

            id = R.id.productDetailTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.productDetailSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.productDetailPrice;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // Arguments are positional in constructor order; the Groups, ImageViews, RecyclerViews
            // and TextViews each come in same-typed runs, so swapping two within a run still
            // compiles and binds the wrong view.
            return new ProductDetailBinding((NestedCoordinatorLayout) rootView, containerLiveGameCategory,
                    collapsingToolbar, contentLayout, groupFirst, groupSecond, groupThird,
                    imageFirst, imageSecond, imageThird, imageFourth, recyclerFirst,
                    recyclerSecond, recyclerThird, recyclerFourth, titleText, subtitleText,
                    priceText);
        }
        // Reached only by a break; getResourceName gives the id's package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
