/*
 * Binds the main_drawer2 layout into twelve final fields. Its LinearLayout root holds a drawer, a
 * navigation panel, a fragment container, a toolbar and supporting images, a button and texts.
 * Both inflate overloads produce the view tree and pass it to bind, which resolves the eleven
 * children one by one in field order. Every lookup either succeeds or breaks out with its ID
 * recorded, so callers receive either a binding with no null field or a NullPointerException
 * naming the first absent view.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class MainDrawerBinding2 implements ViewBinding {
  public final LinearLayout root;

  public final ImageView icon;

  public final Button menuButton;

  public final RelativeLayout containerLayout;

  public final DrawerLayout drawerLayout;

  public final FragmentContainerView fragmentContainer;

  public final ImageView logoImage;

  public final NavigationView navigationView;

  public final LinearLayout footerLayout;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Stores each view exactly as passed. The twelve parameters must follow this order, which bind
   * matches when it calls this constructor.
   */
  public MainDrawerBinding2(LinearLayout root, ImageView icon, Button menuButton,
      RelativeLayout containerLayout, DrawerLayout drawerLayout,
      FragmentContainerView fragmentContainer, ImageView logoImage, NavigationView navigationView,
      LinearLayout footerLayout, Toolbar toolbar, TextView titleText, TextView subtitleText) {
    this.root = root;
    this.icon = icon;
    this.menuButton = menuButton;
    this.containerLayout = containerLayout;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.logoImage = logoImage;
    this.navigationView = navigationView;
    this.footerLayout = footerLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainDrawerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDrawerBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.main_drawer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDrawerBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search runs through the views beneath rootView, so children nested inside
      // drawer_layout or navigation_view are found by the same call as top-level ones, provided
      // they are in the tree when bind runs.
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.menu_button;
      Button menuButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.container_layout;
      RelativeLayout containerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      // DrawerLayout comes from androidx and NavigationView from the Material library. The casts
      // demand those classes, or subclasses of them, at these IDs.
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      // FragmentContainerView is only located here; adding fragments to it is left to the caller.
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all eleven lookups pass, so a root of another
      // type fails with ClassCastException even when every child is present.
      return new MainDrawerBinding2((LinearLayout) rootView, icon, menuButton, containerLayout,
          drawerLayout, fragmentContainer, logoImage, navigationView, footerLayout, toolbar,
          titleText, subtitleText);
    }
    // id still holds the ID set just before the failed lookup. For example, if toolbar is absent,
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
