package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatMicView;

import org.sytavik.wbpalmstar.uex11818.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the chat_mic layout. The root must be a LinearLayout for the cast in bind to succeed.
 */
public final class ChatMicBinding implements ViewBinding {


    public final LinearLayout rootView;

    public final TextView contentText;

    public final TextView countText;

    public final ChatMicView micView;

    public final TextView nameText;

    public final TextView timeText;

    /**
     * Parameters run name, time, content, count, mic, while the fields are declared in another
     * order. Four parameters are TextViews, so swapping two of them compiles and binds the wrong
     * text.
     */
    public ChatMicBinding(LinearLayout rootView,
                          TextView nameText, TextView timeText,
                          TextView contentText, TextView countText, ChatMicView micView) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.countText = countText;
        this.micView = micView;
        this.nameText = nameText;
        this.timeText = timeText;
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
        // Attaching happens through addView rather than the inflater, so attachToParent true with
        // a null parent throws NullPointerException.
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
            id = R.id.chat_mic_name;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.chat_mic_time;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.chat_mic_content;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.chat_mic_count;
            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.chat_mic_view;
            // A view with this id that is not a ChatMicView fails the cast with
            // ClassCastException, not with the missing-view error.
            ChatMicView micView = (ChatMicView) ViewBindings.findChildViewById(rootView, id);
            if (micView == null) {
                break missingId;
            }

            return new ChatMicBinding((LinearLayout) rootView, nameText, timeText, contentText, countText, micView);
        }
        // id still holds the id of the lookup that returned null, and that id becomes the name in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
