package app.ui.binding;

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
 * Binding for R.layout.dialog_roulette_withdraw: the views its screens look up, each required by bind.
 */
public final class DialogRouletteWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgWithdrawSuccess;

  @NonNull
  public final TextView tvWithdrawSuccessTitle;

  @NonNull
  public final TextView btnSuccessClose;

  @NonNull
  public final TextView tvWithdrawSuccessDesc;

  @NonNull
  public final TextView btnSuccessConfirm;

  @NonNull
  public final ImageView ivBgWithdraw;

  @NonNull
  public final TextView tvWithdrawTitle;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView tvSecondaryTitle;

  @NonNull
  public final ImageView ivWithdrawIcon;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvWithdrawTip;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ConstraintLayout clWithdraw;

  @NonNull
  public final ConstraintLayout clSuccess;

  private DialogRouletteWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBgWithdrawSuccess, @NonNull TextView tvWithdrawSuccessTitle, @NonNull TextView btnSuccessClose, @NonNull TextView tvWithdrawSuccessDesc, @NonNull TextView btnSuccessConfirm, @NonNull ImageView ivBgWithdraw, @NonNull TextView tvWithdrawTitle, @NonNull TextView btnClose, @NonNull TextView tvSecondaryTitle, @NonNull ImageView ivWithdrawIcon, @NonNull TextView tvSign, @NonNull TextView tvPrize, @NonNull com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator, @NonNull TextView tvWithdrawTip, @NonNull TextView btnRetry, @NonNull ConstraintLayout clWithdraw, @NonNull ConstraintLayout clSuccess) {
    this.rootView = rootView;
    this.ivBgWithdrawSuccess = ivBgWithdrawSuccess;
    this.tvWithdrawSuccessTitle = tvWithdrawSuccessTitle;
    this.btnSuccessClose = btnSuccessClose;
    this.tvWithdrawSuccessDesc = tvWithdrawSuccessDesc;
    this.btnSuccessConfirm = btnSuccessConfirm;
    this.ivBgWithdraw = ivBgWithdraw;
    this.tvWithdrawTitle = tvWithdrawTitle;
    this.btnClose = btnClose;
    this.tvSecondaryTitle = tvSecondaryTitle;
    this.ivWithdrawIcon = ivWithdrawIcon;
    this.tvSign = tvSign;
    this.tvPrize = tvPrize;
    this.progressIndicator = progressIndicator;
    this.tvWithdrawTip = tvWithdrawTip;
    this.btnRetry = btnRetry;
    this.clWithdraw = clWithdraw;
    this.clSuccess = clSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRouletteWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRouletteWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_roulette_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRouletteWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBgWithdrawSuccess;
      ImageView ivBgWithdrawSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgWithdrawSuccess == null) {
        break missingId;
      }

      id = R.id.tvWithdrawSuccessTitle;
      TextView tvWithdrawSuccessTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawSuccessTitle == null) {
        break missingId;
      }

      id = R.id.btnSuccessClose;
      TextView btnSuccessClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSuccessClose == null) {
        break missingId;
      }

      id = R.id.tvWithdrawSuccessDesc;
      TextView tvWithdrawSuccessDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawSuccessDesc == null) {
        break missingId;
      }

      id = R.id.btnSuccessConfirm;
      TextView btnSuccessConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSuccessConfirm == null) {
        break missingId;
      }

      id = R.id.ivBgWithdraw;
      ImageView ivBgWithdraw = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgWithdraw == null) {
        break missingId;
      }

      id = R.id.tvWithdrawTitle;
      TextView tvWithdrawTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTitle == null) {
        break missingId;
      }

      id = R.id.btnClose;
      TextView btnClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvSecondaryTitle;
      TextView tvSecondaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryTitle == null) {
        break missingId;
      }

      id = R.id.ivWithdrawIcon;
      ImageView ivWithdrawIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawIcon == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      TextView tvPrize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator = (com.google.android.material.progressindicator.LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tvWithdrawTip;
      TextView tvWithdrawTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTip == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      TextView btnRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.clWithdraw;
      ConstraintLayout clWithdraw = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clWithdraw == null) {
        break missingId;
      }

      id = R.id.clSuccess;
      ConstraintLayout clSuccess = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSuccess == null) {
        break missingId;
      }

      return new DialogRouletteWithdrawBinding((ConstraintLayout) rootView, ivBgWithdrawSuccess, tvWithdrawSuccessTitle, btnSuccessClose, tvWithdrawSuccessDesc, btnSuccessConfirm, ivBgWithdraw, tvWithdrawTitle, btnClose, tvSecondaryTitle, ivWithdrawIcon, tvSign, tvPrize, progressIndicator, tvWithdrawTip, btnRetry, clWithdraw, clSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
