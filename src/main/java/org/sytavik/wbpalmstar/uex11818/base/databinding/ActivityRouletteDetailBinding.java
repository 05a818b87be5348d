package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_roulette_detail: the views its screens look up, each required by bind.
 */
public final class ActivityRouletteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette.RouletteActivityView rouletteView;

  @NonNull
  public final TextView tvActivityInformation;

  @NonNull
  public final TextView vStatusBar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnPointer;

  @NonNull
  public final View pointerView;

  @NonNull
  public final TextView tvPointerHint;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final View vClickEffect;

  @NonNull
  public final View vFinger;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final View vAgentInviteStroke;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final ImageView ivInviteIcon;

  @NonNull
  public final TextView llTabContainer;

  @NonNull
  public final TextView tvMyDetails;

  @NonNull
  public final TextView tvAwardRecord;

  @NonNull
  public final ConstraintLayout cardRewardPanel;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final View vRule;

  @NonNull
  public final TextView vRuleStart;

  @NonNull
  public final TextView vRuleLineEnd;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRewardLimit;

  @NonNull
  public final ConstraintLayout clTopInfo;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityRouletteDetailBinding(@NonNull ConstraintLayout rootView, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette.RouletteActivityView rouletteView, @NonNull TextView tvActivityInformation, @NonNull TextView vStatusBar, @NonNull ImageView ivBackground, @NonNull TextView btnBack, @NonNull TextView btnPointer, @NonNull View pointerView, @NonNull TextView tvPointerHint, @NonNull TextView tvSign, @NonNull TextView tvPrize, @NonNull TextView btnWithdraw, @NonNull View vClickEffect, @NonNull View vFinger, @NonNull com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator, @NonNull TextView tvDeadline, @NonNull View vAgentInviteStroke, @NonNull ImageView ivBanner, @NonNull TextView tvDesc2, @NonNull TextView btnInvite, @NonNull ImageView ivInviteIcon, @NonNull TextView llTabContainer, @NonNull TextView tvMyDetails, @NonNull TextView tvAwardRecord, @NonNull ConstraintLayout cardRewardPanel, @NonNull ImageView ivNoData, @NonNull TextView tvNoData, @NonNull View vRule, @NonNull TextView vRuleStart, @NonNull TextView vRuleLineEnd, @NonNull TextView tvRules, @NonNull TextView tvDesc, @NonNull TextView tvRewardLimit, @NonNull ConstraintLayout clTopInfo, @NonNull LinearLayout llNoData, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.rouletteView = rouletteView;
    this.tvActivityInformation = tvActivityInformation;
    this.vStatusBar = vStatusBar;
    this.ivBackground = ivBackground;
    this.btnBack = btnBack;
    this.btnPointer = btnPointer;
    this.pointerView = pointerView;
    this.tvPointerHint = tvPointerHint;
    this.tvSign = tvSign;
    this.tvPrize = tvPrize;
    this.btnWithdraw = btnWithdraw;
    this.vClickEffect = vClickEffect;
    this.vFinger = vFinger;
    this.progressIndicator = progressIndicator;
    this.tvDeadline = tvDeadline;
    this.vAgentInviteStroke = vAgentInviteStroke;
    this.ivBanner = ivBanner;
    this.tvDesc2 = tvDesc2;
    this.btnInvite = btnInvite;
    this.ivInviteIcon = ivInviteIcon;
    this.llTabContainer = llTabContainer;
    this.tvMyDetails = tvMyDetails;
    this.tvAwardRecord = tvAwardRecord;
    this.cardRewardPanel = cardRewardPanel;
    this.ivNoData = ivNoData;
    this.tvNoData = tvNoData;
    this.vRule = vRule;
    this.vRuleStart = vRuleStart;
    this.vRuleLineEnd = vRuleLineEnd;
    this.tvRules = tvRules;
    this.tvDesc = tvDesc;
    this.tvRewardLimit = tvRewardLimit;
    this.clTopInfo = clTopInfo;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouletteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouletteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_roulette_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouletteDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rouletteView;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette.RouletteActivityView rouletteView = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette.RouletteActivityView) ViewBindings.findChildViewById(rootView, id);
      if (rouletteView == null) {
        break missingId;
      }

      id = R.id.tvActivityInformation;
      TextView tvActivityInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivityInformation == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      TextView vStatusBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.btnBack;
      TextView btnBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPointer;
      TextView btnPointer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPointer == null) {
        break missingId;
      }

      id = R.id.pointerView;
      View pointerView = ViewBindings.findChildViewById(rootView, id);
      if (pointerView == null) {
        break missingId;
      }

      id = R.id.tvPointerHint;
      TextView tvPointerHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPointerHint == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      TextView tvPrize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      TextView btnWithdraw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.vClickEffect;
      View vClickEffect = ViewBindings.findChildViewById(rootView, id);
      if (vClickEffect == null) {
        break missingId;
      }

      id = R.id.vFinger;
      View vFinger = ViewBindings.findChildViewById(rootView, id);
      if (vFinger == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator = (com.google.android.material.progressindicator.LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      TextView tvDeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.vAgentInviteStroke;
      View vAgentInviteStroke = ViewBindings.findChildViewById(rootView, id);
      if (vAgentInviteStroke == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      TextView btnInvite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.ivInviteIcon;
      ImageView ivInviteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInviteIcon == null) {
        break missingId;
      }

      id = R.id.llTabContainer;
      TextView llTabContainer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (llTabContainer == null) {
        break missingId;
      }

      id = R.id.tvMyDetails;
      TextView tvMyDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyDetails == null) {
        break missingId;
      }

      id = R.id.tvAwardRecord;
      TextView tvAwardRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwardRecord == null) {
        break missingId;
      }

      id = R.id.cardRewardPanel;
      ConstraintLayout cardRewardPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardRewardPanel == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.vRule;
      View vRule = ViewBindings.findChildViewById(rootView, id);
      if (vRule == null) {
        break missingId;
      }

      id = R.id.vRuleStart;
      TextView vRuleStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vRuleStart == null) {
        break missingId;
      }

      id = R.id.vRuleLineEnd;
      TextView vRuleLineEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vRuleLineEnd == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvRewardLimit;
      TextView tvRewardLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardLimit == null) {
        break missingId;
      }

      id = R.id.clTopInfo;
      ConstraintLayout clTopInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTopInfo == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityRouletteDetailBinding((ConstraintLayout) rootView, rouletteView, tvActivityInformation, vStatusBar, ivBackground, btnBack, btnPointer, pointerView, tvPointerHint, tvSign, tvPrize, btnWithdraw, vClickEffect, vFinger, progressIndicator, tvDeadline, vAgentInviteStroke, ivBanner, tvDesc2, btnInvite, ivInviteIcon, llTabContainer, tvMyDetails, tvAwardRecord, cardRewardPanel, ivNoData, tvNoData, vRule, vRuleStart, vRuleLineEnd, tvRules, tvDesc, tvRewardLimit, clTopInfo, llNoData, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
