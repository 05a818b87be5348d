/*
 * Holds typed references to the views of the main_drawer_main_drawer_binding6 layout, whose root
 * is a LinearLayout. The inflate methods inflate that layout and pass the new root to bind, which
 * can also be called on a root inflated elsewhere. bind looks up sixteen children in a fixed
 * order, from the three radio buttons through the record list, and throws naming the first missing
 * ID. It builds the object only when all are found, and every field is final and set once by the
 * constructor.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;


import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.bet_result.VietnamRecordListView;

public final class MainDrawerBinding6
implements ViewBinding {
    /**
     * The layout root, cast to LinearLayout in bind only after all sixteen children are found.
     * getRoot returns it.
     */
    public final LinearLayout rootLayout;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final ImageView iconImage;
    public final RelativeLayout topBar;
    public final FrameLayout contentFrame;
    /**
     * A DrawerLayout found among the children under main_drawer_drawer_layout. It is not the root,
     * which is a LinearLayout.
     */
    public final DrawerLayout drawerLayout;
    public final FragmentContainerView firstFragmentContainer;
    public final FragmentContainerView secondFragmentContainer;
    public final ImageView bannerImage;
    public final NavigationView navigationView;
    /**
     * The RadioGroup from main_drawer_tab_group. bind stores it and the three radio buttons
     * separately, without checking that the buttons sit inside it.
     */
    public final RadioGroup tabGroup;
    public final LinearLayout footerLayout;
    /**
     * The appcompat Toolbar class. The layout must declare that class or a subclass under
     * main_drawer_toolbar for the cast in bind to pass.
     */
    public final Toolbar toolbar;
    public final TextView titleText;
    /**
     * A VietnamRecordListView. Its cast requires that class under main_drawer_record_list, and it
     * is the last ID checked.
     */
    public final VietnamRecordListView recordList;

    /**
     * Stores the seventeen views as given, with no null checks. bind is the path that ensures each
     * one is present.
     */
    public MainDrawerBinding6(LinearLayout rootLayout, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, ImageView iconImage, RelativeLayout topBar, FrameLayout contentFrame, DrawerLayout drawerLayout, FragmentContainerView firstFragmentContainer, FragmentContainerView secondFragmentContainer, ImageView bannerImage, NavigationView navigationView, RadioGroup tabGroup, LinearLayout footerLayout, Toolbar toolbar, TextView titleText, VietnamRecordListView recordList) {
        this.rootLayout = rootLayout;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.iconImage = iconImage;
        this.topBar = topBar;
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.firstFragmentContainer = firstFragmentContainer;
        this.secondFragmentContainer = secondFragmentContainer;
        this.bannerImage = bannerImage;
        this.navigationView = navigationView;
        this.tabGroup = tabGroup;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.recordList = recordList;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout root, not the drawer layout held inside it.
        return this.rootLayout;
    }

    @NonNull
    public static MainDrawerBinding6 inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and no attachment, so the attach branch of the other overload is
        // never reached from here.
        return MainDrawerBinding6.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MainDrawerBinding6 inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root rather than the parent,
        // which bind needs as the view to search from.
        View view = layoutInflater.inflate(R.layout.main_drawer_main_drawer_binding6, viewGroup, false);
        // A true flag with a null parent fails at addView. If bind then throws, the view stays in
        // the parent.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return MainDrawerBinding6.bind(view);
    }

    @NonNull
    public static MainDrawerBinding6 bind(@NonNull View view) {
        // n is reassigned before every lookup so that, at the error below, it holds the ID of the
        // first view not found.
        int n = R.id.main_drawer_first_radio;
        // A view of another class under an ID throws ClassCastException from its cast instead of
        // the missing-view error.
        RadioButton firstRadio = (RadioButton)ViewBindings.findChildViewById(view, n);
        if (firstRadio != null) {
            n = R.id.main_drawer_second_radio;
            RadioButton secondRadio = (RadioButton)ViewBindings.findChildViewById(view, n);
            if (secondRadio != null) {
                n = R.id.main_drawer_third_radio;
                RadioButton thirdRadio = (RadioButton)ViewBindings.findChildViewById(view, n);
                if (thirdRadio != null) {
                    n = R.id.main_drawer_icon_image;
                    ImageView iconImage = (ImageView)ViewBindings.findChildViewById(view, n);
                    if (iconImage != null) {
                        n = R.id.main_drawer_top_bar;
                        RelativeLayout topBar = (RelativeLayout)ViewBindings.findChildViewById(view, n);
                        if (topBar != null) {
                            n = R.id.main_drawer_content_frame;
                            FrameLayout contentFrame = (FrameLayout)ViewBindings.findChildViewById(view, n);
                            if (contentFrame != null) {
                                // The drawer is looked up after the top bar and content frame, so
                                // those are reported first when several views are missing.
                                n = R.id.main_drawer_drawer_layout;
                                DrawerLayout drawerLayout = (DrawerLayout)ViewBindings.findChildViewById(view, n);
                                if (drawerLayout != null) {
                                    n = R.id.main_drawer_first_fragment_container;
                                    FragmentContainerView firstFragmentContainer = (FragmentContainerView)ViewBindings.findChildViewById(view, n);
                                    if (firstFragmentContainer != null) {
                                        n = R.id.main_drawer_second_fragment_container;
                                        FragmentContainerView secondFragmentContainer = (FragmentContainerView)ViewBindings.findChildViewById(view, n);
                                        if (secondFragmentContainer != null) {
                                            n = R.id.main_drawer_banner_image;
                                            ImageView bannerImage = (ImageView)ViewBindings.findChildViewById(view, n);
                                            if (bannerImage != null) {
                                                // The NavigationView cast requires the material
                                                // class or a subclass under
                                                // main_drawer_navigation_view.
                                                n = R.id.main_drawer_navigation_view;
                                                NavigationView navigationView = (NavigationView)ViewBindings.findChildViewById(view, n);
                                                if (navigationView != null) {
                                                    n = R.id.main_drawer_tab_group;
                                                    RadioGroup tabGroup = (RadioGroup)ViewBindings.findChildViewById(view, n);
                                                    if (tabGroup != null) {
                                                        n = R.id.main_drawer_footer_layout;
                                                        LinearLayout footerLayout = (LinearLayout)ViewBindings.findChildViewById(view, n);
                                                        if (footerLayout != null) {
                                                            n = R.id.main_drawer_toolbar;
                                                            Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, n);
                                                            if (toolbar != null) {
                                                                n = R.id.main_drawer_title_text;
                                                                TextView titleText = (TextView)ViewBindings.findChildViewById(view, n);
                                                                if (titleText != null) {
                                                                    n = R.id.main_drawer_record_list;
                                                                    VietnamRecordListView recordList = (VietnamRecordListView)ViewBindings.findChildViewById(view, n);
                                                                    if (recordList != null) {
                                                                        // The root is cast to LinearLayout only after every
                                                                        // child lookup has succeeded, so a root of another
                                                                        // class fails with ClassCastException at this point.
                                                                        return new MainDrawerBinding6((LinearLayout)view, firstRadio, secondRadio, thirdRadio, iconImage, topBar, contentFrame, drawerLayout, firstFragmentContainer, secondFragmentContainer, bannerImage, navigationView, tabGroup, footerLayout, toolbar, titleText, recordList);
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
        }
        // For example, if only the record list is missing, every other check passes, n holds
        // main_drawer_record_list, and the message ends with that resource's full name.
        String resourceName = view.getResources().getResourceName(n);
        // Thrown rather than returning null, so no partly filled binding reaches the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
