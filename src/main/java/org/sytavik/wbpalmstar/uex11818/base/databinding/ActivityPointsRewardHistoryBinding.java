package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_points_reward_history: the views its screens look up, each required by bind.
 */
public final class ActivityPointsRewardHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View applyTheme;

  @NonNull
  public final View vDivider;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final RecyclerView rvPop;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final SmartRefreshLayout srlRefreshLayout;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final View vCover;

  @NonNull
  public final Group groupNoRecord;

  private ActivityPointsRewardHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View applyTheme, @NonNull View vDivider, @NonNull RelativeLayout rlFilter, @NonNull TextView tvHint, @NonNull TextView tvFilter, @NonNull RecyclerView rvPop, @NonNull ImageView ivArrow, @NonNull SmartRefreshLayout srlRefreshLayout, @NonNull ImageView ivNoData, @NonNull TextView tvNoData, @NonNull RecyclerView rvRecord, @NonNull View vCover, @NonNull Group groupNoRecord) {
    this.rootView = rootView;
    this.applyTheme = applyTheme;
    this.vDivider = vDivider;
    this.rlFilter = rlFilter;
    this.tvHint = tvHint;
    this.tvFilter = tvFilter;
    this.rvPop = rvPop;
    this.ivArrow = ivArrow;
    this.srlRefreshLayout = srlRefreshLayout;
    this.ivNoData = ivNoData;
    this.tvNoData = tvNoData;
    this.rvRecord = rvRecord;
    this.vCover = vCover;
    this.groupNoRecord = groupNoRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsRewardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsRewardHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_points_reward_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsRewardHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.applyTheme;
      View applyTheme = ViewBindings.findChildViewById(rootView, id);
      if (applyTheme == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.rlFilter;
      RelativeLayout rlFilter = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.rvPop;
      RecyclerView rvPop = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPop == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.srlRefreshLayout;
      SmartRefreshLayout srlRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.rvRecord;
      RecyclerView rvRecord = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.vCover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      id = R.id.groupNoRecord;
      Group groupNoRecord = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupNoRecord == null) {
        break missingId;
      }

      return new ActivityPointsRewardHistoryBinding((ConstraintLayout) rootView, applyTheme, vDivider, rlFilter, tvHint, tvFilter, rvPop, ivArrow, srlRefreshLayout, ivNoData, tvNoData, rvRecord, vCover, groupNoRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
