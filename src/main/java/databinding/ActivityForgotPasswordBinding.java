package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.CustomRegisterEditText;

/**
 * Binding for R.layout.activity_forgot_password: the views its screens look up, each required by bind.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View reserPasswordInfo;

  @NonNull
  public final TextView tvContentToService;

  @NonNull
  public final CustomRegisterEditText editPhoneOtp;

  @NonNull
  public final CustomRegisterEditText editPhone;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnResetPassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout verifyPhoneLayout;

  @NonNull
  public final ConstraintLayout resetPasswordLayout;

  @NonNull
  public final CustomRegisterEditText editPw;

  @NonNull
  public final CustomRegisterEditText editPwCheck;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView subtitleText;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull View reserPasswordInfo, @NonNull TextView tvContentToService, @NonNull CustomRegisterEditText editPhoneOtp, @NonNull CustomRegisterEditText editPhone, @NonNull TextView btnNext, @NonNull TextView btnResetPassword, @NonNull Toolbar toolbar, @NonNull ConstraintLayout verifyPhoneLayout, @NonNull ConstraintLayout resetPasswordLayout, @NonNull CustomRegisterEditText editPw, @NonNull CustomRegisterEditText editPwCheck, @NonNull ImageView backImage, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.reserPasswordInfo = reserPasswordInfo;
    this.tvContentToService = tvContentToService;
    this.editPhoneOtp = editPhoneOtp;
    this.editPhone = editPhone;
    this.btnNext = btnNext;
    this.btnResetPassword = btnResetPassword;
    this.toolbar = toolbar;
    this.verifyPhoneLayout = verifyPhoneLayout;
    this.resetPasswordLayout = resetPasswordLayout;
    this.editPw = editPw;
    this.editPwCheck = editPwCheck;
    this.backImage = backImage;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reserPasswordInfo;
      View reserPasswordInfo = ViewBindings.findChildViewById(rootView, id);
      if (reserPasswordInfo == null) {
        break missingId;
      }

      id = R.id.tvContentToService;
      TextView tvContentToService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentToService == null) {
        break missingId;
      }

      id = R.id.editPhoneOtp;
      CustomRegisterEditText editPhoneOtp = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPhoneOtp == null) {
        break missingId;
      }

      id = R.id.editPhone;
      CustomRegisterEditText editPhone = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnResetPassword;
      TextView btnResetPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verifyPhoneLayout;
      ConstraintLayout verifyPhoneLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneLayout == null) {
        break missingId;
      }

      id = R.id.resetPasswordLayout;
      ConstraintLayout resetPasswordLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordLayout == null) {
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

      id = R.id.backImage;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, reserPasswordInfo, tvContentToService, editPhoneOtp, editPhone, btnNext, btnResetPassword, toolbar, verifyPhoneLayout, resetPasswordLayout, editPw, editPwCheck, backImage, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
