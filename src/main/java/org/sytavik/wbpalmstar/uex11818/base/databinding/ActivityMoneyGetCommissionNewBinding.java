package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_money_get_commission_new: the views its screens look up, each required by bind.
 */
public final class ActivityMoneyGetCommissionNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckTimeHint;

  @NonNull
  public final TextView tvCheckTimeTitle;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final RecyclerView rvCheckList;

  @NonNull
  public final TextView tvTotalRemainingCodingTitle;

  @NonNull
  public final TextView tvTotalRemainingCodingCurrency;

  @NonNull
  public final TextView tvTotalRemainingCoding;

  @NonNull
  public final TextView tvTotalDeductionTitle;

  @NonNull
  public final TextView tvTotalDeductionCurrency;

  @NonNull
  public final TextView tvTotalDeduction;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout layoutDrawerMenu;

  @NonNull
  public final Toolbar toolbarContainer;

  @NonNull
  public final TextView dividerTitle;

  @NonNull
  public final ConstraintLayout viewSummationBg;

  private ActivityMoneyGetCommissionNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheckTimeHint, @NonNull TextView tvCheckTimeTitle, @NonNull View dividerVertical, @NonNull TextView tvCheckTime, @NonNull RecyclerView rvCheckList, @NonNull TextView tvTotalRemainingCodingTitle, @NonNull TextView tvTotalRemainingCodingCurrency, @NonNull TextView tvTotalRemainingCoding, @NonNull TextView tvTotalDeductionTitle, @NonNull TextView tvTotalDeductionCurrency, @NonNull TextView tvTotalDeduction, @NonNull DrawerLayout drawerLayout, @NonNull ConstraintLayout layoutDrawerMenu, @NonNull Toolbar toolbarContainer, @NonNull TextView dividerTitle, @NonNull ConstraintLayout viewSummationBg) {
    this.rootView = rootView;
    this.ivCheckTimeHint = ivCheckTimeHint;
    this.tvCheckTimeTitle = tvCheckTimeTitle;
    this.dividerVertical = dividerVertical;
    this.tvCheckTime = tvCheckTime;
    this.rvCheckList = rvCheckList;
    this.tvTotalRemainingCodingTitle = tvTotalRemainingCodingTitle;
    this.tvTotalRemainingCodingCurrency = tvTotalRemainingCodingCurrency;
    this.tvTotalRemainingCoding = tvTotalRemainingCoding;
    this.tvTotalDeductionTitle = tvTotalDeductionTitle;
    this.tvTotalDeductionCurrency = tvTotalDeductionCurrency;
    this.tvTotalDeduction = tvTotalDeduction;
    this.drawerLayout = drawerLayout;
    this.layoutDrawerMenu = layoutDrawerMenu;
    this.toolbarContainer = toolbarContainer;
    this.dividerTitle = dividerTitle;
    this.viewSummationBg = viewSummationBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyGetCommissionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyGetCommissionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_money_get_commission_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyGetCommissionNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCheckTimeHint;
      ImageView ivCheckTimeHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckTimeHint == null) {
        break missingId;
      }

      id = R.id.tvCheckTimeTitle;
      TextView tvCheckTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTimeTitle == null) {
        break missingId;
      }

      id = R.id.dividerVertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.tvCheckTime;
      TextView tvCheckTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.rvCheckList;
      RecyclerView rvCheckList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCheckList == null) {
        break missingId;
      }

      id = R.id.tvTotalRemainingCodingTitle;
      TextView tvTotalRemainingCodingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRemainingCodingTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalRemainingCodingCurrency;
      TextView tvTotalRemainingCodingCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRemainingCodingCurrency == null) {
        break missingId;
      }

      id = R.id.tvTotalRemainingCoding;
      TextView tvTotalRemainingCoding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRemainingCoding == null) {
        break missingId;
      }

      id = R.id.tvTotalDeductionTitle;
      TextView tvTotalDeductionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeductionTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalDeductionCurrency;
      TextView tvTotalDeductionCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeductionCurrency == null) {
        break missingId;
      }

      id = R.id.tvTotalDeduction;
      TextView tvTotalDeduction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeduction == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.layoutDrawerMenu;
      ConstraintLayout layoutDrawerMenu = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerMenu == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      Toolbar toolbarContainer = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.dividerTitle;
      TextView dividerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.viewSummationBg;
      ConstraintLayout viewSummationBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewSummationBg == null) {
        break missingId;
      }

      return new ActivityMoneyGetCommissionNewBinding((ConstraintLayout) rootView, ivCheckTimeHint, tvCheckTimeTitle, dividerVertical, tvCheckTime, rvCheckList, tvTotalRemainingCodingTitle, tvTotalRemainingCodingCurrency, tvTotalRemainingCoding, tvTotalDeductionTitle, tvTotalDeductionCurrency, tvTotalDeduction, drawerLayout, layoutDrawerMenu, toolbarContainer, dividerTitle, viewSummationBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
