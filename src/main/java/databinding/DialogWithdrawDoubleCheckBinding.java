package databinding;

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
 * Binding for R.layout.dialog_withdraw_double_check: the views its screens look up, each required by bind.
 */
public final class DialogWithdrawDoubleCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final View vButtonDivider;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final TextView tvCommissionDeductionTitle;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvCommissionDeduction;

  @NonNull
  public final TextView tvUnFinishValidAmount;

  @NonNull
  public final TextView tvReceivedAmount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvWithdrawAmountLabel;

  @NonNull
  public final TextView tvReceivedAmountLabel;

  private DialogWithdrawDoubleCheckBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView btnPositive, @NonNull View vButtonDivider, @NonNull TextView btnNegative, @NonNull ConstraintLayout layoutButtons, @NonNull TextView tvCommissionDeductionTitle, @NonNull TextView tvWithdrawAmount, @NonNull TextView tvCommissionDeduction, @NonNull TextView tvUnFinishValidAmount, @NonNull TextView tvReceivedAmount, @NonNull TextView tvFee, @NonNull TextView tvWithdrawAmountLabel, @NonNull TextView tvReceivedAmountLabel) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.btnPositive = btnPositive;
    this.vButtonDivider = vButtonDivider;
    this.btnNegative = btnNegative;
    this.layoutButtons = layoutButtons;
    this.tvCommissionDeductionTitle = tvCommissionDeductionTitle;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvCommissionDeduction = tvCommissionDeduction;
    this.tvUnFinishValidAmount = tvUnFinishValidAmount;
    this.tvReceivedAmount = tvReceivedAmount;
    this.tvFee = tvFee;
    this.tvWithdrawAmountLabel = tvWithdrawAmountLabel;
    this.tvReceivedAmountLabel = tvReceivedAmountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawDoubleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawDoubleCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_double_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawDoubleCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.vButtonDivider;
      View vButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (vButtonDivider == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      TextView btnNegative = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      ConstraintLayout layoutButtons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.tvCommissionDeductionTitle;
      TextView tvCommissionDeductionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionDeductionTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAmount;
      TextView tvWithdrawAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tvCommissionDeduction;
      TextView tvCommissionDeduction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionDeduction == null) {
        break missingId;
      }

      id = R.id.tvUnFinishValidAmount;
      TextView tvUnFinishValidAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnFinishValidAmount == null) {
        break missingId;
      }

      id = R.id.tvReceivedAmount;
      TextView tvReceivedAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedAmount == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAmountLabel;
      TextView tvWithdrawAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvReceivedAmountLabel;
      TextView tvReceivedAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedAmountLabel == null) {
        break missingId;
      }

      return new DialogWithdrawDoubleCheckBinding((ConstraintLayout) rootView, tvTitle, btnPositive, vButtonDivider, btnNegative, layoutButtons, tvCommissionDeductionTitle, tvWithdrawAmount, tvCommissionDeduction, tvUnFinishValidAmount, tvReceivedAmount, tvFee, tvWithdrawAmountLabel, tvReceivedAmountLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
