package org.sytavik.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.GameListView;

/**
 * Binding for R.layout.activity_custom_web: the views its screens look up, each required by bind.
 */
public final class ActivityCustomWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameListView gameListView;

  @NonNull
  public final FragmentContainerView fragmentGameList;

  @NonNull
  public final WebView webView;

  @NonNull
  public final View fragmentBottom;

  @NonNull
  public final DrawerLayout drawerContainer;

  @NonNull
  public final View navigationView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivBanner;

  private ActivityCustomWebBinding(@NonNull ConstraintLayout rootView, @NonNull GameListView gameListView, @NonNull FragmentContainerView fragmentGameList, @NonNull WebView webView, @NonNull View fragmentBottom, @NonNull DrawerLayout drawerContainer, @NonNull View navigationView, @NonNull ImageView ivLogo, @NonNull TextView tvTitle, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.gameListView = gameListView;
    this.fragmentGameList = fragmentGameList;
    this.webView = webView;
    this.fragmentBottom = fragmentBottom;
    this.drawerContainer = drawerContainer;
    this.navigationView = navigationView;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gameListView;
      GameListView gameListView = (GameListView) ViewBindings.findChildViewById(rootView, id);
      if (gameListView == null) {
        break missingId;
      }

      id = R.id.fragmentGameList;
      FragmentContainerView fragmentGameList = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentGameList == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.fragmentBottom;
      View fragmentBottom = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBottom == null) {
        break missingId;
      }

      id = R.id.drawerContainer;
      DrawerLayout drawerContainer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerContainer == null) {
        break missingId;
      }

      id = R.id.navigationView;
      View navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      return new ActivityCustomWebBinding((ConstraintLayout) rootView, gameListView, fragmentGameList, webView, fragmentBottom, drawerContainer, navigationView, ivLogo, tvTitle, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
