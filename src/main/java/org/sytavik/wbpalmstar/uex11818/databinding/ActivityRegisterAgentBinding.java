package org.sytavik.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.CustomRegisterEditText;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.spinner.RegisterSpinnerLayout;

/**
 * Binding for R.layout.activity_register_agent: the views its screens look up, each required by bind.
 */
public final class ActivityRegisterAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvAgentTerms;

  @NonNull
  public final ImageView ivAgreeCheck;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final ImageView ivVerifyCode;

  @NonNull
  public final TextView btnRefreshVerifyCode;

  @NonNull
  public final TextView tvSendSms;

  @NonNull
  public final CustomRegisterEditText editAccount;

  @NonNull
  public final CustomRegisterEditText editPw;

  @NonNull
  public final CustomRegisterEditText editPwCheck;

  @NonNull
  public final CustomRegisterEditText editRealName;

  @NonNull
  public final EditText editFundPwd1;

  @NonNull
  public final EditText editFundPwd2;

  @NonNull
  public final EditText editFundPwd3;

  @NonNull
  public final EditText editFundPwd4;

  @NonNull
  public final CustomRegisterEditText editRegisterPhone;

  @NonNull
  public final CustomRegisterEditText editRegisterMail;

  @NonNull
  public final CustomRegisterEditText editRegisterZalo;

  @NonNull
  public final CustomRegisterEditText editRegisterVerifyCode;

  @NonNull
  public final LinearLayout llBlockVerifyCode;

  @NonNull
  public final LinearLayout llVerifyCodeErrorMessageLayout;

  @NonNull
  public final TextView tvVerifyCodeErrorMessage;

  @NonNull
  public final CustomRegisterEditText editSecurityCode;

  @NonNull
  public final LinearLayout llBlockWithdrawalPwd;

  @NonNull
  public final TextView titleLine;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final RegisterSpinnerLayout spinnerNegativeProfit;

  @NonNull
  public final RegisterSpinnerLayout spinnerValidBet;

  @NonNull
  public final View verifyCodeLoading;

  @NonNull
  public final LinearLayout llBlockSecurityCode;

  private ActivityRegisterAgentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo, @NonNull LinearLayout llAgreement, @NonNull TextView btnBack, @NonNull ConstraintLayout layoutRoot, @NonNull NestedScrollView scrollContent, @NonNull TextView tvAgentTerms, @NonNull ImageView ivAgreeCheck, @NonNull TextView btnRegister, @NonNull ImageView ivVerifyCode, @NonNull TextView btnRefreshVerifyCode, @NonNull TextView tvSendSms, @NonNull CustomRegisterEditText editAccount, @NonNull CustomRegisterEditText editPw, @NonNull CustomRegisterEditText editPwCheck, @NonNull CustomRegisterEditText editRealName, @NonNull EditText editFundPwd1, @NonNull EditText editFundPwd2, @NonNull EditText editFundPwd3, @NonNull EditText editFundPwd4, @NonNull CustomRegisterEditText editRegisterPhone, @NonNull CustomRegisterEditText editRegisterMail, @NonNull CustomRegisterEditText editRegisterZalo, @NonNull CustomRegisterEditText editRegisterVerifyCode, @NonNull LinearLayout llBlockVerifyCode, @NonNull LinearLayout llVerifyCodeErrorMessageLayout, @NonNull TextView tvVerifyCodeErrorMessage, @NonNull CustomRegisterEditText editSecurityCode, @NonNull LinearLayout llBlockWithdrawalPwd, @NonNull TextView titleLine, @NonNull TextView tvCountdown, @NonNull RegisterSpinnerLayout spinnerNegativeProfit, @NonNull RegisterSpinnerLayout spinnerValidBet, @NonNull View verifyCodeLoading, @NonNull LinearLayout llBlockSecurityCode) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llAgreement = llAgreement;
    this.btnBack = btnBack;
    this.layoutRoot = layoutRoot;
    this.scrollContent = scrollContent;
    this.tvAgentTerms = tvAgentTerms;
    this.ivAgreeCheck = ivAgreeCheck;
    this.btnRegister = btnRegister;
    this.ivVerifyCode = ivVerifyCode;
    this.btnRefreshVerifyCode = btnRefreshVerifyCode;
    this.tvSendSms = tvSendSms;
    this.editAccount = editAccount;
    this.editPw = editPw;
    this.editPwCheck = editPwCheck;
    this.editRealName = editRealName;
    this.editFundPwd1 = editFundPwd1;
    this.editFundPwd2 = editFundPwd2;
    this.editFundPwd3 = editFundPwd3;
    this.editFundPwd4 = editFundPwd4;
    this.editRegisterPhone = editRegisterPhone;
    this.editRegisterMail = editRegisterMail;
    this.editRegisterZalo = editRegisterZalo;
    this.editRegisterVerifyCode = editRegisterVerifyCode;
    this.llBlockVerifyCode = llBlockVerifyCode;
    this.llVerifyCodeErrorMessageLayout = llVerifyCodeErrorMessageLayout;
    this.tvVerifyCodeErrorMessage = tvVerifyCodeErrorMessage;
    this.editSecurityCode = editSecurityCode;
    this.llBlockWithdrawalPwd = llBlockWithdrawalPwd;
    this.titleLine = titleLine;
    this.tvCountdown = tvCountdown;
    this.spinnerNegativeProfit = spinnerNegativeProfit;
    this.spinnerValidBet = spinnerValidBet;
    this.verifyCodeLoading = verifyCodeLoading;
    this.llBlockSecurityCode = llBlockSecurityCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAgentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.btnBack;
      TextView btnBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      ConstraintLayout layoutRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      NestedScrollView scrollContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tvAgentTerms;
      TextView tvAgentTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgentTerms == null) {
        break missingId;
      }

      id = R.id.ivAgreeCheck;
      ImageView ivAgreeCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeCheck == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      TextView btnRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.ivVerifyCode;
      ImageView ivVerifyCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyCode == null) {
        break missingId;
      }

      id = R.id.btnRefreshVerifyCode;
      TextView btnRefreshVerifyCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvSendSms;
      TextView tvSendSms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendSms == null) {
        break missingId;
      }

      id = R.id.editAccount;
      CustomRegisterEditText editAccount = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.editPw;
      CustomRegisterEditText editPw = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPw == null) {
        break missingId;
      }

      id = R.id.editPwCheck;
      CustomRegisterEditText editPwCheck = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPwCheck == null) {
        break missingId;
      }

      id = R.id.editRealName;
      CustomRegisterEditText editRealName = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRealName == null) {
        break missingId;
      }

      id = R.id.editFundPwd1;
      EditText editFundPwd1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editFundPwd1 == null) {
        break missingId;
      }

      id = R.id.editFundPwd2;
      EditText editFundPwd2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editFundPwd2 == null) {
        break missingId;
      }

      id = R.id.editFundPwd3;
      EditText editFundPwd3 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editFundPwd3 == null) {
        break missingId;
      }

      id = R.id.editFundPwd4;
      EditText editFundPwd4 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editFundPwd4 == null) {
        break missingId;
      }

      id = R.id.editRegisterPhone;
      CustomRegisterEditText editRegisterPhone = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterPhone == null) {
        break missingId;
      }

      id = R.id.editRegisterMail;
      CustomRegisterEditText editRegisterMail = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterMail == null) {
        break missingId;
      }

      id = R.id.editRegisterZalo;
      CustomRegisterEditText editRegisterZalo = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterZalo == null) {
        break missingId;
      }

      id = R.id.editRegisterVerifyCode;
      CustomRegisterEditText editRegisterVerifyCode = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterVerifyCode == null) {
        break missingId;
      }

      id = R.id.llBlockVerifyCode;
      LinearLayout llBlockVerifyCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlockVerifyCode == null) {
        break missingId;
      }

      id = R.id.llVerifyCodeErrorMessageLayout;
      LinearLayout llVerifyCodeErrorMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCodeErrorMessageLayout == null) {
        break missingId;
      }

      id = R.id.tvVerifyCodeErrorMessage;
      TextView tvVerifyCodeErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeErrorMessage == null) {
        break missingId;
      }

      id = R.id.editSecurityCode;
      CustomRegisterEditText editSecurityCode = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editSecurityCode == null) {
        break missingId;
      }

      id = R.id.llBlockWithdrawalPwd;
      LinearLayout llBlockWithdrawalPwd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlockWithdrawalPwd == null) {
        break missingId;
      }

      id = R.id.titleLine;
      TextView titleLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.spinnerNegativeProfit;
      RegisterSpinnerLayout spinnerNegativeProfit = (RegisterSpinnerLayout) ViewBindings.findChildViewById(rootView, id);
      if (spinnerNegativeProfit == null) {
        break missingId;
      }

      id = R.id.spinnerValidBet;
      RegisterSpinnerLayout spinnerValidBet = (RegisterSpinnerLayout) ViewBindings.findChildViewById(rootView, id);
      if (spinnerValidBet == null) {
        break missingId;
      }

      id = R.id.verifyCodeLoading;
      View verifyCodeLoading = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeLoading == null) {
        break missingId;
      }

      id = R.id.llBlockSecurityCode;
      LinearLayout llBlockSecurityCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlockSecurityCode == null) {
        break missingId;
      }

      return new ActivityRegisterAgentBinding((ConstraintLayout) rootView, ivLogo, llAgreement, btnBack, layoutRoot, scrollContent, tvAgentTerms, ivAgreeCheck, btnRegister, ivVerifyCode, btnRefreshVerifyCode, tvSendSms, editAccount, editPw, editPwCheck, editRealName, editFundPwd1, editFundPwd2, editFundPwd3, editFundPwd4, editRegisterPhone, editRegisterMail, editRegisterZalo, editRegisterVerifyCode, llBlockVerifyCode, llVerifyCodeErrorMessageLayout, tvVerifyCodeErrorMessage, editSecurityCode, llBlockWithdrawalPwd, titleLine, tvCountdown, spinnerNegativeProfit, spinnerValidBet, verifyCodeLoading, llBlockSecurityCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
