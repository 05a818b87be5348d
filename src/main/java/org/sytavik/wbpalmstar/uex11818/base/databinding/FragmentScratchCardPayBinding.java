package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.view.custom.PaymentInputView;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.view.DepositDiscountComponent;
import org.sytavik.wbpalmstar.uex11818.base.view.custom.InfoHintView;

/**
 * Binding for R.layout.fragment_scratch_card_pay: the views its screens look up, each required by bind.
 */
public final class FragmentScratchCardPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView quickAmountRecyclerView;

  @NonNull
  public final DepositDiscountComponent depositDiscountComponent;

  @NonNull
  public final PaymentInputView cardCodeInput;

  @NonNull
  public final PaymentInputView cardSeriesInput;

  @NonNull
  public final InfoHintView cardCodeInfoHintView;

  @NonNull
  public final InfoHintView cardSeriesInfoHintView;

  @NonNull
  public final RecyclerView channelRecyclerView;

  @NonNull
  public final InfoHintView actualAmountHintView;

  @NonNull
  public final InfoHintView feeRateHintView;

  @NonNull
  public final RecyclerView indicatorRecyclerView;

  private FragmentScratchCardPayBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView quickAmountRecyclerView, @NonNull DepositDiscountComponent depositDiscountComponent, @NonNull PaymentInputView cardCodeInput, @NonNull PaymentInputView cardSeriesInput, @NonNull InfoHintView cardCodeInfoHintView, @NonNull InfoHintView cardSeriesInfoHintView, @NonNull RecyclerView channelRecyclerView, @NonNull InfoHintView actualAmountHintView, @NonNull InfoHintView feeRateHintView, @NonNull RecyclerView indicatorRecyclerView) {
    this.rootView = rootView;
    this.quickAmountRecyclerView = quickAmountRecyclerView;
    this.depositDiscountComponent = depositDiscountComponent;
    this.cardCodeInput = cardCodeInput;
    this.cardSeriesInput = cardSeriesInput;
    this.cardCodeInfoHintView = cardCodeInfoHintView;
    this.cardSeriesInfoHintView = cardSeriesInfoHintView;
    this.channelRecyclerView = channelRecyclerView;
    this.actualAmountHintView = actualAmountHintView;
    this.feeRateHintView = feeRateHintView;
    this.indicatorRecyclerView = indicatorRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScratchCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScratchCardPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scratch_card_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScratchCardPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.quickAmountRecyclerView;
      RecyclerView quickAmountRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (quickAmountRecyclerView == null) {
        break missingId;
      }

      id = R.id.depositDiscountComponent;
      DepositDiscountComponent depositDiscountComponent = (DepositDiscountComponent) ViewBindings.findChildViewById(rootView, id);
      if (depositDiscountComponent == null) {
        break missingId;
      }

      id = R.id.cardCodeInput;
      PaymentInputView cardCodeInput = (PaymentInputView) ViewBindings.findChildViewById(rootView, id);
      if (cardCodeInput == null) {
        break missingId;
      }

      id = R.id.cardSeriesInput;
      PaymentInputView cardSeriesInput = (PaymentInputView) ViewBindings.findChildViewById(rootView, id);
      if (cardSeriesInput == null) {
        break missingId;
      }

      id = R.id.cardCodeInfoHintView;
      InfoHintView cardCodeInfoHintView = (InfoHintView) ViewBindings.findChildViewById(rootView, id);
      if (cardCodeInfoHintView == null) {
        break missingId;
      }

      id = R.id.cardSeriesInfoHintView;
      InfoHintView cardSeriesInfoHintView = (InfoHintView) ViewBindings.findChildViewById(rootView, id);
      if (cardSeriesInfoHintView == null) {
        break missingId;
      }

      id = R.id.channelRecyclerView;
      RecyclerView channelRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (channelRecyclerView == null) {
        break missingId;
      }

      id = R.id.actualAmountHintView;
      InfoHintView actualAmountHintView = ViewBindings.findChildViewById(rootView, id);
      if (actualAmountHintView == null) {
        break missingId;
      }

      id = R.id.feeRateHintView;
      InfoHintView feeRateHintView = ViewBindings.findChildViewById(rootView, id);
      if (feeRateHintView == null) {
        break missingId;
      }

      id = R.id.indicatorRecyclerView;
      RecyclerView indicatorRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorRecyclerView == null) {
        break missingId;
      }

      return new FragmentScratchCardPayBinding((ConstraintLayout) rootView, quickAmountRecyclerView, depositDiscountComponent, cardCodeInput, cardSeriesInput, cardCodeInfoHintView, cardSeriesInfoHintView, channelRecyclerView, actualAmountHintView, feeRateHintView, indicatorRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
