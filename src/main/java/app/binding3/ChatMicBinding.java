/*
 * Turns the chat_mic layout into a typed holder: inflate creates the view tree and passes its root
 * to bind, which looks up five required children by id and keeps them, together with the root, in
 * final fields. bind either returns a binding with every field non-null or throws a
 * NullPointerException naming the first id it could not find. The root must be a LinearLayout,
 * because bind casts it to that type.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatMicView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatMicBinding implements ViewBinding {


    public final LinearLayout rootView;

    public final TextView btnActivityChatMic;

    public final TextView btnPicture;

    public final ChatMicView chatMicView;

    public final TextView btnRed;

    public final TextView btnSettingBottom;

    /**
     * Parameters come in the order bind supplies them, which differs from the field order;
     * swapping two TextView arguments would still compile, so callers must match them by name.
     */
    public ChatMicBinding(LinearLayout rootView,
                          TextView btnRed, TextView btnSettingBottom,
                          TextView btnActivityChatMic, TextView btnPicture, ChatMicView chatMicView) {
        this.rootView = rootView;
        this.btnActivityChatMic = btnActivityChatMic;
        this.btnPicture = btnPicture;
        this.chatMicView = chatMicView;
        this.btnRed = btnRed;
        this.btnSettingBottom = btnSettingBottom;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMicBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        // Inflation always passes false and attaches by hand afterwards; a non-null parent still
        // supplies layout params for the root, and attachToParent true with a null parent fails in
        // addView.
        View root = inflater.inflate(R.layout.chat_mic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMicBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the missing view.
        int id;
        missingId:
        {
            // Lookups stop at the first miss: with chat_mic_time and chat_mic_count both absent,
            // only chat_mic_time is reported. The chat_mic_name view becomes btnRed.
            id = R.id.chat_mic_name;
            TextView btnRed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRed == null) {
                break missingId;
            }
            id = R.id.chat_mic_time;
            TextView btnSettingBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSettingBottom == null) {
                break missingId;
            }

            id = R.id.chat_mic_content;
            TextView btnActivityChatMic = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnActivityChatMic == null) {
                break missingId;
            }

            id = R.id.chat_mic_count;
            TextView btnPicture = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnPicture == null) {
                break missingId;
            }

            id = R.id.chat_mic_view;
            ChatMicView chatMicView = (ChatMicView) ViewBindings.findChildViewById(rootView, id);
            if (chatMicView == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; a root that is not a LinearLayout
            // throws ClassCastException here instead of the missing-view exception.
            return new ChatMicBinding((LinearLayout) rootView, btnRed, btnSettingBottom, btnActivityChatMic, btnPicture, chatMicView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
