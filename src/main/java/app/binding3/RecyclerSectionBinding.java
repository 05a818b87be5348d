/*
 * Binds the recycler_section layout, whose RecyclerView, title and subtitle are looked up by
 * section-prefixed IDs rather than by the names of the fields that hold them. inflate builds the
 * view and passes it to bind, which either returns a complete binding or throws, naming the
 * missing ID.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Typed handles for the R.layout.recycler_section layout: a LinearLayout root holding a list and
 * two required text views.
 */
public final class RecyclerSectionBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final RecyclerView itemList;

    public final TextView titleText;

    public final TextView subtitleText;

    @NonNull
    public static RecyclerSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerSectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        // The view is inflated detached and added manually afterwards. attachToRoot true with a
        // null root fails at addView.
        View root_ = inflater.inflate(R.layout.recycler_section, root, false);
        if (attachToRoot) root.addView(root_);
        return bind(root_);
    }

    public RecyclerSectionBinding(LinearLayout rootLayout, RecyclerView itemList, TextView titleText,
                                   TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RecyclerSectionBinding bind(@NonNull View root) {
        int id;
        missingId:
        {
            // The ID is sectionItemList, not the itemList ID that ExpandableListBinding resolves.
            // The field name matches the other binding, but the lookup does not.
            id = R.id.sectionItemList;
            RecyclerView itemList = ViewBindings.findChildViewById(root, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.sectionTitleText;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.sectionSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(root, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after the three lookups succeed. Any
            // other root type throws ClassCastException.
            return new RecyclerSectionBinding((LinearLayout) root, itemList, titleText, subtitleText);
        }
        // id still holds the ID of the lookup that broke out, and getResourceName turns it into
        // the readable name used in the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
