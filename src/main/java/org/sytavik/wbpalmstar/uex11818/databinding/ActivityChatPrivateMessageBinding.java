package org.sytavik.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_chat_private_message: the views its screens look up, each required by bind.
 */
public final class ActivityChatPrivateMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View navigationView;

  @NonNull
  public final ActivityChatPrivateMessageIncludedBindingBinding includedBinding;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout chatPrivateMessageStatusBar;

  @NonNull
  public final DrawerLayout drawer;

  private ActivityChatPrivateMessageBinding(@NonNull ConstraintLayout rootView, @NonNull View navigationView, @NonNull ActivityChatPrivateMessageIncludedBindingBinding includedBinding, @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull ConstraintLayout chatPrivateMessageStatusBar, @NonNull DrawerLayout drawer) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.includedBinding = includedBinding;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.chatPrivateMessageStatusBar = chatPrivateMessageStatusBar;
    this.drawer = drawer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatPrivateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatPrivateMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_private_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatPrivateMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navigationView;
      View navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.includedBinding;
      View includedBindingView = ViewBindings.findChildViewById(rootView, id);
      if (includedBindingView == null) {
        break missingId;
      }
      ActivityChatPrivateMessageIncludedBindingBinding includedBinding = ActivityChatPrivateMessageIncludedBindingBinding.bind(includedBindingView);

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.chatPrivateMessageStatusBar;
      ConstraintLayout chatPrivateMessageStatusBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatPrivateMessageStatusBar == null) {
        break missingId;
      }

      id = R.id.drawer;
      DrawerLayout drawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      return new ActivityChatPrivateMessageBinding((ConstraintLayout) rootView, navigationView, includedBinding, subtitleText, titleText, chatPrivateMessageStatusBar, drawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
