/*
 * Binds the main_drawer layout, whose ConstraintLayout root contains a DrawerLayout, a toolbar, a
 * menu icon, a title, a fragment container, a navigation view, a refresh layout, a list, an empty
 * layout, a header and a footer text. inflate builds the view tree and passes its root to bind.
 * bind finds the eleven children by id in a fixed order and either constructs the binding or
 * throws a NullPointerException with the name of the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.DsHeader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainDrawerBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final DsHeader header;

    /**
     * Found by R.id.mainFragmentContainer rather than by an id named fragmentContainer.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Found by R.id.mainTitleText rather than by an id named titleText.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView footerText;

    /**
     * The parameter order follows bind's lookup order. titleText and footerText are both
     * TextViews, so a call that swaps them compiles but mixes up their roles.
     */
    public MainDrawerBinding3(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView menuIcon,
        @NonNull TextView titleText,
        @NonNull DrawerLayout drawerLayout,
        @NonNull FragmentContainerView fragmentContainer,
        @NonNull NavigationView navigationView,
        @NonNull SmartRefreshLayout refreshLayout,
        @NonNull LinearLayout emptyLayout,
        @NonNull RecyclerView listView,
        @NonNull DsHeader header,
        @NonNull Toolbar toolbar,
        @NonNull TextView footerText
    ) {
        this.rootView = rootView;
        this.menuIcon = menuIcon;
        this.titleText = titleText;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.navigationView = navigationView;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
        this.listView = listView;
        this.header = header;
        this.toolbar = toolbar;
        this.footerText = footerText;
    }

    /**
     * Returns the ConstraintLayout root, not the DrawerLayout; code that needs the drawer must use
     * the drawerLayout field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainDrawerBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to false keeps the return value as the layout root while still
     * applying the parent's layout parameters. A true attachToParent then adds the root through
     * addView, so parent must not be null in that case.
     */
    @NonNull
    public static MainDrawerBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each cast fixes the class required for its id. A view of another class, such as a plain
     * RecyclerView where a SmartRefreshLayout is expected, throws ClassCastException rather than
     * the missing-view exception.
     */
    @NonNull
    public static MainDrawerBinding3 bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // A break leaves with id set to the lookup that failed. For example, if toolbar is missing
        // after the first nine lookups succeed, id is R.id.toolbar and footerText is never
        // searched.
        missingId: {
            id = R.id.menuIcon;
            ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            id = R.id.mainTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.drawerLayout;
            // The DrawerLayout is looked up by id under the root rather than being the root, so
            // the layout must give it R.id.drawerLayout.
            DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.mainFragmentContainer;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.navigationView;
            NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            // listView is bound from R.id.listView2.
            id = R.id.listView2;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.header;
            // DsHeader is cast directly, so the view with R.id.header must be that class or a
            // subclass of it.
            DsHeader header = (DsHeader) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // All eleven children were found. The root is cast last, so a root that is not a
            // ConstraintLayout fails only here.
            return new MainDrawerBinding3((ConstraintLayout) rootView, menuIcon, titleText, drawerLayout,
                fragmentContainer, navigationView, refreshLayout, emptyLayout, listView, header, toolbar, footerText);
        }
        // getResourceName gives the full name of the missing id, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
