package org.sytavik.wbpalmstar.uex11818.custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.stx.xhb.androidx.XBanner;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.custom.widget.NewCustomRegisterEditText;

/**
 * Binding for R.layout.activity_new_register: the views its screens look up, each required by bind.
 */
public final class ActivityNewRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NewCustomRegisterEditText dateInput;

  @NonNull
  public final NewCustomRegisterEditText otpInput;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final NewCustomRegisterEditText editFastRegisterPhoneOtp;

  @NonNull
  public final XBanner xBanner;

  @NonNull
  public final TextView btnFastRegister;

  @NonNull
  public final ConstraintLayout viewFastRegisterArea;

  @NonNull
  public final TextView btnRegisterMode;

  @NonNull
  public final TextView tvNotCatchVerifyCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewNormalArea;

  @NonNull
  public final View viewFastRegisterBottom;

  @NonNull
  public final TextView clRegisterServiceBtn;

  @NonNull
  public final ConstraintLayout clThirdLoginLayout;

  @NonNull
  public final View groupFb;

  @NonNull
  public final View groupGoogle;

  @NonNull
  public final NewCustomRegisterEditText editFastInvite;

  @NonNull
  public final NewCustomRegisterEditText editFastRegisterPhone;

  @NonNull
  public final ImageView ivVerifyCodeImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NewCustomRegisterEditText editRegisterVerifyCode;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnRegisterText;

  @NonNull
  public final TextView refreshCodeButton;

  @NonNull
  public final TextView tvSendSmsCode;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final View viewGoogleLogin;

  @NonNull
  public final View viewFacebookLogin;

  @NonNull
  public final NewCustomRegisterEditText editRealName;

  @NonNull
  public final NewCustomRegisterEditText editBirthday;

  @NonNull
  public final LinearLayout llBlockWithdrawalPwd;

  @NonNull
  public final LinearLayout llBlockVerifyCode;

  @NonNull
  public final NewCustomRegisterEditText editRegisterPhone;

  @NonNull
  public final NewCustomRegisterEditText editRegisterQq;

  @NonNull
  public final NewCustomRegisterEditText editRegisterMail;

  @NonNull
  public final NewCustomRegisterEditText editRegisterWechat;

  @NonNull
  public final NewCustomRegisterEditText editRegisterZalo;

  @NonNull
  public final NewCustomRegisterEditText editRegisterFacebook;

  @NonNull
  public final NewCustomRegisterEditText editRegisterWhatsapp;

  @NonNull
  public final NewCustomRegisterEditText editRegisterTelegram;

  @NonNull
  public final LinearLayout llBlockPhoneCode;

  @NonNull
  public final NewCustomRegisterEditText editPwCheck;

  @NonNull
  public final EditText etWithdrawalPwd4;

  @NonNull
  public final NewCustomRegisterEditText editRegisterPhoneCode;

  @NonNull
  public final NewCustomRegisterEditText editInvite;

  @NonNull
  public final NewCustomRegisterEditText editAccount;

  @NonNull
  public final NewCustomRegisterEditText editPw;

  @NonNull
  public final EditText etWithdrawalPwd1;

  @NonNull
  public final EditText etWithdrawalPwd2;

  @NonNull
  public final EditText etWithdrawalPwd3;

  @NonNull
  public final LinearLayout llVerifyCodeErrorMessageLayout;

  @NonNull
  public final TextView tvVerifyCodeError;

  @NonNull
  public final ImageView ivSloganTitle;

  @NonNull
  public final TextView llTitle;

  @NonNull
  public final ImageView ivSloganContent;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivCskh;

  @NonNull
  public final TextView tvCskh;

  @NonNull
  public final TextView btnGoToLogin;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View phoneLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView extraGroup;

  private ActivityNewRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull NewCustomRegisterEditText dateInput, @NonNull NewCustomRegisterEditText otpInput, @NonNull ImageView ivLogo, @NonNull NewCustomRegisterEditText editFastRegisterPhoneOtp, @NonNull XBanner xBanner, @NonNull TextView btnFastRegister, @NonNull ConstraintLayout viewFastRegisterArea, @NonNull TextView btnRegisterMode, @NonNull TextView tvNotCatchVerifyCode, @NonNull TextView tvTitle, @NonNull ConstraintLayout viewNormalArea, @NonNull View viewFastRegisterBottom, @NonNull TextView clRegisterServiceBtn, @NonNull ConstraintLayout clThirdLoginLayout, @NonNull View groupFb, @NonNull View groupGoogle, @NonNull NewCustomRegisterEditText editFastInvite, @NonNull NewCustomRegisterEditText editFastRegisterPhone, @NonNull ImageView ivVerifyCodeImage, @NonNull ProgressBar progressBar, @NonNull NewCustomRegisterEditText editRegisterVerifyCode, @NonNull ConstraintLayout toolBar, @NonNull TextView btnBack, @NonNull ConstraintLayout contentLayout, @NonNull TextView btnRegister, @NonNull TextView btnRegisterText, @NonNull TextView refreshCodeButton, @NonNull TextView tvSendSmsCode, @NonNull ConstraintLayout actionLayout, @NonNull ConstraintLayout emailLayout, @NonNull View viewGoogleLogin, @NonNull View viewFacebookLogin, @NonNull NewCustomRegisterEditText editRealName, @NonNull NewCustomRegisterEditText editBirthday, @NonNull LinearLayout llBlockWithdrawalPwd, @NonNull LinearLayout llBlockVerifyCode, @NonNull NewCustomRegisterEditText editRegisterPhone, @NonNull NewCustomRegisterEditText editRegisterQq, @NonNull NewCustomRegisterEditText editRegisterMail, @NonNull NewCustomRegisterEditText editRegisterWechat, @NonNull NewCustomRegisterEditText editRegisterZalo, @NonNull NewCustomRegisterEditText editRegisterFacebook, @NonNull NewCustomRegisterEditText editRegisterWhatsapp, @NonNull NewCustomRegisterEditText editRegisterTelegram, @NonNull LinearLayout llBlockPhoneCode, @NonNull NewCustomRegisterEditText editPwCheck, @NonNull EditText etWithdrawalPwd4, @NonNull NewCustomRegisterEditText editRegisterPhoneCode, @NonNull NewCustomRegisterEditText editInvite, @NonNull NewCustomRegisterEditText editAccount, @NonNull NewCustomRegisterEditText editPw, @NonNull EditText etWithdrawalPwd1, @NonNull EditText etWithdrawalPwd2, @NonNull EditText etWithdrawalPwd3, @NonNull LinearLayout llVerifyCodeErrorMessageLayout, @NonNull TextView tvVerifyCodeError, @NonNull ImageView ivSloganTitle, @NonNull TextView llTitle, @NonNull ImageView ivSloganContent, @NonNull ImageView bg, @NonNull ImageView ivCskh, @NonNull TextView tvCskh, @NonNull TextView btnGoToLogin, @NonNull TextView tvCountdown, @NonNull View titleLine, @NonNull TextView titleText, @NonNull View phoneLayout, @NonNull ImageView backImage, @NonNull ImageView extraGroup) {
    this.rootView = rootView;
    this.dateInput = dateInput;
    this.otpInput = otpInput;
    this.ivLogo = ivLogo;
    this.editFastRegisterPhoneOtp = editFastRegisterPhoneOtp;
    this.xBanner = xBanner;
    this.btnFastRegister = btnFastRegister;
    this.viewFastRegisterArea = viewFastRegisterArea;
    this.btnRegisterMode = btnRegisterMode;
    this.tvNotCatchVerifyCode = tvNotCatchVerifyCode;
    this.tvTitle = tvTitle;
    this.viewNormalArea = viewNormalArea;
    this.viewFastRegisterBottom = viewFastRegisterBottom;
    this.clRegisterServiceBtn = clRegisterServiceBtn;
    this.clThirdLoginLayout = clThirdLoginLayout;
    this.groupFb = groupFb;
    this.groupGoogle = groupGoogle;
    this.editFastInvite = editFastInvite;
    this.editFastRegisterPhone = editFastRegisterPhone;
    this.ivVerifyCodeImage = ivVerifyCodeImage;
    this.progressBar = progressBar;
    this.editRegisterVerifyCode = editRegisterVerifyCode;
    this.toolBar = toolBar;
    this.btnBack = btnBack;
    this.contentLayout = contentLayout;
    this.btnRegister = btnRegister;
    this.btnRegisterText = btnRegisterText;
    this.refreshCodeButton = refreshCodeButton;
    this.tvSendSmsCode = tvSendSmsCode;
    this.actionLayout = actionLayout;
    this.emailLayout = emailLayout;
    this.viewGoogleLogin = viewGoogleLogin;
    this.viewFacebookLogin = viewFacebookLogin;
    this.editRealName = editRealName;
    this.editBirthday = editBirthday;
    this.llBlockWithdrawalPwd = llBlockWithdrawalPwd;
    this.llBlockVerifyCode = llBlockVerifyCode;
    this.editRegisterPhone = editRegisterPhone;
    this.editRegisterQq = editRegisterQq;
    this.editRegisterMail = editRegisterMail;
    this.editRegisterWechat = editRegisterWechat;
    this.editRegisterZalo = editRegisterZalo;
    this.editRegisterFacebook = editRegisterFacebook;
    this.editRegisterWhatsapp = editRegisterWhatsapp;
    this.editRegisterTelegram = editRegisterTelegram;
    this.llBlockPhoneCode = llBlockPhoneCode;
    this.editPwCheck = editPwCheck;
    this.etWithdrawalPwd4 = etWithdrawalPwd4;
    this.editRegisterPhoneCode = editRegisterPhoneCode;
    this.editInvite = editInvite;
    this.editAccount = editAccount;
    this.editPw = editPw;
    this.etWithdrawalPwd1 = etWithdrawalPwd1;
    this.etWithdrawalPwd2 = etWithdrawalPwd2;
    this.etWithdrawalPwd3 = etWithdrawalPwd3;
    this.llVerifyCodeErrorMessageLayout = llVerifyCodeErrorMessageLayout;
    this.tvVerifyCodeError = tvVerifyCodeError;
    this.ivSloganTitle = ivSloganTitle;
    this.llTitle = llTitle;
    this.ivSloganContent = ivSloganContent;
    this.bg = bg;
    this.ivCskh = ivCskh;
    this.tvCskh = tvCskh;
    this.btnGoToLogin = btnGoToLogin;
    this.tvCountdown = tvCountdown;
    this.titleLine = titleLine;
    this.titleText = titleText;
    this.phoneLayout = phoneLayout;
    this.backImage = backImage;
    this.extraGroup = extraGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateInput;
      NewCustomRegisterEditText dateInput = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.otpInput;
      NewCustomRegisterEditText otpInput = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.editFastRegisterPhoneOtp;
      NewCustomRegisterEditText editFastRegisterPhoneOtp = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFastRegisterPhoneOtp == null) {
        break missingId;
      }

      id = R.id.xBanner;
      XBanner xBanner = (XBanner) ViewBindings.findChildViewById(rootView, id);
      if (xBanner == null) {
        break missingId;
      }

      id = R.id.btnFastRegister;
      TextView btnFastRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFastRegister == null) {
        break missingId;
      }

      id = R.id.viewFastRegisterArea;
      ConstraintLayout viewFastRegisterArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewFastRegisterArea == null) {
        break missingId;
      }

      id = R.id.btnRegisterMode;
      TextView btnRegisterMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterMode == null) {
        break missingId;
      }

      id = R.id.tvNotCatchVerifyCode;
      TextView tvNotCatchVerifyCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotCatchVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewNormalArea;
      ConstraintLayout viewNormalArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewNormalArea == null) {
        break missingId;
      }

      id = R.id.viewFastRegisterBottom;
      View viewFastRegisterBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewFastRegisterBottom == null) {
        break missingId;
      }

      id = R.id.clRegisterServiceBtn;
      TextView clRegisterServiceBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clRegisterServiceBtn == null) {
        break missingId;
      }

      id = R.id.clThirdLoginLayout;
      ConstraintLayout clThirdLoginLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clThirdLoginLayout == null) {
        break missingId;
      }

      id = R.id.groupFb;
      View groupFb = ViewBindings.findChildViewById(rootView, id);
      if (groupFb == null) {
        break missingId;
      }

      id = R.id.groupGoogle;
      View groupGoogle = ViewBindings.findChildViewById(rootView, id);
      if (groupGoogle == null) {
        break missingId;
      }

      id = R.id.editFastInvite;
      NewCustomRegisterEditText editFastInvite = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFastInvite == null) {
        break missingId;
      }

      id = R.id.editFastRegisterPhone;
      NewCustomRegisterEditText editFastRegisterPhone = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFastRegisterPhone == null) {
        break missingId;
      }

      id = R.id.ivVerifyCodeImage;
      ImageView ivVerifyCodeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyCodeImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.editRegisterVerifyCode;
      NewCustomRegisterEditText editRegisterVerifyCode = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterVerifyCode == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      TextView btnBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      TextView btnRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnRegisterText;
      TextView btnRegisterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterText == null) {
        break missingId;
      }

      id = R.id.refreshCodeButton;
      TextView refreshCodeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refreshCodeButton == null) {
        break missingId;
      }

      id = R.id.tvSendSmsCode;
      TextView tvSendSmsCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendSmsCode == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      ConstraintLayout actionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      ConstraintLayout emailLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.viewGoogleLogin;
      View viewGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewGoogleLogin == null) {
        break missingId;
      }

      id = R.id.viewFacebookLogin;
      View viewFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewFacebookLogin == null) {
        break missingId;
      }

      id = R.id.editRealName;
      NewCustomRegisterEditText editRealName = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRealName == null) {
        break missingId;
      }

      id = R.id.editBirthday;
      NewCustomRegisterEditText editBirthday = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editBirthday == null) {
        break missingId;
      }

      id = R.id.llBlockWithdrawalPwd;
      LinearLayout llBlockWithdrawalPwd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlockWithdrawalPwd == null) {
        break missingId;
      }

      id = R.id.llBlockVerifyCode;
      LinearLayout llBlockVerifyCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlockVerifyCode == null) {
        break missingId;
      }

      id = R.id.editRegisterPhone;
      NewCustomRegisterEditText editRegisterPhone = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterPhone == null) {
        break missingId;
      }

      id = R.id.editRegisterQq;
      NewCustomRegisterEditText editRegisterQq = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterQq == null) {
        break missingId;
      }

      id = R.id.editRegisterMail;
      NewCustomRegisterEditText editRegisterMail = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterMail == null) {
        break missingId;
      }

      id = R.id.editRegisterWechat;
      NewCustomRegisterEditText editRegisterWechat = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterWechat == null) {
        break missingId;
      }

      id = R.id.editRegisterZalo;
      NewCustomRegisterEditText editRegisterZalo = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterZalo == null) {
        break missingId;
      }

      id = R.id.editRegisterFacebook;
      NewCustomRegisterEditText editRegisterFacebook = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterFacebook == null) {
        break missingId;
      }

      id = R.id.editRegisterWhatsapp;
      NewCustomRegisterEditText editRegisterWhatsapp = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterWhatsapp == null) {
        break missingId;
      }

      id = R.id.editRegisterTelegram;
      NewCustomRegisterEditText editRegisterTelegram = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterTelegram == null) {
        break missingId;
      }

      id = R.id.llBlockPhoneCode;
      LinearLayout llBlockPhoneCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlockPhoneCode == null) {
        break missingId;
      }

      id = R.id.editPwCheck;
      NewCustomRegisterEditText editPwCheck = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPwCheck == null) {
        break missingId;
      }

      id = R.id.etWithdrawalPwd4;
      EditText etWithdrawalPwd4 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawalPwd4 == null) {
        break missingId;
      }

      id = R.id.editRegisterPhoneCode;
      NewCustomRegisterEditText editRegisterPhoneCode = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterPhoneCode == null) {
        break missingId;
      }

      id = R.id.editInvite;
      NewCustomRegisterEditText editInvite = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editInvite == null) {
        break missingId;
      }

      id = R.id.editAccount;
      NewCustomRegisterEditText editAccount = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.editPw;
      NewCustomRegisterEditText editPw = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPw == null) {
        break missingId;
      }

      id = R.id.etWithdrawalPwd1;
      EditText etWithdrawalPwd1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawalPwd1 == null) {
        break missingId;
      }

      id = R.id.etWithdrawalPwd2;
      EditText etWithdrawalPwd2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawalPwd2 == null) {
        break missingId;
      }

      id = R.id.etWithdrawalPwd3;
      EditText etWithdrawalPwd3 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawalPwd3 == null) {
        break missingId;
      }

      id = R.id.llVerifyCodeErrorMessageLayout;
      LinearLayout llVerifyCodeErrorMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCodeErrorMessageLayout == null) {
        break missingId;
      }

      id = R.id.tvVerifyCodeError;
      TextView tvVerifyCodeError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeError == null) {
        break missingId;
      }

      id = R.id.ivSloganTitle;
      ImageView ivSloganTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSloganTitle == null) {
        break missingId;
      }

      id = R.id.llTitle;
      TextView llTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ivSloganContent;
      ImageView ivSloganContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSloganContent == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ivCskh;
      ImageView ivCskh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCskh == null) {
        break missingId;
      }

      id = R.id.tvCskh;
      TextView tvCskh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCskh == null) {
        break missingId;
      }

      id = R.id.btnGoToLogin;
      TextView btnGoToLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGoToLogin == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.titleLine;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      View phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.extraGroup;
      ImageView extraGroup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (extraGroup == null) {
        break missingId;
      }

      return new ActivityNewRegisterBinding((ConstraintLayout) rootView, dateInput, otpInput, ivLogo, editFastRegisterPhoneOtp, xBanner, btnFastRegister, viewFastRegisterArea, btnRegisterMode, tvNotCatchVerifyCode, tvTitle, viewNormalArea, viewFastRegisterBottom, clRegisterServiceBtn, clThirdLoginLayout, groupFb, groupGoogle, editFastInvite, editFastRegisterPhone, ivVerifyCodeImage, progressBar, editRegisterVerifyCode, toolBar, btnBack, contentLayout, btnRegister, btnRegisterText, refreshCodeButton, tvSendSmsCode, actionLayout, emailLayout, viewGoogleLogin, viewFacebookLogin, editRealName, editBirthday, llBlockWithdrawalPwd, llBlockVerifyCode, editRegisterPhone, editRegisterQq, editRegisterMail, editRegisterWechat, editRegisterZalo, editRegisterFacebook, editRegisterWhatsapp, editRegisterTelegram, llBlockPhoneCode, editPwCheck, etWithdrawalPwd4, editRegisterPhoneCode, editInvite, editAccount, editPw, etWithdrawalPwd1, etWithdrawalPwd2, etWithdrawalPwd3, llVerifyCodeErrorMessageLayout, tvVerifyCodeError, ivSloganTitle, llTitle, ivSloganContent, bg, ivCskh, tvCskh, btnGoToLogin, tvCountdown, titleLine, titleText, phoneLayout, backImage, extraGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
