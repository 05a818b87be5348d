/*
 * Holds typed, final references to the views of the main_drawer_main_drawer_binding2 layout, whose
 * root is a LinearLayout. Both inflate overloads inflate that layout and pass its root to bind.
 * bind resolves seventeen children by id in a fixed order and then builds the binding. The first
 * null lookup ends the sequence and raises a NullPointerException naming that id, so an instance
 * from bind or inflate always has every field set.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.DsHeader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned once in the constructor; nothing here changes the views or
 * holds other state.
 */
public final class MainDrawerBinding2 implements ViewBinding {
  /**
   * The LinearLayout that bind received and getRoot returns; it is the view to add to a parent,
   * not drawerLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Although a DrawerLayout, it is a child found by drawer_layout inside rootView, not the root of
   * this binding.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the app's DsHeader component; bind casts the view under drawer_ds_header to it, so
   * another class there throws ClassCastException.
   */
  @NonNull
  public final DsHeader dsHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView statusText;

  /**
   * Assigns arguments as given, without checks; direct callers must supply the non-null views the
   * annotations require.
   */
  public MainDrawerBinding2(@NonNull LinearLayout rootView, @NonNull ImageView avatarImage,
      @NonNull RelativeLayout contentLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView backgroundImage,
      @NonNull LinearLayout headerLayout, @NonNull NavigationView navigationView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout bottomLayout,
      @NonNull RecyclerView recyclerView, @NonNull DsHeader dsHeader, @NonNull Toolbar toolbar,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView usernameText,
      @NonNull TextView emailText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.backgroundImage = backgroundImage;
    this.headerLayout = headerLayout;
    this.navigationView = navigationView;
    this.refreshLayout = refreshLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.dsHeader = dsHeader;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.usernameText = usernameText;
    this.emailText = emailText;
    this.statusText = statusText;
  }

  /**
   * The LinearLayout return type is consistent with the cast bind applies to the root before
   * construction.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDrawerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent-derived layout params are generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDrawerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent while
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.main_drawer_main_drawer_binding2, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it; the add
    // happens before bind can throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDrawerBinding2 bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each null lookup breaks here with id still holding the failing id. For example, if
    // drawer_layout is absent, avatarImage and contentLayout are found, the third check breaks,
    // and the remaining fourteen lookups are skipped.
    missingId: {
      // id is set before each lookup so the failure message reports the missing view rather than
      // the last one found.
      id = R.id.drawer_avatar_image;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.drawer_content_layout;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.drawer_fragment_container;
      // A null result passes through the cast unchanged and is caught below; only a present view
      // of another class throws here.
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.drawer_background_image;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.drawer_header_layout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.drawer_navigation_view;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.drawer_refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.drawer_bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.drawer_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.drawer_ds_header;
      DsHeader dsHeader = (DsHeader) ViewBindings.findChildViewById(rootView, id);
      if (dsHeader == null) {
        break missingId;
      }

      id = R.id.drawer_toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.drawer_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.drawer_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.drawer_username_text;
      TextView usernameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.drawer_email_text;
      TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.drawer_status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast to LinearLayout comes
      // last and throws ClassCastException for any other root type.
      return new MainDrawerBinding2((LinearLayout) rootView, avatarImage, contentLayout,
          drawerLayout, fragmentContainer, backgroundImage, headerLayout, navigationView,
          refreshLayout, bottomLayout, recyclerView, dsHeader, toolbar, titleText, subtitleText,
          usernameText, emailText, statusText);
    }
    // Only a break reaches this; getResourceName expands the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
