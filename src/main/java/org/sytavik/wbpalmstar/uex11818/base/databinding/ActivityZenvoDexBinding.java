package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.third_game.MovableLayout;

/**
 * Binding for R.layout.activity_zenvo_dex: the views its screens look up, each required by bind.
 */
public final class ActivityZenvoDexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final MovableLayout mlRouterMenu;

  @NonNull
  public final ImageView ivRouterMenu;

  @NonNull
  public final ConstraintLayout clRouterContent;

  @NonNull
  public final ImageView ivRouterBg;

  @NonNull
  public final ImageView ivRouterDeposit;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final ImageView ivRouterBack;

  @NonNull
  public final FrameLayout containerRouterMenu;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final View vDivider;

  @NonNull
  public final TextView tvRegister;

  private ActivityZenvoDexBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView, @NonNull MovableLayout mlRouterMenu, @NonNull ImageView ivRouterMenu, @NonNull ConstraintLayout clRouterContent, @NonNull ImageView ivRouterBg, @NonNull ImageView ivRouterDeposit, @NonNull TextView tvDeposit, @NonNull ImageView ivRouterBack, @NonNull FrameLayout containerRouterMenu, @NonNull ConstraintLayout clTopBar, @NonNull ImageView ivClose, @NonNull ImageView ivLogo, @NonNull TextView tvLogin, @NonNull View vDivider, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.webView = webView;
    this.mlRouterMenu = mlRouterMenu;
    this.ivRouterMenu = ivRouterMenu;
    this.clRouterContent = clRouterContent;
    this.ivRouterBg = ivRouterBg;
    this.ivRouterDeposit = ivRouterDeposit;
    this.tvDeposit = tvDeposit;
    this.ivRouterBack = ivRouterBack;
    this.containerRouterMenu = containerRouterMenu;
    this.clTopBar = clTopBar;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.tvLogin = tvLogin;
    this.vDivider = vDivider;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenvoDexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenvoDexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zenvo_dex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenvoDexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.mlRouterMenu;
      MovableLayout mlRouterMenu = ViewBindings.findChildViewById(rootView, id);
      if (mlRouterMenu == null) {
        break missingId;
      }

      id = R.id.ivRouterMenu;
      ImageView ivRouterMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRouterMenu == null) {
        break missingId;
      }

      id = R.id.clRouterContent;
      ConstraintLayout clRouterContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRouterContent == null) {
        break missingId;
      }

      id = R.id.ivRouterBg;
      ImageView ivRouterBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRouterBg == null) {
        break missingId;
      }

      id = R.id.ivRouterDeposit;
      ImageView ivRouterDeposit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRouterDeposit == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      TextView tvDeposit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.ivRouterBack;
      ImageView ivRouterBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRouterBack == null) {
        break missingId;
      }

      id = R.id.containerRouterMenu;
      FrameLayout containerRouterMenu = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerRouterMenu == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      return new ActivityZenvoDexBinding((ConstraintLayout) rootView, webView, mlRouterMenu, ivRouterMenu, clRouterContent, ivRouterBg, ivRouterDeposit, tvDeposit, ivRouterBack, containerRouterMenu, clTopBar, ivClose, ivLogo, tvLogin, vDivider, tvRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
