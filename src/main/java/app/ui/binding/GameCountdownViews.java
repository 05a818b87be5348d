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
 * Binding for R.layout.game_countdown_views: the views its screens look up, each required by bind.
 */
public final class GameCountdownViews implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBetCount;

  @NonNull
  public final View divider;

  @NonNull
  public final View gameName;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final View statusBadge;

  @NonNull
  public final View turnBadge;

  @NonNull
  public final View periodBadge;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View groupCountDown;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvTurnNum;

  private GameCountdownViews(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBetCount, @NonNull View divider, @NonNull View gameName, @NonNull TextView closeButton, @NonNull View statusBadge, @NonNull View turnBadge, @NonNull View periodBadge, @NonNull ImageView icon, @NonNull TextView countText, @NonNull View groupCountDown, @NonNull TextView tvDescription, @NonNull TextView tvItemCount, @NonNull TextView tvMinute, @NonNull TextView tvSecond, @NonNull TextView tvHour, @NonNull TextView tvTurnNum) {
    this.rootView = rootView;
    this.ivBetCount = ivBetCount;
    this.divider = divider;
    this.gameName = gameName;
    this.closeButton = closeButton;
    this.statusBadge = statusBadge;
    this.turnBadge = turnBadge;
    this.periodBadge = periodBadge;
    this.icon = icon;
    this.countText = countText;
    this.groupCountDown = groupCountDown;
    this.tvDescription = tvDescription;
    this.tvItemCount = tvItemCount;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvHour = tvHour;
    this.tvTurnNum = tvTurnNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameCountdownViews inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameCountdownViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_countdown_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameCountdownViews bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBetCount;
      ImageView ivBetCount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBetCount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gameName;
      View gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.statusBadge;
      View statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      id = R.id.turnBadge;
      View turnBadge = ViewBindings.findChildViewById(rootView, id);
      if (turnBadge == null) {
        break missingId;
      }

      id = R.id.periodBadge;
      View periodBadge = ViewBindings.findChildViewById(rootView, id);
      if (periodBadge == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.groupCountDown;
      View groupCountDown = ViewBindings.findChildViewById(rootView, id);
      if (groupCountDown == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvTurnNum;
      TextView tvTurnNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTurnNum == null) {
        break missingId;
      }

      return new GameCountdownViews((ConstraintLayout) rootView, ivBetCount, divider, gameName, closeButton, statusBadge, turnBadge, periodBadge, icon, countText, groupCountDown, tvDescription, tvItemCount, tvMinute, tvSecond, tvHour, tvTurnNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
