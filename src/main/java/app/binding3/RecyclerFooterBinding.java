/*
 * Binds the views of an inflated recycler_footer layout into final, typed fields. Either inflate
 * overload creates the layout and calls bind. bind looks up the two plain views, the RecyclerView
 * and the title text in that order, then either builds the binding or throws a
 * NullPointerException naming the first absent ID. The instance only holds references and sets up
 * nothing on the RecyclerView.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.recycler_footer. It has a ConstraintLayout root, two plain views, a
 * RecyclerView and a title text, and all four children are required.
 */
@SuppressWarnings("unused")
public final class RecyclerFooterBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    /**
     * Kept as a plain View, so bind accepts any view type under R.id.footer_view_one without a
     * cast; the same holds for dividerBottom.
     */
    @NonNull public final View dividerTop;

    @NonNull public final View dividerBottom;

    @NonNull public final RecyclerView list;

    @NonNull public final TextView tvTitle;

    public RecyclerFooterBinding(@NonNull ConstraintLayout root, @NonNull View dividerTop,
            @NonNull View dividerBottom, @NonNull RecyclerView list, @NonNull TextView tvTitle) {
        this.root = root;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.list = list;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerFooterBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, so
        // bind always receives the ConstraintLayout it casts.
        View root = inflater.inflate(R.layout.recycler_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerFooterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.footer_view_one;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.footer_view_two;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.footer_list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // R.id.title_text is also the ID that ImageTextBinding2 binds as its text. Changing
            // this ID affects both bindings.
            id = R.id.title_text;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast only here, after all four lookups, so a wrong root type surfaces as
            // ClassCastException rather than as the missing-view error.
            return new RecyclerFooterBinding((ConstraintLayout) rootView, dividerTop, dividerBottom, list,
                    tvTitle);
        }
        // For a missing R.id.footer_list, the message ends with that ID's full resource name, in
        // the form package:id/footer_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
