/*
 * Gives typed access to the header_refresh_list layout, whose root is a SmartRefreshLayout. bind
 * hands the header view to SectionHeaderBinding.bind and keeps the nested binding. It then
 * requires the list, the DsHeader and the status text by id in order, throws with the first
 * missing id's name, and exposes the root both as rootLayout and as refreshLayout.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.DsHeader;

public final class RefreshListBinding2 implements ViewBinding {
    /**
     * Holds the nested binding that SectionHeaderBinding.bind returned for the view under
     * headerRefreshListHeader, not the raw view.
     */
    public final SectionHeaderBinding headerBinding;

    /**
     * Same object as rootLayout, since bind casts the root instead of looking it up.
     */
    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerList;

    public final DsHeader dsHeader;

    public final TextView statusText;

    public final SmartRefreshLayout rootLayout;

    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // Passing false lets viewGroup supply layout params without attaching; addView below needs
        // a non-null viewGroup.
        View v = layoutInflater.inflate(R.layout.header_refresh_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(v);
        }
        return bind(v);
    }

    public RefreshListBinding2(SmartRefreshLayout rootView,
            SectionHeaderBinding headerBinding, SmartRefreshLayout refreshLayout,
            RecyclerView recyclerList, DsHeader dsHeader,
            TextView statusText) {
        this.rootLayout = rootView;
        this.headerBinding = headerBinding;
        this.refreshLayout = refreshLayout;
        this.recyclerList = recyclerList;
        this.dsHeader = dsHeader;
        this.statusText = statusText;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RefreshListBinding2 bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            // The header is resolved first, and its nested bind runs before the remaining children
            // here are checked.
            id = R.id.headerRefreshListHeader;
            View headerBinding = ViewBindings.findChildViewById(rootView, id);
            if (headerBinding == null) {
                break missingId;
            }
            SectionHeaderBinding binding_headerBinding = SectionHeaderBinding.bind(headerBinding);

            // findChildViewById never matches the root itself, so the root is cast; a root of
            // another type throws ClassCastException here, before the list lookup.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.headerRefreshListRecycler;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.headerRefreshListDsHeader;
            DsHeader dsHeader = ViewBindings.findChildViewById(rootView, id);
            if (dsHeader == null) {
                break missingId;
            }

            id = R.id.headerRefreshListStatus;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            return new RefreshListBinding2((SmartRefreshLayout) rootView, binding_headerBinding,
                    refreshLayout, recyclerList, dsHeader, statusText);
        }
        // getResourceName gives the failing id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
