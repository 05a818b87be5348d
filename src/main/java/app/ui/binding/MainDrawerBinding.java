/*
 * Gives typed access to the views of the main drawer layout under a LinearLayout root. Among them
 * are a DrawerLayout, a NavigationView, a fragment container, a SmartRefreshLayout, a
 * RecyclerView, a custom DsHeader, a toolbar and five title texts. inflate creates the layout and
 * hands its root to bind. bind looks up every id in a fixed order and stops at the first missing
 * one, naming it in a NullPointerException. On success it passes all views to the constructor,
 * which stores them in final fields; the root is stored twice, as rootView and as root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.DsHeader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainDrawerBinding implements ViewBinding {
  /**
   * The same object as root; getRoot returns this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final DsHeader customHeader;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Holds the same LinearLayout as rootView, because bind passes one cast reference for both.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleFive;

  @NonNull
  public final TextView titleFour;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Argument order follows bind's lookups and differs from field order. bind passes the root as
   * both the first and the fifteenth argument, and many arguments share a type, so positions must
   * be kept exactly.
   */
  public MainDrawerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull ImageView logoImage, @NonNull RelativeLayout searchLayout,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ImageView avatarImage, @NonNull LinearLayout headerLayout,
      @NonNull View dividerView, @NonNull LinearLayout footerLayout,
      @NonNull NavigationView navigationView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout root, @NonNull RecyclerView recyclerList,
      @NonNull DsHeader customHeader, @NonNull ConstraintLayout coordinatorLayout,
      @NonNull Toolbar toolbar, @NonNull TextView titleOne, @NonNull TextView titleTwo,
      @NonNull TextView titleThree, @NonNull TextView titleFour, @NonNull TextView titleFive) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.customHeader = customHeader;
    this.drawerLayout = drawerLayout;
    this.dividerView = dividerView;
    this.footerLayout = footerLayout;
    this.fragmentContainer = fragmentContainer;
    this.headerLayout = headerLayout;
    this.logoImage = logoImage;
    this.leftLayout = leftLayout;
    this.navigationView = navigationView;
    this.rightLayout = rightLayout;
    this.root = root;
    this.recyclerList = recyclerList;
    this.searchLayout = searchLayout;
    this.refreshLayout = refreshLayout;
    this.titleFive = titleFive;
    this.titleFour = titleFour;
    this.titleOne = titleOne;
    this.titleThree = titleThree;
    this.titleTwo = titleTwo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root, not parent. parent
    // only lends layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_drawer_main_drawer_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDrawerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and the first null ends the block, so when several views are
    // missing only the earliest in this order is reported.
    missingId: {
      id = R.id.main_drawer_content_layout;
      // Each lookup searches the views below the root rather than the root itself, so a view with
      // this id may sit at any depth.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.main_drawer_logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.main_drawer_search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.main_drawer_left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.main_drawer_right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.main_drawer_drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.main_drawer_fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_drawer_avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.main_drawer_header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.main_drawer_divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.main_drawer_footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.main_drawer_navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.main_drawer_refresh_layout;
      // bind only finds the SmartRefreshLayout and sets nothing on it; refresh behaviour is left
      // to the caller.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This cast sits between two lookups. A root that is not a LinearLayout throws
      // ClassCastException only after the thirteen views before it were found, and before
      // recyclerList is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.main_drawer_recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.main_drawer_custom_header;
      // findChildViewById is generic, and the result is cast to the local's type. So a view with
      // this id that is not a DsHeader throws ClassCastException here instead of yielding null.
      // The same holds for every typed lookup in this method.
      DsHeader customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.main_drawer_coordinator_layout;
      ConstraintLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.main_drawer_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.main_drawer_title_one;
      TextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.main_drawer_title_two;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = R.id.main_drawer_title_three;
      TextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.main_drawer_title_four;
      TextView titleFour = ViewBindings.findChildViewById(rootView, id);
      if (titleFour == null) {
        break missingId;
      }

      id = R.id.main_drawer_title_five;
      TextView titleFive = ViewBindings.findChildViewById(rootView, id);
      if (titleFive == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so every field the constructor stores is
      // non-null, as annotated.
      return new MainDrawerBinding(root, contentLayout, logoImage, searchLayout, leftLayout,
          rightLayout, drawerLayout, fragmentContainer, avatarImage, headerLayout, dividerView,
          footerLayout, navigationView, refreshLayout, root, recyclerList, customHeader,
          coordinatorLayout, toolbar, titleOne, titleTwo, titleThree, titleFour, titleFive);
    }
    // For example, if every view through toolbar was found but titleOne was not, id holds
    // main_drawer_title_one and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
