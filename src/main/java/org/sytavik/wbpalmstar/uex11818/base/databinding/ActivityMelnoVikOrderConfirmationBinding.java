package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
  public final EditText edtReceiveName;

  @NonNull
  public final TextView tvReceiveNameError;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberError;

  @NonNull
  public final EditText edtReceiveAddress;

  @NonNull
  public final TextView tvReceiveAddressError;

  @NonNull
  public final ConstraintLayout receiveAddressLayout;

  @NonNull
  public final TextView thirdEditText;

  @NonNull
  public final TextView firstEditText;

  @NonNull
  public final TextView secondEditText;

  @NonNull
  public final ImageView ivSwitchBtnClose;

  @NonNull
  public final ImageView ivSwitchBtnOpen;

  @NonNull
  public final ImageView ivSwitchBg;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView ivReceiveNameClear;

  @NonNull
  public final ConstraintLayout infoLeftMessageLayout;

  @NonNull
  public final ImageView talkImage;

  @NonNull
  public final TextView talkLabel;

  @NonNull
  public final TextView vipLabel;

  @NonNull
  public final ImageView ivPhoneNumberClear;

  @NonNull
  public final ConstraintLayout thirdInnerLayout;

  @NonNull
  public final ImageView ivReceiveAddressClear;

  @NonNull
  public final ConstraintLayout fifthInnerLayout;

  @NonNull
  public final View groupInfo;

  @NonNull
  public final TextView tvFundValue;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tenthLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView twelfthLabel;

  @NonNull
  public final TextView secondLabel;

  private ActivityMelnoVikOrderConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtReceiveName, @NonNull TextView tvReceiveNameError, @NonNull EditText edtPhoneNumber, @NonNull TextView tvPhoneNumberError, @NonNull EditText edtReceiveAddress, @NonNull TextView tvReceiveAddressError, @NonNull ConstraintLayout receiveAddressLayout, @NonNull TextView thirdEditText, @NonNull TextView firstEditText, @NonNull TextView secondEditText, @NonNull ImageView ivSwitchBtnClose, @NonNull ImageView ivSwitchBtnOpen, @NonNull ImageView ivSwitchBg, @NonNull ImageView avatarImage, @NonNull ImageView ivReceiveNameClear, @NonNull ConstraintLayout infoLeftMessageLayout, @NonNull ImageView talkImage, @NonNull TextView talkLabel, @NonNull TextView vipLabel, @NonNull ImageView ivPhoneNumberClear, @NonNull ConstraintLayout thirdInnerLayout, @NonNull ImageView ivReceiveAddressClear, @NonNull ConstraintLayout fifthInnerLayout, @NonNull View groupInfo, @NonNull TextView tvFundValue, @NonNull ImageView ivProduct, @NonNull TextView tenthLabel, @NonNull TextView fourthLabel, @NonNull TextView twelfthLabel, @NonNull TextView secondLabel) {
    this.rootView = rootView;
    this.edtReceiveName = edtReceiveName;
    this.tvReceiveNameError = tvReceiveNameError;
    this.edtPhoneNumber = edtPhoneNumber;
    this.tvPhoneNumberError = tvPhoneNumberError;
    this.edtReceiveAddress = edtReceiveAddress;
    this.tvReceiveAddressError = tvReceiveAddressError;
    this.receiveAddressLayout = receiveAddressLayout;
    this.thirdEditText = thirdEditText;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.ivSwitchBtnClose = ivSwitchBtnClose;
    this.ivSwitchBtnOpen = ivSwitchBtnOpen;
    this.ivSwitchBg = ivSwitchBg;
    this.avatarImage = avatarImage;
    this.ivReceiveNameClear = ivReceiveNameClear;
    this.infoLeftMessageLayout = infoLeftMessageLayout;
    this.talkImage = talkImage;
    this.talkLabel = talkLabel;
    this.vipLabel = vipLabel;
    this.ivPhoneNumberClear = ivPhoneNumberClear;
    this.thirdInnerLayout = thirdInnerLayout;
    this.ivReceiveAddressClear = ivReceiveAddressClear;
    this.fifthInnerLayout = fifthInnerLayout;
    this.groupInfo = groupInfo;
    this.tvFundValue = tvFundValue;
    this.ivProduct = ivProduct;
    this.tenthLabel = tenthLabel;
    this.fourthLabel = fourthLabel;
    this.twelfthLabel = twelfthLabel;
    this.secondLabel = secondLabel;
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
      EditText edtReceiveName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtReceiveName == null) {
        break missingId;
      }

      id = R.id.tvReceiveNameError;
      TextView tvReceiveNameError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveNameError == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      EditText edtPhoneNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberError;
      TextView tvPhoneNumberError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberError == null) {
        break missingId;
      }

      id = R.id.edtReceiveAddress;
      EditText edtReceiveAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.thirdEditText;
      TextView thirdEditText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = R.id.firstEditText;
      TextView firstEditText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.secondEditText;
      TextView secondEditText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.ivSwitchBtnClose;
      ImageView ivSwitchBtnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchBtnClose == null) {
        break missingId;
      }

      id = R.id.ivSwitchBtnOpen;
      ImageView ivSwitchBtnOpen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchBtnOpen == null) {
        break missingId;
      }

      id = R.id.ivSwitchBg;
      ImageView ivSwitchBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchBg == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivReceiveNameClear;
      ImageView ivReceiveNameClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveNameClear == null) {
        break missingId;
      }

      id = R.id.infoLeftMessageLayout;
      ConstraintLayout infoLeftMessageLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLeftMessageLayout == null) {
        break missingId;
      }

      id = R.id.talkImage;
      ImageView talkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (talkImage == null) {
        break missingId;
      }

      id = R.id.talkLabel;
      TextView talkLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (talkLabel == null) {
        break missingId;
      }

      id = R.id.vipLabel;
      TextView vipLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipLabel == null) {
        break missingId;
      }

      id = R.id.ivPhoneNumberClear;
      ImageView ivPhoneNumberClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneNumberClear == null) {
        break missingId;
      }

      id = R.id.thirdInnerLayout;
      ConstraintLayout thirdInnerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdInnerLayout == null) {
        break missingId;
      }

      id = R.id.ivReceiveAddressClear;
      ImageView ivReceiveAddressClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveAddressClear == null) {
        break missingId;
      }

      id = R.id.fifthInnerLayout;
      ConstraintLayout fifthInnerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fifthInnerLayout == null) {
        break missingId;
      }

      id = R.id.groupInfo;
      View groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.tvFundValue;
      TextView tvFundValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFundValue == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tenthLabel;
      TextView tenthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tenthLabel == null) {
        break missingId;
      }

      id = R.id.fourthLabel;
      TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.twelfthLabel;
      TextView twelfthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (twelfthLabel == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      return new ActivityMelnoVikOrderConfirmationBinding((ConstraintLayout) rootView, edtReceiveName, tvReceiveNameError, edtPhoneNumber, tvPhoneNumberError, edtReceiveAddress, tvReceiveAddressError, receiveAddressLayout, thirdEditText, firstEditText, secondEditText, ivSwitchBtnClose, ivSwitchBtnOpen, ivSwitchBg, avatarImage, ivReceiveNameClear, infoLeftMessageLayout, talkImage, talkLabel, vipLabel, ivPhoneNumberClear, thirdInnerLayout, ivReceiveAddressClear, fifthInnerLayout, groupInfo, tvFundValue, ivProduct, tenthLabel, fourthLabel, twelfthLabel, secondLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
