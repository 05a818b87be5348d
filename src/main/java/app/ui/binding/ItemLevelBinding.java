package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.item_level: the views its screens look up, each required by bind.
 */
public final class ItemLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevelBgOuterCircle;

  @NonNull
  public final ImageView ivLevelBgCenterCircle;

  @NonNull
  public final ImageView ivLevelBgInnerCircle;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final ImageView ivLevelBarTopBg;

  @NonNull
  public final ImageView ivLevelBarBottomBg;

  @NonNull
  public final ImageView ivLevelBarTop;

  @NonNull
  public final ImageView ivLevelBarBottom;

  @NonNull
  public final ImageView ivLevelBarTopStopAchievement;

  @NonNull
  public final ImageView ivContentBg;

  @NonNull
  public final ImageView ivAchievementBg;

  @NonNull
  public final TextView tvRewardType;

  @NonNull
  public final TextView tvCurrencySign;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final ImageView btnClaim;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvClaimState;

  @NonNull
  public final TextView groupBtn;

  @NonNull
  public final ImageView ivClaimState;

  @NonNull
  public final ImageView ivLevelBg;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final Guideline guideline;

  private ItemLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLevelBgOuterCircle, @NonNull ImageView ivLevelBgCenterCircle, @NonNull ImageView ivLevelBgInnerCircle, @NonNull TextView tvLevel, @NonNull ImageView ivLevelBarTopBg, @NonNull ImageView ivLevelBarBottomBg, @NonNull ImageView ivLevelBarTop, @NonNull ImageView ivLevelBarBottom, @NonNull ImageView ivLevelBarTopStopAchievement, @NonNull ImageView ivContentBg, @NonNull ImageView ivAchievementBg, @NonNull TextView tvRewardType, @NonNull TextView tvCurrencySign, @NonNull TextView tvAmount, @NonNull ImageView btnClaim, @NonNull TextView tvBtnText, @NonNull TextView tvClaimState, @NonNull TextView groupBtn, @NonNull ImageView ivClaimState, @NonNull ImageView ivLevelBg, @NonNull TextView textFive, @NonNull TextView textTwo, @NonNull TextView textOne, @NonNull ImageView imageOne, @NonNull TextView textThree, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.ivLevelBgOuterCircle = ivLevelBgOuterCircle;
    this.ivLevelBgCenterCircle = ivLevelBgCenterCircle;
    this.ivLevelBgInnerCircle = ivLevelBgInnerCircle;
    this.tvLevel = tvLevel;
    this.ivLevelBarTopBg = ivLevelBarTopBg;
    this.ivLevelBarBottomBg = ivLevelBarBottomBg;
    this.ivLevelBarTop = ivLevelBarTop;
    this.ivLevelBarBottom = ivLevelBarBottom;
    this.ivLevelBarTopStopAchievement = ivLevelBarTopStopAchievement;
    this.ivContentBg = ivContentBg;
    this.ivAchievementBg = ivAchievementBg;
    this.tvRewardType = tvRewardType;
    this.tvCurrencySign = tvCurrencySign;
    this.tvAmount = tvAmount;
    this.btnClaim = btnClaim;
    this.tvBtnText = tvBtnText;
    this.tvClaimState = tvClaimState;
    this.groupBtn = groupBtn;
    this.ivClaimState = ivClaimState;
    this.ivLevelBg = ivLevelBg;
    this.textFive = textFive;
    this.textTwo = textTwo;
    this.textOne = textOne;
    this.imageOne = imageOne;
    this.textThree = textThree;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLevelBgOuterCircle;
      ImageView ivLevelBgOuterCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBgOuterCircle == null) {
        break missingId;
      }

      id = R.id.ivLevelBgCenterCircle;
      ImageView ivLevelBgCenterCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBgCenterCircle == null) {
        break missingId;
      }

      id = R.id.ivLevelBgInnerCircle;
      ImageView ivLevelBgInnerCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBgInnerCircle == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.ivLevelBarTopBg;
      ImageView ivLevelBarTopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBarTopBg == null) {
        break missingId;
      }

      id = R.id.ivLevelBarBottomBg;
      ImageView ivLevelBarBottomBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBarBottomBg == null) {
        break missingId;
      }

      id = R.id.ivLevelBarTop;
      ImageView ivLevelBarTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBarTop == null) {
        break missingId;
      }

      id = R.id.ivLevelBarBottom;
      ImageView ivLevelBarBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBarBottom == null) {
        break missingId;
      }

      id = R.id.ivLevelBarTopStopAchievement;
      ImageView ivLevelBarTopStopAchievement = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBarTopStopAchievement == null) {
        break missingId;
      }

      id = R.id.ivContentBg;
      ImageView ivContentBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.ivAchievementBg;
      ImageView ivAchievementBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAchievementBg == null) {
        break missingId;
      }

      id = R.id.tvRewardType;
      TextView tvRewardType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardType == null) {
        break missingId;
      }

      id = R.id.tvCurrencySign;
      TextView tvCurrencySign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySign == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.btnClaim;
      ImageView btnClaim = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.tvBtnText;
      TextView tvBtnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tvClaimState;
      TextView tvClaimState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClaimState == null) {
        break missingId;
      }

      id = R.id.groupBtn;
      TextView groupBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupBtn == null) {
        break missingId;
      }

      id = R.id.ivClaimState;
      ImageView ivClaimState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClaimState == null) {
        break missingId;
      }

      id = R.id.ivLevelBg;
      ImageView ivLevelBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBg == null) {
        break missingId;
      }

      id = R.id.textFive;
      TextView textFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.textThree;
      TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      return new ItemLevelBinding((ConstraintLayout) rootView, ivLevelBgOuterCircle, ivLevelBgCenterCircle, ivLevelBgInnerCircle, tvLevel, ivLevelBarTopBg, ivLevelBarBottomBg, ivLevelBarTop, ivLevelBarBottom, ivLevelBarTopStopAchievement, ivContentBg, ivAchievementBg, tvRewardType, tvCurrencySign, tvAmount, btnClaim, tvBtnText, tvClaimState, groupBtn, ivClaimState, ivLevelBg, textFive, textTwo, textOne, imageOne, textThree, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
