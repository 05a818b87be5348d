package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_member_rebate_modify: the views its screens look up, each required by bind.
 */
public final class ActivityMemberRebateModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ActivityMemberIncludedTopBinding includedTop;

  @NonNull
  public final RecyclerView listContainer;

  @NonNull
  public final ActivityMemberRebateModifyIncludedBottomBinding includedBottom;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnCancel;

  private ActivityMemberRebateModifyBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerList, @NonNull ActivityMemberIncludedTopBinding includedTop, @NonNull RecyclerView listContainer, @NonNull ActivityMemberRebateModifyIncludedBottomBinding includedBottom, @NonNull TextView btnOk, @NonNull TextView btnCancel) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.includedTop = includedTop;
    this.listContainer = listContainer;
    this.includedBottom = includedBottom;
    this.btnOk = btnOk;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberRebateModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberRebateModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_rebate_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberRebateModifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerList;
      RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.includedTop;
      View includedTopView = ViewBindings.findChildViewById(rootView, id);
      if (includedTopView == null) {
        break missingId;
      }
      ActivityMemberIncludedTopBinding includedTop = ActivityMemberIncludedTopBinding.bind(includedTopView);

      id = R.id.listContainer;
      RecyclerView listContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.includedBottom;
      View includedBottomView = ViewBindings.findChildViewById(rootView, id);
      if (includedBottomView == null) {
        break missingId;
      }
      ActivityMemberRebateModifyIncludedBottomBinding includedBottom = ActivityMemberRebateModifyIncludedBottomBinding.bind(includedBottomView);

      id = R.id.btnOk;
      TextView btnOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      return new ActivityMemberRebateModifyBinding((ConstraintLayout) rootView, recyclerList, includedTop, listContainer, includedBottom, btnOk, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
