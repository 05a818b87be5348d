/*
 * Wraps the drawer_screen layout as typed references to its toolbar, title, drawer, navigation
 * view and content areas. A caller either inflates the layout through an inflate overload or
 * passes an already inflated root to bind, and both paths end in bind. bind looks up each child by
 * id in a fixed order and builds the binding only when every lookup succeeds. The first lookup
 * that returns null ends the chain, and the exception message names that id. getRoot exposes the
 * root LinearLayout so the binding fits wherever a ViewBinding is expected.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;


/**
 * Holds the views of the R.layout.drawer_screen layout. Every field is non-null once bind
 * returns, because bind throws rather than build a binding with a view missing.
 */
public final class DrawerScreenBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout only at construction time, so a root of
     * another type makes bind throw ClassCastException after all child lookups succeed.
     */
    public final LinearLayout root;
    public final ImageView imageLeft;
    public final RelativeLayout contentLayout;
    public final DrawerLayout drawer;
    public final FragmentContainerView fragmentContainer;
    public final ImageView imageRight;
    public final NavigationView navigationView;
    public final LinearLayout bottomLayout;
    public final Toolbar toolbar;
    public final TextView title;

    @NonNull
    public static DrawerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the returned root detached, and LayoutInflater builds no layout
        // params from the XML root's layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching is requested, so a given parent
        // only supplies layout params and the attach happens explicitly below; parent must be
        // non-null whenever attachToParent is true, or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.drawer_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public DrawerScreenBinding(LinearLayout root, ImageView imageLeft, RelativeLayout contentLayout,
                                DrawerLayout drawer, FragmentContainerView fragmentContainer,
                                ImageView imageRight, NavigationView navigationView, LinearLayout bottomLayout,
                                Toolbar toolbar, TextView title) {
        this.root = root;
        this.imageLeft = imageLeft;
        this.contentLayout = contentLayout;
        this.drawer = drawer;
        this.fragmentContainer = fragmentContainer;
        this.imageRight = imageRight;
        this.navigationView = navigationView;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
        this.title = title;
    }

    @NonNull
    public static DrawerScreenBinding bind(@NonNull View view) {
        // id is set just before each lookup, so when one returns null and control falls through to
        // the throw, the message names that missing view. Example: image_left, content_layout and
        // drawer found but fragment_container absent leaves id at R.id.fragment_container.
        int id = R.id.image_left;
        ImageView imageLeft = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imageLeft != null) {
            id = R.id.content_layout;
            RelativeLayout contentLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (contentLayout != null) {
                id = R.id.drawer;
                DrawerLayout drawer = (DrawerLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (drawer != null) {
                    id = R.id.fragment_container;
                    FragmentContainerView fragmentContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (fragmentContainer != null) {
                        id = R.id.image_right;
                        ImageView imageRight = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (imageRight != null) {
                            id = R.id.navigation_view;
                            NavigationView navigationView = (NavigationView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (navigationView != null) {
                                id = R.id.bottom_layout;
                                LinearLayout bottomLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (bottomLayout != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (toolbar != null) {
                                        id = R.id.title;
                                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (title != null) {
                                            return new DrawerScreenBinding((LinearLayout) view, imageLeft, contentLayout,
                                                    drawer, fragmentContainer, imageRight, navigationView, bottomLayout,
                                                    toolbar, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the LinearLayout type rather than plain View, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
