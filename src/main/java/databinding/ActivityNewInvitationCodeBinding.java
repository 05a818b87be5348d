package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_new_invitation_code: the views its screens look up, each required by bind.
 */
public final class ActivityNewInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActivityNewInvitationCodeLayoutContentBinding layoutContent;

  @NonNull
  public final ActivityNewInvitationCodeLayoutToolbarBinding layoutToolbar;

  private ActivityNewInvitationCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ActivityNewInvitationCodeLayoutContentBinding layoutContent, @NonNull ActivityNewInvitationCodeLayoutToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewInvitationCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutContent;
      View layoutContentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentView == null) {
        break missingId;
      }
      ActivityNewInvitationCodeLayoutContentBinding layoutContent = ActivityNewInvitationCodeLayoutContentBinding.bind(layoutContentView);

      id = R.id.layoutToolbar;
      View layoutToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarView == null) {
        break missingId;
      }
      ActivityNewInvitationCodeLayoutToolbarBinding layoutToolbar = ActivityNewInvitationCodeLayoutToolbarBinding.bind(layoutToolbarView);

      return new ActivityNewInvitationCodeBinding((ConstraintLayout) rootView, layoutContent, layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
