package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_member_rebate_modify_included_bottom: the views its screens look up, each required by bind.
 */
public final class ActivityMemberRebateModifyIncludedBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View actingMemberOption;

  @NonNull
  public final View generalMemberOption;

  @NonNull
  public final ImageView ivActingMember;

  @NonNull
  public final ImageView ivGeneralMember;

  private ActivityMemberRebateModifyIncludedBottomBinding(@NonNull ConstraintLayout rootView, @NonNull View actingMemberOption, @NonNull View generalMemberOption, @NonNull ImageView ivActingMember, @NonNull ImageView ivGeneralMember) {
    this.rootView = rootView;
    this.actingMemberOption = actingMemberOption;
    this.generalMemberOption = generalMemberOption;
    this.ivActingMember = ivActingMember;
    this.ivGeneralMember = ivGeneralMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberRebateModifyIncludedBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberRebateModifyIncludedBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_rebate_modify_included_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberRebateModifyIncludedBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actingMemberOption;
      View actingMemberOption = ViewBindings.findChildViewById(rootView, id);
      if (actingMemberOption == null) {
        break missingId;
      }

      id = R.id.generalMemberOption;
      View generalMemberOption = ViewBindings.findChildViewById(rootView, id);
      if (generalMemberOption == null) {
        break missingId;
      }

      id = R.id.ivActingMember;
      ImageView ivActingMember = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivActingMember == null) {
        break missingId;
      }

      id = R.id.ivGeneralMember;
      ImageView ivGeneralMember = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGeneralMember == null) {
        break missingId;
      }

      return new ActivityMemberRebateModifyIncludedBottomBinding((ConstraintLayout) rootView, actingMemberOption, generalMemberOption, ivActingMember, ivGeneralMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
