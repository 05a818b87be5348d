package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_chat_setting: the views its screens look up, each required by bind.
 */
public final class ActivityChatSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View navigationView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView btnMenu;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip.UserIdentityContainerView viewUserIdentityContainer;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvCoins;

  private ActivityChatSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View navigationView, @NonNull ImageView ivAvatar, @NonNull ConstraintLayout layoutHeader, @NonNull DrawerLayout drawerLayout, @NonNull ConstraintLayout toolBar, @NonNull ConstraintLayout layoutContent, @NonNull TextView btnVip, @NonNull TextView btnSearch, @NonNull TextView btnMenu, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip.UserIdentityContainerView viewUserIdentityContainer, @NonNull TextView tvLevel, @NonNull TextView tvCoins) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.ivAvatar = ivAvatar;
    this.layoutHeader = layoutHeader;
    this.drawerLayout = drawerLayout;
    this.toolBar = toolBar;
    this.layoutContent = layoutContent;
    this.btnVip = btnVip;
    this.btnSearch = btnSearch;
    this.btnMenu = btnMenu;
    this.viewUserIdentityContainer = viewUserIdentityContainer;
    this.tvLevel = tvLevel;
    this.tvCoins = tvCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navigationView;
      View navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.btnVip;
      TextView btnVip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      TextView btnSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      TextView btnMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.viewUserIdentityContainer;
      org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip.UserIdentityContainerView viewUserIdentityContainer = (org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip.UserIdentityContainerView) ViewBindings.findChildViewById(rootView, id);
      if (viewUserIdentityContainer == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      return new ActivityChatSettingBinding((ConstraintLayout) rootView, navigationView, ivAvatar, layoutHeader, drawerLayout, toolBar, layoutContent, btnVip, btnSearch, btnMenu, viewUserIdentityContainer, tvLevel, tvCoins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
