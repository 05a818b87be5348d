package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_mine_full_promotion: the views its screens look up, each required by bind.
 */
public final class ActivityMineFullPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRegisterNum;

  @NonNull
  public final TextView tvBetNum;

  @NonNull
  public final TextView tvBetMoney;

  @NonNull
  public final TextView tvRechMoney;

  @NonNull
  public final TextView tvWinBetMoney;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final ActivityMineFullPromotionIncludedBinding included;

  private ActivityMineFullPromotionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRegisterNum, @NonNull TextView tvBetNum, @NonNull TextView tvBetMoney, @NonNull TextView tvRechMoney, @NonNull TextView tvWinBetMoney, @NonNull TextView tvCommission, @NonNull ActivityMineFullPromotionIncludedBinding included) {
    this.rootView = rootView;
    this.tvRegisterNum = tvRegisterNum;
    this.tvBetNum = tvBetNum;
    this.tvBetMoney = tvBetMoney;
    this.tvRechMoney = tvRechMoney;
    this.tvWinBetMoney = tvWinBetMoney;
    this.tvCommission = tvCommission;
    this.included = included;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFullPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFullPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_full_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFullPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvRegisterNum;
      TextView tvRegisterNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNum == null) {
        break missingId;
      }

      id = R.id.tvBetNum;
      TextView tvBetNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetNum == null) {
        break missingId;
      }

      id = R.id.tvBetMoney;
      TextView tvBetMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetMoney == null) {
        break missingId;
      }

      id = R.id.tvRechMoney;
      TextView tvRechMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRechMoney == null) {
        break missingId;
      }

      id = R.id.tvWinBetMoney;
      TextView tvWinBetMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinBetMoney == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.included;
      View includedView = ViewBindings.findChildViewById(rootView, id);
      if (includedView == null) {
        break missingId;
      }
      ActivityMineFullPromotionIncludedBinding included = ActivityMineFullPromotionIncludedBinding.bind(includedView);

      return new ActivityMineFullPromotionBinding((ConstraintLayout) rootView, tvRegisterNum, tvBetNum, tvBetMoney, tvRechMoney, tvWinBetMoney, tvCommission, included);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
