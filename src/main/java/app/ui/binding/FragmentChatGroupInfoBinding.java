package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_chat_group_info: the views its screens look up, each required by bind.
 */
public final class FragmentChatGroupInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGroupMembers;

  @NonNull
  public final FragmentChatGroupInfoPasswordLayoutBinding passwordLayout;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatGroupNameEditView groupNameEditView;

  private FragmentChatGroupInfoBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvGroupMembers, @NonNull FragmentChatGroupInfoPasswordLayoutBinding passwordLayout, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatGroupNameEditView groupNameEditView) {
    this.rootView = rootView;
    this.rvGroupMembers = rvGroupMembers;
    this.passwordLayout = passwordLayout;
    this.groupNameEditView = groupNameEditView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatGroupInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvGroupMembers;
      RecyclerView rvGroupMembers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGroupMembers == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      View passwordLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayoutView == null) {
        break missingId;
      }
      FragmentChatGroupInfoPasswordLayoutBinding passwordLayout = FragmentChatGroupInfoPasswordLayoutBinding.bind(passwordLayoutView);

      id = R.id.groupNameEditView;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatGroupNameEditView groupNameEditView = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatGroupNameEditView) ViewBindings.findChildViewById(rootView, id);
      if (groupNameEditView == null) {
        break missingId;
      }

      return new FragmentChatGroupInfoBinding((ConstraintLayout) rootView, rvGroupMembers, passwordLayout, groupNameEditView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
