package app.ui.binding;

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
 * Binding for R.layout.dialog_chat_add_red_packet_confirm: the views its screens look up, each required by bind.
 */
public final class DialogChatAddRedPacketConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCancelButton;

  @NonNull
  public final TextView dialogConfirmButton;

  @NonNull
  public final TextView dialogTotalMoneyText;

  @NonNull
  public final TextView dialogTotalNumText;

  @NonNull
  public final TextView dialogMaxMoneyText;

  private DialogChatAddRedPacketConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogCancelButton, @NonNull TextView dialogConfirmButton, @NonNull TextView dialogTotalMoneyText, @NonNull TextView dialogTotalNumText, @NonNull TextView dialogMaxMoneyText) {
    this.rootView = rootView;
    this.dialogCancelButton = dialogCancelButton;
    this.dialogConfirmButton = dialogConfirmButton;
    this.dialogTotalMoneyText = dialogTotalMoneyText;
    this.dialogTotalNumText = dialogTotalNumText;
    this.dialogMaxMoneyText = dialogMaxMoneyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatAddRedPacketConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatAddRedPacketConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_add_red_packet_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatAddRedPacketConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogCancelButton;
      TextView dialogCancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelButton == null) {
        break missingId;
      }

      id = R.id.dialogConfirmButton;
      TextView dialogConfirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmButton == null) {
        break missingId;
      }

      id = R.id.dialogTotalMoneyText;
      TextView dialogTotalMoneyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTotalMoneyText == null) {
        break missingId;
      }

      id = R.id.dialogTotalNumText;
      TextView dialogTotalNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTotalNumText == null) {
        break missingId;
      }

      id = R.id.dialogMaxMoneyText;
      TextView dialogMaxMoneyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMaxMoneyText == null) {
        break missingId;
      }

      return new DialogChatAddRedPacketConfirmBinding((ConstraintLayout) rootView, dialogCancelButton, dialogConfirmButton, dialogTotalMoneyText, dialogTotalNumText, dialogMaxMoneyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
