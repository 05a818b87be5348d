/*
 * Binds the refresh_list layout, whose root is a SmartRefreshLayout holding one list. inflate
 * creates the tree and passes it to bind, which needs only the single list child.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding implements ViewBinding {
    public final SmartRefreshLayout root;
    public final RecyclerView itemList;

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params because attachToRoot is false. Attaching happens
        // through addView below, which needs a non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.refresh_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public RefreshListBinding(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        this.root = smartRefreshLayout;
        this.itemList = recyclerView;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View view) {
        // The list's id is refreshItemList though the field is itemList, so when it is absent the
        // exception names refreshItemList.
        int i = R.id.refreshItemList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            // The root must itself be the SmartRefreshLayout; a view tree with another root type
            // throws ClassCastException.
            return new RefreshListBinding((SmartRefreshLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
