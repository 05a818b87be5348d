/*
 * Holds typed references to the views of the expandable_spinner_item layout, whose root is a
 * LinearLayout. inflate creates the layout and delegates to bind. bind searches for ten child
 * views in a set order and throws a NullPointerException naming the first id it cannot find; if it
 * finds them all, it builds the binding through the constructor.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.LimitPopupHeightSpinner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpandableSpinnerItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final ExpandableLayout expandableLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final LimitPopupHeightSpinner spinner;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    /**
     * Parameters come in the order bind finds the views, not in field order. titleText,
     * subtitleText and priceText are all TextViews, so a call that swaps two of them compiles and
     * silently mislabels them.
     */
    public ExpandableSpinnerItemBinding(
        @NonNull LinearLayout rootView,
        @NonNull RelativeLayout relativeLayout,
        @NonNull ExpandableLayout expandableLayout,
        @NonNull ImageView avatarImage,
        @NonNull ImageView closeIcon,
        @NonNull LinearLayout containerLayout,
        @NonNull LimitPopupHeightSpinner spinner,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull TextView priceText,
        @NonNull View divider
    ) {
        this.rootView = rootView;
        this.relativeLayout = relativeLayout;
        this.expandableLayout = expandableLayout;
        this.avatarImage = avatarImage;
        this.closeIcon = closeIcon;
        this.containerLayout = containerLayout;
        this.spinner = spinner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.divider = divider;
    }

    /**
     * Returns the LinearLayout that bind was given; bind casts it only in its last step.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with no parent and no attaching.
     */
    @NonNull
    public static ExpandableSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent but never attached by the inflater, so this method
     * always returns the layout root. When attachToParent is true, addView is called on parent, so
     * parent must then be non-null.
     */
    @NonNull
    public static ExpandableSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.expandable_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run from relativeLayout first to divider last, and the first miss decides which
     * id appears in the exception. A view that is found but has the wrong class throws
     * ClassCastException at its cast instead.
     */
    @NonNull
    public static ExpandableSpinnerItemBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // A break out of this block is the only way to reach the throw, and id then names the view
        // that was just searched for.
        missingId: {
            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.expandableLayout;
            ExpandableLayout expandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
            if (expandableLayout == null) {
                break missingId;
            }

            id = R.id.avatarImage;
            ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            // closeIcon is bound to the view with id R.id.iconImage, so that id must belong to
            // an ImageView in this layout.
            id = R.id.iconImage;
            ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.containerLayout;
            LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.spinner;
            // The cast requires the view under R.id.spinner to be a LimitPopupHeightSpinner or a
            // subclass of it.
            LimitPopupHeightSpinner spinner = (LimitPopupHeightSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.divider;
            // divider is kept as a plain View, so no cast is applied and any view type with this
            // id is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The root is cast to LinearLayout here,
            // so a root of another type fails only at this point.
            return new ExpandableSpinnerItemBinding((LinearLayout) rootView, relativeLayout, expandableLayout,
                avatarImage, closeIcon, containerLayout, spinner, titleText, subtitleText, priceText, divider);
        }
        // For example, if the layout lacks priceText, id still holds R.id.priceText and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
