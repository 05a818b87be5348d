/*
 * Binds the fragment_list2 layout: a SmartRefreshLayout root that wraps one RecyclerView. bind
 * looks up only the recycler_view id and casts the passed root view itself to SmartRefreshLayout,
 * so the root is never searched for by id. A missing recycler throws a NullPointerException naming
 * that id.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class FragmentListBinding2 implements ViewBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    @NonNull
    public static FragmentListBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentListBinding2 inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // A null viewGroup works only while attachToParent is false, because the attach step calls
        // addView on it.
        View root = layoutInflater.inflate(R.layout.fragment_list2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public final SmartRefreshLayout getRoot() {
        return this.refreshLayout;
    }

    public FragmentListBinding2(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        this.refreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentListBinding2 bind(@NonNull View view) {
        int i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            // The root is cast after the recycler is found, so a root of another type throws
            // ClassCastException here.
            return new FragmentListBinding2((SmartRefreshLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
