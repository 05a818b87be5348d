/*
 * Binds the fragment_host layout, a NestedScrollView holding an icon, a divider, a
 * FragmentContainerView and a text view. inflate produces the root and passes it to bind. bind
 * looks up the four children by id and throws a NullPointerException naming the first one that is
 * missing.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHostBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final View divider;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final TextView titleText;

    /**
     * Fields are assigned exactly as passed. bind supplies them in the order iconImage, divider,
     * fragmentContainer, titleText, which matches this parameter list.
     */
    public FragmentHostBinding(
        @NonNull NestedScrollView rootView,
        @NonNull ImageView iconImage,
        @NonNull View divider,
        @NonNull FragmentContainerView fragmentContainer,
        @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.divider = divider;
        this.fragmentContainer = fragmentContainer;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root, so the root itself is returned. When attachToParent is
     * true the root is added to parent with addView, which needs a non-null parent.
     */
    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a NestedScrollView with the four ids among its descendants. The root cast
     * happens only after all four children are found.
     */
    @NonNull
    public static FragmentHostBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iconImage;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // The divider field is bound from R.id.dividerTop.
            id = R.id.dividerTop;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast requires the view with this id to be a FragmentContainerView; a view of
            // another class throws ClassCastException instead of the missing-view exception.
            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // titleText is found by R.id.priceText, so that id must name a TextView in this
            // layout.
            id = R.id.priceText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new FragmentHostBinding((NestedScrollView) rootView, iconImage, divider, fragmentContainer,
                titleText);
        }
        // Reached only by a break from the block above. getResourceName turns the last id tried
        // into its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
