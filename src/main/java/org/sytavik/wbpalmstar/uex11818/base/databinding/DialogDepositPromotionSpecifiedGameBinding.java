package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.tagview.TagView;

/**
 * Binding for R.layout.dialog_deposit_promotion_specified_game: the views its screens look up, each required by bind.
 */
public final class DialogDepositPromotionSpecifiedGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lotteryItemLayout;

  @NonNull
  public final TagView<String> lotteryTagView;

  @NonNull
  public final ConstraintLayout threePartGameItemLayout;

  @NonNull
  public final TagView<String> threePartGameTagView;

  @NonNull
  public final ImageView ivDepositPromotionPic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMaxAward;

  @NonNull
  public final TextView tvRequiredVolume;

  @NonNull
  public final TextView tvAuditAmount;

  @NonNull
  public final TextView tvPromotionTypeTitle;

  @NonNull
  public final TextView tvPromotionType;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvThreePartGameTitle;

  @NonNull
  public final TextView tvLotteryTitle;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout threePartGameTitleLayout;

  @NonNull
  public final ConstraintLayout lotteryTitleLayout;

  @NonNull
  public final View viewThridGame;

  @NonNull
  public final View viewLotteryGame;

  @NonNull
  public final ConstraintLayout threePartGameLayout;

  @NonNull
  public final ConstraintLayout lotteryLayout;

  @NonNull
  public final NestedScrollView svRootLayout;

  private DialogDepositPromotionSpecifiedGameBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout lotteryItemLayout, @NonNull TagView<String> lotteryTagView, @NonNull ConstraintLayout threePartGameItemLayout, @NonNull TagView<String> threePartGameTagView, @NonNull ImageView ivDepositPromotionPic, @NonNull TextView tvTitle, @NonNull TextView tvMaxAward, @NonNull TextView tvRequiredVolume, @NonNull TextView tvAuditAmount, @NonNull TextView tvPromotionTypeTitle, @NonNull TextView tvPromotionType, @NonNull TextView tvSubTitle, @NonNull TextView tvRequired, @NonNull TextView tvAudit, @NonNull TextView tvSubContent, @NonNull TextView tvThreePartGameTitle, @NonNull TextView tvLotteryTitle, @NonNull View line, @NonNull ConstraintLayout threePartGameTitleLayout, @NonNull ConstraintLayout lotteryTitleLayout, @NonNull View viewThridGame, @NonNull View viewLotteryGame, @NonNull ConstraintLayout threePartGameLayout, @NonNull ConstraintLayout lotteryLayout, @NonNull NestedScrollView svRootLayout) {
    this.rootView = rootView;
    this.lotteryItemLayout = lotteryItemLayout;
    this.lotteryTagView = lotteryTagView;
    this.threePartGameItemLayout = threePartGameItemLayout;
    this.threePartGameTagView = threePartGameTagView;
    this.ivDepositPromotionPic = ivDepositPromotionPic;
    this.tvTitle = tvTitle;
    this.tvMaxAward = tvMaxAward;
    this.tvRequiredVolume = tvRequiredVolume;
    this.tvAuditAmount = tvAuditAmount;
    this.tvPromotionTypeTitle = tvPromotionTypeTitle;
    this.tvPromotionType = tvPromotionType;
    this.tvSubTitle = tvSubTitle;
    this.tvRequired = tvRequired;
    this.tvAudit = tvAudit;
    this.tvSubContent = tvSubContent;
    this.tvThreePartGameTitle = tvThreePartGameTitle;
    this.tvLotteryTitle = tvLotteryTitle;
    this.line = line;
    this.threePartGameTitleLayout = threePartGameTitleLayout;
    this.lotteryTitleLayout = lotteryTitleLayout;
    this.viewThridGame = viewThridGame;
    this.viewLotteryGame = viewLotteryGame;
    this.threePartGameLayout = threePartGameLayout;
    this.lotteryLayout = lotteryLayout;
    this.svRootLayout = svRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepositPromotionSpecifiedGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepositPromotionSpecifiedGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_deposit_promotion_specified_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepositPromotionSpecifiedGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lotteryItemLayout;
      ConstraintLayout lotteryItemLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lotteryItemLayout == null) {
        break missingId;
      }

      id = R.id.lotteryTagView;
      TagView<String> lotteryTagView = (TagView<String>) ViewBindings.findChildViewById(rootView, id);
      if (lotteryTagView == null) {
        break missingId;
      }

      id = R.id.threePartGameItemLayout;
      ConstraintLayout threePartGameItemLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (threePartGameItemLayout == null) {
        break missingId;
      }

      id = R.id.threePartGameTagView;
      TagView<String> threePartGameTagView = (TagView<String>) ViewBindings.findChildViewById(rootView, id);
      if (threePartGameTagView == null) {
        break missingId;
      }

      id = R.id.ivDepositPromotionPic;
      ImageView ivDepositPromotionPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDepositPromotionPic == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvMaxAward;
      TextView tvMaxAward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAward == null) {
        break missingId;
      }

      id = R.id.tvRequiredVolume;
      TextView tvRequiredVolume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredVolume == null) {
        break missingId;
      }

      id = R.id.tvAuditAmount;
      TextView tvAuditAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuditAmount == null) {
        break missingId;
      }

      id = R.id.tvPromotionTypeTitle;
      TextView tvPromotionTypeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvPromotionType;
      TextView tvPromotionType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionType == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      TextView tvRequired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tvAudit;
      TextView tvAudit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudit == null) {
        break missingId;
      }

      id = R.id.tvSubContent;
      TextView tvSubContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tvThreePartGameTitle;
      TextView tvThreePartGameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThreePartGameTitle == null) {
        break missingId;
      }

      id = R.id.tvLotteryTitle;
      TextView tvLotteryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.threePartGameTitleLayout;
      ConstraintLayout threePartGameTitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (threePartGameTitleLayout == null) {
        break missingId;
      }

      id = R.id.lotteryTitleLayout;
      ConstraintLayout lotteryTitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lotteryTitleLayout == null) {
        break missingId;
      }

      id = R.id.viewThridGame;
      View viewThridGame = ViewBindings.findChildViewById(rootView, id);
      if (viewThridGame == null) {
        break missingId;
      }

      id = R.id.viewLotteryGame;
      View viewLotteryGame = ViewBindings.findChildViewById(rootView, id);
      if (viewLotteryGame == null) {
        break missingId;
      }

      id = R.id.threePartGameLayout;
      ConstraintLayout threePartGameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (threePartGameLayout == null) {
        break missingId;
      }

      id = R.id.lotteryLayout;
      ConstraintLayout lotteryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lotteryLayout == null) {
        break missingId;
      }

      id = R.id.svRootLayout;
      NestedScrollView svRootLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svRootLayout == null) {
        break missingId;
      }

      return new DialogDepositPromotionSpecifiedGameBinding((ConstraintLayout) rootView, lotteryItemLayout, lotteryTagView, threePartGameItemLayout, threePartGameTagView, ivDepositPromotionPic, tvTitle, tvMaxAward, tvRequiredVolume, tvAuditAmount, tvPromotionTypeTitle, tvPromotionType, tvSubTitle, tvRequired, tvAudit, tvSubContent, tvThreePartGameTitle, tvLotteryTitle, line, threePartGameTitleLayout, lotteryTitleLayout, viewThridGame, viewLotteryGame, threePartGameLayout, lotteryLayout, svRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
