/*
 * Binds the linear_recycler layout, a LinearLayout root with an included summary section, two
 * RecyclerViews and a TextView for the empty case. bind first resolves the included section's root
 * and hands it to SummaryBinding.bind. It then finds the primary list, the secondary list and the
 * empty-text view in that order. The first lookup that returns null ends the block, and the method
 * throws a NullPointerException naming that ID.
 */
package app.ui.binding;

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

public final class LinearRecyclerBinding implements ViewBinding {

    public final LinearLayout root;

    /**
     * Nested binding for the included summary layout, built by SummaryBinding.bind from the
     * included section's root view.
     */
    public final SummaryBinding includedBinding;

    public final TextView emptyView;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;


    @NonNull
    public static LinearRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearRecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.linear_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes the nested summary binding rather than its view. The two RecyclerViews share a type
     * and match only by position.
     */
    public LinearRecyclerBinding(
            LinearLayout root,
            SummaryBinding includedBinding,
            RecyclerView primaryList,
            RecyclerView secondaryList,
            TextView emptyView   ) {
        this.root = root;
        this.includedBinding = includedBinding;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.emptyView = emptyView;
    }

    @NonNull
    public static LinearRecyclerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.linear_recycler_summary;
            // Fetched as a plain View, since checking the included section's root type is left to
            // SummaryBinding.bind.
            View includedBindingView = ViewBindings.findChildViewById(rootView, id);
            SummaryBinding includedBinding;
            if (includedBindingView == null) {
                break missingId;
            } else {
                // The nested bind runs before the lists are looked up, so its own exceptions
                // surface before any missing list is reported.
                includedBinding = SummaryBinding.bind(includedBindingView);
            }

            id = R.id.linear_recycler_primary_list;
            RecyclerView primaryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (primaryList == null) {
                break missingId;
            }

            id = R.id.linear_recycler_secondary_list;
            RecyclerView secondaryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryList == null) {
                break missingId;
            }

            id = R.id.linear_recycler_empty_text;
            // The empty-text view is checked last, and finding it is what leads to the return.
            TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyView != null) {
                return new LinearRecyclerBinding((LinearLayout) rootView, includedBinding,
                        primaryList, secondaryList, emptyView);
            }
        }
        // id still holds the failed lookup. For example, it is the secondary list ID when the
        // summary and the primary list were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
