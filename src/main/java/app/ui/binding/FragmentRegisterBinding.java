package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.stx.xhb.androidx.XBanner;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomEditText;

/**
 * Binding for R.layout.fragment_register: the views its screens look up, each required by bind.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llVerifyCodeError;

  @NonNull
  public final View blockVerification;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText editFastRegisterPhoneOtp;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final CustomEditText extraInput3;

  @NonNull
  public final EditText captchaInput;

  @NonNull
  public final EditText smsInput;

  @NonNull
  public final EditText referralInput;

  @NonNull
  public final EditText agreementInput;

  @NonNull
  public final CustomEditText editRegisterPhone;

  @NonNull
  public final CustomEditText nameInput;

  @NonNull
  public final CustomEditText editRealName;

  @NonNull
  public final CustomEditText editBirthday;

  @NonNull
  public final LinearLayout llBlockWithdrawalPwd;

  @NonNull
  public final CustomEditText editRegisterQq;

  @NonNull
  public final CustomEditText editRegisterMail;

  @NonNull
  public final CustomEditText editRegisterWechat;

  @NonNull
  public final CustomEditText editRegisterZalo;

  @NonNull
  public final CustomEditText editRegisterFacebook;

  @NonNull
  public final CustomEditText editRegisterWhatsapp;

  @NonNull
  public final CustomEditText editRegisterTelegram;

  @NonNull
  public final EditText editRegisterPhoneCode;

  @NonNull
  public final ConstraintLayout headerBar;

  @NonNull
  public final CustomEditText passwordInput;

  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final CustomEditText secureInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomEditText inviteInput;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final XBanner bannerView;

  @NonNull
  public final EditText editInvite;

  @NonNull
  public final EditText editFastInvite;

  @NonNull
  public final EditText editFastRegisterPhone;

  @NonNull
  public final View onValidCodeTextChanged;

  @NonNull
  public final EditText editPw;

  @NonNull
  public final EditText editPwCheck;

  @NonNull
  public final View onPasswordTextChanged;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final View isFundPwdCompleted;

  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llVerifyCodeError, @NonNull View blockVerification, @NonNull TextView subtitleText, @NonNull EditText emailInput, @NonNull EditText editFastRegisterPhoneOtp, @NonNull ImageView logoImage, @NonNull CustomEditText extraInput3, @NonNull EditText captchaInput, @NonNull EditText smsInput, @NonNull EditText referralInput, @NonNull EditText agreementInput, @NonNull CustomEditText editRegisterPhone, @NonNull CustomEditText nameInput, @NonNull CustomEditText editRealName, @NonNull CustomEditText editBirthday, @NonNull LinearLayout llBlockWithdrawalPwd, @NonNull CustomEditText editRegisterQq, @NonNull CustomEditText editRegisterMail, @NonNull CustomEditText editRegisterWechat, @NonNull CustomEditText editRegisterZalo, @NonNull CustomEditText editRegisterFacebook, @NonNull CustomEditText editRegisterWhatsapp, @NonNull CustomEditText editRegisterTelegram, @NonNull EditText editRegisterPhoneCode, @NonNull ConstraintLayout headerBar, @NonNull CustomEditText passwordInput, @NonNull EditText confirmPasswordInput, @NonNull CustomEditText secureInput, @NonNull NestedScrollView scrollView, @NonNull CustomEditText inviteInput, @NonNull EditText editAccount, @NonNull CardView cvBanner, @NonNull XBanner bannerView, @NonNull EditText editInvite, @NonNull EditText editFastInvite, @NonNull EditText editFastRegisterPhone, @NonNull View onValidCodeTextChanged, @NonNull EditText editPw, @NonNull EditText editPwCheck, @NonNull View onPasswordTextChanged, @NonNull ImageView clearIcon, @NonNull TextView hintText, @NonNull EditText addressInput, @NonNull EditText codeInput, @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout actionLayout, @NonNull View isFundPwdCompleted) {
    this.rootView = rootView;
    this.llVerifyCodeError = llVerifyCodeError;
    this.blockVerification = blockVerification;
    this.subtitleText = subtitleText;
    this.emailInput = emailInput;
    this.editFastRegisterPhoneOtp = editFastRegisterPhoneOtp;
    this.logoImage = logoImage;
    this.extraInput3 = extraInput3;
    this.captchaInput = captchaInput;
    this.smsInput = smsInput;
    this.referralInput = referralInput;
    this.agreementInput = agreementInput;
    this.editRegisterPhone = editRegisterPhone;
    this.nameInput = nameInput;
    this.editRealName = editRealName;
    this.editBirthday = editBirthday;
    this.llBlockWithdrawalPwd = llBlockWithdrawalPwd;
    this.editRegisterQq = editRegisterQq;
    this.editRegisterMail = editRegisterMail;
    this.editRegisterWechat = editRegisterWechat;
    this.editRegisterZalo = editRegisterZalo;
    this.editRegisterFacebook = editRegisterFacebook;
    this.editRegisterWhatsapp = editRegisterWhatsapp;
    this.editRegisterTelegram = editRegisterTelegram;
    this.editRegisterPhoneCode = editRegisterPhoneCode;
    this.headerBar = headerBar;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.secureInput = secureInput;
    this.scrollView = scrollView;
    this.inviteInput = inviteInput;
    this.editAccount = editAccount;
    this.cvBanner = cvBanner;
    this.bannerView = bannerView;
    this.editInvite = editInvite;
    this.editFastInvite = editFastInvite;
    this.editFastRegisterPhone = editFastRegisterPhone;
    this.onValidCodeTextChanged = onValidCodeTextChanged;
    this.editPw = editPw;
    this.editPwCheck = editPwCheck;
    this.onPasswordTextChanged = onPasswordTextChanged;
    this.clearIcon = clearIcon;
    this.hintText = hintText;
    this.addressInput = addressInput;
    this.codeInput = codeInput;
    this.bottomLayout = bottomLayout;
    this.actionLayout = actionLayout;
    this.isFundPwdCompleted = isFundPwdCompleted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llVerifyCodeError;
      LinearLayout llVerifyCodeError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCodeError == null) {
        break missingId;
      }

      id = R.id.blockVerification;
      View blockVerification = ViewBindings.findChildViewById(rootView, id);
      if (blockVerification == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditText emailInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.editFastRegisterPhoneOtp;
      EditText editFastRegisterPhoneOtp = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editFastRegisterPhoneOtp == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.extraInput3;
      CustomEditText extraInput3 = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (extraInput3 == null) {
        break missingId;
      }

      id = R.id.captchaInput;
      EditText captchaInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (captchaInput == null) {
        break missingId;
      }

      id = R.id.smsInput;
      EditText smsInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (smsInput == null) {
        break missingId;
      }

      id = R.id.referralInput;
      EditText referralInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (referralInput == null) {
        break missingId;
      }

      id = R.id.agreementInput;
      EditText agreementInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (agreementInput == null) {
        break missingId;
      }

      id = R.id.editRegisterPhone;
      CustomEditText editRegisterPhone = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterPhone == null) {
        break missingId;
      }

      id = R.id.nameInput;
      CustomEditText nameInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.editRealName;
      CustomEditText editRealName = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRealName == null) {
        break missingId;
      }

      id = R.id.editBirthday;
      CustomEditText editBirthday = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (editBirthday == null) {
        break missingId;
      }

      id = R.id.llBlockWithdrawalPwd;
      LinearLayout llBlockWithdrawalPwd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlockWithdrawalPwd == null) {
        break missingId;
      }

      id = R.id.editRegisterQq;
      CustomEditText editRegisterQq = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterQq == null) {
        break missingId;
      }

      id = R.id.editRegisterMail;
      CustomEditText editRegisterMail = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterMail == null) {
        break missingId;
      }

      id = R.id.editRegisterWechat;
      CustomEditText editRegisterWechat = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterWechat == null) {
        break missingId;
      }

      id = R.id.editRegisterZalo;
      CustomEditText editRegisterZalo = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterZalo == null) {
        break missingId;
      }

      id = R.id.editRegisterFacebook;
      CustomEditText editRegisterFacebook = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterFacebook == null) {
        break missingId;
      }

      id = R.id.editRegisterWhatsapp;
      CustomEditText editRegisterWhatsapp = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterWhatsapp == null) {
        break missingId;
      }

      id = R.id.editRegisterTelegram;
      CustomEditText editRegisterTelegram = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterTelegram == null) {
        break missingId;
      }

      id = R.id.editRegisterPhoneCode;
      EditText editRegisterPhoneCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterPhoneCode == null) {
        break missingId;
      }

      id = R.id.headerBar;
      ConstraintLayout headerBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      CustomEditText passwordInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInput;
      EditText confirmPasswordInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.secureInput;
      CustomEditText secureInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (secureInput == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.inviteInput;
      CustomEditText inviteInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (inviteInput == null) {
        break missingId;
      }

      id = R.id.editAccount;
      EditText editAccount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.cvBanner;
      CardView cvBanner = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.bannerView;
      XBanner bannerView = (XBanner) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.editInvite;
      EditText editInvite = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editInvite == null) {
        break missingId;
      }

      id = R.id.editFastInvite;
      EditText editFastInvite = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editFastInvite == null) {
        break missingId;
      }

      id = R.id.editFastRegisterPhone;
      EditText editFastRegisterPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editFastRegisterPhone == null) {
        break missingId;
      }

      id = R.id.onValidCodeTextChanged;
      View onValidCodeTextChanged = ViewBindings.findChildViewById(rootView, id);
      if (onValidCodeTextChanged == null) {
        break missingId;
      }

      id = R.id.editPw;
      EditText editPw = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editPw == null) {
        break missingId;
      }

      id = R.id.editPwCheck;
      EditText editPwCheck = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editPwCheck == null) {
        break missingId;
      }

      id = R.id.onPasswordTextChanged;
      View onPasswordTextChanged = ViewBindings.findChildViewById(rootView, id);
      if (onPasswordTextChanged == null) {
        break missingId;
      }

      id = R.id.clearIcon;
      ImageView clearIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.addressInput;
      EditText addressInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.codeInput;
      EditText codeInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      ConstraintLayout actionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.isFundPwdCompleted;
      View isFundPwdCompleted = ViewBindings.findChildViewById(rootView, id);
      if (isFundPwdCompleted == null) {
        break missingId;
      }

      return new FragmentRegisterBinding((ConstraintLayout) rootView, llVerifyCodeError, blockVerification, subtitleText, emailInput, editFastRegisterPhoneOtp, logoImage, extraInput3, captchaInput, smsInput, referralInput, agreementInput, editRegisterPhone, nameInput, editRealName, editBirthday, llBlockWithdrawalPwd, editRegisterQq, editRegisterMail, editRegisterWechat, editRegisterZalo, editRegisterFacebook, editRegisterWhatsapp, editRegisterTelegram, editRegisterPhoneCode, headerBar, passwordInput, confirmPasswordInput, secureInput, scrollView, inviteInput, editAccount, cvBanner, bannerView, editInvite, editFastInvite, editFastRegisterPhone, onValidCodeTextChanged, editPw, editPwCheck, onPasswordTextChanged, clearIcon, hintText, addressInput, codeInput, bottomLayout, actionLayout, isFundPwdCompleted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
