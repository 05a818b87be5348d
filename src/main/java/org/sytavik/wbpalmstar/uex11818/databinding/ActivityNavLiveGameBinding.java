package org.sytavik.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.card.MaterialCardView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.scroll_view.LockableNestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_nav_live_game: the views its screens look up, each required by bind.
 */
public final class ActivityNavLiveGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerBet;

  @NonNull
  public final LockableNestedScrollView scrollView;

  @NonNull
  public final FragmentContainerView containerLotteryHistory;

  @NonNull
  public final FrameLayout containerGameRule;

  @NonNull
  public final FragmentContainerView containerTopInfo;

  @NonNull
  public final RecyclerView rvPlayCateTab;

  @NonNull
  public final FragmentContainerView containerPlayCate;

  @NonNull
  public final CardView cvPlayCateTab;

  @NonNull
  public final MaterialCardView cvGameArea;

  @NonNull
  public final FrameLayout containerGameMenu;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout layoutGameMenu;

  @NonNull
  public final FragmentContainerView containerToolbar;

  @NonNull
  public final FragmentContainerView containerJackpotHistory;

  @NonNull
  public final View gameLobbyFragment;

  private ActivityNavLiveGameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout containerBet, @NonNull LockableNestedScrollView scrollView, @NonNull FragmentContainerView containerLotteryHistory, @NonNull FrameLayout containerGameRule, @NonNull FragmentContainerView containerTopInfo, @NonNull RecyclerView rvPlayCateTab, @NonNull FragmentContainerView containerPlayCate, @NonNull CardView cvPlayCateTab, @NonNull MaterialCardView cvGameArea, @NonNull FrameLayout containerGameMenu, @NonNull DrawerLayout drawerLayout, @NonNull ConstraintLayout layoutGameMenu, @NonNull FragmentContainerView containerToolbar, @NonNull FragmentContainerView containerJackpotHistory, @NonNull View gameLobbyFragment) {
    this.rootView = rootView;
    this.containerBet = containerBet;
    this.scrollView = scrollView;
    this.containerLotteryHistory = containerLotteryHistory;
    this.containerGameRule = containerGameRule;
    this.containerTopInfo = containerTopInfo;
    this.rvPlayCateTab = rvPlayCateTab;
    this.containerPlayCate = containerPlayCate;
    this.cvPlayCateTab = cvPlayCateTab;
    this.cvGameArea = cvGameArea;
    this.containerGameMenu = containerGameMenu;
    this.drawerLayout = drawerLayout;
    this.layoutGameMenu = layoutGameMenu;
    this.containerToolbar = containerToolbar;
    this.containerJackpotHistory = containerJackpotHistory;
    this.gameLobbyFragment = gameLobbyFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavLiveGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavLiveGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nav_live_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavLiveGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerBet;
      FrameLayout containerBet = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerBet == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LockableNestedScrollView scrollView = (LockableNestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.containerLotteryHistory;
      FragmentContainerView containerLotteryHistory = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerLotteryHistory == null) {
        break missingId;
      }

      id = R.id.containerGameRule;
      FrameLayout containerGameRule = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerGameRule == null) {
        break missingId;
      }

      id = R.id.containerTopInfo;
      FragmentContainerView containerTopInfo = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerTopInfo == null) {
        break missingId;
      }

      id = R.id.rvPlayCateTab;
      RecyclerView rvPlayCateTab = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPlayCateTab == null) {
        break missingId;
      }

      id = R.id.containerPlayCate;
      FragmentContainerView containerPlayCate = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerPlayCate == null) {
        break missingId;
      }

      id = R.id.cvPlayCateTab;
      CardView cvPlayCateTab = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPlayCateTab == null) {
        break missingId;
      }

      id = R.id.cvGameArea;
      MaterialCardView cvGameArea = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvGameArea == null) {
        break missingId;
      }

      id = R.id.containerGameMenu;
      FrameLayout containerGameMenu = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerGameMenu == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.layoutGameMenu;
      ConstraintLayout layoutGameMenu = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGameMenu == null) {
        break missingId;
      }

      id = R.id.containerToolbar;
      FragmentContainerView containerToolbar = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.containerJackpotHistory;
      FragmentContainerView containerJackpotHistory = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerJackpotHistory == null) {
        break missingId;
      }

      id = R.id.gameLobbyFragment;
      View gameLobbyFragment = ViewBindings.findChildViewById(rootView, id);
      if (gameLobbyFragment == null) {
        break missingId;
      }

      return new ActivityNavLiveGameBinding((ConstraintLayout) rootView, containerBet, scrollView, containerLotteryHistory, containerGameRule, containerTopInfo, rvPlayCateTab, containerPlayCate, cvPlayCateTab, cvGameArea, containerGameMenu, drawerLayout, layoutGameMenu, containerToolbar, containerJackpotHistory, gameLobbyFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
