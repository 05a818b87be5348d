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
  public final View statusBadge;

  @NonNull
  public final View turnBadge;

  @NonNull
  public final View periodBadge;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView countText;

  private FragmentObsanorTopInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBetCount, @NonNull View divider, @NonNull TextView gameName, @NonNull TextView closeButton, @NonNull View statusBadge, @NonNull View turnBadge, @NonNull View periodBadge, @NonNull ImageView icon, @NonNull TextView countText) {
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

      return new FragmentObsanorTopInfoBinding((ConstraintLayout) rootView, ivBetCount, divider, gameName, closeButton, statusBadge, turnBadge, periodBadge, icon, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
