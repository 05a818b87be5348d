/*
 * Binds the recycler_list layout, a ConstraintLayout root with an icon, a RecyclerView, a title,
 * an emptyText view and a divider. inflate creates the root, and bind looks up the five children
 * by id. bind throws a NullPointerException with the name of the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by R.id.listIconImage. titleText and divider also use ids prefixed with list, while
     * listView and emptyText use ids equal to their names.
     */
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView titleText;

    /**
     * titleText and emptyText are adjacent TextViews in this list, so a call that swaps them
     * compiles; bind passes them in this order.
     */
    public RecyclerListBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView iconImage,
        @NonNull RecyclerView listView,
        @NonNull TextView titleText,
        @NonNull TextView emptyText,
        @NonNull View divider
    ) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.listView = listView;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView rather than by the inflater, so the returned object is always
     * the list root. A true attachToParent needs a non-null parent.
     */
    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run icon, list, title, empty text, divider, and the first one missing is the id
     * reported. A found view of the wrong class throws ClassCastException.
     */
    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.listIconImage;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.listView;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.listTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.emptyText;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.listDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // All five children were found; the root is cast to ConstraintLayout here.
            return new RecyclerListBinding((ConstraintLayout) rootView, iconImage, listView, titleText, emptyText,
                divider);
        }
        // Turns the last id tried into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
