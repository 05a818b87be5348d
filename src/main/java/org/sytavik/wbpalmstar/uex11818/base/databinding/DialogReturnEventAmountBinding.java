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
 * Binding for R.layout.dialog_return_event_amount: the views its screens look up, each required by bind.
 */
public final class DialogReturnEventAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView claimButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView timePeriodIcon;

  @NonNull
  public final ImageView starLeftIcon;

  @NonNull
  public final ImageView starRightIcon;

  @NonNull
  public final ImageView billIcon;

  private DialogReturnEventAmountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView dateText, @NonNull ImageView closeButton, @NonNull ImageView claimButton, @NonNull ImageView avatarImage, @NonNull ImageView titleImage, @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView statusText, @NonNull ConstraintLayout footerLayout, @NonNull ImageView timePeriodIcon, @NonNull ImageView starLeftIcon, @NonNull ImageView starRightIcon, @NonNull ImageView billIcon) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.closeButton = closeButton;
    this.claimButton = claimButton;
    this.avatarImage = avatarImage;
    this.titleImage = titleImage;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.footerLayout = footerLayout;
    this.timePeriodIcon = timePeriodIcon;
    this.starLeftIcon = starLeftIcon;
    this.starRightIcon = starRightIcon;
    this.billIcon = billIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReturnEventAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnEventAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_return_event_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnEventAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.claimButton;
      ImageView claimButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.timePeriodIcon;
      ImageView timePeriodIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timePeriodIcon == null) {
        break missingId;
      }

      id = R.id.starLeftIcon;
      ImageView starLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (starLeftIcon == null) {
        break missingId;
      }

      id = R.id.starRightIcon;
      ImageView starRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (starRightIcon == null) {
        break missingId;
      }

      id = R.id.billIcon;
      ImageView billIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (billIcon == null) {
        break missingId;
      }

      return new DialogReturnEventAmountBinding((ConstraintLayout) rootView, titleText, dateText, closeButton, claimButton, avatarImage, titleImage, subtitleText, priceText, statusText, footerLayout, timePeriodIcon, starLeftIcon, starRightIcon, billIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
