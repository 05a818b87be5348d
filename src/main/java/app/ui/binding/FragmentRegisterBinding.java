package app.ui.binding;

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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.stx.xhb.androidx.XBanner;
import net.cachapa.expandablelayout.ExpandableLayout;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomEditText;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomWeightedPasswordEditText;

/**
 * Binding for R.layout.fragment_register, the register form of BaseRegisterFragment and its
 * subclass. The form's pieces read some views under more than one name; those names are fields
 * holding the same view.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ExpandableLayout headerBar;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final XBanner bannerView;

  @NonNull
  public final View space;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CustomEditText editInvite;

  @NonNull
  public final CustomEditText editAccount;

  @NonNull
  public final CustomWeightedPasswordEditText editPw;

  @NonNull
  public final CustomEditText editPwCheck;

  @NonNull
  public final CustomEditText editRealName;

  @NonNull
  public final CustomEditText editBirthday;

  @NonNull
  public final LinearLayout llBlockWithdrawalPwd;

  @NonNull
  public final ImageView ivMoneyPw;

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
  public final CustomEditText editRegisterPhoneCode;

  @NonNull
  public final CustomEditText editRegisterMail;

  @NonNull
  public final CustomEditText editRegisterWechat;

  @NonNull
  public final CustomEditText editRegisterQq;

  @NonNull
  public final CustomEditText editRegisterZalo;

  @NonNull
  public final CustomEditText editRegisterFacebook;

  @NonNull
  public final CustomEditText editRegisterWhatsapp;

  @NonNull
  public final CustomEditText editRegisterTelegram;

  @NonNull
  public final LinearLayout blockVerification;

  @NonNull
  public final View vVerificationCodeBg;

  @NonNull
  public final CustomEditText extraInput3;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView ivRefreshVerificationCode;

  @NonNull
  public final LinearLayout llVerifyCodeError;

  @NonNull
  public final CustomEditText editFastInvite;

  @NonNull
  public final CustomEditText editFastRegisterPhone;

  @NonNull
  public final CustomEditText editFastRegisterPhoneOtp;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomEditText inviteInput;

  @NonNull
  public final CustomEditText nameInput;

  @NonNull
  public final CustomEditText accountInput;

  @NonNull
  public final CustomWeightedPasswordEditText secureInput;

  @NonNull
  public final CustomWeightedPasswordEditText zipInput;

  @NonNull
  public final CustomEditText addressInput;

  @NonNull
  public final CustomEditText companyInput;

  @NonNull
  public final CustomEditText realNameInput;

  @NonNull
  public final CustomEditText fullNameInput;

  @NonNull
  public final CustomEditText birthdateInput;

  @NonNull
  public final CustomEditText dateOfBirthInput;

  @NonNull
  public final CustomEditText districtInput;

  @NonNull
  public final EditText etMoneyPw1;

  @NonNull
  public final EditText etMoneyPw2;

  @NonNull
  public final EditText etMoneyPw3;

  @NonNull
  public final EditText etMoneyPw4;

  @NonNull
  public final CustomEditText phoneInput;

  @NonNull
  public final CustomEditText phoneCodeInput;

  @NonNull
  public final CustomEditText smsValidCodeInput;

  @NonNull
  public final CustomEditText emailInput;

  @NonNull
  public final CustomEditText wechatInput;

  @NonNull
  public final CustomEditText weChatInput;

  @NonNull
  public final CustomEditText remarkInput;

  @NonNull
  public final CustomEditText qqInput;

  @NonNull
  public final CustomEditText detailInput;

  @NonNull
  public final CustomEditText zaloInput;

  @NonNull
  public final CustomEditText extraInput2;

  @NonNull
  public final CustomEditText facebookInput;

  @NonNull
  public final CustomEditText whatsappInput;

  @NonNull
  public final CustomEditText whatsAppInput;

  @NonNull
  public final CustomEditText extraInput;

  @NonNull
  public final CustomEditText telegramInput;

  @NonNull
  public final CustomEditText titleInput;

  @NonNull
  public final CustomEditText verifyCodeInput;

  @NonNull
  public final CustomEditText regValidCodeInput;

  @NonNull
  public final CustomEditText codeInput;

  @NonNull
  public final CustomEditText referrerCodeInput;

  @NonNull
  public final CustomEditText passwordInput;

  @NonNull
  public final CustomEditText referrerPhoneInput;

  @NonNull
  public final CustomEditText confirmPasswordInput;

  @NonNull
  public final CustomEditText referrerPhoneCodeInput;

  private FragmentRegisterBinding(@NonNull NestedScrollView rootView, @NonNull ExpandableLayout headerBar, @NonNull CardView cvBanner, @NonNull XBanner bannerView, @NonNull View space, @NonNull ImageView avatarImage, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull CustomEditText editInvite, @NonNull CustomEditText editAccount, @NonNull CustomWeightedPasswordEditText editPw, @NonNull CustomEditText editPwCheck, @NonNull CustomEditText editRealName, @NonNull CustomEditText editBirthday, @NonNull LinearLayout llBlockWithdrawalPwd, @NonNull ImageView ivMoneyPw, @NonNull EditText captchaInput, @NonNull EditText smsInput, @NonNull EditText referralInput, @NonNull EditText agreementInput, @NonNull CustomEditText editRegisterPhone, @NonNull CustomEditText editRegisterPhoneCode, @NonNull CustomEditText editRegisterMail, @NonNull CustomEditText editRegisterWechat, @NonNull CustomEditText editRegisterQq, @NonNull CustomEditText editRegisterZalo, @NonNull CustomEditText editRegisterFacebook, @NonNull CustomEditText editRegisterWhatsapp, @NonNull CustomEditText editRegisterTelegram, @NonNull LinearLayout blockVerification, @NonNull View vVerificationCodeBg, @NonNull CustomEditText extraInput3, @NonNull ImageView logoImage, @NonNull ImageView ivRefreshVerificationCode, @NonNull LinearLayout llVerifyCodeError, @NonNull CustomEditText editFastInvite, @NonNull CustomEditText editFastRegisterPhone, @NonNull CustomEditText editFastRegisterPhoneOtp, @NonNull LinearLayout bottomLayout, @NonNull LinearLayout actionLayout, @NonNull ProgressBar loadingBar, @NonNull TextView hintText, @NonNull ImageView clearIcon, @NonNull NestedScrollView scrollView, @NonNull CustomEditText inviteInput, @NonNull CustomEditText nameInput, @NonNull CustomEditText accountInput, @NonNull CustomWeightedPasswordEditText secureInput, @NonNull CustomWeightedPasswordEditText zipInput, @NonNull CustomEditText addressInput, @NonNull CustomEditText companyInput, @NonNull CustomEditText realNameInput, @NonNull CustomEditText fullNameInput, @NonNull CustomEditText birthdateInput, @NonNull CustomEditText dateOfBirthInput, @NonNull CustomEditText districtInput, @NonNull EditText etMoneyPw1, @NonNull EditText etMoneyPw2, @NonNull EditText etMoneyPw3, @NonNull EditText etMoneyPw4, @NonNull CustomEditText phoneInput, @NonNull CustomEditText phoneCodeInput, @NonNull CustomEditText smsValidCodeInput, @NonNull CustomEditText emailInput, @NonNull CustomEditText wechatInput, @NonNull CustomEditText weChatInput, @NonNull CustomEditText remarkInput, @NonNull CustomEditText qqInput, @NonNull CustomEditText detailInput, @NonNull CustomEditText zaloInput, @NonNull CustomEditText extraInput2, @NonNull CustomEditText facebookInput, @NonNull CustomEditText whatsappInput, @NonNull CustomEditText whatsAppInput, @NonNull CustomEditText extraInput, @NonNull CustomEditText telegramInput, @NonNull CustomEditText titleInput, @NonNull CustomEditText verifyCodeInput, @NonNull CustomEditText regValidCodeInput, @NonNull CustomEditText codeInput, @NonNull CustomEditText referrerCodeInput, @NonNull CustomEditText passwordInput, @NonNull CustomEditText referrerPhoneInput, @NonNull CustomEditText confirmPasswordInput, @NonNull CustomEditText referrerPhoneCodeInput) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.cvBanner = cvBanner;
    this.bannerView = bannerView;
    this.space = space;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.editInvite = editInvite;
    this.editAccount = editAccount;
    this.editPw = editPw;
    this.editPwCheck = editPwCheck;
    this.editRealName = editRealName;
    this.editBirthday = editBirthday;
    this.llBlockWithdrawalPwd = llBlockWithdrawalPwd;
    this.ivMoneyPw = ivMoneyPw;
    this.captchaInput = captchaInput;
    this.smsInput = smsInput;
    this.referralInput = referralInput;
    this.agreementInput = agreementInput;
    this.editRegisterPhone = editRegisterPhone;
    this.editRegisterPhoneCode = editRegisterPhoneCode;
    this.editRegisterMail = editRegisterMail;
    this.editRegisterWechat = editRegisterWechat;
    this.editRegisterQq = editRegisterQq;
    this.editRegisterZalo = editRegisterZalo;
    this.editRegisterFacebook = editRegisterFacebook;
    this.editRegisterWhatsapp = editRegisterWhatsapp;
    this.editRegisterTelegram = editRegisterTelegram;
    this.blockVerification = blockVerification;
    this.vVerificationCodeBg = vVerificationCodeBg;
    this.extraInput3 = extraInput3;
    this.logoImage = logoImage;
    this.ivRefreshVerificationCode = ivRefreshVerificationCode;
    this.llVerifyCodeError = llVerifyCodeError;
    this.editFastInvite = editFastInvite;
    this.editFastRegisterPhone = editFastRegisterPhone;
    this.editFastRegisterPhoneOtp = editFastRegisterPhoneOtp;
    this.bottomLayout = bottomLayout;
    this.actionLayout = actionLayout;
    this.loadingBar = loadingBar;
    this.hintText = hintText;
    this.clearIcon = clearIcon;
    this.scrollView = scrollView;
    this.inviteInput = inviteInput;
    this.nameInput = nameInput;
    this.accountInput = accountInput;
    this.secureInput = secureInput;
    this.zipInput = zipInput;
    this.addressInput = addressInput;
    this.companyInput = companyInput;
    this.realNameInput = realNameInput;
    this.fullNameInput = fullNameInput;
    this.birthdateInput = birthdateInput;
    this.dateOfBirthInput = dateOfBirthInput;
    this.districtInput = districtInput;
    this.etMoneyPw1 = etMoneyPw1;
    this.etMoneyPw2 = etMoneyPw2;
    this.etMoneyPw3 = etMoneyPw3;
    this.etMoneyPw4 = etMoneyPw4;
    this.phoneInput = phoneInput;
    this.phoneCodeInput = phoneCodeInput;
    this.smsValidCodeInput = smsValidCodeInput;
    this.emailInput = emailInput;
    this.wechatInput = wechatInput;
    this.weChatInput = weChatInput;
    this.remarkInput = remarkInput;
    this.qqInput = qqInput;
    this.detailInput = detailInput;
    this.zaloInput = zaloInput;
    this.extraInput2 = extraInput2;
    this.facebookInput = facebookInput;
    this.whatsappInput = whatsappInput;
    this.whatsAppInput = whatsAppInput;
    this.extraInput = extraInput;
    this.telegramInput = telegramInput;
    this.titleInput = titleInput;
    this.verifyCodeInput = verifyCodeInput;
    this.regValidCodeInput = regValidCodeInput;
    this.codeInput = codeInput;
    this.referrerCodeInput = referrerCodeInput;
    this.passwordInput = passwordInput;
    this.referrerPhoneInput = referrerPhoneInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.referrerPhoneCodeInput = referrerPhoneCodeInput;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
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
      id = R.id.headerBar;
      ExpandableLayout headerBar = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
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

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.editInvite;
      CustomEditText editInvite = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (editInvite == null) {
        break missingId;
      }

      id = R.id.editAccount;
      CustomEditText editAccount = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.editPw;
      CustomWeightedPasswordEditText editPw = (CustomWeightedPasswordEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPw == null) {
        break missingId;
      }

      id = R.id.editPwCheck;
      CustomEditText editPwCheck = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPwCheck == null) {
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

      id = R.id.ivMoneyPw;
      ImageView ivMoneyPw = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyPw == null) {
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

      id = R.id.editRegisterPhoneCode;
      CustomEditText editRegisterPhoneCode = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterPhoneCode == null) {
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

      id = R.id.editRegisterQq;
      CustomEditText editRegisterQq = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRegisterQq == null) {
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

      id = R.id.blockVerification;
      LinearLayout blockVerification = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (blockVerification == null) {
        break missingId;
      }

      id = R.id.vVerificationCodeBg;
      View vVerificationCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (vVerificationCodeBg == null) {
        break missingId;
      }

      id = R.id.extraInput3;
      CustomEditText extraInput3 = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (extraInput3 == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.ivRefreshVerificationCode;
      ImageView ivRefreshVerificationCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshVerificationCode == null) {
        break missingId;
      }

      id = R.id.llVerifyCodeError;
      LinearLayout llVerifyCodeError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCodeError == null) {
        break missingId;
      }

      id = R.id.editFastInvite;
      CustomEditText editFastInvite = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFastInvite == null) {
        break missingId;
      }

      id = R.id.editFastRegisterPhone;
      CustomEditText editFastRegisterPhone = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFastRegisterPhone == null) {
        break missingId;
      }

      id = R.id.editFastRegisterPhoneOtp;
      CustomEditText editFastRegisterPhoneOtp = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFastRegisterPhoneOtp == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.clearIcon;
      ImageView clearIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      NestedScrollView scrollView = (NestedScrollView) rootView;
      CustomEditText inviteInput = editInvite;
      CustomEditText nameInput = editAccount;
      CustomEditText accountInput = editAccount;
      CustomWeightedPasswordEditText secureInput = editPw;
      CustomWeightedPasswordEditText zipInput = editPw;
      CustomEditText addressInput = editPwCheck;
      CustomEditText companyInput = editPwCheck;
      CustomEditText realNameInput = editRealName;
      CustomEditText fullNameInput = editRealName;
      CustomEditText birthdateInput = editBirthday;
      CustomEditText dateOfBirthInput = editBirthday;
      CustomEditText districtInput = editBirthday;
      EditText etMoneyPw1 = captchaInput;
      EditText etMoneyPw2 = smsInput;
      EditText etMoneyPw3 = referralInput;
      EditText etMoneyPw4 = agreementInput;
      CustomEditText phoneInput = editRegisterPhone;
      CustomEditText phoneCodeInput = editRegisterPhoneCode;
      CustomEditText smsValidCodeInput = editRegisterPhoneCode;
      CustomEditText emailInput = editRegisterMail;
      CustomEditText wechatInput = editRegisterWechat;
      CustomEditText weChatInput = editRegisterWechat;
      CustomEditText remarkInput = editRegisterWechat;
      CustomEditText qqInput = editRegisterQq;
      CustomEditText detailInput = editRegisterQq;
      CustomEditText zaloInput = editRegisterZalo;
      CustomEditText extraInput2 = editRegisterZalo;
      CustomEditText facebookInput = editRegisterFacebook;
      CustomEditText whatsappInput = editRegisterWhatsapp;
      CustomEditText whatsAppInput = editRegisterWhatsapp;
      CustomEditText extraInput = editRegisterWhatsapp;
      CustomEditText telegramInput = editRegisterTelegram;
      CustomEditText titleInput = editRegisterTelegram;
      CustomEditText verifyCodeInput = extraInput3;
      CustomEditText regValidCodeInput = extraInput3;
      CustomEditText codeInput = editFastInvite;
      CustomEditText referrerCodeInput = editFastInvite;
      CustomEditText passwordInput = editFastRegisterPhone;
      CustomEditText referrerPhoneInput = editFastRegisterPhone;
      CustomEditText confirmPasswordInput = editFastRegisterPhoneOtp;
      CustomEditText referrerPhoneCodeInput = editFastRegisterPhoneOtp;

      return new FragmentRegisterBinding((NestedScrollView) rootView, headerBar, cvBanner, bannerView, space, avatarImage, titleText, subtitleText, editInvite, editAccount, editPw, editPwCheck, editRealName, editBirthday, llBlockWithdrawalPwd, ivMoneyPw, captchaInput, smsInput, referralInput, agreementInput, editRegisterPhone, editRegisterPhoneCode, editRegisterMail, editRegisterWechat, editRegisterQq, editRegisterZalo, editRegisterFacebook, editRegisterWhatsapp, editRegisterTelegram, blockVerification, vVerificationCodeBg, extraInput3, logoImage, ivRefreshVerificationCode, llVerifyCodeError, editFastInvite, editFastRegisterPhone, editFastRegisterPhoneOtp, bottomLayout, actionLayout, loadingBar, hintText, clearIcon, scrollView, inviteInput, nameInput, accountInput, secureInput, zipInput, addressInput, companyInput, realNameInput, fullNameInput, birthdateInput, dateOfBirthInput, districtInput, etMoneyPw1, etMoneyPw2, etMoneyPw3, etMoneyPw4, phoneInput, phoneCodeInput, smsValidCodeInput, emailInput, wechatInput, weChatInput, remarkInput, qqInput, detailInput, zaloInput, extraInput2, facebookInput, whatsappInput, whatsAppInput, extraInput, telegramInput, titleInput, verifyCodeInput, regValidCodeInput, codeInput, referrerCodeInput, passwordInput, referrerPhoneInput, confirmPasswordInput, referrerPhoneCodeInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
