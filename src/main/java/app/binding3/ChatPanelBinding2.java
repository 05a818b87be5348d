/*
 * Wraps the views of the chat_panel layout in one object of final fields, so callers reach each
 * chat sub-view without repeated lookups. Callers either call inflate, which builds the layout and
 * passes its root to bind, or call bind on a root they already hold. bind looks up every required
 * child ID in a fixed order. It then returns a fully filled instance, or throws a
 * NullPointerException naming the first ID it could not find. The instance holds only these
 * references and never changes them after construction.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatActionView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatAnnouncementView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatMessageView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatWelcomeMessageView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatWinnerMessageView;
import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatMenuView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** ViewBinding wrapper for {@code R.layout.chat_panel}. */
@SuppressWarnings({"unused", "UnnecessaryFullyQualifiedName"})
public final class ChatPanelBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ChatActionView actionView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ChatAnnouncementView announcementView;

  @NonNull
  public final ChatMenuView menuView;

  @NonNull
  public final ChatMessageView messageView;

  @NonNull
  public final ChatWelcomeMessageView welcomeMessageView;

  @NonNull
  public final ChatWinnerMessageView winnerMessageView;

  // Holds the same RelativeLayout object as rootView, because bind casts the root a second time
  // instead of looking up a child for it.
  @NonNull
  public final RelativeLayout secondaryRoot;

  @NonNull
  public final TextView textView;

  public ChatPanelBinding2(@NonNull RelativeLayout rootView, @NonNull ChatActionView actionView,
      @NonNull LinearLayout linearLayout, @NonNull ChatAnnouncementView announcementView,
      @NonNull ChatMenuView menuView, @NonNull ChatMessageView messageView,
      @NonNull ChatWelcomeMessageView welcomeMessageView,
      @NonNull ChatWinnerMessageView winnerMessageView, @NonNull RelativeLayout secondaryRoot,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.linearLayout = linearLayout;
    this.announcementView = announcementView;
    this.menuView = menuView;
    this.messageView = messageView;
    this.welcomeMessageView = welcomeMessageView;
    this.winnerMessageView = winnerMessageView;
    this.secondaryRoot = secondaryRoot;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; the addView below does the attaching. When attachToParent is true, parent must
    // not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPanelBinding2 bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id holding the missing
    // view's ID. For example, with chat_action_view present but chat_linear_layout absent, the
    // message names chat_linear_layout. The block ends in a return, so the code after it runs only
    // on failure.
    missingId: {
      id = R.id.chat_action_view;
      // findChildViewById is generic, so a view with the right ID but another class fails here
      // with ClassCastException, not with the missing-ID message.
      ChatActionView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.chat_linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.chat_announcement_view;
      ChatAnnouncementView announcementView = ViewBindings.findChildViewById(rootView, id);
      if (announcementView == null) {
        break missingId;
      }

      id = R.id.chat_menu_view;
      ChatMenuView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.chat_message_view;
      ChatMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.chat_welcome_message_view;
      ChatWelcomeMessageView welcomeMessageView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessageView == null) {
        break missingId;
      }

      id = R.id.chat_winner_message_view;
      ChatWinnerMessageView winnerMessageView = ViewBindings.findChildViewById(rootView, id);
      if (winnerMessageView == null) {
        break missingId;
      }

      // No lookup and no ID check happen here; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout secondaryRoot = (RelativeLayout) rootView;

      id = R.id.chat_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ChatPanelBinding2((RelativeLayout) rootView, actionView, linearLayout,
          announcementView, menuView, messageView, welcomeMessageView, winnerMessageView,
          secondaryRoot, textView);
    }
    // getResourceName turns the numeric ID back into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
