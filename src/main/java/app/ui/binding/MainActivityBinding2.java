/*
 * Binds the main_activity2 layout to eleven typed fields covering the header, drawer, fragment
 * container, navigation and toolbar views. Its root is a LinearLayout, not the ConstraintLayout
 * used by most of the other bindings. inflate creates the view tree and hands it to bind. bind
 * looks up the children in a fixed order and throws at the first absent id, naming it.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityBinding2 implements ViewBinding {
  public final LinearLayout rootLayout;

  public final ImageView logoImage;

  public final RelativeLayout headerLayout;

  public final DrawerLayout drawerLayout;

  public final FragmentContainerView fragmentContainer;

  public final ImageView menuButton;

  public final NavigationView navigationView;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView userNameText;

  public final TextView userEmailText;

  @NonNull
  public static MainActivityBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_activity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stores the views unchecked; bind is what ensures that each one is non-null.
   */
  public MainActivityBinding2(LinearLayout rootLayout, ImageView logoImage,
      RelativeLayout headerLayout, DrawerLayout drawerLayout, FragmentContainerView fragmentContainer,
      ImageView menuButton, NavigationView navigationView, Toolbar toolbar, TextView titleText,
      TextView subtitleText, TextView userNameText, TextView userEmailText) {
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.headerLayout = headerLayout;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.menuButton = menuButton;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.userNameText = userNameText;
    this.userEmailText = userEmailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, which Java allows for an override of
    // ViewBinding.getRoot.
    return rootLayout;
  }

  @NonNull
  public static MainActivityBinding2 bind(@NonNull View rootView) {
    // After a break, id holds the id whose lookup came back null.
    int id;
    // Leaves the block with id set to the first view that is missing.
    missingId: {
      // R.id.logo_image is also used by DetailScreenBinding. Renaming this constant changes
      // both bindings.
      id = R.id.logo_image;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.main_header;
      RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.main_drawer;
      // The DrawerLayout is a child found by id, not the root; the root stays the LinearLayout.
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.main_fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_menu_button;
      ImageView menuButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.main_navigation;
      // The view under main_navigation must be a Material NavigationView, or this cast throws
      // ClassCastException.
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      // The cast is to the androidx.appcompat Toolbar, so a platform android.widget.Toolbar under
      // this id fails it.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.main_subtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.main_user_name;
      TextView userNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.main_user_email;
      TextView userEmailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userEmailText == null) {
        break missingId;
      }

      // Reached after all eleven lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new MainActivityBinding2((LinearLayout) rootView, logoImage, headerLayout, drawerLayout,
          fragmentContainer, menuButton, navigationView, toolbar, titleText, subtitleText,
          userNameText, userEmailText);
    }
    // id holds the first missing view, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
