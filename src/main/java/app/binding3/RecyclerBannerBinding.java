package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.AutoScrollRecyclerView;

/**
 * View binding for {@link LayoutIds#recycler_banner}.
 *
 * <p>Contains:
 * `ImageView`, `LinearLayout`, `AutoScrollRecyclerView`
 */
public final class RecyclerBannerBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout. It is the same object as container, so the
     * two fields always refer to one view.
     */
    public final LinearLayout root;

    /** Corresponds to view with ID {@link ViewIds#banner_image}. */
    public final ImageView image;

    /** The root layout, bound a second time as the container. */
    public final LinearLayout container;

    /** Corresponds to view with ID {@link ViewIds#banner_recycler}. */
    public final AutoScrollRecyclerView recyclerView;

    /**
     * Creates a [RecyclerBannerBinding] by inflating its layout without attaching it to a parent.
     */

    @NonNull
    public static RecyclerBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates a [RecyclerBannerBinding] by inflating its layout.
     * When [attachToParent] is true, the inflated root is also added to [parent].
     */

    @NonNull
    public static RecyclerBannerBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
         boolean attachToParent
    ) {
        // Inflates against parent without attaching, so the root takes its layout params from
        // parent. Attaching is left to the check below.
        View view = inflater.inflate(R.layout.recycler_banner, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public RecyclerBannerBinding(
        LinearLayout root,
        ImageView image,
        LinearLayout container,
        AutoScrollRecyclerView recyclerView
    ) {
        this.root = root;
        this.image = image;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    /**
     * Binds an existing root view tree.
     */

    @NonNull
    public static RecyclerBannerBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so on a miss it still holds that view's ID and the
        // exception below names the first view not found.
        int id = R.id.banner_image;
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            // The root is cast only after banner_image is found. A root that is not a LinearLayout
            // then throws ClassCastException rather than the missing-view error.
            LinearLayout container = (LinearLayout) view;
            id = R.id.banner_recycler;
            AutoScrollRecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                return new RecyclerBannerBinding(container, image, container, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Root view of this binding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
