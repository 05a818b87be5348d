package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eightbitlab.com.blurview.BlurView;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.ui.register.CustomVipLoginEditText;

/**
 * Binding for R.layout.activity_vip_login: the views its screens look up, each required by bind.
 */
public final class ActivityVipLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final CardView loginCard;

  @NonNull
  public final View headerView;

  @NonNull
  public final View subHeaderView;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final Spinner spacerView;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView forgetPasswordButton;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ConstraintLayout cardContentLayout;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final CustomVipLoginEditText cretVipLoginAccountEdit;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final CustomVipLoginEditText cretVipLoginPasswordEdit;

  @NonNull
  public final ConstraintLayout verificationCodeLayout;

  @NonNull
  public final CustomVipLoginEditText cretVipLoginVerificationCodeEdit;

  @NonNull
  public final FrameLayout backgroundContainer;

  @NonNull
  public final TextView customerServiceButton;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final TextView verificationCodeLabel;

  private ActivityVipLoginBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView, @NonNull FrameLayout topContainer, @NonNull CardView loginCard, @NonNull View headerView, @NonNull View subHeaderView, @NonNull ConstraintLayout formLayout, @NonNull Spinner spacerView, @NonNull TextView loginButton, @NonNull TextView forgetPasswordButton, @NonNull ConstraintLayout bottomBar, @NonNull ConstraintLayout cardContentLayout, @NonNull ConstraintLayout accountLayout, @NonNull CustomVipLoginEditText cretVipLoginAccountEdit, @NonNull ConstraintLayout passwordLayout, @NonNull CustomVipLoginEditText cretVipLoginPasswordEdit, @NonNull ConstraintLayout verificationCodeLayout, @NonNull CustomVipLoginEditText cretVipLoginVerificationCodeEdit, @NonNull FrameLayout backgroundContainer, @NonNull TextView customerServiceButton, @NonNull TextView accountLabel, @NonNull TextView passwordLabel, @NonNull TextView verificationCodeLabel) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.topContainer = topContainer;
    this.loginCard = loginCard;
    this.headerView = headerView;
    this.subHeaderView = subHeaderView;
    this.formLayout = formLayout;
    this.spacerView = spacerView;
    this.loginButton = loginButton;
    this.forgetPasswordButton = forgetPasswordButton;
    this.bottomBar = bottomBar;
    this.cardContentLayout = cardContentLayout;
    this.accountLayout = accountLayout;
    this.cretVipLoginAccountEdit = cretVipLoginAccountEdit;
    this.passwordLayout = passwordLayout;
    this.cretVipLoginPasswordEdit = cretVipLoginPasswordEdit;
    this.verificationCodeLayout = verificationCodeLayout;
    this.cretVipLoginVerificationCodeEdit = cretVipLoginVerificationCodeEdit;
    this.backgroundContainer = backgroundContainer;
    this.customerServiceButton = customerServiceButton;
    this.accountLabel = accountLabel;
    this.passwordLabel = passwordLabel;
    this.verificationCodeLabel = verificationCodeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blurView;
      BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.topContainer;
      FrameLayout topContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.loginCard;
      CardView loginCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (loginCard == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.subHeaderView;
      View subHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderView == null) {
        break missingId;
      }

      id = R.id.formLayout;
      ConstraintLayout formLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.spacerView;
      Spinner spacerView = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.loginButton;
      TextView loginButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.forgetPasswordButton;
      TextView forgetPasswordButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordButton == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cardContentLayout;
      ConstraintLayout cardContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardContentLayout == null) {
        break missingId;
      }

      id = R.id.accountLayout;
      ConstraintLayout accountLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.cretVipLoginAccountEdit;
      CustomVipLoginEditText cretVipLoginAccountEdit = (CustomVipLoginEditText) ViewBindings.findChildViewById(rootView, id);
      if (cretVipLoginAccountEdit == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      ConstraintLayout passwordLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.cretVipLoginPasswordEdit;
      CustomVipLoginEditText cretVipLoginPasswordEdit = (CustomVipLoginEditText) ViewBindings.findChildViewById(rootView, id);
      if (cretVipLoginPasswordEdit == null) {
        break missingId;
      }

      id = R.id.verificationCodeLayout;
      ConstraintLayout verificationCodeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLayout == null) {
        break missingId;
      }

      id = R.id.cretVipLoginVerificationCodeEdit;
      CustomVipLoginEditText cretVipLoginVerificationCodeEdit = (CustomVipLoginEditText) ViewBindings.findChildViewById(rootView, id);
      if (cretVipLoginVerificationCodeEdit == null) {
        break missingId;
      }

      id = R.id.backgroundContainer;
      FrameLayout backgroundContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.customerServiceButton;
      TextView customerServiceButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerServiceButton == null) {
        break missingId;
      }

      id = R.id.accountLabel;
      TextView accountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.passwordLabel;
      TextView passwordLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.verificationCodeLabel;
      TextView verificationCodeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLabel == null) {
        break missingId;
      }

      return new ActivityVipLoginBinding((ConstraintLayout) rootView, blurView, topContainer, loginCard, headerView, subHeaderView, formLayout, spacerView, loginButton, forgetPasswordButton, bottomBar, cardContentLayout, accountLayout, cretVipLoginAccountEdit, passwordLayout, cretVipLoginPasswordEdit, verificationCodeLayout, cretVipLoginVerificationCodeEdit, backgroundContainer, customerServiceButton, accountLabel, passwordLabel, verificationCodeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
