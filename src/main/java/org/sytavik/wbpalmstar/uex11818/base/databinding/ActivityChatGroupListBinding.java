package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatGroupView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatServiceView;

/**
 * Binding for R.layout.activity_chat_group_list: the views its screens look up, each required by bind.
 */
public final class ActivityChatGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActivityChatGroupListIncludedBindingBinding includedBinding;

  @NonNull
  public final DrawerLayout rootDrawer;

  @NonNull
  public final View navigationView;

  @NonNull
  public final ChatGroupView chatGroupView;

  @NonNull
  public final ChatServiceView chatServiceView;

  private ActivityChatGroupListBinding(@NonNull ConstraintLayout rootView, @NonNull ActivityChatGroupListIncludedBindingBinding includedBinding, @NonNull DrawerLayout rootDrawer, @NonNull View navigationView, @NonNull ChatGroupView chatGroupView, @NonNull ChatServiceView chatServiceView) {
    this.rootView = rootView;
    this.includedBinding = includedBinding;
    this.rootDrawer = rootDrawer;
    this.navigationView = navigationView;
    this.chatGroupView = chatGroupView;
    this.chatServiceView = chatServiceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includedBinding;
      View includedBindingView = ViewBindings.findChildViewById(rootView, id);
      if (includedBindingView == null) {
        break missingId;
      }
      ActivityChatGroupListIncludedBindingBinding includedBinding = ActivityChatGroupListIncludedBindingBinding.bind(includedBindingView);

      id = R.id.rootDrawer;
      DrawerLayout rootDrawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootDrawer == null) {
        break missingId;
      }

      id = R.id.navigationView;
      View navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.chatGroupView;
      ChatGroupView chatGroupView = (ChatGroupView) ViewBindings.findChildViewById(rootView, id);
      if (chatGroupView == null) {
        break missingId;
      }

      id = R.id.chatServiceView;
      ChatServiceView chatServiceView = ViewBindings.findChildViewById(rootView, id);
      if (chatServiceView == null) {
        break missingId;
      }

      return new ActivityChatGroupListBinding((ConstraintLayout) rootView, includedBinding, rootDrawer, navigationView, chatGroupView, chatServiceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
