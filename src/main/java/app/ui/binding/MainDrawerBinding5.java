/*
 * Binds the main_drawer_main_drawer_binding5 layout, whose root is a DrawerLayout, to one object
 * of final view references. Both inflate methods inflate the layout and end in bind, and bind also
 * accepts a root inflated elsewhere. bind finds fifteen children by ID in a fixed nested order.
 * Only if every one is non-null does it pass them, with the root, to the constructor. The first
 * null lookup instead ends in a NullPointerException that names that ID, and getRoot returns the
 * DrawerLayout root.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;


import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.conversion_quota.RefreshBalanceView;

public final class MainDrawerBinding5 implements ViewBinding {
    /**
     * Layout root returned by getRoot. bind passes rootView for both this field and drawerRoot, so
     * the two hold the same DrawerLayout.
     */
    public final DrawerLayout rootDrawer;

    /**
     * Bound to ID leading_item. balanceLayout is bound to title_area and balanceText to
     * toolbar_text, so when editing the layout, check the IDs in the bind calls rather than the
     * field names.
     */
    public final LinearLayout headerLayout;

    public final RelativeLayout balanceLayout;

    public final Button actionButton;

    public final TextView titleText;

    public final FrameLayout contentFrame;

    /**
     * Not found by ID: bind casts rootView itself to DrawerLayout for this field.
     */
    public final DrawerLayout drawerRoot;

    public final FragmentContainerView fragmentContainer;

    public final ImageView avatarImage;

    public final LinearLayout menuLayout;

    public final NavigationView navigationView;

    /**
     * Cast to the app's RefreshBalanceView. A view of another class under balance_view makes bind
     * throw ClassCastException instead of the missing-view exception.
     */
    public final RefreshBalanceView balanceView;

    public final ConstraintLayout mainLayout;

    public final RecyclerView recyclerList;

    public final Toolbar toolbar;

    public final TextView balanceText;

    public final TextView amountText;

    @NonNull
    public static MainDrawerBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because the root is then added to it.
     * With false, parent may be null and the returned tree stays detached.
     */
    @NonNull
    public static MainDrawerBinding5 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the inflater returns the layout root rather
        // than parent. parent only supplies the root's LayoutParams, and the addView below does
        // any attaching.
        View root = inflater.inflate(R.layout.main_drawer_main_drawer_binding5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing, the exception is thrown with
        // the root already inside parent.
        return bind(root);
    }

    /**
     * Stores its arguments without checking them; only the bind path ensures none is null.
     */
    public MainDrawerBinding5(DrawerLayout rootDrawer, LinearLayout headerLayout, RelativeLayout balanceLayout, Button actionButton, TextView titleText, FrameLayout contentFrame, DrawerLayout drawerRoot, FragmentContainerView fragmentContainer, ImageView avatarImage, LinearLayout menuLayout, NavigationView navigationView, RefreshBalanceView balanceView, ConstraintLayout mainLayout, RecyclerView recyclerList, Toolbar toolbar, TextView balanceText, TextView amountText) {
        this.rootDrawer = rootDrawer;
        this.headerLayout = headerLayout;
        this.balanceLayout = balanceLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.drawerRoot = drawerRoot;
        this.fragmentContainer = fragmentContainer;
        this.avatarImage = avatarImage;
        this.menuLayout = menuLayout;
        this.navigationView = navigationView;
        this.balanceView = balanceView;
        this.mainLayout = mainLayout;
        this.recyclerList = recyclerList;
        this.toolbar = toolbar;
        this.balanceText = balanceText;
        this.amountText = amountText;
    }

    @NonNull
    @Override
    public DrawerLayout getRoot() {
        return rootDrawer;
    }

    /**
     * Each lookup is nested inside the previous null check, and id is set to the ID just searched.
     * The first null result therefore skips every inner branch and reaches the throw with that ID.
     * Example: if leading_item and title_area are found but action_button is not, id is
     * R.id.action_button at the throw, and the later IDs are never searched.
     */
    @NonNull
    public static MainDrawerBinding5 bind(@NonNull View rootView) {
        // The cast runs before the null check. A null result passes any cast, but a view of the
        // wrong class under this ID throws ClassCastException, not the missing-view message.
        LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.leading_item);
        int id = R.id.leading_item;
        if (headerLayout != null) {
            RelativeLayout balanceLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.title_area);
            id = R.id.title_area;
            if (balanceLayout != null) {
                Button actionButton = (Button) ViewBindings.findChildViewById(rootView, R.id.action_button);
                id = R.id.action_button;
                if (actionButton != null) {
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
                    id = R.id.title_text;
                    if (titleText != null) {
                        FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.content_frame);
                        id = R.id.content_frame;
                        if (contentFrame != null) {
                            // No lookup for this field. A root that is not a DrawerLayout throws
                            // ClassCastException here, after five children have already been
                            // found.
                            DrawerLayout drawerRoot = (DrawerLayout) rootView;
                            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.fragment_container);
                            id = R.id.fragment_container;
                            if (fragmentContainer != null) {
                                ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar_image);
                                id = R.id.avatar_image;
                                if (avatarImage != null) {
                                    LinearLayout menuLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.menu_layout);
                                    id = R.id.menu_layout;
                                    if (menuLayout != null) {
                                        NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, R.id.navigation_view);
                                        id = R.id.navigation_view;
                                        if (navigationView != null) {
                                            RefreshBalanceView balanceView = (RefreshBalanceView) ViewBindings.findChildViewById(rootView, R.id.balance_view);
                                            id = R.id.balance_view;
                                            if (balanceView != null) {
                                                ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.main_layout);
                                                id = R.id.main_layout;
                                                if (mainLayout != null) {
                                                    RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_list);
                                                    id = R.id.recycler_list;
                                                    if (recyclerList != null) {
                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                        id = R.id.toolbar;
                                                        if (toolbar != null) {
                                                            TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_text);
                                                            id = R.id.toolbar_text;
                                                            if (balanceText != null) {
                                                                TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.amount_text);
                                                                id = R.id.amount_text;
                                                                if (amountText != null) {
                                                                    // Built only when all fifteen lookups succeeded.
                                                                    // rootView is passed twice, as rootDrawer and as
                                                                    // drawerRoot.
                                                                    return new MainDrawerBinding5((DrawerLayout) rootView, headerLayout, balanceLayout, actionButton, titleText, contentFrame, drawerRoot, fragmentContainer, avatarImage, menuLayout, navigationView, balanceView, mainLayout, recyclerList, toolbar, balanceText, amountText);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any null check fails. getResourceName turns the integer in id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
