package org.sytavik.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_chat_private_message_included_binding: the views its screens look up, each required by bind.
 */
public final class ActivityChatPrivateMessageIncludedBindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView settingButton;

  @NonNull
  public final TextView menuButton;

  @NonNull
  public final TextView betLabel;

  private ActivityChatPrivateMessageIncludedBindingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backButton, @NonNull TextView settingButton, @NonNull TextView menuButton, @NonNull TextView betLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.settingButton = settingButton;
    this.menuButton = menuButton;
    this.betLabel = betLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatPrivateMessageIncludedBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatPrivateMessageIncludedBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_private_message_included_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatPrivateMessageIncludedBindingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      TextView backButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.settingButton;
      TextView settingButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.menuButton;
      TextView menuButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.betLabel;
      TextView betLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (betLabel == null) {
        break missingId;
      }

      return new ActivityChatPrivateMessageIncludedBindingBinding((ConstraintLayout) rootView, backButton, settingButton, menuButton, betLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
