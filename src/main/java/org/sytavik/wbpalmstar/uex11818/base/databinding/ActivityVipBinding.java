package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_vip: the views its screens look up, each required by bind.
 */
public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVipLevel;

  @NonNull
  public final View groupVipCardInfo;

  @NonNull
  public final ConstraintLayout layoutVipCardInfo;

  @NonNull
  public final View hideVipCardInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVipBadge;

  @NonNull
  public final TextView tvVipBadgeLevel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip.UserIdentityContainerView viewUserIdentityContainer;

  @NonNull
  public final ImageView ivVipCardBg;

  @NonNull
  public final ImageView ivVipCardMedal;

  @NonNull
  public final TextView tvVipCardLevelTitle;

  @NonNull
  public final TextView tvVipCardLevel;

  @NonNull
  public final ImageView ivVipCardCurrentLevel;

  @NonNull
  public final ImageView ivVipCardCurrentLevelIcon;

  @NonNull
  public final TextView tvVipCardCurrentLevel;

  @NonNull
  public final ImageView ivVipCardNextLevel;

  @NonNull
  public final ImageView ivVipCardNextLevelIcon;

  @NonNull
  public final TextView tvVipCardNextLevel;

  @NonNull
  public final ProgressBar pbVipCardExperience;

  @NonNull
  public final ImageView ivVipCardExperienceBg;

  @NonNull
  public final TextView tvVipCardExperiencePercentage;

  @NonNull
  public final LinearLayout llVipCardMaxLevel;

  @NonNull
  public final TextView tvVipCardMaxDescription;

  @NonNull
  public final TextView tvVipCardExperienceTitle;

  @NonNull
  public final TextView tvVipCardExperienceLabel;

  @NonNull
  public final TextView tvVipCardCurrentExperience;

  @NonNull
  public final TextView tvVipCardExperienceDivider;

  @NonNull
  public final TextView tvVipCardNextExperience;

  @NonNull
  public final ImageView ivVipCardInfo;

  @NonNull
  public final ImageView ivVipLevelDot;

  @NonNull
  public final TextView tvVipLevelTitle;

  @NonNull
  public final ImageView ivVipDiscountLevel;

  @NonNull
  public final TextView tvVipDiscountLevel;

  @NonNull
  public final ImageView ivVipDiscountLevelSatisfy;

  @NonNull
  public final LinearLayout llVipInstruction;

  @NonNull
  public final TextView tvVipInstruction;

  @NonNull
  public final ImageView ivVipInstructionArrow;

  @NonNull
  public final RecyclerView rvVipDiscountDetail;

  @NonNull
  public final TextView tvVipReceiveRewards;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvVipCardInfo;

  @NonNull
  public final TextView tvRelegationText;

  @NonNull
  public final ImageView ivVipCardInfoArrow;

  @NonNull
  public final TextView groupRelegationBtn;

  @NonNull
  public final TextView btnRelegation;

  @NonNull
  public final View viewVipCardExperienceGuide;

  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvVipLevel, @NonNull View groupVipCardInfo, @NonNull ConstraintLayout layoutVipCardInfo, @NonNull View hideVipCardInfo, @NonNull TextView tvTitle, @NonNull TextView btnBack, @NonNull ImageView ivAvatar, @NonNull ImageView ivVipBadge, @NonNull TextView tvVipBadgeLevel, @NonNull TextView tvNickname, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip.UserIdentityContainerView viewUserIdentityContainer, @NonNull ImageView ivVipCardBg, @NonNull ImageView ivVipCardMedal, @NonNull TextView tvVipCardLevelTitle, @NonNull TextView tvVipCardLevel, @NonNull ImageView ivVipCardCurrentLevel, @NonNull ImageView ivVipCardCurrentLevelIcon, @NonNull TextView tvVipCardCurrentLevel, @NonNull ImageView ivVipCardNextLevel, @NonNull ImageView ivVipCardNextLevelIcon, @NonNull TextView tvVipCardNextLevel, @NonNull ProgressBar pbVipCardExperience, @NonNull ImageView ivVipCardExperienceBg, @NonNull TextView tvVipCardExperiencePercentage, @NonNull LinearLayout llVipCardMaxLevel, @NonNull TextView tvVipCardMaxDescription, @NonNull TextView tvVipCardExperienceTitle, @NonNull TextView tvVipCardExperienceLabel, @NonNull TextView tvVipCardCurrentExperience, @NonNull TextView tvVipCardExperienceDivider, @NonNull TextView tvVipCardNextExperience, @NonNull ImageView ivVipCardInfo, @NonNull ImageView ivVipLevelDot, @NonNull TextView tvVipLevelTitle, @NonNull ImageView ivVipDiscountLevel, @NonNull TextView tvVipDiscountLevel, @NonNull ImageView ivVipDiscountLevelSatisfy, @NonNull LinearLayout llVipInstruction, @NonNull TextView tvVipInstruction, @NonNull ImageView ivVipInstructionArrow, @NonNull RecyclerView rvVipDiscountDetail, @NonNull TextView tvVipReceiveRewards, @NonNull ConstraintLayout container, @NonNull TextView tvVipCardInfo, @NonNull TextView tvRelegationText, @NonNull ImageView ivVipCardInfoArrow, @NonNull TextView groupRelegationBtn, @NonNull TextView btnRelegation, @NonNull View viewVipCardExperienceGuide) {
    this.rootView = rootView;
    this.rvVipLevel = rvVipLevel;
    this.groupVipCardInfo = groupVipCardInfo;
    this.layoutVipCardInfo = layoutVipCardInfo;
    this.hideVipCardInfo = hideVipCardInfo;
    this.tvTitle = tvTitle;
    this.btnBack = btnBack;
    this.ivAvatar = ivAvatar;
    this.ivVipBadge = ivVipBadge;
    this.tvVipBadgeLevel = tvVipBadgeLevel;
    this.tvNickname = tvNickname;
    this.viewUserIdentityContainer = viewUserIdentityContainer;
    this.ivVipCardBg = ivVipCardBg;
    this.ivVipCardMedal = ivVipCardMedal;
    this.tvVipCardLevelTitle = tvVipCardLevelTitle;
    this.tvVipCardLevel = tvVipCardLevel;
    this.ivVipCardCurrentLevel = ivVipCardCurrentLevel;
    this.ivVipCardCurrentLevelIcon = ivVipCardCurrentLevelIcon;
    this.tvVipCardCurrentLevel = tvVipCardCurrentLevel;
    this.ivVipCardNextLevel = ivVipCardNextLevel;
    this.ivVipCardNextLevelIcon = ivVipCardNextLevelIcon;
    this.tvVipCardNextLevel = tvVipCardNextLevel;
    this.pbVipCardExperience = pbVipCardExperience;
    this.ivVipCardExperienceBg = ivVipCardExperienceBg;
    this.tvVipCardExperiencePercentage = tvVipCardExperiencePercentage;
    this.llVipCardMaxLevel = llVipCardMaxLevel;
    this.tvVipCardMaxDescription = tvVipCardMaxDescription;
    this.tvVipCardExperienceTitle = tvVipCardExperienceTitle;
    this.tvVipCardExperienceLabel = tvVipCardExperienceLabel;
    this.tvVipCardCurrentExperience = tvVipCardCurrentExperience;
    this.tvVipCardExperienceDivider = tvVipCardExperienceDivider;
    this.tvVipCardNextExperience = tvVipCardNextExperience;
    this.ivVipCardInfo = ivVipCardInfo;
    this.ivVipLevelDot = ivVipLevelDot;
    this.tvVipLevelTitle = tvVipLevelTitle;
    this.ivVipDiscountLevel = ivVipDiscountLevel;
    this.tvVipDiscountLevel = tvVipDiscountLevel;
    this.ivVipDiscountLevelSatisfy = ivVipDiscountLevelSatisfy;
    this.llVipInstruction = llVipInstruction;
    this.tvVipInstruction = tvVipInstruction;
    this.ivVipInstructionArrow = ivVipInstructionArrow;
    this.rvVipDiscountDetail = rvVipDiscountDetail;
    this.tvVipReceiveRewards = tvVipReceiveRewards;
    this.container = container;
    this.tvVipCardInfo = tvVipCardInfo;
    this.tvRelegationText = tvRelegationText;
    this.ivVipCardInfoArrow = ivVipCardInfoArrow;
    this.groupRelegationBtn = groupRelegationBtn;
    this.btnRelegation = btnRelegation;
    this.viewVipCardExperienceGuide = viewVipCardExperienceGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvVipLevel;
      RecyclerView rvVipLevel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVipLevel == null) {
        break missingId;
      }

      id = R.id.groupVipCardInfo;
      View groupVipCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupVipCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutVipCardInfo;
      ConstraintLayout layoutVipCardInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutVipCardInfo == null) {
        break missingId;
      }

      id = R.id.hideVipCardInfo;
      View hideVipCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (hideVipCardInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnBack;
      TextView btnBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivVipBadge;
      ImageView ivVipBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipBadge == null) {
        break missingId;
      }

      id = R.id.tvVipBadgeLevel;
      TextView tvVipBadgeLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipBadgeLevel == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.viewUserIdentityContainer;
      org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip.UserIdentityContainerView viewUserIdentityContainer = (org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip.UserIdentityContainerView) ViewBindings.findChildViewById(rootView, id);
      if (viewUserIdentityContainer == null) {
        break missingId;
      }

      id = R.id.ivVipCardBg;
      ImageView ivVipCardBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipCardBg == null) {
        break missingId;
      }

      id = R.id.ivVipCardMedal;
      ImageView ivVipCardMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipCardMedal == null) {
        break missingId;
      }

      id = R.id.tvVipCardLevelTitle;
      TextView tvVipCardLevelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvVipCardLevel;
      TextView tvVipCardLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardLevel == null) {
        break missingId;
      }

      id = R.id.ivVipCardCurrentLevel;
      ImageView ivVipCardCurrentLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipCardCurrentLevel == null) {
        break missingId;
      }

      id = R.id.ivVipCardCurrentLevelIcon;
      ImageView ivVipCardCurrentLevelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipCardCurrentLevelIcon == null) {
        break missingId;
      }

      id = R.id.tvVipCardCurrentLevel;
      TextView tvVipCardCurrentLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardCurrentLevel == null) {
        break missingId;
      }

      id = R.id.ivVipCardNextLevel;
      ImageView ivVipCardNextLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipCardNextLevel == null) {
        break missingId;
      }

      id = R.id.ivVipCardNextLevelIcon;
      ImageView ivVipCardNextLevelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipCardNextLevelIcon == null) {
        break missingId;
      }

      id = R.id.tvVipCardNextLevel;
      TextView tvVipCardNextLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardNextLevel == null) {
        break missingId;
      }

      id = R.id.pbVipCardExperience;
      ProgressBar pbVipCardExperience = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbVipCardExperience == null) {
        break missingId;
      }

      id = R.id.ivVipCardExperienceBg;
      ImageView ivVipCardExperienceBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipCardExperienceBg == null) {
        break missingId;
      }

      id = R.id.tvVipCardExperiencePercentage;
      TextView tvVipCardExperiencePercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardExperiencePercentage == null) {
        break missingId;
      }

      id = R.id.llVipCardMaxLevel;
      LinearLayout llVipCardMaxLevel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVipCardMaxLevel == null) {
        break missingId;
      }

      id = R.id.tvVipCardMaxDescription;
      TextView tvVipCardMaxDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardMaxDescription == null) {
        break missingId;
      }

      id = R.id.tvVipCardExperienceTitle;
      TextView tvVipCardExperienceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardExperienceTitle == null) {
        break missingId;
      }

      id = R.id.tvVipCardExperienceLabel;
      TextView tvVipCardExperienceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardExperienceLabel == null) {
        break missingId;
      }

      id = R.id.tvVipCardCurrentExperience;
      TextView tvVipCardCurrentExperience = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardCurrentExperience == null) {
        break missingId;
      }

      id = R.id.tvVipCardExperienceDivider;
      TextView tvVipCardExperienceDivider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardExperienceDivider == null) {
        break missingId;
      }

      id = R.id.tvVipCardNextExperience;
      TextView tvVipCardNextExperience = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardNextExperience == null) {
        break missingId;
      }

      id = R.id.ivVipCardInfo;
      ImageView ivVipCardInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipCardInfo == null) {
        break missingId;
      }

      id = R.id.ivVipLevelDot;
      ImageView ivVipLevelDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipLevelDot == null) {
        break missingId;
      }

      id = R.id.tvVipLevelTitle;
      TextView tvVipLevelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipLevelTitle == null) {
        break missingId;
      }

      id = R.id.ivVipDiscountLevel;
      ImageView ivVipDiscountLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipDiscountLevel == null) {
        break missingId;
      }

      id = R.id.tvVipDiscountLevel;
      TextView tvVipDiscountLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscountLevel == null) {
        break missingId;
      }

      id = R.id.ivVipDiscountLevelSatisfy;
      ImageView ivVipDiscountLevelSatisfy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipDiscountLevelSatisfy == null) {
        break missingId;
      }

      id = R.id.llVipInstruction;
      LinearLayout llVipInstruction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVipInstruction == null) {
        break missingId;
      }

      id = R.id.tvVipInstruction;
      TextView tvVipInstruction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipInstruction == null) {
        break missingId;
      }

      id = R.id.ivVipInstructionArrow;
      ImageView ivVipInstructionArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipInstructionArrow == null) {
        break missingId;
      }

      id = R.id.rvVipDiscountDetail;
      RecyclerView rvVipDiscountDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVipDiscountDetail == null) {
        break missingId;
      }

      id = R.id.tvVipReceiveRewards;
      TextView tvVipReceiveRewards = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipReceiveRewards == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvVipCardInfo;
      TextView tvVipCardInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardInfo == null) {
        break missingId;
      }

      id = R.id.tvRelegationText;
      TextView tvRelegationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelegationText == null) {
        break missingId;
      }

      id = R.id.ivVipCardInfoArrow;
      ImageView ivVipCardInfoArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipCardInfoArrow == null) {
        break missingId;
      }

      id = R.id.groupRelegationBtn;
      TextView groupRelegationBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupRelegationBtn == null) {
        break missingId;
      }

      id = R.id.btnRelegation;
      TextView btnRelegation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRelegation == null) {
        break missingId;
      }

      id = R.id.viewVipCardExperienceGuide;
      View viewVipCardExperienceGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewVipCardExperienceGuide == null) {
        break missingId;
      }

      return new ActivityVipBinding((ConstraintLayout) rootView, rvVipLevel, groupVipCardInfo, layoutVipCardInfo, hideVipCardInfo, tvTitle, btnBack, ivAvatar, ivVipBadge, tvVipBadgeLevel, tvNickname, viewUserIdentityContainer, ivVipCardBg, ivVipCardMedal, tvVipCardLevelTitle, tvVipCardLevel, ivVipCardCurrentLevel, ivVipCardCurrentLevelIcon, tvVipCardCurrentLevel, ivVipCardNextLevel, ivVipCardNextLevelIcon, tvVipCardNextLevel, pbVipCardExperience, ivVipCardExperienceBg, tvVipCardExperiencePercentage, llVipCardMaxLevel, tvVipCardMaxDescription, tvVipCardExperienceTitle, tvVipCardExperienceLabel, tvVipCardCurrentExperience, tvVipCardExperienceDivider, tvVipCardNextExperience, ivVipCardInfo, ivVipLevelDot, tvVipLevelTitle, ivVipDiscountLevel, tvVipDiscountLevel, ivVipDiscountLevelSatisfy, llVipInstruction, tvVipInstruction, ivVipInstructionArrow, rvVipDiscountDetail, tvVipReceiveRewards, container, tvVipCardInfo, tvRelegationText, ivVipCardInfoArrow, groupRelegationBtn, btnRelegation, viewVipCardExperienceGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
