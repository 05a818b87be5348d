/*
 * Holds typed, final references to the views of the login_register layout, so callers can reach
 * them without repeated id lookups. Both inflate overloads inflate that layout and hand its root
 * to bind. bind resolves every required child by resource id in a fixed order. It then passes
 * those children, with the root cast to ConstraintLayout, to the constructor. If any lookup
 * returns null, bind stops at that id and throws a NullPointerException naming it, so bind and
 * inflate return an instance only when every view was found.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The fields are final and set once by the constructor, so a binding stays tied to the single view
 * tree it was created from; no state is shared between instances.
 */
public final class LoginRegisterBinding2 implements ViewBinding {
  /**
   * The layout's top-level view, the same object bind received; getRoot returns it, so this is the
   * view a caller adds to a window or parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout formContainer;

  /**
   * bind resolves each of the sixteen CustomEditText fields from here through remarkInput by its
   * matching login_*_input id. If the layout puts another widget class under one of those ids, the
   * cast in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomEditText phoneInput;

  @NonNull
  public final CustomEditText codeInput;

  @NonNull
  public final CustomEditText passwordInput;

  @NonNull
  public final CustomEditText confirmPasswordInput;

  @NonNull
  public final CustomEditText nicknameInput;

  @NonNull
  public final CustomEditText emailInput;

  @NonNull
  public final CustomEditText addressInput;

  @NonNull
  public final CustomEditText companyInput;

  @NonNull
  public final CustomEditText idCardInput;

  @NonNull
  public final CustomEditText bankInput;

  @NonNull
  public final CustomEditText inviteInput;

  @NonNull
  public final CustomEditText referralInput;

  @NonNull
  public final CustomEditText zipInput;

  @NonNull
  public final CustomEditText cityInput;

  @NonNull
  public final CustomEditText regionInput;

  @NonNull
  public final CustomEditText remarkInput;

  /**
   * These four fields are typed as plain EditText, matching the casts bind applies for
   * login_captcha_input, login_sms_code_input and the two login_extra_input ids, so any EditText
   * subclass is accepted there.
   */
  @NonNull
  public final EditText captchaInput;

  @NonNull
  public final EditText smsCodeInput;

  @NonNull
  public final EditText extraInput1;

  @NonNull
  public final EditText extraInput2;

  @NonNull
  public final ImageView captchaImage;

  @NonNull
  public final ConstraintLayout captchaLayout;

  @NonNull
  public final ImageView clearPhoneIcon;

  @NonNull
  public final ImageView passwordToggleIcon;

  @NonNull
  public final ConstraintLayout agreementLayout;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView forgotPasswordText;

