package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.dialog_roulette_win_prize: the views its screens look up, each required by bind.
 */
public final class DialogRouletteWinPrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivCompletedTask;

  @NonNull
  public final TextView tvCurrencySign;

  @NonNull
  public final ConstraintLayout clWinPrize;

  @NonNull
  public final ConstraintLayout clReachGoal;

  @NonNull
  public final TextView tvPrizeAmount;

  private DialogRouletteWinPrizeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLight, @NonNull ImageView ivCompletedTask, @NonNull TextView tvCurrencySign, @NonNull ConstraintLayout clWinPrize, @NonNull ConstraintLayout clReachGoal, @NonNull TextView tvPrizeAmount) {
    this.rootView = rootView;
    this.ivLight = ivLight;
    this.ivCompletedTask = ivCompletedTask;
    this.tvCurrencySign = tvCurrencySign;
    this.clWinPrize = clWinPrize;
    this.clReachGoal = clReachGoal;
    this.tvPrizeAmount = tvPrizeAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRouletteWinPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRouletteWinPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_roulette_win_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRouletteWinPrizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLight;
      ImageView ivLight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivCompletedTask;
      ImageView ivCompletedTask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCompletedTask == null) {
        break missingId;
      }

      id = R.id.tvCurrencySign;
      TextView tvCurrencySign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySign == null) {
        break missingId;
      }

      id = R.id.clWinPrize;
      ConstraintLayout clWinPrize = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clWinPrize == null) {
        break missingId;
      }

      id = R.id.clReachGoal;
      ConstraintLayout clReachGoal = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clReachGoal == null) {
        break missingId;
      }

      id = R.id.tvPrizeAmount;
      TextView tvPrizeAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeAmount == null) {
        break missingId;
      }

      return new DialogRouletteWinPrizeBinding((ConstraintLayout) rootView, ivLight, ivCompletedTask, tvCurrencySign, clWinPrize, clReachGoal, tvPrizeAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
