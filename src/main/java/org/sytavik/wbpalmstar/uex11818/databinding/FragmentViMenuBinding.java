package org.sytavik.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_vi_menu: the views its screens look up, each required by bind.
 */
public final class FragmentViMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blockGameButtons;

  @NonNull
  public final View vMenuStatusBarTemp;

  @NonNull
  public final View blockProfile;

  @NonNull
  public final TextView btnCashSave;

  @NonNull
  public final TextView tvTodayWinMoney;

  @NonNull
  public final TextView tvUnsettleMoney;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final View menuTodayWin;

  @NonNull
  public final View menuLotteryResult;

  @NonNull
  public final View menuGameRule;

  @NonNull
  public final View menuRank;

  @NonNull
  public final View menuCustomerService;

  @NonNull
  public final View menuOsSetting;

  @NonNull
  public final View menuHome;

  @NonNull
  public final View menuOut;

  @NonNull
  public final View menuLanguageVi;

  @NonNull
  public final View menuLanguageCn;

  @NonNull
  public final View menuLanguageEn;

  @NonNull
  public final View menuLanguageTh;

  @NonNull
  public final View menuLanguagePh;

  @NonNull
  public final View menuLanguageId;

  @NonNull
  public final View menuLanguageCode;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final View blockLogin;

  @NonNull
  public final View menuUnsettle;

  @NonNull
  public final View menuBetHistory;

  @NonNull
  public final View menuChaseRecord;

  @NonNull
  public final TextView btnTodayWin;

  @NonNull
  public final TextView btnLogin;

  private FragmentViMenuBinding(@NonNull ConstraintLayout rootView, @NonNull View blockGameButtons, @NonNull View vMenuStatusBarTemp, @NonNull View blockProfile, @NonNull TextView btnCashSave, @NonNull TextView tvTodayWinMoney, @NonNull TextView tvUnsettleMoney, @NonNull ImageView ivHead, @NonNull TextView tvMoney, @NonNull TextView btnRegister, @NonNull View menuTodayWin, @NonNull View menuLotteryResult, @NonNull View menuGameRule, @NonNull View menuRank, @NonNull View menuCustomerService, @NonNull View menuOsSetting, @NonNull View menuHome, @NonNull View menuOut, @NonNull View menuLanguageVi, @NonNull View menuLanguageCn, @NonNull View menuLanguageEn, @NonNull View menuLanguageTh, @NonNull View menuLanguagePh, @NonNull View menuLanguageId, @NonNull View menuLanguageCode, @NonNull ImageView ivBanner, @NonNull View blockLogin, @NonNull View menuUnsettle, @NonNull View menuBetHistory, @NonNull View menuChaseRecord, @NonNull TextView btnTodayWin, @NonNull TextView btnLogin) {
    this.rootView = rootView;
    this.blockGameButtons = blockGameButtons;
    this.vMenuStatusBarTemp = vMenuStatusBarTemp;
    this.blockProfile = blockProfile;
    this.btnCashSave = btnCashSave;
    this.tvTodayWinMoney = tvTodayWinMoney;
    this.tvUnsettleMoney = tvUnsettleMoney;
    this.ivHead = ivHead;
    this.tvMoney = tvMoney;
    this.btnRegister = btnRegister;
    this.menuTodayWin = menuTodayWin;
    this.menuLotteryResult = menuLotteryResult;
    this.menuGameRule = menuGameRule;
    this.menuRank = menuRank;
    this.menuCustomerService = menuCustomerService;
    this.menuOsSetting = menuOsSetting;
    this.menuHome = menuHome;
    this.menuOut = menuOut;
    this.menuLanguageVi = menuLanguageVi;
    this.menuLanguageCn = menuLanguageCn;
    this.menuLanguageEn = menuLanguageEn;
    this.menuLanguageTh = menuLanguageTh;
    this.menuLanguagePh = menuLanguagePh;
    this.menuLanguageId = menuLanguageId;
    this.menuLanguageCode = menuLanguageCode;
    this.ivBanner = ivBanner;
    this.blockLogin = blockLogin;
    this.menuUnsettle = menuUnsettle;
    this.menuBetHistory = menuBetHistory;
    this.menuChaseRecord = menuChaseRecord;
    this.btnTodayWin = btnTodayWin;
    this.btnLogin = btnLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vi_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blockGameButtons;
      View blockGameButtons = ViewBindings.findChildViewById(rootView, id);
      if (blockGameButtons == null) {
        break missingId;
      }

      id = R.id.vMenuStatusBarTemp;
      View vMenuStatusBarTemp = ViewBindings.findChildViewById(rootView, id);
      if (vMenuStatusBarTemp == null) {
        break missingId;
      }

      id = R.id.blockProfile;
      View blockProfile = ViewBindings.findChildViewById(rootView, id);
      if (blockProfile == null) {
        break missingId;
      }

      id = R.id.btnCashSave;
      TextView btnCashSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCashSave == null) {
        break missingId;
      }

      id = R.id.tvTodayWinMoney;
      TextView tvTodayWinMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTodayWinMoney == null) {
        break missingId;
      }

      id = R.id.tvUnsettleMoney;
      TextView tvUnsettleMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnsettleMoney == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      TextView btnRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.menuTodayWin;
      View menuTodayWin = ViewBindings.findChildViewById(rootView, id);
      if (menuTodayWin == null) {
        break missingId;
      }

      id = R.id.menuLotteryResult;
      View menuLotteryResult = ViewBindings.findChildViewById(rootView, id);
      if (menuLotteryResult == null) {
        break missingId;
      }

      id = R.id.menuGameRule;
      View menuGameRule = ViewBindings.findChildViewById(rootView, id);
      if (menuGameRule == null) {
        break missingId;
      }

      id = R.id.menuRank;
      View menuRank = ViewBindings.findChildViewById(rootView, id);
      if (menuRank == null) {
        break missingId;
      }

      id = R.id.menuCustomerService;
      View menuCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (menuCustomerService == null) {
        break missingId;
      }

      id = R.id.menuOsSetting;
      View menuOsSetting = ViewBindings.findChildViewById(rootView, id);
      if (menuOsSetting == null) {
        break missingId;
      }

      id = R.id.menuHome;
      View menuHome = ViewBindings.findChildViewById(rootView, id);
      if (menuHome == null) {
        break missingId;
      }

      id = R.id.menuOut;
      View menuOut = ViewBindings.findChildViewById(rootView, id);
      if (menuOut == null) {
        break missingId;
      }

      id = R.id.menuLanguageVi;
      View menuLanguageVi = ViewBindings.findChildViewById(rootView, id);
      if (menuLanguageVi == null) {
        break missingId;
      }

      id = R.id.menuLanguageCn;
      View menuLanguageCn = ViewBindings.findChildViewById(rootView, id);
      if (menuLanguageCn == null) {
        break missingId;
      }

      id = R.id.menuLanguageEn;
      View menuLanguageEn = ViewBindings.findChildViewById(rootView, id);
      if (menuLanguageEn == null) {
        break missingId;
      }

      id = R.id.menuLanguageTh;
      View menuLanguageTh = ViewBindings.findChildViewById(rootView, id);
      if (menuLanguageTh == null) {
        break missingId;
      }

      id = R.id.menuLanguagePh;
      View menuLanguagePh = ViewBindings.findChildViewById(rootView, id);
      if (menuLanguagePh == null) {
        break missingId;
      }

      id = R.id.menuLanguageId;
      View menuLanguageId = ViewBindings.findChildViewById(rootView, id);
      if (menuLanguageId == null) {
        break missingId;
      }

      id = R.id.menuLanguageCode;
      View menuLanguageCode = ViewBindings.findChildViewById(rootView, id);
      if (menuLanguageCode == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.blockLogin;
      View blockLogin = ViewBindings.findChildViewById(rootView, id);
      if (blockLogin == null) {
        break missingId;
      }

      id = R.id.menuUnsettle;
      View menuUnsettle = ViewBindings.findChildViewById(rootView, id);
      if (menuUnsettle == null) {
        break missingId;
      }

      id = R.id.menuBetHistory;
      View menuBetHistory = ViewBindings.findChildViewById(rootView, id);
      if (menuBetHistory == null) {
        break missingId;
      }

      id = R.id.menuChaseRecord;
      View menuChaseRecord = ViewBindings.findChildViewById(rootView, id);
      if (menuChaseRecord == null) {
        break missingId;
      }

      id = R.id.btnTodayWin;
      TextView btnTodayWin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTodayWin == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      return new FragmentViMenuBinding((ConstraintLayout) rootView, blockGameButtons, vMenuStatusBarTemp, blockProfile, btnCashSave, tvTodayWinMoney, tvUnsettleMoney, ivHead, tvMoney, btnRegister, menuTodayWin, menuLotteryResult, menuGameRule, menuRank, menuCustomerService, menuOsSetting, menuHome, menuOut, menuLanguageVi, menuLanguageCn, menuLanguageEn, menuLanguageTh, menuLanguagePh, menuLanguageId, menuLanguageCode, ivBanner, blockLogin, menuUnsettle, menuBetHistory, menuChaseRecord, btnTodayWin, btnLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
