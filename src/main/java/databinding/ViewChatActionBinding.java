package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.view_chat_action: the views its screens look up, each required by bind.
 */
public final class ViewChatActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.FrameEditText editMsgInput;

  @NonNull
  public final TextView btnAt;

  @NonNull
  public final TextView btnGame;

  @NonNull
  public final ImageView tvGameIcon;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final ImageView ivAtIcon;

  @NonNull
  public final TextView tvAtText;

  @NonNull
  public final ImageView ivSendIcon;

  @NonNull
  public final TextView tvSendText;

  private ViewChatActionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSend, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.FrameEditText editMsgInput, @NonNull TextView btnAt, @NonNull TextView btnGame, @NonNull ImageView tvGameIcon, @NonNull TextView tvGame, @NonNull ImageView ivAtIcon, @NonNull TextView tvAtText, @NonNull ImageView ivSendIcon, @NonNull TextView tvSendText) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editMsgInput = editMsgInput;
    this.btnAt = btnAt;
    this.btnGame = btnGame;
    this.tvGameIcon = tvGameIcon;
    this.tvGame = tvGame;
    this.ivAtIcon = ivAtIcon;
    this.tvAtText = tvAtText;
    this.ivSendIcon = ivSendIcon;
    this.tvSendText = tvSendText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.editMsgInput;
      org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.FrameEditText editMsgInput = (org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.FrameEditText) ViewBindings.findChildViewById(rootView, id);
      if (editMsgInput == null) {
        break missingId;
      }

      id = R.id.btnAt;
      TextView btnAt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAt == null) {
        break missingId;
      }

      id = R.id.btnGame;
      TextView btnGame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGame == null) {
        break missingId;
      }

      id = R.id.tvGameIcon;
      ImageView tvGameIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameIcon == null) {
        break missingId;
      }

      id = R.id.tvGame;
      TextView tvGame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.ivAtIcon;
      ImageView ivAtIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAtIcon == null) {
        break missingId;
      }

      id = R.id.tvAtText;
      TextView tvAtText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAtText == null) {
        break missingId;
      }

      id = R.id.ivSendIcon;
      ImageView ivSendIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSendIcon == null) {
        break missingId;
      }

      id = R.id.tvSendText;
      TextView tvSendText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendText == null) {
        break missingId;
      }

      return new ViewChatActionBinding((ConstraintLayout) rootView, btnSend, editMsgInput, btnAt, btnGame, tvGameIcon, tvGame, ivAtIcon, tvAtText, ivSendIcon, tvSendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
