package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.FrameEditText;

/**
 * Binding for R.layout.fragment_new_member: the views its screens look up, each required by bind.
 */
public final class FragmentNewMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Spinner spinnerInviteCode;

  @NonNull
  public final FrameEditText etUserName;

  @NonNull
  public final FrameEditText etPassword;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextView tvError;

  private FragmentNewMemberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOk, @NonNull TextView btnCancel, @NonNull Spinner spinnerInviteCode, @NonNull FrameEditText etUserName, @NonNull FrameEditText etPassword, @NonNull ConstraintLayout formLayout, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnCancel = btnCancel;
    this.spinnerInviteCode = spinnerInviteCode;
    this.etUserName = etUserName;
    this.etPassword = etPassword;
    this.formLayout = formLayout;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.spinnerInviteCode;
      Spinner spinnerInviteCode = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerInviteCode == null) {
        break missingId;
      }

      id = R.id.etUserName;
      FrameEditText etUserName = (FrameEditText) ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      FrameEditText etPassword = (FrameEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.formLayout;
      ConstraintLayout formLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new FragmentNewMemberBinding((ConstraintLayout) rootView, btnOk, btnCancel, spinnerInviteCode, etUserName, etPassword, formLayout, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
