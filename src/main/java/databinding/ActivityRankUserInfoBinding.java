package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_rank_user_info: the views its screens look up, each required by bind.
 */
public final class ActivityRankUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout menuContent;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnMenu;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip.UserIdentityContainerView userIdentityView;

  @NonNull
  public final TextView tvBalance;

  private ActivityRankUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull ConstraintLayout menuContent, @NonNull RecyclerView rvGames, @NonNull TextView btnBack, @NonNull TextView btnMenu, @NonNull ConstraintLayout toolBar, @NonNull ImageView ivHeader, @NonNull TextView tvNickName, @NonNull TextView tvUserName, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip.UserIdentityContainerView userIdentityView, @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.menuContent = menuContent;
    this.rvGames = rvGames;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.toolBar = toolBar;
    this.ivHeader = ivHeader;
    this.tvNickName = tvNickName;
    this.tvUserName = tvUserName;
    this.userIdentityView = userIdentityView;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rank_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.menuContent;
      ConstraintLayout menuContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuContent == null) {
        break missingId;
      }

      id = R.id.rvGames;
      RecyclerView rvGames = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.btnBack;
      TextView btnBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      TextView btnMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userIdentityView;
      org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip.UserIdentityContainerView userIdentityView = (org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip.UserIdentityContainerView) ViewBindings.findChildViewById(rootView, id);
      if (userIdentityView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      return new ActivityRankUserInfoBinding((ConstraintLayout) rootView, drawerLayout, menuContent, rvGames, btnBack, btnMenu, toolBar, ivHeader, tvNickName, tvUserName, userIdentityView, tvBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
