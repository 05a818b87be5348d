package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.view.DepositDiscountComponent;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.view.NewMoneyCreditUploadComponent;

/**
 * Binding for R.layout.fragment_ph_crypto_pay: the views its screens look up, each required by bind.
 */
public final class FragmentPhCryptoPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editVcMoney2;

  @NonNull
  public final EditText etBlockchain;

  @NonNull
  public final EditText edVcMoney2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout llPaymentInfo;

  @NonNull
  public final ConstraintLayout layoutCommonMoney;

  @NonNull
  public final ConstraintLayout clBlockchain;

  @NonNull
  public final ImageView ivBlockchainError;

  @NonNull
  public final TextView tvBlockchainError;

  @NonNull
  public final View vBlockchainError;

  @NonNull
  public final ConstraintLayout clMoneyLayout;

  @NonNull
  public final TextView tvMoneyError;

  @NonNull
  public final ImageView ivMoneyError;

  @NonNull
  public final View vMoneyError;

  @NonNull
  public final NewMoneyCreditUploadComponent uploadComponent;

  @NonNull
  public final DepositDiscountComponent depositDiscount;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final RecyclerView rvCommonMoney;

  @NonNull
  public final TextView ivRechargePeso;

  @NonNull
  public final TextView spaceBottom;

  @NonNull
  public final TextView tvFeeRate;

  @NonNull
  public final View pageThird;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvBlockchainTitle;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final View vTabDivider;

  @NonNull
  public final ConstraintLayout layoutFee;

  @NonNull
  public final ImageView ivFee;

  private FragmentPhCryptoPayBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editVcMoney2, @NonNull EditText etBlockchain, @NonNull EditText edVcMoney2, @NonNull TextView tvTime, @NonNull LinearLayout llPaymentInfo, @NonNull ConstraintLayout layoutCommonMoney, @NonNull ConstraintLayout clBlockchain, @NonNull ImageView ivBlockchainError, @NonNull TextView tvBlockchainError, @NonNull View vBlockchainError, @NonNull ConstraintLayout clMoneyLayout, @NonNull TextView tvMoneyError, @NonNull ImageView ivMoneyError, @NonNull View vMoneyError, @NonNull NewMoneyCreditUploadComponent uploadComponent, @NonNull DepositDiscountComponent depositDiscount, @NonNull TextView tvExchangeRate, @NonNull RecyclerView rvCommonMoney, @NonNull TextView ivRechargePeso, @NonNull TextView spaceBottom, @NonNull TextView tvFeeRate, @NonNull View pageThird, @NonNull TextView textView2, @NonNull TextView tvBlockchainTitle, @NonNull TextView tvTimeTitle, @NonNull View vTabDivider, @NonNull ConstraintLayout layoutFee, @NonNull ImageView ivFee) {
    this.rootView = rootView;
    this.editVcMoney2 = editVcMoney2;
    this.etBlockchain = etBlockchain;
    this.edVcMoney2 = edVcMoney2;
    this.tvTime = tvTime;
    this.llPaymentInfo = llPaymentInfo;
    this.layoutCommonMoney = layoutCommonMoney;
    this.clBlockchain = clBlockchain;
    this.ivBlockchainError = ivBlockchainError;
    this.tvBlockchainError = tvBlockchainError;
    this.vBlockchainError = vBlockchainError;
    this.clMoneyLayout = clMoneyLayout;
    this.tvMoneyError = tvMoneyError;
    this.ivMoneyError = ivMoneyError;
    this.vMoneyError = vMoneyError;
    this.uploadComponent = uploadComponent;
    this.depositDiscount = depositDiscount;
    this.tvExchangeRate = tvExchangeRate;
    this.rvCommonMoney = rvCommonMoney;
    this.ivRechargePeso = ivRechargePeso;
    this.spaceBottom = spaceBottom;
    this.tvFeeRate = tvFeeRate;
    this.pageThird = pageThird;
    this.textView2 = textView2;
    this.tvBlockchainTitle = tvBlockchainTitle;
    this.tvTimeTitle = tvTimeTitle;
    this.vTabDivider = vTabDivider;
    this.layoutFee = layoutFee;
    this.ivFee = ivFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhCryptoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhCryptoPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ph_crypto_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhCryptoPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editVcMoney2;
      EditText editVcMoney2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editVcMoney2 == null) {
        break missingId;
      }

      id = R.id.etBlockchain;
      EditText etBlockchain = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etBlockchain == null) {
        break missingId;
      }

      id = R.id.edVcMoney2;
      EditText edVcMoney2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edVcMoney2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.llPaymentInfo;
      LinearLayout llPaymentInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPaymentInfo == null) {
        break missingId;
      }

      id = R.id.layoutCommonMoney;
      ConstraintLayout layoutCommonMoney = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonMoney == null) {
        break missingId;
      }

      id = R.id.clBlockchain;
      ConstraintLayout clBlockchain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBlockchain == null) {
        break missingId;
      }

      id = R.id.ivBlockchainError;
      ImageView ivBlockchainError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlockchainError == null) {
        break missingId;
      }

      id = R.id.tvBlockchainError;
      TextView tvBlockchainError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockchainError == null) {
        break missingId;
      }

      id = R.id.vBlockchainError;
      View vBlockchainError = ViewBindings.findChildViewById(rootView, id);
      if (vBlockchainError == null) {
        break missingId;
      }

      id = R.id.clMoneyLayout;
      ConstraintLayout clMoneyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMoneyLayout == null) {
        break missingId;
      }

      id = R.id.tvMoneyError;
      TextView tvMoneyError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyError == null) {
        break missingId;
      }

      id = R.id.ivMoneyError;
      ImageView ivMoneyError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyError == null) {
        break missingId;
      }

      id = R.id.vMoneyError;
      View vMoneyError = ViewBindings.findChildViewById(rootView, id);
      if (vMoneyError == null) {
        break missingId;
      }

      id = R.id.uploadComponent;
      NewMoneyCreditUploadComponent uploadComponent = (NewMoneyCreditUploadComponent) ViewBindings.findChildViewById(rootView, id);
      if (uploadComponent == null) {
        break missingId;
      }

      id = R.id.depositDiscount;
      DepositDiscountComponent depositDiscount = ViewBindings.findChildViewById(rootView, id);
      if (depositDiscount == null) {
        break missingId;
      }

      id = R.id.tvExchangeRate;
      TextView tvExchangeRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.rvCommonMoney;
      RecyclerView rvCommonMoney = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCommonMoney == null) {
        break missingId;
      }

      id = R.id.ivRechargePeso;
      TextView ivRechargePeso = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivRechargePeso == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      TextView spaceBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvFeeRate;
      TextView tvFeeRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeeRate == null) {
        break missingId;
      }

      id = R.id.pageThird;
      View pageThird = ViewBindings.findChildViewById(rootView, id);
      if (pageThird == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvBlockchainTitle;
      TextView tvBlockchainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockchainTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.vTabDivider;
      View vTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTabDivider == null) {
        break missingId;
      }

      id = R.id.layoutFee;
      ConstraintLayout layoutFee = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFee == null) {
        break missingId;
      }

      id = R.id.ivFee;
      ImageView ivFee = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFee == null) {
        break missingId;
      }

      return new FragmentPhCryptoPayBinding((ConstraintLayout) rootView, editVcMoney2, etBlockchain, edVcMoney2, tvTime, llPaymentInfo, layoutCommonMoney, clBlockchain, ivBlockchainError, tvBlockchainError, vBlockchainError, clMoneyLayout, tvMoneyError, ivMoneyError, vMoneyError, uploadComponent, depositDiscount, tvExchangeRate, rvCommonMoney, ivRechargePeso, spaceBottom, tvFeeRate, pageThird, textView2, tvBlockchainTitle, tvTimeTitle, vTabDivider, layoutFee, ivFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
