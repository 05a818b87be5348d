/*
 * Gathers the views of the drawer home layout (a LinearLayout root holding a drawer, two fragment
 * containers and a navigation view) together with a nested header binding. inflate builds the
 * layout and hands its root to bind. bind resolves each required ID in order and either returns a
 * filled instance or throws a NullPointerException naming the first missing ID. The header is not
 * kept as a plain view but passed to DrawerHeaderBinding.bind, so its own binding is built before
 * the lookups that follow it.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** ViewBinding wrapper for {@code R.layout.drawer_home_drawer_home_binding2}. */
@SuppressWarnings({"unused", "UnnecessaryFullyQualifiedName"})
public final class DrawerHomeBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final DrawerHeaderBinding headerBinding;

  @NonNull
  public final FragmentContainerView sideFragment;

  @NonNull
  public final NavigationView navigationView;

  public DrawerHomeBinding2(@NonNull LinearLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView contentFragment, @NonNull DrawerHeaderBinding headerBinding,
      @NonNull FragmentContainerView sideFragment, @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.contentFragment = contentFragment;
    this.headerBinding = headerBinding;
    this.sideFragment = sideFragment;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHomeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHomeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; with attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.drawer_home_drawer_home_binding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHomeBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.content_fragment;
      FragmentContainerView contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.drawer_header;
      // Fetched as a plain View because it only serves as the root for the nested binding built
      // from it below.
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // This runs before side_fragment and navigation_view are looked up, and anything
      // DrawerHeaderBinding.bind throws passes straight out without reaching the missing-ID
      // message.
      DrawerHeaderBinding binding_headerBinding = DrawerHeaderBinding.bind(headerBinding);

      id = R.id.side_fragment;
      FragmentContainerView sideFragment = ViewBindings.findChildViewById(rootView, id);
      if (sideFragment == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new DrawerHomeBinding2((LinearLayout) rootView, drawerLayout, contentFragment,
          binding_headerBinding, sideFragment, navigationView);
    }
    // id still holds the ID whose lookup returned null, for example R.id.side_fragment when only
    // that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
