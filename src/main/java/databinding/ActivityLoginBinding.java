package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.stx.xhb.androidx.XBanner;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.CustomRegisterEditText;

/**
 * Binding for R.layout.activity_login: the views its screens look up, each required by bind.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomRegisterEditText editVerifyPhoneOtp;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final LinearLayout llVerifyCodeErrorMessageLayout;

  @NonNull
  public final CustomRegisterEditText editVerifyPhone;

  @NonNull
  public final CustomRegisterEditText editId;

  @NonNull
  public final CustomRegisterEditText editPw;

  @NonNull
  public final CheckBox accountCheckbox;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final CustomRegisterEditText editVerificationCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView btnOnlineService;

  @NonNull
  public final ConstraintLayout clThirdLoginLayout;

  @NonNull
  public final View groupFb;

  @NonNull
  public final View groupGoogle;

  @NonNull
  public final XBanner xBanner;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final ImageView ivVerifyCode;

  @NonNull
  public final TextView tvRefreshCode;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView txtQuickLogin;

  @NonNull
  public final ConstraintLayout vGoogleBg;

  @NonNull
  public final ConstraintLayout vFbBg;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final ConstraintLayout loadingBar;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout extraGroup;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final TextView tvFb;

  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnLogin;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View detailInputF;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView nameInput;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CustomRegisterEditText editVerifyPhoneOtp, @NonNull TextView loginBtn, @NonNull LinearLayout llVerifyCodeErrorMessageLayout, @NonNull CustomRegisterEditText editVerifyPhone, @NonNull CustomRegisterEditText editId, @NonNull CustomRegisterEditText editPw, @NonNull CheckBox accountCheckbox, @NonNull ConstraintLayout topLayout, @NonNull CustomRegisterEditText editVerificationCode, @NonNull ImageView ivBack, @NonNull ConstraintLayout toolBar, @NonNull ImageView ivTopBg, @NonNull ImageView ivLogo, @NonNull TextView loginText, @NonNull TextView btnOnlineService, @NonNull ConstraintLayout clThirdLoginLayout, @NonNull View groupFb, @NonNull View groupGoogle, @NonNull XBanner xBanner, @NonNull ConstraintLayout loginLayout, @NonNull ImageView ivVerifyCode, @NonNull TextView tvRefreshCode, @NonNull TextView forgotPasswordText, @NonNull TextView tvRegister, @NonNull TextView txtQuickLogin, @NonNull ConstraintLayout vGoogleBg, @NonNull ConstraintLayout vFbBg, @NonNull TextView tvAgreement, @NonNull ConstraintLayout loadingBar, @NonNull TextView registerText, @NonNull TextView errorText, @NonNull ConstraintLayout extraGroup, @NonNull ConstraintLayout passwordLayout, @NonNull TextView tipText, @NonNull ImageView ivGoogle, @NonNull TextView tvGoogle, @NonNull ImageView ivFb, @NonNull TextView tvFb, @NonNull View btnBack, @NonNull View btnLogin, @NonNull View titleLine, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull View detailInputF, @NonNull ImageView closeImage, @NonNull ImageView nameInput) {
    this.rootView = rootView;
    this.editVerifyPhoneOtp = editVerifyPhoneOtp;
    this.loginBtn = loginBtn;
    this.llVerifyCodeErrorMessageLayout = llVerifyCodeErrorMessageLayout;
    this.editVerifyPhone = editVerifyPhone;
    this.editId = editId;
    this.editPw = editPw;
    this.accountCheckbox = accountCheckbox;
    this.topLayout = topLayout;
    this.editVerificationCode = editVerificationCode;
    this.ivBack = ivBack;
    this.toolBar = toolBar;
    this.ivTopBg = ivTopBg;
    this.ivLogo = ivLogo;
    this.loginText = loginText;
    this.btnOnlineService = btnOnlineService;
    this.clThirdLoginLayout = clThirdLoginLayout;
    this.groupFb = groupFb;
    this.groupGoogle = groupGoogle;
    this.xBanner = xBanner;
    this.loginLayout = loginLayout;
    this.ivVerifyCode = ivVerifyCode;
    this.tvRefreshCode = tvRefreshCode;
    this.forgotPasswordText = forgotPasswordText;
    this.tvRegister = tvRegister;
    this.txtQuickLogin = txtQuickLogin;
    this.vGoogleBg = vGoogleBg;
    this.vFbBg = vFbBg;
    this.tvAgreement = tvAgreement;
    this.loadingBar = loadingBar;
    this.registerText = registerText;
    this.errorText = errorText;
    this.extraGroup = extraGroup;
    this.passwordLayout = passwordLayout;
    this.tipText = tipText;
    this.ivGoogle = ivGoogle;
    this.tvGoogle = tvGoogle;
    this.ivFb = ivFb;
    this.tvFb = tvFb;
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.titleLine = titleLine;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailInputF = detailInputF;
    this.closeImage = closeImage;
    this.nameInput = nameInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editVerifyPhoneOtp;
      CustomRegisterEditText editVerifyPhoneOtp = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editVerifyPhoneOtp == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.llVerifyCodeErrorMessageLayout;
      LinearLayout llVerifyCodeErrorMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCodeErrorMessageLayout == null) {
        break missingId;
      }

      id = R.id.editVerifyPhone;
      CustomRegisterEditText editVerifyPhone = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editVerifyPhone == null) {
        break missingId;
      }

      id = R.id.editId;
      CustomRegisterEditText editId = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.editPw;
      CustomRegisterEditText editPw = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPw == null) {
        break missingId;
      }

      id = R.id.accountCheckbox;
      CheckBox accountCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (accountCheckbox == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.editVerificationCode;
      CustomRegisterEditText editVerificationCode = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editVerificationCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.btnOnlineService;
      TextView btnOnlineService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineService == null) {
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

      id = R.id.xBanner;
      XBanner xBanner = (XBanner) ViewBindings.findChildViewById(rootView, id);
      if (xBanner == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      ConstraintLayout loginLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.ivVerifyCode;
      ImageView ivVerifyCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvRefreshCode;
      TextView tvRefreshCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshCode == null) {
        break missingId;
      }

      id = R.id.forgotPasswordText;
      TextView forgotPasswordText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.txtQuickLogin;
      TextView txtQuickLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQuickLogin == null) {
        break missingId;
      }

      id = R.id.vGoogleBg;
      ConstraintLayout vGoogleBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vGoogleBg == null) {
        break missingId;
      }

      id = R.id.vFbBg;
      ConstraintLayout vFbBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vFbBg == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ConstraintLayout loadingBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.registerText;
      TextView registerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.extraGroup;
      ConstraintLayout extraGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (extraGroup == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      ConstraintLayout passwordLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.tvGoogle;
      TextView tvGoogle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.ivFb;
      ImageView ivFb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.tvFb;
      TextView tvFb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFb == null) {
        break missingId;
      }

      id = R.id.btnBack;
      View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      View btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.detailInputF;
      View detailInputF = ViewBindings.findChildViewById(rootView, id);
      if (detailInputF == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.nameInput;
      ImageView nameInput = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, editVerifyPhoneOtp, loginBtn, llVerifyCodeErrorMessageLayout, editVerifyPhone, editId, editPw, accountCheckbox, topLayout, editVerificationCode, ivBack, toolBar, ivTopBg, ivLogo, loginText, btnOnlineService, clThirdLoginLayout, groupFb, groupGoogle, xBanner, loginLayout, ivVerifyCode, tvRefreshCode, forgotPasswordText, tvRegister, txtQuickLogin, vGoogleBg, vFbBg, tvAgreement, loadingBar, registerText, errorText, extraGroup, passwordLayout, tipText, ivGoogle, tvGoogle, ivFb, tvFb, btnBack, btnLogin, titleLine, titleText, subtitleText, detailInputF, closeImage, nameInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
