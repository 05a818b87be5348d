package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomEditText;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomWeightedPasswordEditText;

/**
 * Binding for R.layout.dialog_forgot_password (the forgot-password dialog of
 * app.forgotpassword.BaseForgotPasswordDialog): the views its screens look up, each required by bind.
 */
public final class DialogForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View viewGradientBackground;

  @NonNull
  public final ShapeableImageView ivBackground;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final CustomEditText etPhone;

  @NonNull
  public final View viewPanel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView ivRefreshVerificationCode;

  @NonNull
  public final CustomEditText etVerificationCode;

  @NonNull
  public final ImageView ivErrorDot;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final CustomEditText etSmsCode;

  @NonNull
  public final CustomWeightedPasswordEditText etPassword;

  @NonNull
  public final CustomEditText etConfirmPassword;

  @NonNull
  public final TextView viewConfirm;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvLink;

  private DialogForgotPasswordBinding(@NonNull FrameLayout rootView, @NonNull View viewGradientBackground, @NonNull ShapeableImageView ivBackground, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull View viewDivider, @NonNull CustomEditText etPhone, @NonNull View viewPanel, @NonNull ProgressBar progressBar, @NonNull ImageView ivRefreshVerificationCode, @NonNull CustomEditText etVerificationCode, @NonNull ImageView ivErrorDot, @NonNull TextView tvError, @NonNull CustomEditText etSmsCode, @NonNull CustomWeightedPasswordEditText etPassword, @NonNull CustomEditText etConfirmPassword, @NonNull TextView viewConfirm, @NonNull TextView tvTip, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.viewGradientBackground = viewGradientBackground;
    this.ivBackground = ivBackground;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.etPhone = etPhone;
    this.viewPanel = viewPanel;
    this.progressBar = progressBar;
    this.ivRefreshVerificationCode = ivRefreshVerificationCode;
    this.etVerificationCode = etVerificationCode;
    this.ivErrorDot = ivErrorDot;
    this.tvError = tvError;
    this.etSmsCode = etSmsCode;
    this.etPassword = etPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.viewConfirm = viewConfirm;
    this.tvTip = tvTip;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewGradientBackground;
      View viewGradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientBackground == null) {
        break missingId;
      }
      id = R.id.ivBackground;
      ShapeableImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }
      id = R.id.etPhone;
      CustomEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }
      id = R.id.viewPanel;
      View viewPanel = ViewBindings.findChildViewById(rootView, id);
      if (viewPanel == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.ivRefreshVerificationCode;
      ImageView ivRefreshVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshVerificationCode == null) {
        break missingId;
      }
      id = R.id.etVerificationCode;
      CustomEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }
      id = R.id.ivErrorDot;
      ImageView ivErrorDot = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorDot == null) {
        break missingId;
      }
      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }
      id = R.id.etSmsCode;
      CustomEditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }
      id = R.id.etPassword;
      CustomWeightedPasswordEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }
      id = R.id.etConfirmPassword;
      CustomEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }
      id = R.id.viewConfirm;
      TextView viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }
      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }
      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }
      return new DialogForgotPasswordBinding((FrameLayout) rootView, viewGradientBackground, ivBackground, ivBack, tvTitle, viewDivider, etPhone, viewPanel, progressBar, ivRefreshVerificationCode, etVerificationCode, ivErrorDot, tvError, etSmsCode, etPassword, etConfirmPassword, viewConfirm, tvTip, tvLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
