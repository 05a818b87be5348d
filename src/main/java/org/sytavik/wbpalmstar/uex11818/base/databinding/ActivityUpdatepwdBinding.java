package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.FrameEditText;

/**
 * Binding for R.layout.activity_updatepwd: the views its screens look up, each required by bind.
 */
public final class ActivityUpdatepwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final View blockTab;

  @NonNull
  public final TextView tvLoginPwdTab;

  @NonNull
  public final TextView tvBankPwdTab;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FrameLayout containerVerifyOtp;

  @NonNull
  public final View dividerVerifyOtp;

  @NonNull
  public final FrameEditText etOldPassword;

  @NonNull
  public final FrameEditText etNewPassword;

  @NonNull
  public final FrameEditText etConfirmPassword;

  @NonNull
  public final FrameEditText etOtp;

  @NonNull
  public final TextView tvSendOtp;

  @NonNull
  public final TextView tvContentToService;

  @NonNull
  public final DrawerLayout drawerContent;

  @NonNull
  public final TextView btnMenu;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final View reserPasswordInfo;

  private ActivityUpdatepwdBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolBar, @NonNull View blockTab, @NonNull TextView tvLoginPwdTab, @NonNull TextView tvBankPwdTab, @NonNull TextView btnConfirm, @NonNull FrameLayout containerVerifyOtp, @NonNull View dividerVerifyOtp, @NonNull FrameEditText etOldPassword, @NonNull FrameEditText etNewPassword, @NonNull FrameEditText etConfirmPassword, @NonNull FrameEditText etOtp, @NonNull TextView tvSendOtp, @NonNull TextView tvContentToService, @NonNull DrawerLayout drawerContent, @NonNull TextView btnMenu, @NonNull TextView btnBack, @NonNull DrawerLayout drawerLayout, @NonNull TextView tvErrorMessage, @NonNull View reserPasswordInfo) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.blockTab = blockTab;
    this.tvLoginPwdTab = tvLoginPwdTab;
    this.tvBankPwdTab = tvBankPwdTab;
    this.btnConfirm = btnConfirm;
    this.containerVerifyOtp = containerVerifyOtp;
    this.dividerVerifyOtp = dividerVerifyOtp;
    this.etOldPassword = etOldPassword;
    this.etNewPassword = etNewPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etOtp = etOtp;
    this.tvSendOtp = tvSendOtp;
    this.tvContentToService = tvContentToService;
    this.drawerContent = drawerContent;
    this.btnMenu = btnMenu;
    this.btnBack = btnBack;
    this.drawerLayout = drawerLayout;
    this.tvErrorMessage = tvErrorMessage;
    this.reserPasswordInfo = reserPasswordInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatepwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatepwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_updatepwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatepwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolBar;
      ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.blockTab;
      View blockTab = ViewBindings.findChildViewById(rootView, id);
      if (blockTab == null) {
        break missingId;
      }

      id = R.id.tvLoginPwdTab;
      TextView tvLoginPwdTab = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPwdTab == null) {
        break missingId;
      }

      id = R.id.tvBankPwdTab;
      TextView tvBankPwdTab = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankPwdTab == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.containerVerifyOtp;
      FrameLayout containerVerifyOtp = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerVerifyOtp == null) {
        break missingId;
      }

      id = R.id.dividerVerifyOtp;
      View dividerVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (dividerVerifyOtp == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      FrameEditText etOldPassword = (FrameEditText) ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      FrameEditText etNewPassword = (FrameEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      FrameEditText etConfirmPassword = (FrameEditText) ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etOtp;
      FrameEditText etOtp = (FrameEditText) ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.tvSendOtp;
      TextView tvSendOtp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendOtp == null) {
        break missingId;
      }

      id = R.id.tvContentToService;
      TextView tvContentToService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentToService == null) {
        break missingId;
      }

      id = R.id.drawerContent;
      DrawerLayout drawerContent = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      TextView btnMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnBack;
      TextView btnBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.reserPasswordInfo;
      View reserPasswordInfo = ViewBindings.findChildViewById(rootView, id);
      if (reserPasswordInfo == null) {
        break missingId;
      }

      return new ActivityUpdatepwdBinding((ConstraintLayout) rootView, toolBar, blockTab, tvLoginPwdTab, tvBankPwdTab, btnConfirm, containerVerifyOtp, dividerVerifyOtp, etOldPassword, etNewPassword, etConfirmPassword, etOtp, tvSendOtp, tvContentToService, drawerContent, btnMenu, btnBack, drawerLayout, tvErrorMessage, reserPasswordInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
