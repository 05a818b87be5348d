package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * View binding for {@link LayoutIds#simple_row}.
 *
 * <p>Contains:
 * `LinearLayout`, `View`
 */
public final class SimpleRowBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout. This is a separate object from mainNavBar,
     * which is found by ID below it.
     */
    public final LinearLayout root;

    /** Corresponds to view with ID {@link ViewIds#row_divider}. */
    public final View divider;

    /** Corresponds to view with ID {@link ViewIds#row_container}. */
    public final LinearLayout mainNavBar;

    /**
     * Creates a [SimpleRowBinding] by inflating its layout without attaching it to a parent.
     */

    @NonNull
    public static SimpleRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates a [SimpleRowBinding] by inflating its layout.
     * When [attachToParent] is true, the inflated root is also added to [parent].
     */

    @NonNull
    public static SimpleRowBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
         boolean attachToParent
    ) {
        // Inflates against parent for layout params only. Attaching happens below and needs a
        // non-null parent when requested.
        View view = inflater.inflate(R.layout.simple_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public SimpleRowBinding(
        LinearLayout root,
        View divider,
        LinearLayout mainNavBar
    ) {
        this.root = root;
        this.divider = divider;
        this.mainNavBar = mainNavBar;
    }

    /**
     * Binds an existing root view tree.
     */

    @NonNull
    public static SimpleRowBinding bind(@NonNull View view) {
        // id is updated before each lookup, so the exception below names whichever of the two
        // views is missing first.
        int id = R.id.row_divider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            id = R.id.row_container;
            LinearLayout mainNavBar = ViewBindings.findChildViewById(view, id);
            if (mainNavBar != null) {
                // The root is cast only after both children are found. A root of another type
                // throws ClassCastException.
                return new SimpleRowBinding((LinearLayout) view, divider, mainNavBar);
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
