package org.sytavik.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.scroll_view.LockableNestedScrollView;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.GameListView;

/**
 * Binding for R.layout.fragment_vietnam_bet_page: the views its screens look up, each required by bind.
 */
public final class FragmentVietnamBetPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout betTypeContainer;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final RadioButton rbNumberBet;

  @NonNull
  public final RadioButton rbInputBet;

  @NonNull
  public final RadioButton rbFastBet;

  @NonNull
  public final RadioButton rbFunBet;

  @NonNull
  public final FragmentVietnamBetPageBetPanelBinding betPanel;

  @NonNull
  public final TextView tvSubPlay;

  @NonNull
  public final FragmentContainerView topInfoFragment;

  @NonNull
  public final FragmentContainerView lotteryHistoryFragment;

  @NonNull
  public final LockableNestedScrollView scrollView;

  @NonNull
  public final View statusBarSpace;

  @NonNull
  public final TextView tvOddNew;

  @NonNull
  public final GameListView vietnamRuleGameListView;

  @NonNull
  public final ConstraintLayout subPlayLayout;

  @NonNull
  public final TextView tvFastBetCount;

  @NonNull
  public final ImageView ivSubPlayArrow;

  @NonNull
  public final TextView tvOdd;

  @NonNull
  public final RadioGroup rgBetType;

  @NonNull
  public final ConstraintLayout betTypeLayout;

  @NonNull
  public final View betTypeDivider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout betZoneLayout;

  @NonNull
  public final ConstraintLayout layoutNormalInfo;

  @NonNull
  public final ConstraintLayout layoutFunInfo;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivBetTips;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivChatDot;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final View gameLobbyFragment;

  @NonNull
  public final GameListView gameListView;

  @NonNull
  public final FragmentContainerView topInfoContainer;

  private FragmentVietnamBetPageBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout betTypeContainer, @NonNull FrameLayout contentContainer, @NonNull RadioButton rbNumberBet, @NonNull RadioButton rbInputBet, @NonNull RadioButton rbFastBet, @NonNull RadioButton rbFunBet, @NonNull FragmentVietnamBetPageBetPanelBinding betPanel, @NonNull TextView tvSubPlay, @NonNull FragmentContainerView topInfoFragment, @NonNull FragmentContainerView lotteryHistoryFragment, @NonNull LockableNestedScrollView scrollView, @NonNull View statusBarSpace, @NonNull TextView tvOddNew, @NonNull GameListView vietnamRuleGameListView, @NonNull ConstraintLayout subPlayLayout, @NonNull TextView tvFastBetCount, @NonNull ImageView ivSubPlayArrow, @NonNull TextView tvOdd, @NonNull RadioGroup rgBetType, @NonNull ConstraintLayout betTypeLayout, @NonNull View betTypeDivider, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout betZoneLayout, @NonNull ConstraintLayout layoutNormalInfo, @NonNull ConstraintLayout layoutFunInfo, @NonNull ImageView ivRule, @NonNull ImageView ivBetTips, @NonNull ImageView ivBack, @NonNull ImageView ivChat, @NonNull ImageView ivChatDot, @NonNull ImageView ivMenu, @NonNull View gameLobbyFragment, @NonNull GameListView gameListView, @NonNull FragmentContainerView topInfoContainer) {
    this.rootView = rootView;
    this.betTypeContainer = betTypeContainer;
    this.contentContainer = contentContainer;
    this.rbNumberBet = rbNumberBet;
    this.rbInputBet = rbInputBet;
    this.rbFastBet = rbFastBet;
    this.rbFunBet = rbFunBet;
    this.betPanel = betPanel;
    this.tvSubPlay = tvSubPlay;
    this.topInfoFragment = topInfoFragment;
    this.lotteryHistoryFragment = lotteryHistoryFragment;
    this.scrollView = scrollView;
    this.statusBarSpace = statusBarSpace;
    this.tvOddNew = tvOddNew;
    this.vietnamRuleGameListView = vietnamRuleGameListView;
    this.subPlayLayout = subPlayLayout;
    this.tvFastBetCount = tvFastBetCount;
    this.ivSubPlayArrow = ivSubPlayArrow;
    this.tvOdd = tvOdd;
    this.rgBetType = rgBetType;
    this.betTypeLayout = betTypeLayout;
    this.betTypeDivider = betTypeDivider;
    this.contentLayout = contentLayout;
    this.betZoneLayout = betZoneLayout;
    this.layoutNormalInfo = layoutNormalInfo;
    this.layoutFunInfo = layoutFunInfo;
    this.ivRule = ivRule;
    this.ivBetTips = ivBetTips;
    this.ivBack = ivBack;
    this.ivChat = ivChat;
    this.ivChatDot = ivChatDot;
    this.ivMenu = ivMenu;
    this.gameLobbyFragment = gameLobbyFragment;
    this.gameListView = gameListView;
    this.topInfoContainer = topInfoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVietnamBetPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVietnamBetPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vietnam_bet_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVietnamBetPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_vietnam_bet_type_content;
      FrameLayout betTypeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (betTypeContainer == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.game_vietnam_number_bet;
      RadioButton rbNumberBet = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbNumberBet == null) {
        break missingId;
      }

      id = R.id.game_vietnam_input_bet;
      RadioButton rbInputBet = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbInputBet == null) {
        break missingId;
      }

      id = R.id.game_vietnam_fast_bet;
      RadioButton rbFastBet = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbFastBet == null) {
        break missingId;
      }

      id = R.id.game_vietnam_bet_fun;
      RadioButton rbFunBet = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbFunBet == null) {
        break missingId;
      }

      id = R.id.betPanel;
      View betPanelView = ViewBindings.findChildViewById(rootView, id);
      if (betPanelView == null) {
        break missingId;
      }
      FragmentVietnamBetPageBetPanelBinding betPanel = FragmentVietnamBetPageBetPanelBinding.bind(betPanelView);

      id = R.id.tvSubPlay;
      TextView tvSubPlay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubPlay == null) {
        break missingId;
      }

      id = R.id.topInfoFragment;
      FragmentContainerView topInfoFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (topInfoFragment == null) {
        break missingId;
      }

      id = R.id.lotteryHistoryFragment;
      FragmentContainerView lotteryHistoryFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (lotteryHistoryFragment == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LockableNestedScrollView scrollView = (LockableNestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      View statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.tvOddNew;
      TextView tvOddNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOddNew == null) {
        break missingId;
      }

      id = R.id.vietnamRuleGameListView;
      GameListView vietnamRuleGameListView = (GameListView) ViewBindings.findChildViewById(rootView, id);
      if (vietnamRuleGameListView == null) {
        break missingId;
      }

      id = R.id.subPlayLayout;
      ConstraintLayout subPlayLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (subPlayLayout == null) {
        break missingId;
      }

      id = R.id.tvFastBetCount;
      TextView tvFastBetCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFastBetCount == null) {
        break missingId;
      }

      id = R.id.ivSubPlayArrow;
      ImageView ivSubPlayArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubPlayArrow == null) {
        break missingId;
      }

      id = R.id.tvOdd;
      TextView tvOdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOdd == null) {
        break missingId;
      }

      id = R.id.rgBetType;
      RadioGroup rgBetType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgBetType == null) {
        break missingId;
      }

      id = R.id.betTypeLayout;
      ConstraintLayout betTypeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (betTypeLayout == null) {
        break missingId;
      }

      id = R.id.betTypeDivider;
      View betTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (betTypeDivider == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.betZoneLayout;
      ConstraintLayout betZoneLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (betZoneLayout == null) {
        break missingId;
      }

      id = R.id.layoutNormalInfo;
      ConstraintLayout layoutNormalInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalInfo == null) {
        break missingId;
      }

      id = R.id.layoutFunInfo;
      ConstraintLayout layoutFunInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFunInfo == null) {
        break missingId;
      }

      id = R.id.ivRule;
      ImageView ivRule = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.ivBetTips;
      ImageView ivBetTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBetTips == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivChatDot;
      ImageView ivChatDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChatDot == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.gameLobbyFragment;
      View gameLobbyFragment = ViewBindings.findChildViewById(rootView, id);
      if (gameLobbyFragment == null) {
        break missingId;
      }

      id = R.id.gameListView;

      GameListView gameListView = (GameListView) ViewBindings.findChildViewById(rootView, id);

      if (gameListView == null) {

        break missingId;

      }


      id = R.id.topInfoContainer;

      FragmentContainerView topInfoContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);

      if (topInfoContainer == null) {

        break missingId;

      }


      return new FragmentVietnamBetPageBinding((ConstraintLayout) rootView, betTypeContainer, contentContainer, rbNumberBet, rbInputBet, rbFastBet, rbFunBet, betPanel, tvSubPlay, topInfoFragment, lotteryHistoryFragment, scrollView, statusBarSpace, tvOddNew, vietnamRuleGameListView, subPlayLayout, tvFastBetCount, ivSubPlayArrow, tvOdd, rgBetType, betTypeLayout, betTypeDivider, contentLayout, betZoneLayout, layoutNormalInfo, layoutFunInfo, ivRule, ivBetTips, ivBack, ivChat, ivChatDot, ivMenu, gameLobbyFragment, gameListView, topInfoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
