/*
 * Gives typed access to the views of the drawer_nav layout. inflate builds the tree and passes its
 * root to bind. bind looks up nine descendants by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. rlHomeser is not found by lookup: bind
 * takes it by casting the root to RelativeLayout, so after bind, rootView and rlHomeser are the
 * same object.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DrawerNavBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconTl;

  @NonNull
  public final RelativeLayout partInput;

  @NonNull
  public final DrawerLayout rlHomeDrawerLayout;

  @NonNull
  public final FragmentContainerView rlHomeFragment;

  @NonNull
  public final ImageView rlHomeLeftSlide;

  @NonNull
  public final NavigationView rlHomeNavView;

  /**
   * Set by bind from the root itself rather than from a lookup; the constructor accepts any
   * RelativeLayout here.
   */
  @NonNull
  public final RelativeLayout rlHomeser;

  @NonNull
  public final FragmentContainerView rlSecondFragment;

  @NonNull
  public final Toolbar rlToolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Only assigns fields; the presence checks happen in bind.
   */
  public DrawerNavBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIconTl,
      @NonNull RelativeLayout partInput, @NonNull DrawerLayout rlHomeDrawerLayout,
      @NonNull FragmentContainerView rlHomeFragment, @NonNull ImageView rlHomeLeftSlide,
      @NonNull NavigationView rlHomeNavView, @NonNull RelativeLayout rlHomeser,
      @NonNull FragmentContainerView rlSecondFragment, @NonNull Toolbar rlToolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivIconTl = ivIconTl;
    this.partInput = partInput;
    this.rlHomeDrawerLayout = rlHomeDrawerLayout;
    this.rlHomeFragment = rlHomeFragment;
    this.rlHomeLeftSlide = rlHomeLeftSlide;
    this.rlHomeNavView = rlHomeNavView;
    this.rlHomeser = rlHomeser;
    this.rlSecondFragment = rlSecondFragment;
    this.rlToolbar = rlToolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerNavBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root instead of parent, with parent only
    // lending layout params; addView attaches the root when requested.
    View root = inflater.inflate(R.layout.drawer_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerNavBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out to the throw after this block, with id naming the view that was
    // missing.
    missingId: {
      id = R.id.iv_icon_tl;
      ImageView ivIconTl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconTl == null) {
        break missingId;
      }
      id = R.id.part_input;
      RelativeLayout partInput = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (partInput == null) {
        break missingId;
      }
      id = R.id.rl_home_drawer_layout;
      // Looked up as a descendant, so this DrawerLayout lies inside the RelativeLayout root rather
      // than being the root.
      DrawerLayout rlHomeDrawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHomeDrawerLayout == null) {
        break missingId;
      }
      id = R.id.rl_home_fragment;
      FragmentContainerView rlHomeFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (rlHomeFragment == null) {
        break missingId;
      }
      id = R.id.rl_home_left_slide;
      ImageView rlHomeLeftSlide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rlHomeLeftSlide == null) {
        break missingId;
      }
      id = R.id.rl_home_nav_view;
      NavigationView rlHomeNavView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (rlHomeNavView == null) {
        break missingId;
      }

      // This is the root itself, cast with no lookup or null check. A root of another class throws
      // ClassCastException here, after six lookups have already succeeded.
      RelativeLayout rlHomeser = (RelativeLayout) rootView;

      id = R.id.rl_second_fragment;
      FragmentContainerView rlSecondFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (rlSecondFragment == null) {
        break missingId;
      }
      id = R.id.rl_toolbar;
      Toolbar rlToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // rlHomeser fills both the root parameter and its own field.
      return new DrawerNavBinding(rlHomeser, ivIconTl, partInput,
          rlHomeDrawerLayout, rlHomeFragment, rlHomeLeftSlide, rlHomeNavView, rlHomeser,
          rlSecondFragment, rlToolbar, tvToolbarTitle);
    }
    // Example: if rl_toolbar is missing, the seven lookups before it succeeded and id holds
    // R.id.rl_toolbar. The message ends in id/rl_toolbar, and tv_toolbar_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