  /**
   * Typed as plain View because bind stores the lookup result for login_divider without a cast, so
   * any widget class under that id is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Stores each argument unchanged and does no lookups or checks of its own, so code calling it
   * directly must supply the non-null views the annotations require.
   */
  public LoginRegisterBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout formContainer, @NonNull CustomEditText phoneInput,
      @NonNull CustomEditText codeInput, @NonNull CustomEditText passwordInput,
      @NonNull CustomEditText confirmPasswordInput, @NonNull CustomEditText nicknameInput,
      @NonNull CustomEditText emailInput, @NonNull CustomEditText addressInput,
      @NonNull CustomEditText companyInput, @NonNull CustomEditText idCardInput,
      @NonNull CustomEditText bankInput, @NonNull CustomEditText inviteInput,
      @NonNull CustomEditText referralInput, @NonNull CustomEditText zipInput,
      @NonNull CustomEditText cityInput, @NonNull CustomEditText regionInput,
      @NonNull CustomEditText remarkInput, @NonNull EditText captchaInput,
      @NonNull EditText smsCodeInput, @NonNull EditText extraInput1, @NonNull EditText extraInput2,
      @NonNull ImageView captchaImage, @NonNull ConstraintLayout captchaLayout,
      @NonNull ImageView clearPhoneIcon, @NonNull ImageView passwordToggleIcon,
      @NonNull ConstraintLayout agreementLayout, @NonNull LinearLayout buttonBar,
      @NonNull ProgressBar loadingProgress, @NonNull ImageView logoImage,
      @NonNull ScrollView scrollContainer, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView agreementText,
      @NonNull TextView forgotPasswordText, @NonNull View divider) {
    this.rootView = rootView;
    this.formContainer = formContainer;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.nicknameInput = nicknameInput;
    this.emailInput = emailInput;
    this.addressInput = addressInput;
    this.companyInput = companyInput;
    this.idCardInput = idCardInput;
    this.bankInput = bankInput;
    this.inviteInput = inviteInput;
    this.referralInput = referralInput;
    this.zipInput = zipInput;
    this.cityInput = cityInput;
    this.regionInput = regionInput;
    this.remarkInput = remarkInput;
    this.captchaInput = captchaInput;
    this.smsCodeInput = smsCodeInput;
    this.extraInput1 = extraInput1;
    this.extraInput2 = extraInput2;
    this.captchaImage = captchaImage;
    this.captchaLayout = captchaLayout;
    this.clearPhoneIcon = clearPhoneIcon;
    this.passwordToggleIcon = passwordToggleIcon;
    this.agreementLayout = agreementLayout;
    this.buttonBar = buttonBar;
    this.loadingProgress = loadingProgress;
    this.logoImage = logoImage;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.agreementText = agreementText;
    this.forgotPasswordText = forgotPasswordText;
    this.divider = divider;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, which holds because bind casts the
   * root to that type before constructing.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so no parent-derived layout params are generated and the
   * caller must add the returned root itself.
   */
  @NonNull
  public static LoginRegisterBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRegisterBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while still returning the inflated root rather than parent, which bind needs as its
    // starting view.
    View root = inflater.inflate(R.layout.login_register, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view is added before bind runs, so it is already attached when a missing-view
    // exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as any externally supplied view.
    return bind(root);
  }

  /**
   * Does not inflate anything, so it also works on a tree that was inflated elsewhere, as long as
   * each id resolves beneath rootView.
   */
  @NonNull
  public static LoginRegisterBinding2 bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block is the single exit for failures: a null lookup breaks out with id still
    // holding the failing id, while the success path returns from inside and never reaches the
    // throw below. For example, if login_phone_input is absent, the formContainer lookup succeeds,
    // the phoneInput check breaks, and the remaining thirty-three lookups are skipped.
    missingId: {
      // id is assigned before each lookup, not after, so at a break it names the view that was
      // missing rather than the last one found.
      id = R.id.login_form_container;
      // Casting a null result is allowed, so a missing view reaches the null check below, whereas
      // a present view of the wrong class throws ClassCastException here instead.
      ConstraintLayout formContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.login_phone_input;
      CustomEditText phoneInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.login_code_input;
      CustomEditText codeInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.login_password_input;
      CustomEditText passwordInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.login_confirm_password_input;
      CustomEditText confirmPasswordInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.login_nickname_input;
      CustomEditText nicknameInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      id = R.id.login_email_input;
      CustomEditText emailInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.login_address_input;
      CustomEditText addressInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.login_company_input;
      CustomEditText companyInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (companyInput == null) {
        break missingId;
      }

      id = R.id.login_id_card_input;
      CustomEditText idCardInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (idCardInput == null) {
        break missingId;
      }

      id = R.id.login_bank_input;
      CustomEditText bankInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (bankInput == null) {
        break missingId;
      }

      id = R.id.login_invite_input;
      CustomEditText inviteInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (inviteInput == null) {
        break missingId;
      }

      id = R.id.login_referral_input;
      CustomEditText referralInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (referralInput == null) {
        break missingId;
      }

      id = R.id.login_zip_input;
      CustomEditText zipInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      id = R.id.login_city_input;
      CustomEditText cityInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.login_region_input;
      CustomEditText regionInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (regionInput == null) {
        break missingId;
      }

      id = R.id.login_remark_input;
      CustomEditText remarkInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.login_captcha_input;
      EditText captchaInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (captchaInput == null) {
        break missingId;
      }

      id = R.id.login_sms_code_input;
      EditText smsCodeInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (smsCodeInput == null) {
        break missingId;
      }

      id = R.id.login_extra_input1;
      EditText extraInput1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (extraInput1 == null) {
        break missingId;
      }

      id = R.id.login_extra_input2;
      EditText extraInput2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (extraInput2 == null) {
        break missingId;
      }

      id = R.id.login_captcha_image;
      ImageView captchaImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (captchaImage == null) {
        break missingId;
      }

      id = R.id.login_captcha_layout;
      ConstraintLayout captchaLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (captchaLayout == null) {
        break missingId;
      }

      id = R.id.login_clear_phone_icon;
      ImageView clearPhoneIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearPhoneIcon == null) {
        break missingId;
      }

      id = R.id.login_password_toggle_icon;
      ImageView passwordToggleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (passwordToggleIcon == null) {
        break missingId;
      }

      id = R.id.login_agreement_layout;
      ConstraintLayout agreementLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.login_button_bar;
      LinearLayout buttonBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.login_loading_progress;
      ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.login_logo_image;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.login_scroll_container;
      ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.login_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.login_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.login_agreement_text;
      TextView agreementText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.login_forgot_password_text;
      TextView forgotPasswordText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.login_divider;
      // With no cast, this check only tests that some view exists under login_divider.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups returned non-null; the root is cast last, so a
      // root that is not a ConstraintLayout fails only after every child was found.
      return new LoginRegisterBinding2((ConstraintLayout) rootView, formContainer, phoneInput,
          codeInput, passwordInput, confirmPasswordInput, nicknameInput, emailInput, addressInput,
          companyInput, idCardInput, bankInput, inviteInput, referralInput, zipInput, cityInput,
          regionInput, remarkInput, captchaInput, smsCodeInput, extraInput1, extraInput2,
          captchaImage, captchaLayout, clearPhoneIcon, passwordToggleIcon, agreementLayout,
          buttonBar, loadingProgress, logoImage, scrollContainer, titleText, subtitleText,
          agreementText, forgotPasswordText, divider);
    }
    // Runs only after a break. The local variable may share the label's name because Java keeps
    // labels and variables in separate namespaces. getResourceName turns the failing id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
