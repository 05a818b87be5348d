package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_new_invitation_code_layout_content_layout_member_type: the views its screens look up, each required by bind.
 */
public final class ActivityNewInvitationCodeLayoutContentLayoutMemberTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llActingMember;

  @NonNull
  public final LinearLayout llGeneralMember;

  @NonNull
  public final ImageView ivActingMember;

  @NonNull
  public final ImageView ivGeneralMember;

  private ActivityNewInvitationCodeLayoutContentLayoutMemberTypeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llActingMember, @NonNull LinearLayout llGeneralMember, @NonNull ImageView ivActingMember, @NonNull ImageView ivGeneralMember) {
    this.rootView = rootView;
    this.llActingMember = llActingMember;
    this.llGeneralMember = llGeneralMember;
    this.ivActingMember = ivActingMember;
    this.ivGeneralMember = ivGeneralMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewInvitationCodeLayoutContentLayoutMemberTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewInvitationCodeLayoutContentLayoutMemberTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_invitation_code_layout_content_layout_member_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewInvitationCodeLayoutContentLayoutMemberTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llActingMember;
      LinearLayout llActingMember = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llActingMember == null) {
        break missingId;
      }

      id = R.id.llGeneralMember;
      LinearLayout llGeneralMember = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGeneralMember == null) {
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

      return new ActivityNewInvitationCodeLayoutContentLayoutMemberTypeBinding((ConstraintLayout) rootView, llActingMember, llGeneralMember, ivActingMember, ivGeneralMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
