/*
 * Binds the main_drawer layout, whose root is a CustomDrawerLayout, and exposes fifteen final view
 * fields besides the root plus three optional ones. bind resolves the required views in a fixed
 * order: a ConstraintLayout, then nine FragmentContainerViews, then the root cast as drawerLayout,
 * then a FrameLayout, a NavigationView, a LockableNestedScrollView and a SmartRefreshLayout. Only
 * when all of these are present does it construct the binding; it then looks up three extra views
 * whose absence does not stop binding. A missing required view aborts with NullPointerException
 * naming its id.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.CustomDrawerLayout;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.scroll_view.LockableNestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.main_drawer: a content layout, nine fragment containers, and frame,
 * navigation, scroll and refresh views. drawerLayout is the root itself, not a child.
 */
public final class MainDrawerBinding3 implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.FrameLayout containerGameLobby;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.FrameLayout containerBet;


  /**
   * bind passes the same root object as both rootView and drawerLayout.
   */
  public final CustomDrawerLayout rootView;

  /**
   * Holds the ConstraintLayout found under R.id.mainContent.
   */
  public final ConstraintLayout seventh;

  public final FragmentContainerView fragmentFirst;

  public final FragmentContainerView fragmentSecond;

  public final FragmentContainerView fragmentThird;

  public final FragmentContainerView fragmentFourth;

  public final FragmentContainerView fragmentFifth;

  public final FragmentContainerView fragmentSixth;

  public final FragmentContainerView fragmentSeventh;

  public final FragmentContainerView fragmentEighth;

  public final FragmentContainerView fragmentNinth;

  public final CustomDrawerLayout drawerLayout;

  public final FrameLayout frameLayout;

  public final NavigationView navigationView;

  public final LockableNestedScrollView scrollView;

  /**
   * Holds the SmartRefreshLayout found under R.id.mainRefresh.
   */
  public final SmartRefreshLayout containerGameRule;

  /**
   * The nine FragmentContainerView parameters share one type, so swapping two still compiles but
   * silently binds containers to the wrong fields. The call in bind passes them in order from
   * first to ninth.
   */
  public MainDrawerBinding3(CustomDrawerLayout rootView, ConstraintLayout seventh,
      FragmentContainerView fragmentFirst,
      FragmentContainerView fragmentSecond,
      FragmentContainerView fragmentThird,
      FragmentContainerView fragmentFourth,

      FragmentContainerView fragmentFifth,
      FragmentContainerView fragmentSixth,
      FragmentContainerView fragmentSeventh,
      FragmentContainerView fragmentEighth,
      FragmentContainerView fragmentNinth,
      CustomDrawerLayout drawerLayout,
      FrameLayout frameLayout, NavigationView navigationView,
      LockableNestedScrollView scrollView, SmartRefreshLayout containerGameRule) {
    // Fields are assigned without null checks. The three optional fields are not set here, so they
    // start null until bind assigns them.
    this.rootView = rootView;
    this.seventh = seventh;
    this.fragmentFirst = fragmentFirst;
    this.fragmentSecond = fragmentSecond;
    this.fragmentThird = fragmentThird;
    this.fragmentFourth = fragmentFourth;

    this.fragmentFifth = fragmentFifth;
    this.fragmentSixth = fragmentSixth;
    this.fragmentSeventh = fragmentSeventh;
    this.fragmentEighth = fragmentEighth;
    this.fragmentNinth = fragmentNinth;

    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
    this.navigationView = navigationView;
    this.scrollView = scrollView;
    this.containerGameRule = containerGameRule;
  }

  @Override
  public CustomDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDrawerBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDrawerBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the drawer root itself, which bind casts; attaching is
    // left to addView.
    View root = inflater.inflate(R.layout.main_drawer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDrawerBinding3 bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Any break below jumps past the construction to the throw, with id still holding the id whose
    // lookup returned null.
    missingId: {
      id = R.id.mainContent;
      ConstraintLayout seventh = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (seventh == null) {
        break missingId;
      }

      id = R.id.mainFragmentFirst;
      // The containers are checked from first to ninth. The first absent one ends the search, so
      // later containers are never examined and only that one is reported.
      FragmentContainerView fragmentFirst = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentFirst == null) {
        break missingId;
      }

      id = R.id.mainFragmentSecond;
      FragmentContainerView fragmentSecond = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentSecond == null) {
        break missingId;
      }

      id = R.id.mainFragmentThird;
      FragmentContainerView fragmentThird = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentThird == null) {
        break missingId;
      }

      id = R.id.mainFragmentFourth;
      FragmentContainerView fragmentFourth = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentFourth == null) {
        break missingId;
      }

      id = R.id.mainFragmentFifth;
      FragmentContainerView fragmentFifth = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentFifth == null) {
        break missingId;
      }

      id = R.id.mainFragmentSixth;
      FragmentContainerView fragmentSixth = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentSixth == null) {
        break missingId;
      }

      id = R.id.mainFragmentSeventh;
      FragmentContainerView fragmentSeventh = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentSeventh == null) {
        break missingId;
      }

      id = R.id.mainFragmentEighth;
      FragmentContainerView fragmentEighth = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentEighth == null) {
        break missingId;
      }

      id = R.id.mainFragmentNinth;
      FragmentContainerView fragmentNinth = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentNinth == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, because findChildViewById skips the
      // root. id still holds mainFragmentNinth here, but this step cannot break; a root of another
      // class throws ClassCastException instead.
      CustomDrawerLayout drawerLayout = (CustomDrawerLayout) rootView;

      id = R.id.mainFrame;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.mainNavigation;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      LockableNestedScrollView scrollView = (LockableNestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.mainRefresh;
      // This is the last required lookup. A failure here reports mainRefresh.
      SmartRefreshLayout containerGameRule = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerGameRule == null) {
        break missingId;
      }

      // The binding is built only after every required lookup has passed, and it must exist before
      // the optional fields below can be assigned to it.
      MainDrawerBinding3 bound = new MainDrawerBinding3((CustomDrawerLayout) rootView, seventh, fragmentFirst,
          fragmentSecond, fragmentThird, fragmentFourth, fragmentFifth, fragmentSixth, fragmentSeventh, fragmentEighth, fragmentNinth,
          drawerLayout, frameLayout, navigationView, scrollView, containerGameRule);
      // These three lookups have no null check and do not update id, so a layout without these
      // views still binds. A view of the wrong class under one of these ids still fails its cast.
      bound.containerGameLobby = (android.widget.FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.containerGameLobby);
      bound.swipeLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.swipeLayout);
      bound.containerBet = (android.widget.FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.containerBet);
      return bound;
    }
    // Reached only through a break in the block above, never after the optional lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
