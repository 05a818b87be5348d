package org.sytavik.wbpalmstar.uex11818.base.databinding;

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
 * Binding for R.layout.activity_melno_vik_order_details: the views its screens look up, each required by bind.
 */
public final class ActivityMelnoVikOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bindOrderDetails;

  @NonNull
  public final View populateViews;

  @NonNull
  public final View bindClickListeners;

  @NonNull
  public final TextView firstCopyButton;

  @NonNull
  public final TextView firstCopyText;

  @NonNull
  public final TextView secondCopyButton;

  @NonNull
  public final TextView secondCopyText;

  @NonNull
  public final TextView customerServiceButton;

  private ActivityMelnoVikOrderDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View bindOrderDetails, @NonNull View populateViews, @NonNull View bindClickListeners, @NonNull TextView firstCopyButton, @NonNull TextView firstCopyText, @NonNull TextView secondCopyButton, @NonNull TextView secondCopyText, @NonNull TextView customerServiceButton) {
    this.rootView = rootView;
    this.bindOrderDetails = bindOrderDetails;
    this.populateViews = populateViews;
    this.bindClickListeners = bindClickListeners;
    this.firstCopyButton = firstCopyButton;
    this.firstCopyText = firstCopyText;
    this.secondCopyButton = secondCopyButton;
    this.secondCopyText = secondCopyText;
    this.customerServiceButton = customerServiceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMelnoVikOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMelnoVikOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_melno_vik_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMelnoVikOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bindOrderDetails;
      View bindOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (bindOrderDetails == null) {
        break missingId;
      }

      id = R.id.populateViews;
      View populateViews = ViewBindings.findChildViewById(rootView, id);
      if (populateViews == null) {
        break missingId;
      }

      id = R.id.bindClickListeners;
      View bindClickListeners = ViewBindings.findChildViewById(rootView, id);
      if (bindClickListeners == null) {
        break missingId;
      }

      id = R.id.firstCopyButton;
      TextView firstCopyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstCopyButton == null) {
        break missingId;
      }

      id = R.id.firstCopyText;
      TextView firstCopyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstCopyText == null) {
        break missingId;
      }

      id = R.id.secondCopyButton;
      TextView secondCopyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondCopyButton == null) {
        break missingId;
      }

      id = R.id.secondCopyText;
      TextView secondCopyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondCopyText == null) {
        break missingId;
      }

      id = R.id.customerServiceButton;
      TextView customerServiceButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerServiceButton == null) {
        break missingId;
      }

      return new ActivityMelnoVikOrderDetailsBinding((ConstraintLayout) rootView, bindOrderDetails, populateViews, bindClickListeners, firstCopyButton, firstCopyText, secondCopyButton, secondCopyText, customerServiceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
