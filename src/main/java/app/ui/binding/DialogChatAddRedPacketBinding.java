package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.dialog_chat_add_red_packet: the views its screens look up, each required by bind.
 */
public final class DialogChatAddRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final EditText dialogTotalMoneyEdit;

  @NonNull
  public final EditText dialogTotalNumEdit;

  @NonNull
  public final EditText dialogMaxMoneyEdit;

  @NonNull
  public final TextView dialogCancelButton;

  @NonNull
  public final TextView dialogCloseButton;

  @NonNull
  public final TextView dialogConfirmButton;

  private DialogChatAddRedPacketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dialogIcon, @NonNull EditText dialogTotalMoneyEdit, @NonNull EditText dialogTotalNumEdit, @NonNull EditText dialogMaxMoneyEdit, @NonNull TextView dialogCancelButton, @NonNull TextView dialogCloseButton, @NonNull TextView dialogConfirmButton) {
    this.rootView = rootView;
    this.dialogIcon = dialogIcon;
    this.dialogTotalMoneyEdit = dialogTotalMoneyEdit;
    this.dialogTotalNumEdit = dialogTotalNumEdit;
    this.dialogMaxMoneyEdit = dialogMaxMoneyEdit;
    this.dialogCancelButton = dialogCancelButton;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogConfirmButton = dialogConfirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatAddRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatAddRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_add_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatAddRedPacketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogIcon;
      ImageView dialogIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialogTotalMoneyEdit;
      EditText dialogTotalMoneyEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dialogTotalMoneyEdit == null) {
        break missingId;
      }

      id = R.id.dialogTotalNumEdit;
      EditText dialogTotalNumEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dialogTotalNumEdit == null) {
        break missingId;
      }

      id = R.id.dialogMaxMoneyEdit;
      EditText dialogMaxMoneyEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dialogMaxMoneyEdit == null) {
        break missingId;
      }

      id = R.id.dialogCancelButton;
      TextView dialogCancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelButton == null) {
        break missingId;
      }

      id = R.id.dialogCloseButton;
      TextView dialogCloseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      id = R.id.dialogConfirmButton;
      TextView dialogConfirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmButton == null) {
        break missingId;
      }

      return new DialogChatAddRedPacketBinding((ConstraintLayout) rootView, dialogIcon, dialogTotalMoneyEdit, dialogTotalNumEdit, dialogMaxMoneyEdit, dialogCancelButton, dialogCloseButton, dialogConfirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
