package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_money_get_commission: the views its screens look up, each required by bind.
 */
public final class ActivityMoneyGetCommissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommissionInfo;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalDeduct;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final RecyclerView rvCommission;

  private ActivityMoneyGetCommissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCommissionInfo, @NonNull DrawerLayout drawerLayout, @NonNull ConstraintLayout layoutMenu, @NonNull TextView tvTime, @NonNull TextView tvTotalDeduct, @NonNull TextView tvCurrency, @NonNull ImageView ivBack, @NonNull ImageView ivMenu, @NonNull ConstraintLayout toolBar, @NonNull RecyclerView rvCommission) {
    this.rootView = rootView;
    this.ivCommissionInfo = ivCommissionInfo;
    this.drawerLayout = drawerLayout;
    this.layoutMenu = layoutMenu;
    this.tvTime = tvTime;
    this.tvTotalDeduct = tvTotalDeduct;
    this.tvCurrency = tvCurrency;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.toolBar = toolBar;
    this.rvCommission = rvCommission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyGetCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyGetCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_money_get_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyGetCommissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCommissionInfo;
      ImageView ivCommissionInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommissionInfo == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      ConstraintLayout layoutMenu = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalDeduct;
      TextView tvTotalDeduct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeduct == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.rvCommission;
      RecyclerView rvCommission = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCommission == null) {
        break missingId;
      }

      return new ActivityMoneyGetCommissionBinding((ConstraintLayout) rootView, ivCommissionInfo, drawerLayout, layoutMenu, tvTime, tvTotalDeduct, tvCurrency, ivBack, ivMenu, toolBar, rvCommission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
