package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * View binding for {@link LayoutIds#page_toolbar}.
 *
 * <p>Contains:
 * `LinearLayout`, `FragmentContainerView`, `ImageView`, `TextView`, `Toolbar`
 */
public final class PageToolbarBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout. getRoot returns this object.
     */
    public final LinearLayout root;

    /** Corresponds to view with ID {@link ViewIds#fragment_container}. */
    public final FragmentContainerView fragmentContainer;

    /** Corresponds to view with ID {@link ViewIds#toolbar_image}. */
    public final ImageView image;

    /** Corresponds to view with ID {@link ViewIds#toolbar_title}. */
    public final TextView title;

    /** Corresponds to view with ID {@link ViewIds#toolbar}. */
    public final Toolbar toolbar;

    /**
     * Creates a [PageToolbarBinding] by inflating its layout without attaching it to a parent.
     */

    @NonNull
    public static PageToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates a [PageToolbarBinding] by inflating its layout.
     * When [attachToParent] is true, the inflated root is also added to [parent].
     */

    @NonNull
    public static PageToolbarBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
         boolean attachToParent
    ) {
        // Inflates against parent without attaching, so the root takes parent's layout params.
        // Attaching is done below, if requested.
        View view = inflater.inflate(R.layout.page_toolbar, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public PageToolbarBinding(
        LinearLayout root,
        FragmentContainerView fragmentContainer,
        ImageView image,
        TextView title,
        Toolbar toolbar
    ) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.image = image;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Binds an existing root view tree.
     */

    @NonNull
    public static PageToolbarBinding bind(@NonNull View view) {
        // Lookups run in a fixed order and stop at the first miss. id holds the ID last searched,
        // so the exception names the missing view. If several views are absent, the earliest in
        // this order is reported.
        int id = R.id.fragment_container;
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(view, id);
        if (fragmentContainer != null) {
            id = R.id.toolbar_image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.toolbar_title;
                TextView title = ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    id = R.id.toolbar;
                    // Each result is cast to its declared type on assignment. A view of another
                    // class under this ID throws ClassCastException.
                    Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        // The root cast runs only after all four children are found. A root of
                        // another type throws ClassCastException.
                        return new PageToolbarBinding((LinearLayout) view, fragmentContainer, image, title, toolbar);
                    }
                }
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
