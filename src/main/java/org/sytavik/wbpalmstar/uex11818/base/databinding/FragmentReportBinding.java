package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_report: the views its screens look up, each required by bind.
 */
public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RecyclerView rvDepositHistory;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView nsTop;

  @NonNull
  public final NestedScrollView nsBottom;

  @NonNull
  public final TextView lnTop;

  @NonNull
  public final TextView tvRow1;

  @NonNull
  public final TextView tvRow2;

  @NonNull
  public final TextView tvRow3;

  @NonNull
  public final TextView tvRow4;

  @NonNull
  public final TextView tvRow5;

  @NonNull
  public final TextView tvRow7;

  @NonNull
  public final TextView tvRow8;

  @NonNull
  public final TextView tvRow9;

  @NonNull
  public final TextView tvRow10;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final FragmentReportLayoutEmptyBinding layoutEmpty;

  @NonNull
  public final TextView tvCommissionWithdrawn;

  @NonNull
  public final TextView tvTotalCommission;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final View showEmptyState;

  @NonNull
  public final View updateRowWidths;

  @NonNull
  public final TextView tvTotalCommissionValue;

  @NonNull
  public final TextView tvCommissionWithdrawnValue;

  private FragmentReportBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutContent, @NonNull RecyclerView rvDepositHistory, @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView nsTop, @NonNull NestedScrollView nsBottom, @NonNull TextView lnTop, @NonNull TextView tvRow1, @NonNull TextView tvRow2, @NonNull TextView tvRow3, @NonNull TextView tvRow4, @NonNull TextView tvRow5, @NonNull TextView tvRow7, @NonNull TextView tvRow8, @NonNull TextView tvRow9, @NonNull TextView tvRow10, @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4, @NonNull View divider5, @NonNull View divider6, @NonNull View divider7, @NonNull View divider8, @NonNull FragmentReportLayoutEmptyBinding layoutEmpty, @NonNull TextView tvCommissionWithdrawn, @NonNull TextView tvTotalCommission, @NonNull TextView tvWithdraw, @NonNull ConstraintLayout constraintLayout2, @NonNull View showEmptyState, @NonNull View updateRowWidths, @NonNull TextView tvTotalCommissionValue, @NonNull TextView tvCommissionWithdrawnValue) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.rvDepositHistory = rvDepositHistory;
    this.refreshLayout = refreshLayout;
    this.nsTop = nsTop;
    this.nsBottom = nsBottom;
    this.lnTop = lnTop;
    this.tvRow1 = tvRow1;
    this.tvRow2 = tvRow2;
    this.tvRow3 = tvRow3;
    this.tvRow4 = tvRow4;
    this.tvRow5 = tvRow5;
    this.tvRow7 = tvRow7;
    this.tvRow8 = tvRow8;
    this.tvRow9 = tvRow9;
    this.tvRow10 = tvRow10;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.layoutEmpty = layoutEmpty;
    this.tvCommissionWithdrawn = tvCommissionWithdrawn;
    this.tvTotalCommission = tvTotalCommission;
    this.tvWithdraw = tvWithdraw;
    this.constraintLayout2 = constraintLayout2;
    this.showEmptyState = showEmptyState;
    this.updateRowWidths = updateRowWidths;
    this.tvTotalCommissionValue = tvTotalCommissionValue;
    this.tvCommissionWithdrawnValue = tvCommissionWithdrawnValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rvDepositHistory;
      RecyclerView rvDepositHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDepositHistory == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.nsTop;
      NestedScrollView nsTop = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsTop == null) {
        break missingId;
      }

      id = R.id.nsBottom;
      NestedScrollView nsBottom = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsBottom == null) {
        break missingId;
      }

      id = R.id.lnTop;
      TextView lnTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lnTop == null) {
        break missingId;
      }

      id = R.id.tvRow1;
      TextView tvRow1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow1 == null) {
        break missingId;
      }

      id = R.id.tvRow2;
      TextView tvRow2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow2 == null) {
        break missingId;
      }

      id = R.id.tvRow3;
      TextView tvRow3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow3 == null) {
        break missingId;
      }

      id = R.id.tvRow4;
      TextView tvRow4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow4 == null) {
        break missingId;
      }

      id = R.id.tvRow5;
      TextView tvRow5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow5 == null) {
        break missingId;
      }

      id = R.id.tvRow7;
      TextView tvRow7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow7 == null) {
        break missingId;
      }

      id = R.id.tvRow8;
      TextView tvRow8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow8 == null) {
        break missingId;
      }

      id = R.id.tvRow9;
      TextView tvRow9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow9 == null) {
        break missingId;
      }

      id = R.id.tvRow10;
      TextView tvRow10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow10 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      View layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }
      FragmentReportLayoutEmptyBinding layoutEmpty = FragmentReportLayoutEmptyBinding.bind(layoutEmptyView);

      id = R.id.tvCommissionWithdrawn;
      TextView tvCommissionWithdrawn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionWithdrawn == null) {
        break missingId;
      }

      id = R.id.tvTotalCommission;
      TextView tvTotalCommission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCommission == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.showEmptyState;
      View showEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (showEmptyState == null) {
        break missingId;
      }

      id = R.id.updateRowWidths;
      View updateRowWidths = ViewBindings.findChildViewById(rootView, id);
      if (updateRowWidths == null) {
        break missingId;
      }

      id = R.id.tvTotalCommissionValue;
      TextView tvTotalCommissionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCommissionValue == null) {
        break missingId;
      }

      id = R.id.tvCommissionWithdrawnValue;
      TextView tvCommissionWithdrawnValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionWithdrawnValue == null) {
        break missingId;
      }

      return new FragmentReportBinding((ConstraintLayout) rootView, layoutContent, rvDepositHistory, refreshLayout, nsTop, nsBottom, lnTop, tvRow1, tvRow2, tvRow3, tvRow4, tvRow5, tvRow7, tvRow8, tvRow9, tvRow10, divider1, divider2, divider3, divider4, divider5, divider6, divider7, divider8, layoutEmpty, tvCommissionWithdrawn, tvTotalCommission, tvWithdraw, constraintLayout2, showEmptyState, updateRowWidths, tvTotalCommissionValue, tvCommissionWithdrawnValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
