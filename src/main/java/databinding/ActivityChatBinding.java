package databinding;

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatRedEnvelopeView;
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
 * Binding for R.layout.activity_chat: the views its screens look up, each required by bind.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActivityChatToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final ChatGroupView chatGroupView;

  @NonNull
  public final ChatServiceView chatServiceView;

  @NonNull
  public final ChatRedEnvelopeView chatPanelView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DrawerLayout menuDrawer;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull ActivityChatToolbarLayoutBinding toolbarLayout, @NonNull ChatGroupView chatGroupView, @NonNull ChatServiceView chatServiceView, @NonNull ChatRedEnvelopeView chatPanelView, @NonNull DrawerLayout drawerLayout, @NonNull DrawerLayout menuDrawer) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.chatGroupView = chatGroupView;
    this.chatServiceView = chatServiceView;
    this.chatPanelView = chatPanelView;
    this.drawerLayout = drawerLayout;
    this.menuDrawer = menuDrawer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbarLayout;
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      ActivityChatToolbarLayoutBinding toolbarLayout = ActivityChatToolbarLayoutBinding.bind(toolbarLayoutView);

      id = R.id.chatGroupView;
      ChatGroupView chatGroupView = (ChatGroupView) ViewBindings.findChildViewById(rootView, id);
      if (chatGroupView == null) {
        break missingId;
      }

      id = R.id.chatServiceView;
      ChatServiceView chatServiceView = (ChatServiceView) ViewBindings.findChildViewById(rootView, id);
      if (chatServiceView == null) {
        break missingId;
      }

      id = R.id.chatPanelView;
      ChatRedEnvelopeView chatPanelView = ViewBindings.findChildViewById(rootView, id);
      if (chatPanelView == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.menuDrawer;
      DrawerLayout menuDrawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuDrawer == null) {
        break missingId;
      }

      return new ActivityChatBinding((ConstraintLayout) rootView, toolbarLayout, chatGroupView, chatServiceView, chatPanelView, drawerLayout, menuDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
