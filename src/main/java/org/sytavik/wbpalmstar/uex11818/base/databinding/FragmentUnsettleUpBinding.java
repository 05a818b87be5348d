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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_unsettle_up: the views its screens look up, each required by bind.
 */
public final class FragmentUnsettleUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView totalCountText;

  @NonNull
  public final TextView totalMoneyText;

  @NonNull
  public final TextView winnableText;

  @NonNull
  public final View emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView menuButton;

  @NonNull
  public final ConstraintLayout menuPanel;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView cancelOrderLabel;

  @NonNull
  public final DrawerLayout drawerLayout;

  private FragmentUnsettleUpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView totalCountText, @NonNull TextView totalMoneyText, @NonNull TextView winnableText, @NonNull View emptyView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull TextView backButton, @NonNull TextView menuButton, @NonNull ConstraintLayout menuPanel, @NonNull ConstraintLayout toolBar, @NonNull TextView cancelOrderLabel, @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.totalCountText = totalCountText;
    this.totalMoneyText = totalMoneyText;
    this.winnableText = winnableText;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.menuPanel = menuPanel;
    this.toolBar = toolBar;
    this.cancelOrderLabel = cancelOrderLabel;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnsettleUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnsettleUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unsettle_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnsettleUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.totalCountText;
      TextView totalCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalCountText == null) {
        break missingId;
      }

      id = R.id.totalMoneyText;
      TextView totalMoneyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyText == null) {
        break missingId;
      }

      id = R.id.winnableText;
      TextView winnableText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (winnableText == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.backButton;
      TextView backButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.menuButton;
      TextView menuButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.menuPanel;
      ConstraintLayout menuPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuPanel == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.cancelOrderLabel;
      TextView cancelOrderLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderLabel == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      return new FragmentUnsettleUpBinding((ConstraintLayout) rootView, totalCountText, totalMoneyText, winnableText, emptyView, refreshLayout, recyclerView, backButton, menuButton, menuPanel, toolBar, cancelOrderLabel, drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
