package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.DsFooter;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.DsHeader;

/**
 * Binding for R.layout.activity_points_history: the views its screens look up, each required by bind.
 */
public final class ActivityPointsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout srlRefreshLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View groupNoRecord;

  @NonNull
  public final DsHeader header;

  @NonNull
  public final DsFooter footer;

  private ActivityPointsHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHint, @NonNull View divider, @NonNull ConstraintLayout contentLayout, @NonNull SmartRefreshLayout srlRefreshLayout, @NonNull ImageView image, @NonNull TextView subtitleView, @NonNull RecyclerView secondRecyclerView, @NonNull RecyclerView recyclerView, @NonNull View groupNoRecord, @NonNull DsHeader header, @NonNull DsFooter footer) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.srlRefreshLayout = srlRefreshLayout;
    this.image = image;
    this.subtitleView = subtitleView;
    this.secondRecyclerView = secondRecyclerView;
    this.recyclerView = recyclerView;
    this.groupNoRecord = groupNoRecord;
    this.header = header;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_points_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvHint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.srlRefreshLayout;
      SmartRefreshLayout srlRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.groupNoRecord;
      View groupNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (groupNoRecord == null) {
        break missingId;
      }

      id = R.id.header;
      DsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.footer;
      DsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      return new ActivityPointsHistoryBinding((ConstraintLayout) rootView, tvHint, divider, contentLayout, srlRefreshLayout, image, subtitleView, secondRecyclerView, recyclerView, groupNoRecord, header, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
