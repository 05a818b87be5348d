package org.sytavik.wbpalmstar.uex11818.base.databinding;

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
 * Binding for R.layout.fragment_obsanor_top_info: the views its screens look up, each required by bind.
 */
public final class FragmentObsanorTopInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBetCount;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView statusBadge;

  @NonNull
  public final TextView turnBadge;

  @NonNull
  public final TextView periodBadge;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView label;

  @NonNull
  public final View panel;

  @NonNull
  public final View indicator;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  @NonNull
  public final View groupCountDown;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTurnNum;

  private FragmentObsanorTopInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBetCount, @NonNull View divider, @NonNull TextView gameName, @NonNull TextView closeButton, @NonNull TextView statusBadge, @NonNull TextView turnBadge, @NonNull TextView periodBadge, @NonNull ImageView icon, @NonNull TextView countText, @NonNull TextView caption, @NonNull TextView label, @NonNull View panel, @NonNull View indicator, @NonNull View dot1, @NonNull View dot2, @NonNull View dot3, @NonNull View dot4, @NonNull View groupCountDown, @NonNull TextView tvDescription, @NonNull TextView tvTurnNum) {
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
    this.caption = caption;
    this.label = label;
    this.panel = panel;
    this.indicator = indicator;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.groupCountDown = groupCountDown;
    this.tvDescription = tvDescription;
    this.tvTurnNum = tvTurnNum;
  }

  /** The countdown's hour box (the fragment's countdown updaters call the three boxes by these names). */
  @NonNull
  public TextView getTvHour() {
    return statusBadge;
  }

  @NonNull
  public TextView getTvMinute() {
    return turnBadge;
  }

  @NonNull
  public TextView getTvSecond() {
    return periodBadge;
  }

  /** The unsettled-bet count next to the bet-count icon. */
  @NonNull
  public TextView getTvItemCount() {
    return countText;
  }

  /** The two dots between the hour and minute boxes, hidden with the hour. */
  @NonNull
  public View getVDot3() {
    return dot3;
  }

  @NonNull
  public View getVDot4() {
    return dot4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObsanorTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObsanorTopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_obsanor_top_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObsanorTopInfoBinding bind(@NonNull View rootView) {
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
      TextView gameName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.statusBadge;
      TextView statusBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      id = R.id.turnBadge;
      TextView turnBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (turnBadge == null) {
        break missingId;
      }

      id = R.id.periodBadge;
      TextView periodBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.caption;

      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (caption == null) {

        break missingId;

      }


      id = R.id.label;

      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (label == null) {

        break missingId;

      }


      id = R.id.panel;

      View panel = ViewBindings.findChildViewById(rootView, id);

      if (panel == null) {

        break missingId;

      }


      id = R.id.indicator;

      View indicator = ViewBindings.findChildViewById(rootView, id);

      if (indicator == null) {

        break missingId;

      }


      id = R.id.dot1;

      View dot1 = ViewBindings.findChildViewById(rootView, id);

      if (dot1 == null) {

        break missingId;

      }


      id = R.id.dot2;

      View dot2 = ViewBindings.findChildViewById(rootView, id);

      if (dot2 == null) {

        break missingId;

      }


      id = R.id.dot3;

      View dot3 = ViewBindings.findChildViewById(rootView, id);

      if (dot3 == null) {

        break missingId;

      }


      id = R.id.dot4;

      View dot4 = ViewBindings.findChildViewById(rootView, id);

      if (dot4 == null) {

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

      id = R.id.tvTurnNum;
      TextView tvTurnNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTurnNum == null) {
        break missingId;
      }

      return new FragmentObsanorTopInfoBinding((ConstraintLayout) rootView, ivBetCount, divider, gameName, closeButton, statusBadge, turnBadge, periodBadge, icon, countText, caption, label, panel, indicator, dot1, dot2, dot3, dot4, groupCountDown, tvDescription, tvTurnNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
