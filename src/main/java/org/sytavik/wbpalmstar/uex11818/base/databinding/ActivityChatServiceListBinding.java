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

/**
 * Binding for R.layout.activity_chat_service_list: the views its screens look up, each required by bind.
 */
public final class ActivityChatServiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DrawerLayout drawerMenu;

  @NonNull
  public final ActivityChatServiceListTitleBarBinding titleBar;

  private ActivityChatServiceListBinding(@NonNull ConstraintLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull DrawerLayout drawerMenu, @NonNull ActivityChatServiceListTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.drawerMenu = drawerMenu;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatServiceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.drawerMenu;
      DrawerLayout drawerMenu = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerMenu == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      ActivityChatServiceListTitleBarBinding titleBar = ActivityChatServiceListTitleBarBinding.bind(titleBarView);

      return new ActivityChatServiceListBinding((ConstraintLayout) rootView, drawerLayout, drawerMenu, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
