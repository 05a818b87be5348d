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
 * Binding for R.layout.dialog_ph_chat_treasure_chest: the views its screens look up, each required by bind.
 */
public final class DialogPhChatTreasureChestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTreasureChestUnOpen;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final ImageView ivTreasureChestOpen;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final ConstraintLayout layoutAwardReceive;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvBtnAwardReceive;

  @NonNull
  public final TextView btnClose;

  private DialogPhChatTreasureChestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTreasureChestUnOpen, @NonNull ImageView ivAward, @NonNull TextView btnOpen, @NonNull ImageView ivTreasureChestOpen, @NonNull TextView tvGold, @NonNull ConstraintLayout layoutAwardReceive, @NonNull TextView tvAward, @NonNull TextView tvBtnAwardReceive, @NonNull TextView btnClose) {
    this.rootView = rootView;
    this.ivTreasureChestUnOpen = ivTreasureChestUnOpen;
    this.ivAward = ivAward;
    this.btnOpen = btnOpen;
    this.ivTreasureChestOpen = ivTreasureChestOpen;
    this.tvGold = tvGold;
    this.layoutAwardReceive = layoutAwardReceive;
    this.tvAward = tvAward;
    this.tvBtnAwardReceive = tvBtnAwardReceive;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhChatTreasureChestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhChatTreasureChestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ph_chat_treasure_chest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhChatTreasureChestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTreasureChestUnOpen;
      ImageView ivTreasureChestUnOpen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTreasureChestUnOpen == null) {
        break missingId;
      }

      id = R.id.ivAward;
      ImageView ivAward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      TextView btnOpen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.ivTreasureChestOpen;
      ImageView ivTreasureChestOpen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTreasureChestOpen == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.layoutAwardReceive;
      ConstraintLayout layoutAwardReceive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAwardReceive == null) {
        break missingId;
      }

      id = R.id.tvAward;
      TextView tvAward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tvBtnAwardReceive;
      TextView tvBtnAwardReceive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAwardReceive == null) {
        break missingId;
      }

      id = R.id.btnClose;
      TextView btnClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new DialogPhChatTreasureChestBinding((ConstraintLayout) rootView, ivTreasureChestUnOpen, ivAward, btnOpen, ivTreasureChestOpen, tvGold, layoutAwardReceive, tvAward, tvBtnAwardReceive, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
