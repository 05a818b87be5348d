package org.sytavik.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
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
 * Binding for R.layout.fragment_nav_mine: the views its screens look up, each required by bind.
 */
public final class FragmentNavMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainContentLayout;

  @NonNull
  public final ImageView ivAgentEnter;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TextView clProfileBar88PayBtn;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout middleBar;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final View navigationView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.IndependentSpriteAnimationView spriteAnimation;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.IndependentSpriteAnimationView confettiAnimation;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.common.component.TimingRedEnpCountDownTimer countdownView;

  @NonNull
  public final DrawerLayout mainDrawer;

  private FragmentNavMineBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainContentLayout, @NonNull ImageView ivAgentEnter, @NonNull RecyclerView menuList, @NonNull TextView clProfileBar88PayBtn, @NonNull ConstraintLayout infoLayout, @NonNull ConstraintLayout middleBar, @NonNull ConstraintLayout bottomBar, @NonNull View navigationView, @NonNull FrameLayout fragmentContainer, @NonNull org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.IndependentSpriteAnimationView spriteAnimation, @NonNull org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.IndependentSpriteAnimationView confettiAnimation, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.common.component.TimingRedEnpCountDownTimer countdownView, @NonNull DrawerLayout mainDrawer) {
    this.rootView = rootView;
    this.mainContentLayout = mainContentLayout;
    this.ivAgentEnter = ivAgentEnter;
    this.menuList = menuList;
    this.clProfileBar88PayBtn = clProfileBar88PayBtn;
    this.infoLayout = infoLayout;
    this.middleBar = middleBar;
    this.bottomBar = bottomBar;
    this.navigationView = navigationView;
    this.fragmentContainer = fragmentContainer;
    this.spriteAnimation = spriteAnimation;
    this.confettiAnimation = confettiAnimation;
    this.countdownView = countdownView;
    this.mainDrawer = mainDrawer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nav_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainContentLayout;
      ConstraintLayout mainContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.ivAgentEnter;
      ImageView ivAgentEnter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAgentEnter == null) {
        break missingId;
      }

      id = R.id.menuList;
      RecyclerView menuList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.clProfileBar88PayBtn;
      TextView clProfileBar88PayBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clProfileBar88PayBtn == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.middleBar;
      ConstraintLayout middleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (middleBar == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.navigationView;
      View navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.spriteAnimation;
      org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.IndependentSpriteAnimationView spriteAnimation = (org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.IndependentSpriteAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (spriteAnimation == null) {
        break missingId;
      }

      id = R.id.confettiAnimation;
      org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.IndependentSpriteAnimationView confettiAnimation = (org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.IndependentSpriteAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (confettiAnimation == null) {
        break missingId;
      }

      id = R.id.countdownView;
      org.sytavik.wbpalmstar.uex11818.base.ui.common.component.TimingRedEnpCountDownTimer countdownView = (org.sytavik.wbpalmstar.uex11818.base.ui.common.component.TimingRedEnpCountDownTimer) ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.mainDrawer;
      DrawerLayout mainDrawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainDrawer == null) {
        break missingId;
      }

      return new FragmentNavMineBinding((ConstraintLayout) rootView, mainContentLayout, ivAgentEnter, menuList, clProfileBar88PayBtn, infoLayout, middleBar, bottomBar, navigationView, fragmentContainer, spriteAnimation, confettiAnimation, countdownView, mainDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
