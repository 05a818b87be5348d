/*
 * Gives typed access to the views of the drawer_main layout, whose root is a LinearLayout holding
 * a drawer, toolbar, refreshable list and navigation panel. inflate builds the tree and hands it
 * to bind. bind looks up fifteen children by id in a fixed order and builds the binding only if
 * all are found. Otherwise it throws with the resource name of the first id missing, and later ids
 * are not searched.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.AutoScrollRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DrawerMainBinding3 implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout. The drawerLayout field is a separate child,
     * not this root.
     */
    public final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final ImageView backImage;

    public final RelativeLayout bottomLayout;

    /**
     * Looked up as a descendant of the root, not as the root itself.
     */
    public final DrawerLayout drawerLayout;

    public final FrameLayout contentFrame;

    public final ImageView menuImage;

    public final ImageView searchImage;

    public final NavigationView navigationView;

    public final LinearLayout listContainer;

    /**
     * Filled from the autoScrollList id, so a failed lookup reports autoScrollList, not
     * recyclerView.
     */
    public final AutoScrollRecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final Toolbar toolbar;

    public final TextView titleText;

    /**
     * Held as a plain View, so any view type with the divider id fits.
     */
    public final View divider;

    public DrawerMainBinding3(LinearLayout rootView, LinearLayout contentLayout, CoordinatorLayout coordinatorLayout, ImageView backImage, RelativeLayout bottomLayout, DrawerLayout drawerLayout, FrameLayout contentFrame, ImageView menuImage, ImageView searchImage, NavigationView navigationView, LinearLayout listContainer, AutoScrollRecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbar, TextView titleText, View divider) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.backImage = backImage;
        this.bottomLayout = bottomLayout;
        this.drawerLayout = drawerLayout;
        this.contentFrame = contentFrame;
        this.menuImage = menuImage;
        this.searchImage = searchImage;
        this.navigationView = navigationView;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerMainBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerMainBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach. With attachment it would return the parent instead
        // of the layout's root, which bind must receive.
        View view = inflater.inflate(R.layout.drawer_main, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DrawerMainBinding3 bind(@NonNull View view) {
        // Kept outside the labelled block so the code after it still knows which lookup broke out.
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
        // The order of these lookups decides which id is reported. If both toolbar and titleText
        // were missing, only toolbar would be named.
        id = R.id.contentLayout;
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) break missingId;

        id = R.id.coordinatorLayout;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, id);
        if (coordinatorLayout == null) break missingId;

        id = R.id.backImage;
        ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (backImage == null) break missingId;

        id = R.id.bottomLayout;
        RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (bottomLayout == null) break missingId;

        id = R.id.drawerLayout;
        DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(view, id);
        if (drawerLayout == null) break missingId;

        id = R.id.contentFrame;
        FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (contentFrame == null) break missingId;

        id = R.id.menuImage;
        ImageView menuImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (menuImage == null) break missingId;

        id = R.id.searchImage;
        ImageView searchImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (searchImage == null) break missingId;

        id = R.id.navigationView;
        NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(view, id);
        if (navigationView == null) break missingId;

        id = R.id.listContainer;
        LinearLayout listContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (listContainer == null) break missingId;

        // A view found here must be an AutoScrollRecyclerView, or the cast throws
        // ClassCastException instead of the missing-view message.
        id = R.id.autoScrollList;
        AutoScrollRecyclerView recyclerView = (AutoScrollRecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) break missingId;

        id = R.id.refreshLayout;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
        if (refreshLayout == null) break missingId;

        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
        if (toolbar == null) break missingId;

        id = R.id.titleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleText == null) break missingId;

        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider == null) break missingId;

        // All fifteen children were found. The root cast to LinearLayout can still fail with
        // ClassCastException if the layout's root type differs.
        return new DrawerMainBinding3((LinearLayout) view, contentLayout, coordinatorLayout, backImage, bottomLayout, drawerLayout, contentFrame, menuImage, searchImage, navigationView, listContainer, recyclerView, refreshLayout, toolbar, titleText, divider);
        }
        // getResourceName maps the failing id to its resource name, which is added to the fixed
        // prefix of the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
