/*
 * Binds the chat_panel layout, whose root is a RelativeLayout, to a holder of seven required child
 * views plus the root. inflate builds the tree and delegates to bind; bind finds each child by id
 * in a fixed order and leaves the labeled block on the first null, turning that id into its
 * resource name for the NullPointerException message. A returned binding therefore has no null
 * field, and rootView and rootLayout refer to the same object.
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

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatActionView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatGroupView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatMessageView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatRedEnvelopeView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatServiceView;
import org.sytavik.wbpalmstar.uex11818.ui.chat.ChatMenuView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 聊天面板
 */
public final class ChatPanelBinding implements ViewBinding {

    public final RelativeLayout rootView;

    public final ChatActionView actionView;

    public final LinearLayout layoutBody;

    public final ChatGroupView groupView;

    public final ChatMenuView menuView;

    public final ChatMessageView messageView;

    public final ChatRedEnvelopeView redEnvelopeView;

    public final ChatServiceView serviceView;

    public final RelativeLayout rootLayout;

    public final TextView textView;

    /**
     * bind passes the same RelativeLayout for both rootView and rootLayout, so the two fields hold
     * one object.
     */
    public ChatPanelBinding(RelativeLayout rootView, ChatActionView actionView,
                            LinearLayout layoutBody, ChatGroupView groupView,
                            ChatMenuView menuView, ChatMessageView messageView,
                            ChatRedEnvelopeView redEnvelopeView, ChatServiceView serviceView,
                            RelativeLayout rootLayout, TextView textView) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.layoutBody = layoutBody;
        this.groupView = groupView;
        this.menuView = menuView;
        this.messageView = messageView;
        this.redEnvelopeView = redEnvelopeView;
        this.serviceView = serviceView;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and added only when attachToParent is true, which then
        // requires a non-null parent; bind runs on the new root either way.
        View root = inflater.inflate(R.layout.chat_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatPanelBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the missing view.
        int id;
        missingId:
        {
            // Seven ids are checked in this order, and only the first missing one is named: if
            // chat_panel_menu and chat_panel_text are both absent, the message cites
            // chat_panel_menu.
            id = R.id.chat_panel_action;
            ChatActionView actionView = (ChatActionView) ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.chat_panel_body;
            LinearLayout layoutBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBody == null) {
                break missingId;
            }

            id = R.id.chat_panel_group;
            ChatGroupView groupView = (ChatGroupView) ViewBindings.findChildViewById(rootView, id);
            if (groupView == null) {
                break missingId;
            }

            id = R.id.chat_panel_menu;
            ChatMenuView menuView = (ChatMenuView) ViewBindings.findChildViewById(rootView, id);
            if (menuView == null) {
                break missingId;
            }

            id = R.id.chat_panel_message;
            ChatMessageView messageView = (ChatMessageView) ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.chat_panel_red_envelope;
            ChatRedEnvelopeView redEnvelopeView = (ChatRedEnvelopeView) ViewBindings.findChildViewById(rootView, id);
            if (redEnvelopeView == null) {
                break missingId;
            }

            id = R.id.chat_panel_service;
            ChatServiceView serviceView = (ChatServiceView) ViewBindings.findChildViewById(rootView, id);
            if (serviceView == null) {
                break missingId;
            }

            // The root itself is cast here, not looked up; a root of another type throws
            // ClassCastException before chat_panel_text is even checked.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.chat_panel_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // rootView is cast again; this succeeds because the same cast already passed above.
            return new ChatPanelBinding((RelativeLayout) rootView, actionView, layoutBody,
                    groupView, menuView, messageView,
                    redEnvelopeView, serviceView, rootLayout, textView);
        }
        // Reached only through a break, so id holds the failed lookup; getResourceName gives the
        // package:id/name form, for example ending in id/chat_panel_group.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
