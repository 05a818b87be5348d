/*
 * Gives typed access to the dual_list layout: two RecyclerViews and a divider view inside a
 * LinearLayout root. bind checks list_top, list_bottom and divider in that order and throws naming
 * the first one missing.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Binds R.layout.dual_list. content and root are both the passed view, not separate children.
 */
public final class DualListBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout root;
    public final LinearLayout content;
    public final RecyclerView listTop;
    public final RecyclerView listBottom;
    /**
     * Typed as plain View, so any widget type is accepted for the divider id.
     */
    public final View divider;

    @NonNull
    public static DualListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params; attaching is done by addView, which requires
        // parent to be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.dual_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public DualListBinding(LinearLayout root, LinearLayout content, RecyclerView listTop,
                            RecyclerView listBottom , View divider) {
        this.root = root;
        this.content = content;
        this.listTop = listTop;
        this.listBottom = listBottom;
        this.divider = divider;
    }

    @NonNull
    public static DualListBinding bind(@NonNull View view) {
        // The cast happens before any child lookup, so a root that isn't a LinearLayout fails with
        // ClassCastException even when all children exist.
        LinearLayout content = (LinearLayout) view;
        int id = R.id.list_top;
        RecyclerView listTop = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if(listTop!=null) {
            // id is updated before each lookup so the final throw reports the id that returned
            // null; for example, list_top found and list_bottom missing gives R.id.list_bottom.
            id =R.id.list_bottom;
            RecyclerView listBottom = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (listBottom != null) {
                id = R.id.divider;
                View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (divider != null) {
                    return new DualListBinding((LinearLayout) view, content, listTop, listBottom, divider);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
