package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.dialog_vietnam_bet_lottery_result: the views its screens look up, each required by bind.
 */
public final class DialogVietnamBetLotteryResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvTurnNum;

  @NonNull
  public final ImageView ivLotteryLive;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View vMemory;

  @NonNull
  public final ConstraintLayout vRootBg;

  @NonNull
  public final ConstraintLayout vTitleBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vTurnNumBg;

  @NonNull
  public final ConstraintLayout vListBg;

  @NonNull
  public final View vDashLine;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final ConstraintLayout vContentBg;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivMemory;

  @NonNull
  public final TextView tvMemory;

  private DialogVietnamBetLotteryResultBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvResult, @NonNull TextView tvTurnNum, @NonNull ImageView ivLotteryLive, @NonNull TextView tvConfirm, @NonNull View vMemory, @NonNull ConstraintLayout vRootBg, @NonNull ConstraintLayout vTitleBg, @NonNull TextView tvTitle, @NonNull ConstraintLayout vTurnNumBg, @NonNull ConstraintLayout vListBg, @NonNull View vDashLine, @NonNull ImageView ivDecoration, @NonNull ConstraintLayout vContentBg, @NonNull CardView cvContent, @NonNull ImageView ivMemory, @NonNull TextView tvMemory) {
    this.rootView = rootView;
    this.rvResult = rvResult;
    this.tvTurnNum = tvTurnNum;
    this.ivLotteryLive = ivLotteryLive;
    this.tvConfirm = tvConfirm;
    this.vMemory = vMemory;
    this.vRootBg = vRootBg;
    this.vTitleBg = vTitleBg;
    this.tvTitle = tvTitle;
    this.vTurnNumBg = vTurnNumBg;
    this.vListBg = vListBg;
    this.vDashLine = vDashLine;
    this.ivDecoration = ivDecoration;
    this.vContentBg = vContentBg;
    this.cvContent = cvContent;
    this.ivMemory = ivMemory;
    this.tvMemory = tvMemory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVietnamBetLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVietnamBetLotteryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vietnam_bet_lottery_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVietnamBetLotteryResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvResult;
      RecyclerView rvResult = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tvTurnNum;
      TextView tvTurnNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTurnNum == null) {
        break missingId;
      }

      id = R.id.ivLotteryLive;
      ImageView ivLotteryLive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryLive == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.vMemory;
      View vMemory = ViewBindings.findChildViewById(rootView, id);
      if (vMemory == null) {
        break missingId;
      }

      id = R.id.vRootBg;
      ConstraintLayout vRootBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vRootBg == null) {
        break missingId;
      }

      id = R.id.vTitleBg;
      ConstraintLayout vTitleBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vTitleBg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTurnNumBg;
      ConstraintLayout vTurnNumBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vTurnNumBg == null) {
        break missingId;
      }

      id = R.id.vListBg;
      ConstraintLayout vListBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vListBg == null) {
        break missingId;
      }

      id = R.id.vDashLine;
      View vDashLine = ViewBindings.findChildViewById(rootView, id);
      if (vDashLine == null) {
        break missingId;
      }

      id = R.id.ivDecoration;
      ImageView ivDecoration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.vContentBg;
      ConstraintLayout vContentBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vContentBg == null) {
        break missingId;
      }

      id = R.id.cvContent;
      CardView cvContent = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.ivMemory;
      ImageView ivMemory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMemory == null) {
        break missingId;
      }

      id = R.id.tvMemory;
      TextView tvMemory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      return new DialogVietnamBetLotteryResultBinding((ConstraintLayout) rootView, rvResult, tvTurnNum, ivLotteryLive, tvConfirm, vMemory, vRootBg, vTitleBg, tvTitle, vTurnNumBg, vListBg, vDashLine, ivDecoration, vContentBg, cvContent, ivMemory, tvMemory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
