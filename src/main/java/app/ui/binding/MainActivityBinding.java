/*
 * Binds the main_activity layout, giving typed access to its toolbar, tab bar, side bars, drawer,
 * navigation view, pager and fragment container. inflate inflates the layout and passes the root
 * to bind. bind finds eleven children by id in a fixed order, takes contentLayout straight from
 * the root and builds the binding. When any lookup returns null, the search stops and a
 * NullPointerException carries that id's resource name.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.RelativeLayout leftBar;

  @NonNull
  public final android.widget.ImageView menuIcon;

  @NonNull
  public final android.widget.RelativeLayout rightBar;

  /**
   * Found by id as a descendant of the root rather than being the root itself. Every bound view,
   * including the drawer and navigationView, lies somewhere under rootView.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  @NonNull
  public final android.widget.ImageView searchIcon;

  @NonNull
  public final com.google.android.material.navigation.NavigationView navigationView;

  /**
   * The same object as rootView: bind assigns it from the root, not from an id lookup.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  public MainActivityBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull com.google.android.material.tabs.TabLayout tabLayout,
      @NonNull android.widget.RelativeLayout leftBar,
      @NonNull android.widget.ImageView menuIcon,
      @NonNull android.widget.RelativeLayout rightBar,
      @NonNull androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      @NonNull androidx.fragment.app.FragmentContainerView fragmentContainer,
      @NonNull android.widget.ImageView searchIcon,
      @NonNull com.google.android.material.navigation.NavigationView navigationView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      @NonNull androidx.appcompat.widget.Toolbar toolbar,
      @NonNull android.widget.TextView titleText,
      @NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.leftBar = leftBar;
    this.menuIcon = menuIcon;
    this.rightBar = rightBar;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.searchIcon = searchIcon;
    this.navigationView = navigationView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. When attachToParent is true, parent must be
    // non-null, and the view is attached before bind can throw.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checks follow this order. For example, a layout lacking both menuIcon and viewPager
      // reports menuIcon, the third check.
      id = R.id.tabLayout;
      com.google.android.material.tabs.TabLayout tabLayout = (com.google.android.material.tabs.TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.leftBar;
      android.widget.RelativeLayout leftBar = (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftBar == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      android.widget.ImageView menuIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.rightBar;
      android.widget.RelativeLayout rightBar = (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightBar == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      androidx.drawerlayout.widget.DrawerLayout drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      // This uses R.id.mainFragmentContainer, not the R.id.fragmentContainer bound by
      // FragmentContainerBinding.
      id = R.id.mainFragmentContainer;
      androidx.fragment.app.FragmentContainerView fragmentContainer = (androidx.fragment.app.FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      android.widget.ImageView searchIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.navigationView;
      com.google.android.material.navigation.NavigationView navigationView = (com.google.android.material.navigation.NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // Taken from the root, so this step can never break out. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the first eight lookups have
      // succeeded.
      androidx.constraintlayout.widget.ConstraintLayout contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Bound from R.id.toolbarTitle, so the field name titleText does not follow the id.
      id = R.id.toolbarTitle;
      android.widget.TextView titleText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      androidx.viewpager2.widget.ViewPager2 viewPager = (androidx.viewpager2.widget.ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All thirteen constructor arguments are positional, and several share a type: tabLayout's
      // neighbours leftBar and rightBar, menuIcon and searchIcon, and rootView and contentLayout.
      // Reordering any pair still compiles.
      return new MainActivityBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tabLayout,
          leftBar, menuIcon, rightBar, drawerLayout, fragmentContainer, searchIcon, navigationView,
          contentLayout, toolbar, titleText, viewPager);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
