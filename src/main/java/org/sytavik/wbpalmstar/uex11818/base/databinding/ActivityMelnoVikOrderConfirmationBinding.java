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
 * Binding for R.layout.activity_melno_vik_order_confirmation: the views its screens look up, each required by bind.
 */
public final class ActivityMelnoVikOrderConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView edtReceiveName;

  @NonNull
  public final TextView tvReceiveNameError;

  @NonNull
  public final TextView edtPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberError;

  @NonNull
  public final TextView edtReceiveAddress;

  @NonNull
  public final TextView tvReceiveAddressError;

  @NonNull
  public final ConstraintLayout receiveAddressLayout;

  private ActivityMelnoVikOrderConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView edtReceiveName, @NonNull TextView tvReceiveNameError, @NonNull TextView edtPhoneNumber, @NonNull TextView tvPhoneNumberError, @NonNull TextView edtReceiveAddress, @NonNull TextView tvReceiveAddressError, @NonNull ConstraintLayout receiveAddressLayout) {
    this.rootView = rootView;
    this.edtReceiveName = edtReceiveName;
    this.tvReceiveNameError = tvReceiveNameError;
    this.edtPhoneNumber = edtPhoneNumber;
    this.tvPhoneNumberError = tvPhoneNumberError;
    this.edtReceiveAddress = edtReceiveAddress;
    this.tvReceiveAddressError = tvReceiveAddressError;
    this.receiveAddressLayout = receiveAddressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMelnoVikOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMelnoVikOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_melno_vik_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMelnoVikOrderConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtReceiveName;
      TextView edtReceiveName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (edtReceiveName == null) {
        break missingId;
      }

      id = R.id.tvReceiveNameError;
      TextView tvReceiveNameError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveNameError == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      TextView edtPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberError;
      TextView tvPhoneNumberError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberError == null) {
        break missingId;
      }

      id = R.id.edtReceiveAddress;
      TextView edtReceiveAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (edtReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tvReceiveAddressError;
      TextView tvReceiveAddressError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddressError == null) {
        break missingId;
      }

      id = R.id.receiveAddressLayout;
      ConstraintLayout receiveAddressLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiveAddressLayout == null) {
        break missingId;
      }

      return new ActivityMelnoVikOrderConfirmationBinding((ConstraintLayout) rootView, edtReceiveName, tvReceiveNameError, edtPhoneNumber, tvPhoneNumberError, edtReceiveAddress, tvReceiveAddressError, receiveAddressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
