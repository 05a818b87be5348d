/*
 * Holds typed references to the views of the drawer_main layout, so callers reach them through
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by ID in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names that resource. The root itself
 * must be a DrawerLayout. It is stored twice, as drawerLayout and as drawerHost, and getRoot
 * returns the first.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.PersonalInformationItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DrawerMainBinding implements ViewBinding {

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;

    public final PersonalInformationItemView settingsItem;
    public final NavigationView navigationView;
    public final ScrollView scrollView;
    public final FragmentContainerView fragmentBottom;
    public final FragmentContainerView fragmentTop;

    public final View overlayView;
    public final View viewOne;
    public final View viewTwo;

    public final PersonalInformationItemView profileItem;

    /**
     * drawerLayout and drawerHost both hold the inflated root, because bind passes the same view
     * for each.
     */
    public final DrawerLayout drawerLayout;
    public final DrawerLayout drawerHost;

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static DrawerMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerMainBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches, so the root can still be passed to bind. A non-null parent
        // only supplies layout params here. With attachToParent true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.drawer_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Parameter order differs from field declaration order. Several parameters share a type (two
     * ConstraintLayouts, three Views, two PersonalInformationItemViews, two
     * FragmentContainerViews), so they match only by position.
     */
    public DrawerMainBinding(
            DrawerLayout drawerLayout,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout,
            View viewOne,
            View viewTwo,
            DrawerLayout drawerHost,
            PersonalInformationItemView profileItem,
            FragmentContainerView fragmentTop,
            PersonalInformationItemView settingsItem,
            NavigationView navigationView,
            ScrollView scrollView,
            FragmentContainerView fragmentBottom,
            View overlayView) {
        this.drawerLayout = drawerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.drawerHost = drawerHost;
        this.profileItem = profileItem;
        this.fragmentTop = fragmentTop;
        this.settingsItem = settingsItem;
        this.navigationView = navigationView;
        this.scrollView = scrollView;
        this.fragmentBottom = fragmentBottom;
        this.overlayView = overlayView;
    }

    @NonNull
    public static DrawerMainBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so after a break out of the labeled block it still names
        // the view that came back null.
        int id;
        missingId:
        {
            id = R.id.drawer_main_content;
            // findChildViewById searches the descendants of rootView. If the view with this ID is
            // some other type, the cast throws ClassCastException rather than the missing-view
            // error.
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.drawer_main_footer;
            ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.drawer_main_view_one;
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            id = R.id.drawer_main_view_two;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }

            // The host is the root cast directly, with no lookup or null check. A root that is not
            // a DrawerLayout fails here with ClassCastException. This happens only after content,
            // footer and both plain views were found.
            DrawerLayout drawerHost = (DrawerLayout) rootView;

            id = R.id.drawer_main_profile_item;
            PersonalInformationItemView profileItem = (PersonalInformationItemView) ViewBindings.findChildViewById(rootView, id);
            if (profileItem == null) {
                break missingId;
            }

            id = R.id.drawer_main_fragment_top;
            FragmentContainerView fragmentTop = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentTop == null) {
                break missingId;
            }

            id = R.id.drawer_main_settings_item;
            PersonalInformationItemView settingsItem = (PersonalInformationItemView) ViewBindings.findChildViewById(rootView, id);
            if (settingsItem == null) {
                break missingId;
            }

            id = R.id.drawer_main_navigation;
            NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.drawer_main_scroll;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.drawer_main_fragment_bottom;
            FragmentContainerView fragmentBottom = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentBottom == null) {
                break missingId;
            }

            id = R.id.drawer_main_overlay;
            // The overlay is the last required view, and its lookup is the only path to a return.
            // Reaching the code after the block therefore means some lookup failed.
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView != null) {
                return new DrawerMainBinding((DrawerLayout) rootView, contentLayout, footerLayout,
                        viewOne, viewTwo, drawerHost, profileItem, fragmentTop, settingsItem,
                        navigationView, scrollView, fragmentBottom, overlayView);
            }
        }
        // getResourceName turns the int ID into its full package:id/name form. For a missing
        // scroll view, for example, the message ends in id/drawer_main_scroll.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the drawerLayout field, the same view bind received.
     */
    @Override
    public DrawerLayout getRoot() {
        return drawerLayout;
    }
}
