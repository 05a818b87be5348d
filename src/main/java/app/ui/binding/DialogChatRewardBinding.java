package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.dialog_chat_reward: the views its screens look up, each required by bind.
 */
public final class DialogChatRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrizeTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView tvAmountRange;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnCancel;

  private DialogChatRewardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPrizeTitle, @NonNull TextView tvNickname, @NonNull TextView tvRebate, @NonNull EditText etAmount, @NonNull TextView tvAmountRange, @NonNull TextView btnConfirm, @NonNull TextView btnCancel) {
    this.rootView = rootView;
    this.tvPrizeTitle = tvPrizeTitle;
    this.tvNickname = tvNickname;
    this.tvRebate = tvRebate;
    this.etAmount = etAmount;
    this.tvAmountRange = tvAmountRange;
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPrizeTitle;
      TextView tvPrizeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeTitle == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvRebate;
      TextView tvRebate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountRange;
      TextView tvAmountRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRange == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      return new DialogChatRewardBinding((ConstraintLayout) rootView, tvPrizeTitle, tvNickname, tvRebate, etAmount, tvAmountRange, btnConfirm, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
