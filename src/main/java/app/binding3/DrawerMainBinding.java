/*
 * Gives typed access to the drawer_main layout: a DrawerLayout root whose content area, fragment
 * container, navigation view, footer, title and subtitle are found by ID, plus a nested binding
 * for the included toolbar. inflate creates the view tree and hands its root to bind. bind checks
 * each required child in a fixed order and either builds the binding or throws, naming the first
 * ID it could not find. getRoot returns the same DrawerLayout that is also stored as rootDrawer.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import app.ui.binding.ToolbarLayoutBinding;

/**
 * Typed handles to the views of the R.layout.drawer_main layout. Once built through bind, every
 * field is non-null, because bind throws rather than return a partial binding.
 */
public final class DrawerMainBinding implements ViewBinding {
    public final DrawerLayout drawer;

    public final RelativeLayout contentLayout;

    public final FrameLayout contentFrame;

    public final DrawerLayout rootDrawer;

    public final FragmentContainerView fragmentContainer;

    public final NavigationView navigationView;

    public final LinearLayout footerLayout;

    public final ToolbarLayoutBinding includedBinding;

    public final TextView titleText;

    public final TextView subtitleText;

    @NonNull
    public static DrawerMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing false keeps the inflater from attaching the view, but with a non-null root the
        // inflated view still gets that parent's layout parameters. attachToRoot true with a null
        // root fails on the addView call.
        View root_ = inflater.inflate(R.layout.drawer_main, root, false);
        if (attachToRoot) root.addView(root_);
        return bind(root_);
    }

    public DrawerMainBinding(DrawerLayout drawer, RelativeLayout contentLayout, FrameLayout contentFrame,
                              DrawerLayout rootDrawer, FragmentContainerView fragmentContainer,
                              NavigationView navigationView, LinearLayout footerLayout, ToolbarLayoutBinding includedBinding,
                              TextView titleText, TextView subtitleText) {
        this.drawer = drawer;
        this.contentLayout = contentLayout;
        this.contentFrame = contentFrame;
        this.rootDrawer = rootDrawer;
        this.fragmentContainer = fragmentContainer;
        this.navigationView = navigationView;
        this.footerLayout = footerLayout;
        this.includedBinding = includedBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public DrawerLayout getRoot() {
        return drawer;
    }

    @NonNull
    public static DrawerMainBinding bind(@NonNull View root) {
        // id is set before every lookup, so when a lookup breaks out of the labelled block it
        // still holds the missing ID. The code after the block turns that ID into a resource name
        // for the message.
        int id;
        missingId:
        {
            id = R.id.contentLayout;
            // findChildViewById is generic, so its result is cast to the declared type. A view
            // with this ID but another class fails with ClassCastException rather than returning
            // null.
            RelativeLayout contentLayout = ViewBindings.findChildViewById(root, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.contentFrame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(root, id);
            if (contentFrame == null) {
                break missingId;
            }

            // The root itself is cast here, so a root of another type fails with
            // ClassCastException before the remaining lookups run. The same object is passed again
            // as the first constructor argument.
            DrawerLayout rootDrawer = (DrawerLayout) root;

            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(root, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.navigationView;
            NavigationView navigationView = ViewBindings.findChildViewById(root, id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(root, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.includedToolbar;
            // The included toolbar is found as a plain View and handed to
            // ToolbarLayoutBinding.bind. Any exception from that call leaves bind directly rather
            // than through the missing-ID path below.
            View includedToolbar = ViewBindings.findChildViewById(root, id);
            if (includedToolbar == null) {
                break missingId;
            }
            ToolbarLayoutBinding includedBinding = ToolbarLayoutBinding.bind(includedToolbar);

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(root, id);
            if (subtitleText == null) {
                break missingId;
            }

            return new DrawerMainBinding((DrawerLayout) root, contentLayout, contentFrame, rootDrawer, fragmentContainer, navigationView, footerLayout, includedBinding, titleText, subtitleText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
