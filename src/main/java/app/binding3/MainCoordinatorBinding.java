/*
 * Binds the main_coordinator layout: a CoordinatorLayout root with an app bar, a collapsing
 * toolbar and three fragment containers. bind looks up each child by ID in order, stopping and
 * throwing with the first missing ID's name. It fills coordinator from the root itself rather than
 * from a lookup. The holder gives callers the app bar pieces and the containers into which
 * fragments can be placed, and getRoot returns the coordinator.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MainCoordinatorBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Same object as rootView, because bind assigns it by casting the root instead of searching for
   * an ID.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FragmentContainerView headerFragment;

  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final FragmentContainerView bottomFragment;

  public MainCoordinatorBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull FragmentContainerView headerFragment,
      @NonNull FragmentContainerView contentFragment,
      @NonNull FragmentContainerView bottomFragment) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.headerFragment = headerFragment;
    this.contentFragment = contentFragment;
    this.bottomFragment = bottomFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflater. Attaching is a separate step.
    View root = inflater.inflate(R.layout.main_coordinator, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCoordinatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // No null check is needed because rootView is non-null. The cast throws ClassCastException
      // when the root is not a CoordinatorLayout, and since it runs after the app bar lookups,
      // those missing IDs are reported first.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // The three FragmentContainerView lookups are all required. If any is absent, bind throws
      // rather than returning a holder.
      id = R.id.headerFragment;
      FragmentContainerView headerFragment =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (headerFragment == null) {
        break missingId;
      }

      id = R.id.contentFragment;
      FragmentContainerView contentFragment =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.bottomFragment;
      FragmentContainerView bottomFragment =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (bottomFragment == null) {
        break missingId;
      }

      // The root is cast again here and also passed as coordinator, so rootView and coordinator
      // are the same object.
      return new MainCoordinatorBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          coordinator, headerFragment, contentFragment, bottomFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
