package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatMessageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_chat_private: the views its screens look up, each required by bind.
 */
public final class FragmentChatPrivateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatMessageView rvMessage;

  @NonNull
  public final View blockMoreButtons;

  @NonNull
  public final ConstraintLayout layoutRecord;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnPicture;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.FrameEditText etInput;

  @NonNull
  public final ImageView ivMicCircle;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final TextView tvRecordHint;

  @NonNull
  public final TextView btnRed;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView btnGame;

  @NonNull
  public final TextView btnActivityChatMic;

  @NonNull
  public final TextView btnSettingBottom;

  @NonNull
  public final ImageView tvGameIcon;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvMore;

  private FragmentChatPrivateBinding(@NonNull ConstraintLayout rootView, @NonNull ChatMessageView rvMessage, @NonNull View blockMoreButtons, @NonNull ConstraintLayout layoutRecord, @NonNull TextView tvRecordTime, @NonNull TextView btnMore, @NonNull TextView btnPicture, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.FrameEditText etInput, @NonNull ImageView ivMicCircle, @NonNull ImageView ivMic, @NonNull TextView tvRecordHint, @NonNull TextView btnRed, @NonNull TextView btnSend, @NonNull TextView btnGame, @NonNull TextView btnActivityChatMic, @NonNull TextView btnSettingBottom, @NonNull ImageView tvGameIcon, @NonNull TextView tvGame, @NonNull ImageView ivSend, @NonNull TextView tvSend, @NonNull ImageView ivMore, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rvMessage = rvMessage;
    this.blockMoreButtons = blockMoreButtons;
    this.layoutRecord = layoutRecord;
    this.tvRecordTime = tvRecordTime;
    this.btnMore = btnMore;
    this.btnPicture = btnPicture;
    this.etInput = etInput;
    this.ivMicCircle = ivMicCircle;
    this.ivMic = ivMic;
    this.tvRecordHint = tvRecordHint;
    this.btnRed = btnRed;
    this.btnSend = btnSend;
    this.btnGame = btnGame;
    this.btnActivityChatMic = btnActivityChatMic;
    this.btnSettingBottom = btnSettingBottom;
    this.tvGameIcon = tvGameIcon;
    this.tvGame = tvGame;
    this.ivSend = ivSend;
    this.tvSend = tvSend;
    this.ivMore = ivMore;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatPrivateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvMessage;
      ChatMessageView rvMessage = (ChatMessageView) ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.blockMoreButtons;
      View blockMoreButtons = ViewBindings.findChildViewById(rootView, id);
      if (blockMoreButtons == null) {
        break missingId;
      }

      id = R.id.layoutRecord;
      ConstraintLayout layoutRecord = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      TextView tvRecordTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.btnMore;
      TextView btnMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnPicture;
      TextView btnPicture = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPicture == null) {
        break missingId;
      }

      id = R.id.etInput;
      org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.FrameEditText etInput = (org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.FrameEditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivMicCircle;
      ImageView ivMicCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMicCircle == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.tvRecordHint;
      TextView tvRecordHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordHint == null) {
        break missingId;
      }

      id = R.id.btnRed;
      TextView btnRed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRed == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextView btnSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnGame;
      TextView btnGame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGame == null) {
        break missingId;
      }

      id = R.id.btnActivityChatMic;
      TextView btnActivityChatMic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnActivityChatMic == null) {
        break missingId;
      }

      id = R.id.btnSettingBottom;
      TextView btnSettingBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSettingBottom == null) {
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

      id = R.id.ivSend;
      ImageView ivSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new FragmentChatPrivateBinding((ConstraintLayout) rootView, rvMessage, blockMoreButtons, layoutRecord, tvRecordTime, btnMore, btnPicture, etInput, ivMicCircle, ivMic, tvRecordHint, btnRed, btnSend, btnGame, btnActivityChatMic, btnSettingBottom, tvGameIcon, tvGame, ivSend, tvSend, ivMore, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
