package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_deposit_money_add_tab_layout: the views its screens look up, each required by bind.
 */
public final class ActivityDepositMoneyAddTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View setSelectedTabIndicatorColor;

  @NonNull
  public final View addOnTabSelectedListener;

  @NonNull
  public final View setSelectedTabIndicator;

  @NonNull
  public final TabLayout tabMode;

  private ActivityDepositMoneyAddTabLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View setSelectedTabIndicatorColor, @NonNull View addOnTabSelectedListener, @NonNull View setSelectedTabIndicator, @NonNull TabLayout tabMode) {
    this.rootView = rootView;
    this.setSelectedTabIndicatorColor = setSelectedTabIndicatorColor;
    this.addOnTabSelectedListener = addOnTabSelectedListener;
    this.setSelectedTabIndicator = setSelectedTabIndicator;
    this.tabMode = tabMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositMoneyAddTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositMoneyAddTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deposit_money_add_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositMoneyAddTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setSelectedTabIndicatorColor;
      View setSelectedTabIndicatorColor = ViewBindings.findChildViewById(rootView, id);
      if (setSelectedTabIndicatorColor == null) {
        break missingId;
      }

      id = R.id.addOnTabSelectedListener;
      View addOnTabSelectedListener = ViewBindings.findChildViewById(rootView, id);
      if (addOnTabSelectedListener == null) {
        break missingId;
      }

      id = R.id.setSelectedTabIndicator;
      View setSelectedTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (setSelectedTabIndicator == null) {
        break missingId;
      }

      id = R.id.tabMode;
      TabLayout tabMode = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabMode == null) {
        break missingId;
      }

      return new ActivityDepositMoneyAddTabLayoutBinding((ConstraintLayout) rootView, setSelectedTabIndicatorColor, addOnTabSelectedListener, setSelectedTabIndicator, tabMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
