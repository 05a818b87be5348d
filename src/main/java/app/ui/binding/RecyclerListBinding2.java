/*
 * Wraps the recycler_list_2 layout, whose root is a LinearLayout, in a binding with a single
 * required RecyclerView. inflate creates the tree, and bind either finds recycler_list or throws
 * with its resource name.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding2 implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView recyclerList;

    /**
     * Parameter names differ from the field names: linearLayout becomes rootView and recyclerView
     * becomes recyclerList.
     */
    public RecyclerListBinding2(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.recyclerList = recyclerView;
    }

    @NonNull
    public static RecyclerListBinding2 bind(@NonNull View view) {
        int id = R.id.recycler_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            // The root is cast only after the RecyclerView is found. A root that is not a
            // LinearLayout throws ClassCastException.
            return new RecyclerListBinding2((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that bind receives the LinearLayout root rather than viewGroup.
        // When attachToParent is true, viewGroup must be non-null for the addView below.
        View inflate = layoutInflater.inflate(R.layout.recycler_list_2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    // Root view of the inflated layout.
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
