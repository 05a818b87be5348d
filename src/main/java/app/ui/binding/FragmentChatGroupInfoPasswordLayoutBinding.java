package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_chat_group_info_password_layout: the views its screens look up, each required by bind.
 */
public final class FragmentChatGroupInfoPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final View getRoot;

  @NonNull
  public final TextView tvPasswordTitle;

  private FragmentChatGroupInfoPasswordLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPassword, @NonNull View getRoot, @NonNull TextView tvPasswordTitle) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.getRoot = getRoot;
    this.tvPasswordTitle = tvPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatGroupInfoPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatGroupInfoPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_group_info_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatGroupInfoPasswordLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etPassword;
      EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.getRoot;
      View getRoot = ViewBindings.findChildViewById(rootView, id);
      if (getRoot == null) {
        break missingId;
      }

      id = R.id.tvPasswordTitle;
      TextView tvPasswordTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      return new FragmentChatGroupInfoPasswordLayoutBinding((ConstraintLayout) rootView, etPassword, getRoot, tvPasswordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
