package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.item_deposit_discount: the views its screens look up, each required by bind.
 */
public final class ItemDepositDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /** Looked up by bind after construction: the bonus figure and the detail panel the component shows when checked. */
  public TextView bonusAmount;

  public TextView bonusAmountCurrency;

  public ConstraintLayout clDepositDiscountDetailInfoLayout;

  @NonNull
  public final TextView depositAmountTitle;

  @NonNull
  public final TextView requiredAmountOfCodingTitle;

  @NonNull
  public final TextView specifyTypeTitle;

  @NonNull
  public final TextView auditAmountTitle;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView specifyType;

  @NonNull
  public final TextView depositAmount;

  @NonNull
  public final TextView depositAmountCurrency;

  @NonNull
  public final TextView requiredAmountOfCoding;

  @NonNull
  public final TextView requiredAmountOfCodingCurrency;

  @NonNull
  public final TextView auditAmount;

  @NonNull
  public final TextView auditAmountCurrency;

  @NonNull
  public final CardView cvItemJackpotHistoryItem;

  @NonNull
  public final ConstraintLayout clDepositPromotionItemLayout;

  @NonNull
  public final View itemView;

  @NonNull
  public final TextView ivInfoButton;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivDepositPromotionPic;

  @NonNull
  public final TextView tvMaxAward;

  @NonNull
  public final TextView tvMinRechMoney;

  @NonNull
  public final TextView tvRechDailyClaimLimit;

  @NonNull
  public final ConstraintLayout minRechMoneyLayout;

  @NonNull
  public final ConstraintLayout rechDailyClaimLimitLayout;

  private ItemDepositDiscountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView depositAmountTitle, @NonNull TextView requiredAmountOfCodingTitle, @NonNull TextView specifyTypeTitle, @NonNull TextView auditAmountTitle, @NonNull TextView tvGuide, @NonNull TextView specifyType, @NonNull TextView depositAmount, @NonNull TextView depositAmountCurrency, @NonNull TextView requiredAmountOfCoding, @NonNull TextView requiredAmountOfCodingCurrency, @NonNull TextView auditAmount, @NonNull TextView auditAmountCurrency, @NonNull CardView cvItemJackpotHistoryItem, @NonNull ConstraintLayout clDepositPromotionItemLayout, @NonNull View itemView, @NonNull TextView ivInfoButton, @NonNull ImageView ivSelect, @NonNull ImageView ivDepositPromotionPic, @NonNull TextView tvMaxAward, @NonNull TextView tvMinRechMoney, @NonNull TextView tvRechDailyClaimLimit, @NonNull ConstraintLayout minRechMoneyLayout, @NonNull ConstraintLayout rechDailyClaimLimitLayout) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.depositAmountTitle = depositAmountTitle;
    this.requiredAmountOfCodingTitle = requiredAmountOfCodingTitle;
    this.specifyTypeTitle = specifyTypeTitle;
    this.auditAmountTitle = auditAmountTitle;
    this.tvGuide = tvGuide;
    this.specifyType = specifyType;
    this.depositAmount = depositAmount;
    this.depositAmountCurrency = depositAmountCurrency;
    this.requiredAmountOfCoding = requiredAmountOfCoding;
    this.requiredAmountOfCodingCurrency = requiredAmountOfCodingCurrency;
    this.auditAmount = auditAmount;
    this.auditAmountCurrency = auditAmountCurrency;
    this.cvItemJackpotHistoryItem = cvItemJackpotHistoryItem;
    this.clDepositPromotionItemLayout = clDepositPromotionItemLayout;
    this.itemView = itemView;
    this.ivInfoButton = ivInfoButton;
    this.ivSelect = ivSelect;
    this.ivDepositPromotionPic = ivDepositPromotionPic;
    this.tvMaxAward = tvMaxAward;
    this.tvMinRechMoney = tvMinRechMoney;
    this.tvRechDailyClaimLimit = tvRechDailyClaimLimit;
    this.minRechMoneyLayout = minRechMoneyLayout;
    this.rechDailyClaimLimitLayout = rechDailyClaimLimitLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deposit_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.depositAmountTitle;
      TextView depositAmountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (depositAmountTitle == null) {
        break missingId;
      }

      id = R.id.requiredAmountOfCodingTitle;
      TextView requiredAmountOfCodingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requiredAmountOfCodingTitle == null) {
        break missingId;
      }

      id = R.id.specifyTypeTitle;
      TextView specifyTypeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (specifyTypeTitle == null) {
        break missingId;
      }

      id = R.id.auditAmountTitle;
      TextView auditAmountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (auditAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.specifyType;
      TextView specifyType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (specifyType == null) {
        break missingId;
      }

      id = R.id.depositAmount;
      TextView depositAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (depositAmount == null) {
        break missingId;
      }

      id = R.id.depositAmountCurrency;
      TextView depositAmountCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (depositAmountCurrency == null) {
        break missingId;
      }

      id = R.id.requiredAmountOfCoding;
      TextView requiredAmountOfCoding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requiredAmountOfCoding == null) {
        break missingId;
      }

      id = R.id.requiredAmountOfCodingCurrency;
      TextView requiredAmountOfCodingCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requiredAmountOfCodingCurrency == null) {
        break missingId;
      }

      id = R.id.auditAmount;
      TextView auditAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (auditAmount == null) {
        break missingId;
      }

      id = R.id.auditAmountCurrency;
      TextView auditAmountCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (auditAmountCurrency == null) {
        break missingId;
      }

      id = R.id.cvItemJackpotHistoryItem;
      CardView cvItemJackpotHistoryItem = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvItemJackpotHistoryItem == null) {
        break missingId;
      }

      id = R.id.clDepositPromotionItemLayout;
      ConstraintLayout clDepositPromotionItemLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDepositPromotionItemLayout == null) {
        break missingId;
      }

      id = R.id.itemView;
      View itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivInfoButton;
      TextView ivInfoButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivInfoButton == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivDepositPromotionPic;
      ImageView ivDepositPromotionPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDepositPromotionPic == null) {
        break missingId;
      }

      id = R.id.tvMaxAward;
      TextView tvMaxAward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAward == null) {
        break missingId;
      }

      id = R.id.tvMinRechMoney;
      TextView tvMinRechMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinRechMoney == null) {
        break missingId;
      }

      id = R.id.tvRechDailyClaimLimit;
      TextView tvRechDailyClaimLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRechDailyClaimLimit == null) {
        break missingId;
      }

      id = R.id.minRechMoneyLayout;
      ConstraintLayout minRechMoneyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (minRechMoneyLayout == null) {
        break missingId;
      }

      id = R.id.rechDailyClaimLimitLayout;
      ConstraintLayout rechDailyClaimLimitLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rechDailyClaimLimitLayout == null) {
        break missingId;
      }

      ItemDepositDiscountBinding bound = new ItemDepositDiscountBinding((ConstraintLayout) rootView, tvTitle, depositAmountTitle, requiredAmountOfCodingTitle, specifyTypeTitle, auditAmountTitle, tvGuide, specifyType, depositAmount, depositAmountCurrency, requiredAmountOfCoding, requiredAmountOfCodingCurrency, auditAmount, auditAmountCurrency, cvItemJackpotHistoryItem, clDepositPromotionItemLayout, itemView, ivInfoButton, ivSelect, ivDepositPromotionPic, tvMaxAward, tvMinRechMoney, tvRechDailyClaimLimit, minRechMoneyLayout, rechDailyClaimLimitLayout);
      id = R.id.bonusAmount;
      bound.bonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (bound.bonusAmount == null) {
        break missingId;
      }

      id = R.id.bonusAmountCurrency;
      bound.bonusAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (bound.bonusAmountCurrency == null) {
        break missingId;
      }

      id = R.id.clDepositDiscountDetailInfoLayout;
      bound.clDepositDiscountDetailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bound.clDepositDiscountDetailInfoLayout == null) {
        break missingId;
      }
      return bound;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
