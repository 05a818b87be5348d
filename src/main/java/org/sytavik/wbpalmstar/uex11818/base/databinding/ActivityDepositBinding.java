package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.navigation.NavigationView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.view.custom.InfoHintView;

/**
 * Binding for R.layout.activity_deposit: the views its screens look up, each required by bind.
 */
public final class ActivityDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout moneyAddTabLayout;

  @NonNull
  public final TextView tvRemarkText;

  @NonNull
  public final NestedScrollView rvRechargeItems;

  @NonNull
  public final RecyclerView rvPageIndicator;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final TextView rlTransferPaySubmitBtn;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View blockTab;

  @NonNull
  public final SmartRefreshLayout srlDepositRootLayout;

  @NonNull
  public final View blockNoType;

  @NonNull
  public final InfoHintView infoRemarkView;

  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final TextView infoIcon;

  @NonNull
  public final TextView tvPaymentMethods;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final View vTabDivider;

  @NonNull
  public final View vPaymentHintDivider;

  @NonNull
  public final ConstraintLayout vSubmitBg;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navRight;

  private ActivityDepositBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout moneyAddTabLayout, @NonNull TextView tvRemarkText, @NonNull NestedScrollView rvRechargeItems, @NonNull RecyclerView rvPageIndicator, @NonNull RecyclerView rvPaymentMethods, @NonNull TextView rlTransferPaySubmitBtn, @NonNull ViewPager2 viewPager, @NonNull View blockTab, @NonNull SmartRefreshLayout srlDepositRootLayout, @NonNull View blockNoType, @NonNull InfoHintView infoRemarkView, @NonNull ConstraintLayout amountLayout, @NonNull TextView infoIcon, @NonNull TextView tvPaymentMethods, @NonNull TextView tvTotalAmountTitle, @NonNull View vTabDivider, @NonNull View vPaymentHintDivider, @NonNull ConstraintLayout vSubmitBg, @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navRight) {
    this.rootView = rootView;
    this.moneyAddTabLayout = moneyAddTabLayout;
    this.tvRemarkText = tvRemarkText;
    this.rvRechargeItems = rvRechargeItems;
    this.rvPageIndicator = rvPageIndicator;
    this.rvPaymentMethods = rvPaymentMethods;
    this.rlTransferPaySubmitBtn = rlTransferPaySubmitBtn;
    this.viewPager = viewPager;
    this.blockTab = blockTab;
    this.srlDepositRootLayout = srlDepositRootLayout;
    this.blockNoType = blockNoType;
    this.infoRemarkView = infoRemarkView;
    this.amountLayout = amountLayout;
    this.infoIcon = infoIcon;
    this.tvPaymentMethods = tvPaymentMethods;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.vTabDivider = vTabDivider;
    this.vPaymentHintDivider = vPaymentHintDivider;
    this.vSubmitBg = vSubmitBg;
    this.drawerLayout = drawerLayout;
    this.navRight = navRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.moneyAddTabLayout;
      TabLayout moneyAddTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (moneyAddTabLayout == null) {
        break missingId;
      }

      id = R.id.tvRemarkText;
      TextView tvRemarkText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkText == null) {
        break missingId;
      }

      id = R.id.rvRechargeItems;
      NestedScrollView rvRechargeItems = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeItems == null) {
        break missingId;
      }

      id = R.id.rvPageIndicator;
      RecyclerView rvPageIndicator = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPageIndicator == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.rlTransferPaySubmitBtn;
      TextView rlTransferPaySubmitBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rlTransferPaySubmitBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.blockTab;
      View blockTab = ViewBindings.findChildViewById(rootView, id);
      if (blockTab == null) {
        break missingId;
      }

      id = R.id.srlDepositRootLayout;
      SmartRefreshLayout srlDepositRootLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlDepositRootLayout == null) {
        break missingId;
      }

      id = R.id.blockNoType;
      View blockNoType = ViewBindings.findChildViewById(rootView, id);
      if (blockNoType == null) {
        break missingId;
      }

      id = R.id.infoRemarkView;
      InfoHintView infoRemarkView = ViewBindings.findChildViewById(rootView, id);
      if (infoRemarkView == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      ConstraintLayout amountLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      TextView infoIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethods;
      TextView tvPaymentMethods = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountTitle;
      TextView tvTotalAmountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      id = R.id.vTabDivider;
      View vTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTabDivider == null) {
        break missingId;
      }

      id = R.id.vPaymentHintDivider;
      View vPaymentHintDivider = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentHintDivider == null) {
        break missingId;
      }

      id = R.id.vSubmitBg;
      ConstraintLayout vSubmitBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vSubmitBg == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.navRight;
      NavigationView navRight = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navRight == null) {
        break missingId;
      }

      return new ActivityDepositBinding((ConstraintLayout) rootView, moneyAddTabLayout, tvRemarkText, rvRechargeItems, rvPageIndicator, rvPaymentMethods, rlTransferPaySubmitBtn, viewPager, blockTab, srlDepositRootLayout, blockNoType, infoRemarkView, amountLayout, infoIcon, tvPaymentMethods, tvTotalAmountTitle, vTabDivider, vPaymentHintDivider, vSubmitBg, drawerLayout, navRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
