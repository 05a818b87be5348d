package app.ui.gamebet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.ExtendableMenuButton;

/**
 * Binding for R.layout.fragment_game_funny_b_bet_page: the views its screens look up, each required by bind.
 */
public final class FragmentGameFunnyBBetPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoTitleBarView funnyTitleBar;

  @NonNull
  public final TextView tvFunnyBetTitle;

  @NonNull
  public final TextView tvFunnyWinAmount;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.CountDownTimerView countDownTimer;

  @NonNull
  public final ExtendableMenuButton extendableMenuButton;

  @NonNull
  public final ConstraintLayout vNavCoinBar;

  @NonNull
  public final ConstraintLayout vBetLeftBar;

  @NonNull
  public final ConstraintLayout vBetRightBar;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoResultView funnyResultView;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoBetView funnyBetView;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoChipAnimView prinoTiaAnimView;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.chip_b_type.TelteVoBBottomBarView funnyBottomBar;

  @NonNull
  public final RelativeLayout rlFunnyBetAnimLayout;

  @NonNull
  public final TextView tvFunnyTime;

  @NonNull
  public final TextView tvFunnyRound;

  @NonNull
  public final ConstraintLayout clFunnyBWinLayout;

  @NonNull
  public final ImageView ivFunnyBetImage;

  @NonNull
  public final View vFunnyBBetBackground;

  @NonNull
  public final ImageView ivFunnyBetBackground;

  @NonNull
  public final ConstraintLayout clFunnyBBetResultLayout;

  @NonNull
  public final View vRoadMap;

  @NonNull
  public final ImageView ivFunnyBetWinEffect;

  @NonNull
  public final ConstraintLayout vFunnyBetContent;

  @NonNull
  public final View vDtTrailAnchor;

  @NonNull
  public final View vDtLeadAnchor;

  @NonNull
  public final ConstraintLayout vFunnyBetArea;

  @NonNull
  public final View vDefaultTrailAnchor;

  @NonNull
  public final View vDefaultLeadAnchor;

  @NonNull
  public final View vK3FscAnchor;

  @NonNull
  public final View vCountDownDtAnchor;

  @NonNull
  public final View vCountDownAnchor;

  @NonNull
  public final Space spaceRoadMap;

  @NonNull
  public final View vFunnyBottomPanel;

  @NonNull
  public final RelativeLayout rlFunnyBetResultAnimLayout;

  private FragmentGameFunnyBBetPageBinding(@NonNull ConstraintLayout rootView, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoTitleBarView funnyTitleBar, @NonNull TextView tvFunnyBetTitle, @NonNull TextView tvFunnyWinAmount, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.CountDownTimerView countDownTimer, @NonNull ExtendableMenuButton extendableMenuButton, @NonNull ConstraintLayout vNavCoinBar, @NonNull ConstraintLayout vBetLeftBar, @NonNull ConstraintLayout vBetRightBar, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoResultView funnyResultView, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoBetView funnyBetView, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoChipAnimView prinoTiaAnimView, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.chip_b_type.TelteVoBBottomBarView funnyBottomBar, @NonNull RelativeLayout rlFunnyBetAnimLayout, @NonNull TextView tvFunnyTime, @NonNull TextView tvFunnyRound, @NonNull ConstraintLayout clFunnyBWinLayout, @NonNull ImageView ivFunnyBetImage, @NonNull View vFunnyBBetBackground, @NonNull ImageView ivFunnyBetBackground, @NonNull ConstraintLayout clFunnyBBetResultLayout, @NonNull View vRoadMap, @NonNull ImageView ivFunnyBetWinEffect, @NonNull ConstraintLayout vFunnyBetContent, @NonNull View vDtTrailAnchor, @NonNull View vDtLeadAnchor, @NonNull ConstraintLayout vFunnyBetArea, @NonNull View vDefaultTrailAnchor, @NonNull View vDefaultLeadAnchor, @NonNull View vK3FscAnchor, @NonNull View vCountDownDtAnchor, @NonNull View vCountDownAnchor, @NonNull Space spaceRoadMap, @NonNull View vFunnyBottomPanel, @NonNull RelativeLayout rlFunnyBetResultAnimLayout) {
    this.rootView = rootView;
    this.funnyTitleBar = funnyTitleBar;
    this.tvFunnyBetTitle = tvFunnyBetTitle;
    this.tvFunnyWinAmount = tvFunnyWinAmount;
    this.countDownTimer = countDownTimer;
    this.extendableMenuButton = extendableMenuButton;
    this.vNavCoinBar = vNavCoinBar;
    this.vBetLeftBar = vBetLeftBar;
    this.vBetRightBar = vBetRightBar;
    this.funnyResultView = funnyResultView;
    this.funnyBetView = funnyBetView;
    this.prinoTiaAnimView = prinoTiaAnimView;
    this.funnyBottomBar = funnyBottomBar;
    this.rlFunnyBetAnimLayout = rlFunnyBetAnimLayout;
    this.tvFunnyTime = tvFunnyTime;
    this.tvFunnyRound = tvFunnyRound;
    this.clFunnyBWinLayout = clFunnyBWinLayout;
    this.ivFunnyBetImage = ivFunnyBetImage;
    this.vFunnyBBetBackground = vFunnyBBetBackground;
    this.ivFunnyBetBackground = ivFunnyBetBackground;
    this.clFunnyBBetResultLayout = clFunnyBBetResultLayout;
    this.vRoadMap = vRoadMap;
    this.ivFunnyBetWinEffect = ivFunnyBetWinEffect;
    this.vFunnyBetContent = vFunnyBetContent;
    this.vDtTrailAnchor = vDtTrailAnchor;
    this.vDtLeadAnchor = vDtLeadAnchor;
    this.vFunnyBetArea = vFunnyBetArea;
    this.vDefaultTrailAnchor = vDefaultTrailAnchor;
    this.vDefaultLeadAnchor = vDefaultLeadAnchor;
    this.vK3FscAnchor = vK3FscAnchor;
    this.vCountDownDtAnchor = vCountDownDtAnchor;
    this.vCountDownAnchor = vCountDownAnchor;
    this.spaceRoadMap = spaceRoadMap;
    this.vFunnyBottomPanel = vFunnyBottomPanel;
    this.rlFunnyBetResultAnimLayout = rlFunnyBetResultAnimLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameFunnyBBetPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameFunnyBBetPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_funny_b_bet_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameFunnyBBetPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.funnyTitleBar;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoTitleBarView funnyTitleBar = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoTitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (funnyTitleBar == null) {
        break missingId;
      }

      id = R.id.tvFunnyBetTitle;
      TextView tvFunnyBetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFunnyBetTitle == null) {
        break missingId;
      }

      id = R.id.tvFunnyWinAmount;
      TextView tvFunnyWinAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFunnyWinAmount == null) {
        break missingId;
      }

      id = R.id.countDownTimer;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.CountDownTimerView countDownTimer = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.CountDownTimerView) ViewBindings.findChildViewById(rootView, id);
      if (countDownTimer == null) {
        break missingId;
      }

      id = R.id.extendableMenuButton;
      ExtendableMenuButton extendableMenuButton = (ExtendableMenuButton) ViewBindings.findChildViewById(rootView, id);
      if (extendableMenuButton == null) {
        break missingId;
      }

      id = R.id.vNavCoinBar;
      ConstraintLayout vNavCoinBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vNavCoinBar == null) {
        break missingId;
      }

      id = R.id.vBetLeftBar;
      ConstraintLayout vBetLeftBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vBetLeftBar == null) {
        break missingId;
      }

      id = R.id.vBetRightBar;
      ConstraintLayout vBetRightBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vBetRightBar == null) {
        break missingId;
      }

      id = R.id.funnyResultView;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoResultView funnyResultView = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoResultView) ViewBindings.findChildViewById(rootView, id);
      if (funnyResultView == null) {
        break missingId;
      }

      id = R.id.funnyBetView;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoBetView funnyBetView = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoBetView) ViewBindings.findChildViewById(rootView, id);
      if (funnyBetView == null) {
        break missingId;
      }

      id = R.id.prinoTiaAnimView;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoChipAnimView prinoTiaAnimView = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoChipAnimView) ViewBindings.findChildViewById(rootView, id);
      if (prinoTiaAnimView == null) {
        break missingId;
      }

      id = R.id.funnyBottomBar;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.chip_b_type.TelteVoBBottomBarView funnyBottomBar = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.chip_b_type.TelteVoBBottomBarView) ViewBindings.findChildViewById(rootView, id);
      if (funnyBottomBar == null) {
        break missingId;
      }

      id = R.id.rlFunnyBetAnimLayout;
      RelativeLayout rlFunnyBetAnimLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFunnyBetAnimLayout == null) {
        break missingId;
      }

      id = R.id.tvFunnyTime;
      TextView tvFunnyTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFunnyTime == null) {
        break missingId;
      }

      id = R.id.tvFunnyRound;
      TextView tvFunnyRound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFunnyRound == null) {
        break missingId;
      }

      id = R.id.clFunnyBWinLayout;
      ConstraintLayout clFunnyBWinLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFunnyBWinLayout == null) {
        break missingId;
      }

      id = R.id.ivFunnyBetImage;
      ImageView ivFunnyBetImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFunnyBetImage == null) {
        break missingId;
      }

      id = R.id.vFunnyBBetBackground;
      View vFunnyBBetBackground = ViewBindings.findChildViewById(rootView, id);
      if (vFunnyBBetBackground == null) {
        break missingId;
      }

      id = R.id.ivFunnyBetBackground;
      ImageView ivFunnyBetBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFunnyBetBackground == null) {
        break missingId;
      }

      id = R.id.clFunnyBBetResultLayout;
      ConstraintLayout clFunnyBBetResultLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFunnyBBetResultLayout == null) {
        break missingId;
      }

      id = R.id.vRoadMap;
      View vRoadMap = ViewBindings.findChildViewById(rootView, id);
      if (vRoadMap == null) {
        break missingId;
      }

      id = R.id.ivFunnyBetWinEffect;
      ImageView ivFunnyBetWinEffect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFunnyBetWinEffect == null) {
        break missingId;
      }

      id = R.id.vFunnyBetContent;
      ConstraintLayout vFunnyBetContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vFunnyBetContent == null) {
        break missingId;
      }

      id = R.id.vDtTrailAnchor;
      View vDtTrailAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vDtTrailAnchor == null) {
        break missingId;
      }

      id = R.id.vDtLeadAnchor;
      View vDtLeadAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vDtLeadAnchor == null) {
        break missingId;
      }

      id = R.id.vFunnyBetArea;
      ConstraintLayout vFunnyBetArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vFunnyBetArea == null) {
        break missingId;
      }

      id = R.id.vDefaultTrailAnchor;
      View vDefaultTrailAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vDefaultTrailAnchor == null) {
        break missingId;
      }

      id = R.id.vDefaultLeadAnchor;
      View vDefaultLeadAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vDefaultLeadAnchor == null) {
        break missingId;
      }

      id = R.id.vK3FscAnchor;
      View vK3FscAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vK3FscAnchor == null) {
        break missingId;
      }

      id = R.id.vCountDownDtAnchor;
      View vCountDownDtAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vCountDownDtAnchor == null) {
        break missingId;
      }

      id = R.id.vCountDownAnchor;
      View vCountDownAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vCountDownAnchor == null) {
        break missingId;
      }

      id = R.id.spaceRoadMap;
      Space spaceRoadMap = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceRoadMap == null) {
        break missingId;
      }

      id = R.id.vFunnyBottomPanel;
      View vFunnyBottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (vFunnyBottomPanel == null) {
        break missingId;
      }

      id = R.id.rlFunnyBetResultAnimLayout;
      RelativeLayout rlFunnyBetResultAnimLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFunnyBetResultAnimLayout == null) {
        break missingId;
      }

      return new FragmentGameFunnyBBetPageBinding((ConstraintLayout) rootView, funnyTitleBar, tvFunnyBetTitle, tvFunnyWinAmount, countDownTimer, extendableMenuButton, vNavCoinBar, vBetLeftBar, vBetRightBar, funnyResultView, funnyBetView, prinoTiaAnimView, funnyBottomBar, rlFunnyBetAnimLayout, tvFunnyTime, tvFunnyRound, clFunnyBWinLayout, ivFunnyBetImage, vFunnyBBetBackground, ivFunnyBetBackground, clFunnyBBetResultLayout, vRoadMap, ivFunnyBetWinEffect, vFunnyBetContent, vDtTrailAnchor, vDtLeadAnchor, vFunnyBetArea, vDefaultTrailAnchor, vDefaultLeadAnchor, vK3FscAnchor, vCountDownDtAnchor, vCountDownAnchor, spaceRoadMap, vFunnyBottomPanel, rlFunnyBetResultAnimLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
