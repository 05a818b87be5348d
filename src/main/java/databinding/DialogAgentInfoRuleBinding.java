package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.dialog_agent_info_rule: the views its screens look up, each required by bind.
 */
public final class DialogAgentInfoRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommissionRule;

  @NonNull
  public final TextView tvCommissionGame;

  @NonNull
  public final TextView tvLotteryGame;

  @NonNull
  public final View lnLotterGameTop;

  @NonNull
  public final LinearLayout lnLotterGame;

  @NonNull
  public final TextView tvOtherGame;

  @NonNull
  public final View lnOtherGameTop;

  @NonNull
  public final LinearLayout lnOtherGame;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final ImageView ivCloud;

  private DialogAgentInfoRuleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCommissionRule, @NonNull TextView tvCommissionGame, @NonNull TextView tvLotteryGame, @NonNull View lnLotterGameTop, @NonNull LinearLayout lnLotterGame, @NonNull TextView tvOtherGame, @NonNull View lnOtherGameTop, @NonNull LinearLayout lnOtherGame, @NonNull TextView tvClose, @NonNull ImageView ivCloud) {
    this.rootView = rootView;
    this.tvCommissionRule = tvCommissionRule;
    this.tvCommissionGame = tvCommissionGame;
    this.tvLotteryGame = tvLotteryGame;
    this.lnLotterGameTop = lnLotterGameTop;
    this.lnLotterGame = lnLotterGame;
    this.tvOtherGame = tvOtherGame;
    this.lnOtherGameTop = lnOtherGameTop;
    this.lnOtherGame = lnOtherGame;
    this.tvClose = tvClose;
    this.ivCloud = ivCloud;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentInfoRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentInfoRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agent_info_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentInfoRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCommissionRule;
      TextView tvCommissionRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionRule == null) {
        break missingId;
      }

      id = R.id.tvCommissionGame;
      TextView tvCommissionGame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionGame == null) {
        break missingId;
      }

      id = R.id.tvLotteryGame;
      TextView tvLotteryGame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryGame == null) {
        break missingId;
      }

      id = R.id.lnLotterGameTop;
      View lnLotterGameTop = ViewBindings.findChildViewById(rootView, id);
      if (lnLotterGameTop == null) {
        break missingId;
      }

      id = R.id.lnLotterGame;
      LinearLayout lnLotterGame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnLotterGame == null) {
        break missingId;
      }

      id = R.id.tvOtherGame;
      TextView tvOtherGame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtherGame == null) {
        break missingId;
      }

      id = R.id.lnOtherGameTop;
      View lnOtherGameTop = ViewBindings.findChildViewById(rootView, id);
      if (lnOtherGameTop == null) {
        break missingId;
      }

      id = R.id.lnOtherGame;
      LinearLayout lnOtherGame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnOtherGame == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.ivCloud;
      ImageView ivCloud = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloud == null) {
        break missingId;
      }

      return new DialogAgentInfoRuleBinding((ConstraintLayout) rootView, tvCommissionRule, tvCommissionGame, tvLotteryGame, lnLotterGameTop, lnLotterGame, tvOtherGame, lnOtherGameTop, lnOtherGame, tvClose, ivCloud);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
