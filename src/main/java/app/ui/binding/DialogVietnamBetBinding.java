package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.dialog_vietnam_bet: the views its screens look up, each required by bind.
 */
public final class DialogVietnamBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView tvTurnNumber;

  @NonNull
  public final TextView btnTip;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvPlayName;

  @NonNull
  public final TextView tvBetCount;

  @NonNull
  public final ConstraintLayout layoutExpectedReward;

  @NonNull
  public final TextView tvExpectedReward;

  @NonNull
  public final TextView tvTotalCurrency;

  @NonNull
  public final TextView tvRewardCurrency;

  @NonNull
  public final TextView tvMultiple;

  @NonNull
  public final RecyclerView rvBetList;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnCancel;

  private DialogVietnamBetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolBar, @NonNull TextView tvTurnNumber, @NonNull TextView btnTip, @NonNull TextView tvTotalAmount, @NonNull TextView tvGameName, @NonNull TextView tvPlayName, @NonNull TextView tvBetCount, @NonNull ConstraintLayout layoutExpectedReward, @NonNull TextView tvExpectedReward, @NonNull TextView tvTotalCurrency, @NonNull TextView tvRewardCurrency, @NonNull TextView tvMultiple, @NonNull RecyclerView rvBetList, @NonNull TextView btnClose, @NonNull TextView btnConfirm, @NonNull TextView btnCancel) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvTurnNumber = tvTurnNumber;
    this.btnTip = btnTip;
    this.tvTotalAmount = tvTotalAmount;
    this.tvGameName = tvGameName;
    this.tvPlayName = tvPlayName;
    this.tvBetCount = tvBetCount;
    this.layoutExpectedReward = layoutExpectedReward;
    this.tvExpectedReward = tvExpectedReward;
    this.tvTotalCurrency = tvTotalCurrency;
    this.tvRewardCurrency = tvRewardCurrency;
    this.tvMultiple = tvMultiple;
    this.rvBetList = rvBetList;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVietnamBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVietnamBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vietnam_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVietnamBetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolBar;
      ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvTurnNumber;
      TextView tvTurnNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTurnNumber == null) {
        break missingId;
      }

      id = R.id.btnTip;
      TextView btnTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvPlayName;
      TextView tvPlayName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayName == null) {
        break missingId;
      }

      id = R.id.tvBetCount;
      TextView tvBetCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetCount == null) {
        break missingId;
      }

      id = R.id.layoutExpectedReward;
      ConstraintLayout layoutExpectedReward = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutExpectedReward == null) {
        break missingId;
      }

      id = R.id.tvExpectedReward;
      TextView tvExpectedReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedReward == null) {
        break missingId;
      }

      id = R.id.tvTotalCurrency;
      TextView tvTotalCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCurrency == null) {
        break missingId;
      }

      id = R.id.tvRewardCurrency;
      TextView tvRewardCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCurrency == null) {
        break missingId;
      }

      id = R.id.tvMultiple;
      TextView tvMultiple = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMultiple == null) {
        break missingId;
      }

      id = R.id.rvBetList;
      RecyclerView rvBetList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBetList == null) {
        break missingId;
      }

      id = R.id.btnClose;
      TextView btnClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      return new DialogVietnamBetBinding((ConstraintLayout) rootView, toolBar, tvTurnNumber, btnTip, tvTotalAmount, tvGameName, tvPlayName, tvBetCount, layoutExpectedReward, tvExpectedReward, tvTotalCurrency, tvRewardCurrency, tvMultiple, rvBetList, btnClose, btnConfirm, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
