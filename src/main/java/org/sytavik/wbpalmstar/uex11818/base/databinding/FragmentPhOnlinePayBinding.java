package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.view.custom.BankSpinnerView;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.view.DepositDiscountComponent;
import org.sytavik.wbpalmstar.uex11818.base.view.custom.InfoHintView;
import org.sytavik.wbpalmstar.uex11818.base.view.custom.PaymentInputView;

/**
 * Binding for R.layout.fragment_ph_online_pay: the views its screens look up, each required by bind.
 */
public final class FragmentPhOnlinePayBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvChannelTitle;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final Spinner spRlPaymentIndicatorTemp;

  @NonNull
  public final TextView vPaymentHintDivider;

  @NonNull
  public final InfoHintView amountInfoView;

  @NonNull
  public final InfoHintView amountErrorInfoView;

  @NonNull
  public final PaymentInputView paymentInput;

  @NonNull
  public final BankSpinnerView bankSpinner;

  @NonNull
  public final DepositDiscountComponent depositDiscountComponent;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView rvPaymentIndicator;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final InfoHintView channelInfoHintView;

  private FragmentPhOnlinePayBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvChannelTitle, @NonNull TextView tvAmountTitle, @NonNull Spinner spRlPaymentIndicatorTemp, @NonNull TextView vPaymentHintDivider, @NonNull InfoHintView amountInfoView, @NonNull InfoHintView amountErrorInfoView, @NonNull PaymentInputView paymentInput, @NonNull BankSpinnerView bankSpinner, @NonNull DepositDiscountComponent depositDiscountComponent, @NonNull RecyclerView firstList, @NonNull RecyclerView rvPaymentIndicator, @NonNull RecyclerView rvPaymentMethods, @NonNull InfoHintView channelInfoHintView) {
    this.rootView = rootView;
    this.tvChannelTitle = tvChannelTitle;
    this.tvAmountTitle = tvAmountTitle;
    this.spRlPaymentIndicatorTemp = spRlPaymentIndicatorTemp;
    this.vPaymentHintDivider = vPaymentHintDivider;
    this.amountInfoView = amountInfoView;
    this.amountErrorInfoView = amountErrorInfoView;
    this.paymentInput = paymentInput;
    this.bankSpinner = bankSpinner;
    this.depositDiscountComponent = depositDiscountComponent;
    this.firstList = firstList;
    this.rvPaymentIndicator = rvPaymentIndicator;
    this.rvPaymentMethods = rvPaymentMethods;
    this.channelInfoHintView = channelInfoHintView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhOnlinePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhOnlinePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ph_online_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhOnlinePayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvChannelTitle;
      TextView tvChannelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      TextView tvAmountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.spRlPaymentIndicatorTemp;
      Spinner spRlPaymentIndicatorTemp = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spRlPaymentIndicatorTemp == null) {
        break missingId;
      }

      id = R.id.vPaymentHintDivider;
      TextView vPaymentHintDivider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vPaymentHintDivider == null) {
        break missingId;
      }

      id = R.id.amountInfoView;
      InfoHintView amountInfoView = ViewBindings.findChildViewById(rootView, id);
      if (amountInfoView == null) {
        break missingId;
      }

      id = R.id.amountErrorInfoView;
      InfoHintView amountErrorInfoView = (InfoHintView) ViewBindings.findChildViewById(rootView, id);
      if (amountErrorInfoView == null) {
        break missingId;
      }

      id = R.id.paymentInput;
      PaymentInputView paymentInput = (PaymentInputView) ViewBindings.findChildViewById(rootView, id);
      if (paymentInput == null) {
        break missingId;
      }

      id = R.id.bankSpinner;
      BankSpinnerView bankSpinner = (BankSpinnerView) ViewBindings.findChildViewById(rootView, id);
      if (bankSpinner == null) {
        break missingId;
      }

      id = R.id.depositDiscountComponent;
      DepositDiscountComponent depositDiscountComponent = (DepositDiscountComponent) ViewBindings.findChildViewById(rootView, id);
      if (depositDiscountComponent == null) {
        break missingId;
      }

      id = R.id.firstList;
      RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.rvPaymentIndicator;
      RecyclerView rvPaymentIndicator = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentIndicator == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.channelInfoHintView;
      InfoHintView channelInfoHintView = (InfoHintView) ViewBindings.findChildViewById(rootView, id);
      if (channelInfoHintView == null) {
        break missingId;
      }

      return new FragmentPhOnlinePayBinding((NestedScrollView) rootView, tvChannelTitle, tvAmountTitle, spRlPaymentIndicatorTemp, vPaymentHintDivider, amountInfoView, amountErrorInfoView, paymentInput, bankSpinner, depositDiscountComponent, firstList, rvPaymentIndicator, rvPaymentMethods, channelInfoHintView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
