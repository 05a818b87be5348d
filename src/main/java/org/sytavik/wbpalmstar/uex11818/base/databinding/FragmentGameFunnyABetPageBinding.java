package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.CountDownTimerView;

/**
 * Binding for R.layout.fragment_game_funny_a_bet_page: the views its screens look up, each required by bind.
 */
public final class FragmentGameFunnyABetPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoTitleBarView titleBarView;

  @NonNull
  public final TextView tvWinAmount;

  @NonNull
  public final TextView tvBetAmount;

  @NonNull
  public final CountDownTimerView countDownTimerView;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.ExtendableMenuButton menuButton;

  @NonNull
  public final View menuOverlayFirst;

  @NonNull
  public final View menuOverlaySecond;

  @NonNull
  public final View menuOverlayThird;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoResultView resultView;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoBetView betView;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoChipAnimView chipAnimView;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.chip_b_type.TelteVoBBottomBarView bottomBarView;

  @NonNull
  public final ConstraintLayout resultContainerLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView winEffectImageView;

  @NonNull
  public final View betBackgroundView;

  @NonNull
  public final ImageView roadImageView;

  @NonNull
  public final ImageView ivFunnyBetWinEffect;

  @NonNull
  public final View betContentView;

  @NonNull
  public final View dtBottomAnchorView;

  @NonNull
  public final View dtTopAnchorView;

  @NonNull
  public final View betAreaView;

  @NonNull
  public final View bottomAnchorView;

  @NonNull
  public final View topAnchorView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView buttonSpace;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final View dtTimerContainer;

  @NonNull
  public final View timerContainer;

  @NonNull
  public final RelativeLayout rlFunnyBetResultAnimLayout;

  private FragmentGameFunnyABetPageBinding(@NonNull ConstraintLayout rootView, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoTitleBarView titleBarView, @NonNull TextView tvWinAmount, @NonNull TextView tvBetAmount, @NonNull CountDownTimerView countDownTimerView, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.ExtendableMenuButton menuButton, @NonNull View menuOverlayFirst, @NonNull View menuOverlaySecond, @NonNull View menuOverlayThird, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoResultView resultView, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoBetView betView, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoChipAnimView chipAnimView, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.chip_b_type.TelteVoBBottomBarView bottomBarView, @NonNull ConstraintLayout resultContainerLayout, @NonNull TextView tvBalance, @NonNull TextView tvTimer, @NonNull ConstraintLayout rootLayout, @NonNull ImageView winEffectImageView, @NonNull View betBackgroundView, @NonNull ImageView roadImageView, @NonNull ImageView ivFunnyBetWinEffect, @NonNull View betContentView, @NonNull View dtBottomAnchorView, @NonNull View dtTopAnchorView, @NonNull View betAreaView, @NonNull View bottomAnchorView, @NonNull View topAnchorView, @NonNull TextView actionButton, @NonNull TextView buttonSpace, @NonNull ConstraintLayout infoLayout, @NonNull View dtTimerContainer, @NonNull View timerContainer, @NonNull RelativeLayout rlFunnyBetResultAnimLayout) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvWinAmount = tvWinAmount;
    this.tvBetAmount = tvBetAmount;
    this.countDownTimerView = countDownTimerView;
    this.menuButton = menuButton;
    this.menuOverlayFirst = menuOverlayFirst;
    this.menuOverlaySecond = menuOverlaySecond;
    this.menuOverlayThird = menuOverlayThird;
    this.resultView = resultView;
    this.betView = betView;
    this.chipAnimView = chipAnimView;
    this.bottomBarView = bottomBarView;
    this.resultContainerLayout = resultContainerLayout;
    this.tvBalance = tvBalance;
    this.tvTimer = tvTimer;
    this.rootLayout = rootLayout;
    this.winEffectImageView = winEffectImageView;
    this.betBackgroundView = betBackgroundView;
    this.roadImageView = roadImageView;
    this.ivFunnyBetWinEffect = ivFunnyBetWinEffect;
    this.betContentView = betContentView;
    this.dtBottomAnchorView = dtBottomAnchorView;
    this.dtTopAnchorView = dtTopAnchorView;
    this.betAreaView = betAreaView;
    this.bottomAnchorView = bottomAnchorView;
    this.topAnchorView = topAnchorView;
    this.actionButton = actionButton;
    this.buttonSpace = buttonSpace;
    this.infoLayout = infoLayout;
    this.dtTimerContainer = dtTimerContainer;
    this.timerContainer = timerContainer;
    this.rlFunnyBetResultAnimLayout = rlFunnyBetResultAnimLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameFunnyABetPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameFunnyABetPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_funny_a_bet_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameFunnyABetPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleBarView;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoTitleBarView titleBarView = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoTitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tvWinAmount;
      TextView tvWinAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinAmount == null) {
        break missingId;
      }

      id = R.id.tvBetAmount;
      TextView tvBetAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmount == null) {
        break missingId;
      }

      id = R.id.countDownTimerView;
      CountDownTimerView countDownTimerView = (CountDownTimerView) ViewBindings.findChildViewById(rootView, id);
      if (countDownTimerView == null) {
        break missingId;
      }

      id = R.id.menuButton;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.ExtendableMenuButton menuButton = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.ExtendableMenuButton) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.menuOverlayFirst;
      View menuOverlayFirst = ViewBindings.findChildViewById(rootView, id);
      if (menuOverlayFirst == null) {
        break missingId;
      }

      id = R.id.menuOverlaySecond;
      View menuOverlaySecond = ViewBindings.findChildViewById(rootView, id);
      if (menuOverlaySecond == null) {
        break missingId;
      }

      id = R.id.menuOverlayThird;
      View menuOverlayThird = ViewBindings.findChildViewById(rootView, id);
      if (menuOverlayThird == null) {
        break missingId;
      }

      id = R.id.resultView;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoResultView resultView = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoResultView) ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.betView;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoBetView betView = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoBetView) ViewBindings.findChildViewById(rootView, id);
      if (betView == null) {
        break missingId;
      }

      id = R.id.chipAnimView;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoChipAnimView chipAnimView = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoChipAnimView) ViewBindings.findChildViewById(rootView, id);
      if (chipAnimView == null) {
        break missingId;
      }

      id = R.id.bottomBarView;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.chip_b_type.TelteVoBBottomBarView bottomBarView = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.chip_b_type.TelteVoBBottomBarView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarView == null) {
        break missingId;
      }

      id = R.id.resultContainerLayout;
      ConstraintLayout resultContainerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (resultContainerLayout == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.winEffectImageView;
      ImageView winEffectImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (winEffectImageView == null) {
        break missingId;
      }

      id = R.id.betBackgroundView;
      View betBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (betBackgroundView == null) {
        break missingId;
      }

      id = R.id.roadImageView;
      ImageView roadImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roadImageView == null) {
        break missingId;
      }

      id = R.id.ivFunnyBetWinEffect;
      ImageView ivFunnyBetWinEffect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFunnyBetWinEffect == null) {
        break missingId;
      }

      id = R.id.betContentView;
      View betContentView = ViewBindings.findChildViewById(rootView, id);
      if (betContentView == null) {
        break missingId;
      }

      id = R.id.dtBottomAnchorView;
      View dtBottomAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (dtBottomAnchorView == null) {
        break missingId;
      }

      id = R.id.dtTopAnchorView;
      View dtTopAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (dtTopAnchorView == null) {
        break missingId;
      }

      id = R.id.betAreaView;
      View betAreaView = ViewBindings.findChildViewById(rootView, id);
      if (betAreaView == null) {
        break missingId;
      }

      id = R.id.bottomAnchorView;
      View bottomAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomAnchorView == null) {
        break missingId;
      }

      id = R.id.topAnchorView;
      View topAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (topAnchorView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      TextView actionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.buttonSpace;
      TextView buttonSpace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonSpace == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.dtTimerContainer;
      View dtTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dtTimerContainer == null) {
        break missingId;
      }

      id = R.id.timerContainer;
      View timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.rlFunnyBetResultAnimLayout;
      RelativeLayout rlFunnyBetResultAnimLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFunnyBetResultAnimLayout == null) {
        break missingId;
      }

      return new FragmentGameFunnyABetPageBinding((ConstraintLayout) rootView, titleBarView, tvWinAmount, tvBetAmount, countDownTimerView, menuButton, menuOverlayFirst, menuOverlaySecond, menuOverlayThird, resultView, betView, chipAnimView, bottomBarView, resultContainerLayout, tvBalance, tvTimer, rootLayout, winEffectImageView, betBackgroundView, roadImageView, ivFunnyBetWinEffect, betContentView, dtBottomAnchorView, dtTopAnchorView, betAreaView, bottomAnchorView, topAnchorView, actionButton, buttonSpace, infoLayout, dtTimerContainer, timerContainer, rlFunnyBetResultAnimLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
