package databinding;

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
 * Binding for R.layout.activity_new_invitation_code_layout_content: the views its screens look up, each required by bind.
 */
public final class ActivityNewInvitationCodeLayoutContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRebate;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView tvInputErrorTip;

  @NonNull
  public final ActivityNewInvitationCodeLayoutContentLayoutMemberTypeBinding layoutMemberType;

  @NonNull
  public final TextView tvOddsRule;

  @NonNull
  public final ActivityNewInvitationCodeLayoutContentLayoutHeaderBinding layoutHeader;

  private ActivityNewInvitationCodeLayoutContentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvRebate, @NonNull TextView btnSave, @NonNull TextView tvInputErrorTip, @NonNull ActivityNewInvitationCodeLayoutContentLayoutMemberTypeBinding layoutMemberType, @NonNull TextView tvOddsRule, @NonNull ActivityNewInvitationCodeLayoutContentLayoutHeaderBinding layoutHeader) {
    this.rootView = rootView;
    this.rvRebate = rvRebate;
    this.btnSave = btnSave;
    this.tvInputErrorTip = tvInputErrorTip;
    this.layoutMemberType = layoutMemberType;
    this.tvOddsRule = tvOddsRule;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewInvitationCodeLayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewInvitationCodeLayoutContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_invitation_code_layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewInvitationCodeLayoutContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvRebate;
      RecyclerView rvRebate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRebate == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tvInputErrorTip;
      TextView tvInputErrorTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInputErrorTip == null) {
        break missingId;
      }

      id = R.id.layoutMemberType;
      View layoutMemberTypeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberTypeView == null) {
        break missingId;
      }
      ActivityNewInvitationCodeLayoutContentLayoutMemberTypeBinding layoutMemberType = ActivityNewInvitationCodeLayoutContentLayoutMemberTypeBinding.bind(layoutMemberTypeView);

      id = R.id.tvOddsRule;
      TextView tvOddsRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOddsRule == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      View layoutHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderView == null) {
        break missingId;
      }
      ActivityNewInvitationCodeLayoutContentLayoutHeaderBinding layoutHeader = ActivityNewInvitationCodeLayoutContentLayoutHeaderBinding.bind(layoutHeaderView);

      return new ActivityNewInvitationCodeLayoutContentBinding((ConstraintLayout) rootView, rvRebate, btnSave, tvInputErrorTip, layoutMemberType, tvOddsRule, layoutHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
