/*
 * Binds the refresh_list layout, a SmartRefreshLayout root holding a banner image, a list
 * container with a RecyclerView, a DsHeader and a text view. Both inflate overloads inflate the
 * layout and hand it to bind. bind checks image_banner, list_container, refresh_recycler, header
 * and refresh_text in that order and throws naming the first one missing. The refresh layout is
 * not looked up by id but taken from the root by a cast.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.DsHeader;


/**
 * Binds R.layout.refresh_list, whose root is itself the SmartRefreshLayout. root and
 * refreshLayout always refer to the same instance.
 */
public final class RefreshListBinding implements androidx.viewbinding.ViewBinding {
    public final SmartRefreshLayout root;
    public final ImageView imageBanner;
    public final LinearLayout listContainer;
    /**
     * Found under the id refresh_recycler.
     */
    public final RecyclerView recycler;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Found under the id header and cast to DsHeader, so ClassCastException follows if that id
     * names another type.
     */
    public final DsHeader header;
    public final TextView text;

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent makes addView throw NullPointerException;
        // otherwise a given parent only provides layout params.
        View view = inflater.inflate(R.layout.refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public RefreshListBinding(
            SmartRefreshLayout root, ImageView imageBanner, LinearLayout listContainer, RecyclerView recycler,
            SmartRefreshLayout refreshLayout, DsHeader header, TextView text) {
        this.root = root;
        this.imageBanner = imageBanner;
        this.listContainer = listContainer;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.header = header;
        this.text = text;
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View view) {
        int id = R.id.image_banner;
        ImageView imageBanner = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imageBanner != null) {
            id = R.id.list_container;
            LinearLayout listContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (listContainer != null) {
                id = R.id.refresh_recycler;
                RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (recycler != null) {
                    // The cast sits between the recycler and header lookups, so a root that is not
                    // a SmartRefreshLayout throws ClassCastException before header and
                    // refresh_text are checked.
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view;
                    id = R.id.header;
                    DsHeader header = (DsHeader) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (header != null) {
                        id = R.id.refresh_text;
                        TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (text != null) {
                            return new RefreshListBinding(
                                    refreshLayout, imageBanner, listContainer, recycler, refreshLayout, header, text);
                        }
                    }
                }
            }
        }
        // Example: with banner, container, recycler and header found but refresh_text missing, id
        // is R.id.refresh_text and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return root;
    }
}
