package databinding;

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
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatActionView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatMessageView;
import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatMenuView;

/**
 * Binding for R.layout.fragment_chat_group_talk2: the views its screens look up, each required by bind.
 */
public final class FragmentChatGroupTalk2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatMenuView chatMenuView;

  @NonNull
  public final ChatActionView chatActionView;

  @NonNull
  public final ChatMessageView chatListView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvHint;

  private FragmentChatGroupTalk2Binding(@NonNull ConstraintLayout rootView, @NonNull ChatMenuView chatMenuView, @NonNull ChatActionView chatActionView, @NonNull ChatMessageView chatListView, @NonNull ConstraintLayout layoutContent, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.chatMenuView = chatMenuView;
    this.chatActionView = chatActionView;
    this.chatListView = chatListView;
    this.layoutContent = layoutContent;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatGroupTalk2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatGroupTalk2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_group_talk2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatGroupTalk2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chatMenuView;
      ChatMenuView chatMenuView = (ChatMenuView) ViewBindings.findChildViewById(rootView, id);
      if (chatMenuView == null) {
        break missingId;
      }

      id = R.id.chatActionView;
      ChatActionView chatActionView = (ChatActionView) ViewBindings.findChildViewById(rootView, id);
      if (chatActionView == null) {
        break missingId;
      }

      id = R.id.chatListView;
      ChatMessageView chatListView = ViewBindings.findChildViewById(rootView, id);
      if (chatListView == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new FragmentChatGroupTalk2Binding((ConstraintLayout) rootView, chatMenuView, chatActionView, chatListView, layoutContent, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
