/*
 * Gives typed access to the twelve child views of the main_drawer_main_drawer_binding4 layout,
 * whose root is a LinearLayout. Each inflate overload inflates the layout and calls bind. bind
 * finds every child by id in a fixed order, throws with the resource name of the first one absent,
 * and otherwise passes them to the constructor, which only stores them.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;


public final class MainDrawerBinding4 implements ViewBinding {
    public final ImageView avatarImage;

    /**
     * A child found by the mainDrawerLayout id, not the root; the root is rootLayout.
     */
    public final DrawerLayout drawerLayout;

    public final FragmentContainerView fragmentContainer;

    public final LinearLayout footerLayout;

    public final LinearLayout headerLayout;

    public final ImageView logoImage;

    public final LinearLayout menuLayout;

    public final NavigationView navigationView;

    public final RecyclerView recyclerList;

    public final TextView subtitleText;

    public final TextView titleText;

    public final Toolbar toolbar;

    /**
     * Returned by getRoot; bind casts the given root to LinearLayout, so a root of another type
     * throws ClassCastException.
     */
    public final LinearLayout rootLayout;

    /**
     * Inflates with no parent, leaving the root detached and without parent-derived layout params.
     */
    @NonNull
    public static MainDrawerBinding4 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MainDrawerBinding4 inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // Passing false lets viewGroup supply layout params without attaching; attaching happens
        // below and needs a non-null viewGroup.
        View v = layoutInflater.inflate(R.layout.main_drawer_main_drawer_binding4, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(v);
        }
        // If bind throws, the view has already been added to viewGroup.
        return bind(v);
    }

    /**
     * Stores each argument unchanged and validates nothing; bind is the path that guarantees all
     * are non-null.
     */
    public MainDrawerBinding4(LinearLayout rootView,
            LinearLayout headerLayout, ImageView logoImage,
            TextView titleText, LinearLayout footerLayout,
            DrawerLayout drawerLayout, FragmentContainerView fragmentContainer,
            ImageView avatarImage, NavigationView navigationView,
            LinearLayout menuLayout, RecyclerView recyclerList,
            Toolbar toolbar, TextView subtitleText) {
        this.rootLayout = rootView;
        this.headerLayout = headerLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.avatarImage = avatarImage;
        this.navigationView = navigationView;
        this.menuLayout = menuLayout;
        this.recyclerList = recyclerList;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
    }

    /**
     * Narrows the return type to LinearLayout; the value is the root given to the constructor.
     */
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * findChildViewById searches only the root's descendants, and its generic result is cast on
     * assignment, so an id bound to a view of another class throws ClassCastException before the
     * null check.
     */
    @NonNull
    public static MainDrawerBinding4 bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        // The id is stored before each lookup so a break leaves the missing one for the message
        // after the block.
        missingId: {
            id = R.id.mainDrawerHeader;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.mainDrawerLogo;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.mainDrawerTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.mainDrawerFooter;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.mainDrawerLayout;
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.mainDrawerFragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.mainDrawerAvatar;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.mainDrawerNavigation;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.mainDrawerMenu;
            LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            id = R.id.mainDrawerRecycler;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.mainDrawerToolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.mainDrawerSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Arguments are positional in constructor order; the two ImageViews, two TextViews and
            // three LinearLayouts share types, so a swap compiles and binds the wrong view.
            return new MainDrawerBinding4((LinearLayout) rootView, headerLayout, logoImage,
                    titleText, footerLayout, drawerLayout, fragmentContainer, avatarImage,
                    navigationView, menuLayout, recyclerList, toolbar, subtitleText);
        }
        // getResourceName turns the id left by the break into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
