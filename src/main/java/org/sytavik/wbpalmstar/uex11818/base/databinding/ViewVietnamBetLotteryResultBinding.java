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
 * Binding for R.layout.view_vietnam_bet_lottery_result: the views its screens look up, each required by bind.
 */
public final class ViewVietnamBetLotteryResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView betLotteryResultStart;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout vTitleBg;

  @NonNull
  public final ConstraintLayout vTurnNumBg;

  @NonNull
  public final TextView tvTurnNum;

  @NonNull
  public final ConstraintLayout vWhiteBg;

  @NonNull
  public final View vDashLine;

  @NonNull
  public final ConstraintLayout vResultListBg;

  @NonNull
  public final TextView betLotteryResultClose;

  @NonNull
  public final View betLotteryResultMemory;

  @NonNull
  public final ImageView ivLotteryLive;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivResultDecor;

  @NonNull
  public final CardView cvResult;

  @NonNull
  public final ImageView ivMemory;

  @NonNull
  public final TextView tvMemory;

  private ViewVietnamBetLotteryResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView betLotteryResultStart, @NonNull ConstraintLayout layout, @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout vTitleBg, @NonNull ConstraintLayout vTurnNumBg, @NonNull TextView tvTurnNum, @NonNull ConstraintLayout vWhiteBg, @NonNull View vDashLine, @NonNull ConstraintLayout vResultListBg, @NonNull TextView betLotteryResultClose, @NonNull View betLotteryResultMemory, @NonNull ImageView ivLotteryLive, @NonNull RecyclerView rvResult, @NonNull TextView tvTitle, @NonNull ImageView ivResultDecor, @NonNull CardView cvResult, @NonNull ImageView ivMemory, @NonNull TextView tvMemory) {
    this.rootView = rootView;
    this.betLotteryResultStart = betLotteryResultStart;
    this.layout = layout;
    this.clContent = clContent;
    this.vTitleBg = vTitleBg;
    this.vTurnNumBg = vTurnNumBg;
    this.tvTurnNum = tvTurnNum;
    this.vWhiteBg = vWhiteBg;
    this.vDashLine = vDashLine;
    this.vResultListBg = vResultListBg;
    this.betLotteryResultClose = betLotteryResultClose;
    this.betLotteryResultMemory = betLotteryResultMemory;
    this.ivLotteryLive = ivLotteryLive;
    this.rvResult = rvResult;
    this.tvTitle = tvTitle;
    this.ivResultDecor = ivResultDecor;
    this.cvResult = cvResult;
    this.ivMemory = ivMemory;
    this.tvMemory = tvMemory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVietnamBetLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVietnamBetLotteryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_vietnam_bet_lottery_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVietnamBetLotteryResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.betLotteryResultStart;
      TextView betLotteryResultStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (betLotteryResultStart == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.vTitleBg;
      ConstraintLayout vTitleBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vTitleBg == null) {
        break missingId;
      }

      id = R.id.vTurnNumBg;
      ConstraintLayout vTurnNumBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vTurnNumBg == null) {
        break missingId;
      }

      id = R.id.tvTurnNum;
      TextView tvTurnNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTurnNum == null) {
        break missingId;
      }

      id = R.id.vWhiteBg;
      ConstraintLayout vWhiteBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vWhiteBg == null) {
        break missingId;
      }

      id = R.id.vDashLine;
      View vDashLine = ViewBindings.findChildViewById(rootView, id);
      if (vDashLine == null) {
        break missingId;
      }

      id = R.id.vResultListBg;
      ConstraintLayout vResultListBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vResultListBg == null) {
        break missingId;
      }

      id = R.id.betLotteryResultClose;
      TextView betLotteryResultClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (betLotteryResultClose == null) {
        break missingId;
      }

      id = R.id.betLotteryResultMemory;
      View betLotteryResultMemory = ViewBindings.findChildViewById(rootView, id);
      if (betLotteryResultMemory == null) {
        break missingId;
      }

      id = R.id.ivLotteryLive;
      ImageView ivLotteryLive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryLive == null) {
        break missingId;
      }

      id = R.id.rvResult;
      RecyclerView rvResult = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivResultDecor;
      ImageView ivResultDecor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResultDecor == null) {
        break missingId;
      }

      id = R.id.cvResult;
      CardView cvResult = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvResult == null) {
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

      return new ViewVietnamBetLotteryResultBinding((ConstraintLayout) rootView, betLotteryResultStart, layout, clContent, vTitleBg, vTurnNumBg, tvTurnNum, vWhiteBg, vDashLine, vResultListBg, betLotteryResultClose, betLotteryResultMemory, ivLotteryLive, rvResult, tvTitle, ivResultDecor, cvResult, ivMemory, tvMemory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
