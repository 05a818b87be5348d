package org.sytavik.wbpalmstar.uex11818.base.databinding;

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
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.chase_record_detail.ChaseDetailHeaderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_mine_my_msg: the views its screens look up, each required by bind.
 */
public final class ActivityMineMyMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final View groupBatch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView batchDeleteButton;

  @NonNull
  public final DrawerLayout drawerMenu;

  @NonNull
  public final View navigationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView menuButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final ChaseDetailHeaderView header;

  @NonNull
  public final ConstraintLayout layoutEmptyView;

  @NonNull
  public final View groupSelectAll;

  @NonNull
  public final View applyDimens;

  @NonNull
  public final ImageView ivBatchDelete;

  @NonNull
  public final TextView vSelectAll;

  @NonNull
  public final TextView vDividerTop;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final TextView vBatch;

  @NonNull
  public final TextView vDividerBottom;

  @NonNull
  public final TextView subtitleText;

  private ActivityMineMyMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelectAll, @NonNull View groupBatch, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView statusText, @NonNull TextView batchDeleteButton, @NonNull DrawerLayout drawerMenu, @NonNull View navigationView, @NonNull RecyclerView recyclerView, @NonNull TextView menuButton, @NonNull ImageView backImage, @NonNull ConstraintLayout toolBar, @NonNull ChaseDetailHeaderView header, @NonNull ConstraintLayout layoutEmptyView, @NonNull View groupSelectAll, @NonNull View applyDimens, @NonNull ImageView ivBatchDelete, @NonNull TextView vSelectAll, @NonNull TextView vDividerTop, @NonNull TextView selectAllText, @NonNull TextView vBatch, @NonNull TextView vDividerBottom, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.ivSelectAll = ivSelectAll;
    this.groupBatch = groupBatch;
    this.refreshLayout = refreshLayout;
    this.statusText = statusText;
    this.batchDeleteButton = batchDeleteButton;
    this.drawerMenu = drawerMenu;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.menuButton = menuButton;
    this.backImage = backImage;
    this.toolBar = toolBar;
    this.header = header;
    this.layoutEmptyView = layoutEmptyView;
    this.groupSelectAll = groupSelectAll;
    this.applyDimens = applyDimens;
    this.ivBatchDelete = ivBatchDelete;
    this.vSelectAll = vSelectAll;
    this.vDividerTop = vDividerTop;
    this.selectAllText = selectAllText;
    this.vBatch = vBatch;
    this.vDividerBottom = vDividerBottom;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMyMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_my_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMyMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSelectAll;
      ImageView ivSelectAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.groupBatch;
      View groupBatch = ViewBindings.findChildViewById(rootView, id);
      if (groupBatch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.batchDeleteButton;
      TextView batchDeleteButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (batchDeleteButton == null) {
        break missingId;
      }

      id = R.id.drawerMenu;
      DrawerLayout drawerMenu = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerMenu == null) {
        break missingId;
      }

      id = R.id.navigationView;
      View navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.menuButton;
      TextView menuButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.header;
      ChaseDetailHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layoutEmptyView;
      ConstraintLayout layoutEmptyView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }

      id = R.id.groupSelectAll;
      View groupSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectAll == null) {
        break missingId;
      }

      id = R.id.applyDimens;
      View applyDimens = ViewBindings.findChildViewById(rootView, id);
      if (applyDimens == null) {
        break missingId;
      }

      id = R.id.ivBatchDelete;
      ImageView ivBatchDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBatchDelete == null) {
        break missingId;
      }

      id = R.id.vSelectAll;
      TextView vSelectAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vSelectAll == null) {
        break missingId;
      }

      id = R.id.vDividerTop;
      TextView vDividerTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vDividerTop == null) {
        break missingId;
      }

      id = R.id.selectAllText;
      TextView selectAllText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      id = R.id.vBatch;
      TextView vBatch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vBatch == null) {
        break missingId;
      }

      id = R.id.vDividerBottom;
      TextView vDividerBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vDividerBottom == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ActivityMineMyMsgBinding((ConstraintLayout) rootView, ivSelectAll, groupBatch, refreshLayout, statusText, batchDeleteButton, drawerMenu, navigationView, recyclerView, menuButton, backImage, toolBar, header, layoutEmptyView, groupSelectAll, applyDimens, ivBatchDelete, vSelectAll, vDividerTop, selectAllText, vBatch, vDividerBottom, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
