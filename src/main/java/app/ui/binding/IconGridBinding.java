/*
 * Binds the icon_grid layout, a ConstraintLayout with four ImageViews, two TextViews and a divider
 * view. bind looks these up in the order icons one to four, labels one and two, then the divider.
 * It returns only when all seven are found; otherwise it throws a NullPointerException whose
 * message names the first absent ID. getRoot returns the ConstraintLayout that was passed to bind.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconGridBinding implements ViewBinding {

    /**
     * Typed as plain View, so any view class under the divider ID is accepted without a cast.
     */
    public final View divider;

    public final ImageView iconFour;

    public final ImageView iconOne;

    public final ImageView iconThree;

    public final ImageView iconTwo;

    public final TextView labelOne;
    public final TextView labelTwo;

    public final ConstraintLayout root;


    @NonNull
    public static IconGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconGridBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.icon_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Parameters run icons one to four, then labels, then divider, while fields are declared in
     * another order. The four ImageViews share a type and match only by position.
     */
    public IconGridBinding(
            ConstraintLayout root,
            ImageView iconOne,
            ImageView iconTwo,
            ImageView iconThree,
            ImageView iconFour,
            TextView labelOne,
            TextView labelTwo,
            View divider) {
        this.root = root;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.divider = divider;
    }

    @NonNull
    public static IconGridBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break it still names the null result: if
        // icons one and two exist but three does not, the message names icon_grid_icon_three.
        int id;
        missingId:
        {
            // A view found under this ID but of another type throws ClassCastException at the
            // cast, not the missing-view error.
            id = R.id.icon_grid_icon_one;
            ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = R.id.icon_grid_icon_two;
            ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = R.id.icon_grid_icon_three;
            ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = R.id.icon_grid_icon_four;
            ImageView iconFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconFour == null) {
                break missingId;
            }

            id = R.id.icon_grid_label_one;
            TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.icon_grid_label_two;
            TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.icon_grid_divider;
            // The divider is the final check: non-null returns the binding, and null falls out of
            // the block to the throw.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                // The root cast comes last, so a root that is not a ConstraintLayout is detected
                // only once every child was found.
                return new IconGridBinding((ConstraintLayout) rootView, iconOne, iconTwo, iconThree,
                        iconFour, labelOne, labelTwo, divider);
            }
        }
        // getResourceName converts the int ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
