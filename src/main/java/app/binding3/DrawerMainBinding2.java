/*
 * Wraps an inflated drawer_main view tree so that its ten required children, including a nested
 * header binding, can be reached as typed final fields. Callers either inflate the layout through
 * one of the two inflate methods or pass an existing root to bind. Both inflate paths end in bind,
 * which is the only caller of the constructor within this class. bind looks up each child under
 * the root in a fixed order and stops at the first missing one, turning its ID into a resource
 * name for a NullPointerException.
 */
package app.binding3;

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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.drawer_main with a LinearLayout root. Besides plain views, it holds a
 * nested NavHeaderBinding built from the nav_header view.
 */
@SuppressWarnings("unused")
public final class DrawerMainBinding2 implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; a root of another type throws
     * ClassCastException, but only after all ten children have been found.
     */
    @NonNull public final LinearLayout root;

    @NonNull public final ImageView image;

    @NonNull public final RelativeLayout relativeContainer;

    @NonNull public final DrawerLayout drawer;

    @NonNull public final FragmentContainerView fragmentContainer;

    /**
     * This is a second binding rather than a view; bind builds it by handing the view found under
     * R.id.nav_header to NavHeaderBinding.bind.
     */
    @NonNull public final NavHeaderBinding navHeader;

    @NonNull public final ImageView imageTwo;

    @NonNull public final FrameLayout frameContainer;

    @NonNull public final NavigationView navigationView;

    @NonNull public final Toolbar toolbar;

    @NonNull public final TextView textView;

    public DrawerMainBinding2(@NonNull LinearLayout root, @NonNull ImageView image,
            @NonNull RelativeLayout relativeContainer, @NonNull DrawerLayout drawer,
            @NonNull FragmentContainerView fragmentContainer, @NonNull NavHeaderBinding navHeader,
            @NonNull ImageView imageTwo, @NonNull FrameLayout frameContainer,
            @NonNull NavigationView navigationView, @NonNull Toolbar toolbar,
            @NonNull TextView textView) {
        this.root = root;
        this.image = image;
        this.relativeContainer = relativeContainer;
        this.drawer = drawer;
        this.fragmentContainer = fragmentContainer;
        this.navHeader = navHeader;
        this.imageTwo = imageTwo;
        this.frameContainer = frameContainer;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent, so the root is not attached, and no layout params are created for it
     * from a parent.
     */
    @NonNull
    public static DrawerMainBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerMainBinding2 inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because with true, inflate would return the parent instead of
        // the layout's own root, and bind would then search the wrong tree; passing parent still
        // lets the inflater build matching layout params.
        View root = inflater.inflate(R.layout.drawer_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerMainBinding2 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        // Any break leaves id holding the first missing child's ID. For example, if both
        // R.id.drawer and R.id.toolbar are absent, the lookups stop at R.id.drawer, so only that
        // name is reported.
        missingId: {
            id = R.id.drawer_image;
            // A child found with the wrong view type fails here with ClassCastException, not with
            // the missing-view error.
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.drawer_relative_container;
            RelativeLayout relativeContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeContainer == null) {
                break missingId;
            }

            id = R.id.drawer;
            DrawerLayout drawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
            if (drawer == null) {
                break missingId;
            }

            id = R.id.drawer_fragment_container;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The header is fetched first as a plain View, so a missing header is reported under
            // R.id.nav_header like any other child.
            id = R.id.nav_header;
            View navHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (navHeaderView == null) {
                break missingId;
            }
            // Any exception thrown by NavHeaderBinding.bind is not caught here and propagates out
            // of this bind.
            NavHeaderBinding navHeader = NavHeaderBinding.bind(navHeaderView);

            id = R.id.drawer_image_two;
            ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.drawer_frame_container;
            FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.navigation_view;
            NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.drawer_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new DrawerMainBinding2((LinearLayout) rootView, image, relativeContainer,
                    drawer, fragmentContainer, navHeader, imageTwo, frameContainer, navigationView,
                    toolbar, textView);
        }
        // getResourceName gives the full name in the form package:id/entry, so the message names
        // the exact missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
