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
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.conversion_quota.RefreshBalanceView;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_conversion_quota: the views its screens look up, each required by bind.
 */
public final class ActivityConversionQuotaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRecycle;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final DrawerLayout rootDrawer;

  @NonNull
  public final View navigationView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final RefreshBalanceView balanceView;

  private ActivityConversionQuotaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRecycle, @NonNull TextView btnRefresh, @NonNull DrawerLayout rootDrawer, @NonNull View navigationView, @NonNull RecyclerView recyclerList, @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout balanceLayout, @NonNull TextView amountText, @NonNull ConstraintLayout toolBar, @NonNull RefreshBalanceView balanceView) {
    this.rootView = rootView;
    this.btnRecycle = btnRecycle;
    this.btnRefresh = btnRefresh;
    this.rootDrawer = rootDrawer;
    this.navigationView = navigationView;
    this.recyclerList = recyclerList;
    this.headerLayout = headerLayout;
    this.balanceLayout = balanceLayout;
    this.amountText = amountText;
    this.toolBar = toolBar;
    this.balanceView = balanceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversionQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversionQuotaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_conversion_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversionQuotaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRecycle;
      TextView btnRecycle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRecycle == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      TextView btnRefresh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.rootDrawer;
      DrawerLayout rootDrawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootDrawer == null) {
        break missingId;
      }

      id = R.id.navigationView;
      View navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.balanceLayout;
      ConstraintLayout balanceLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.balanceView;
      RefreshBalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      return new ActivityConversionQuotaBinding((ConstraintLayout) rootView, btnRecycle, btnRefresh, rootDrawer, navigationView, recyclerList, headerLayout, balanceLayout, amountText, toolBar, balanceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
