package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.FrameEditText;

/**
 * Binding for R.layout.fragment_money_set_user_data: the views its screens look up, each required by bind.
 */
public final class FragmentMoneySetUserDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMoneyPw;

  /** Looked up by bind after construction: the page title. */
  public TextView tvTitle;

  @NonNull
  public final TextView iconRealName;

  @NonNull
  public final ConstraintLayout layoutNameSet;

  @NonNull
  public final FrameEditText editNameSet;

  @NonNull
  public final ConstraintLayout layoutMoneyPwSet;

  @NonNull
  public final ConstraintLayout layoutPhoneNumberSet;

  @NonNull
  public final FrameEditText editPhoneNumberSet;

  @NonNull
  public final ConstraintLayout layoutEmailSet;

  @NonNull
  public final FrameEditText editEmailSet;

  @NonNull
  public final ConstraintLayout layoutQqSet;

  @NonNull
  public final FrameEditText editQqSet;

  @NonNull
  public final ConstraintLayout layoutWxSet;

  @NonNull
  public final FrameEditText editWxSet;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvPhoneNumberTip;

  @NonNull
  public final TextView tvQqTip;

  @NonNull
  public final TextView tvEmailTip;

  @NonNull
  public final TextView tvWxTip;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout layoutTips;

  @NonNull
  public final ConstraintLayout layoutUserData;

  @NonNull
  public final TextView tvErrorRealName;

  @NonNull
  public final EditText editMoneyPw1;

  @NonNull
  public final EditText editMoneyPw2;

  @NonNull
  public final EditText editMoneyPw3;

  @NonNull
  public final EditText editMoneyPw4;

  private FragmentMoneySetUserDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMoneyPw, @NonNull TextView iconRealName, @NonNull ConstraintLayout layoutNameSet, @NonNull FrameEditText editNameSet, @NonNull ConstraintLayout layoutMoneyPwSet, @NonNull ConstraintLayout layoutPhoneNumberSet, @NonNull FrameEditText editPhoneNumberSet, @NonNull ConstraintLayout layoutEmailSet, @NonNull FrameEditText editEmailSet, @NonNull ConstraintLayout layoutQqSet, @NonNull FrameEditText editQqSet, @NonNull ConstraintLayout layoutWxSet, @NonNull FrameEditText editWxSet, @NonNull TextView tvNameTip, @NonNull TextView tvPhoneNumberTip, @NonNull TextView tvQqTip, @NonNull TextView tvEmailTip, @NonNull TextView tvWxTip, @NonNull TextView btnConfirm, @NonNull TextView btnNext, @NonNull ConstraintLayout layoutTips, @NonNull ConstraintLayout layoutUserData, @NonNull TextView tvErrorRealName, @NonNull EditText editMoneyPw1, @NonNull EditText editMoneyPw2, @NonNull EditText editMoneyPw3, @NonNull EditText editMoneyPw4) {
    this.rootView = rootView;
    this.tvMoneyPw = tvMoneyPw;
    this.iconRealName = iconRealName;
    this.layoutNameSet = layoutNameSet;
    this.editNameSet = editNameSet;
    this.layoutMoneyPwSet = layoutMoneyPwSet;
    this.layoutPhoneNumberSet = layoutPhoneNumberSet;
    this.editPhoneNumberSet = editPhoneNumberSet;
    this.layoutEmailSet = layoutEmailSet;
    this.editEmailSet = editEmailSet;
    this.layoutQqSet = layoutQqSet;
    this.editQqSet = editQqSet;
    this.layoutWxSet = layoutWxSet;
    this.editWxSet = editWxSet;
    this.tvNameTip = tvNameTip;
    this.tvPhoneNumberTip = tvPhoneNumberTip;
    this.tvQqTip = tvQqTip;
    this.tvEmailTip = tvEmailTip;
    this.tvWxTip = tvWxTip;
    this.btnConfirm = btnConfirm;
    this.btnNext = btnNext;
    this.layoutTips = layoutTips;
    this.layoutUserData = layoutUserData;
    this.tvErrorRealName = tvErrorRealName;
    this.editMoneyPw1 = editMoneyPw1;
    this.editMoneyPw2 = editMoneyPw2;
    this.editMoneyPw3 = editMoneyPw3;
    this.editMoneyPw4 = editMoneyPw4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneySetUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneySetUserDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_money_set_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneySetUserDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvMoneyPw;
      TextView tvMoneyPw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyPw == null) {
        break missingId;
      }

      id = R.id.iconRealName;
      TextView iconRealName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iconRealName == null) {
        break missingId;
      }

      id = R.id.layoutNameSet;
      ConstraintLayout layoutNameSet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNameSet == null) {
        break missingId;
      }

      id = R.id.editNameSet;
      FrameEditText editNameSet = (FrameEditText) ViewBindings.findChildViewById(rootView, id);
      if (editNameSet == null) {
        break missingId;
      }

      id = R.id.layoutMoneyPwSet;
      ConstraintLayout layoutMoneyPwSet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMoneyPwSet == null) {
        break missingId;
      }

      id = R.id.layoutPhoneNumberSet;
      ConstraintLayout layoutPhoneNumberSet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumberSet == null) {
        break missingId;
      }

      id = R.id.editPhoneNumberSet;
      FrameEditText editPhoneNumberSet = (FrameEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumberSet == null) {
        break missingId;
      }

      id = R.id.layoutEmailSet;
      ConstraintLayout layoutEmailSet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailSet == null) {
        break missingId;
      }

      id = R.id.editEmailSet;
      FrameEditText editEmailSet = (FrameEditText) ViewBindings.findChildViewById(rootView, id);
      if (editEmailSet == null) {
        break missingId;
      }

      id = R.id.layoutQqSet;
      ConstraintLayout layoutQqSet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutQqSet == null) {
        break missingId;
      }

      id = R.id.editQqSet;
      FrameEditText editQqSet = (FrameEditText) ViewBindings.findChildViewById(rootView, id);
      if (editQqSet == null) {
        break missingId;
      }

      id = R.id.layoutWxSet;
      ConstraintLayout layoutWxSet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWxSet == null) {
        break missingId;
      }

      id = R.id.editWxSet;
      FrameEditText editWxSet = (FrameEditText) ViewBindings.findChildViewById(rootView, id);
      if (editWxSet == null) {
        break missingId;
      }

      id = R.id.tvNameTip;
      TextView tvNameTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberTip;
      TextView tvPhoneNumberTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTip == null) {
        break missingId;
      }

      id = R.id.tvQqTip;
      TextView tvQqTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQqTip == null) {
        break missingId;
      }

      id = R.id.tvEmailTip;
      TextView tvEmailTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTip == null) {
        break missingId;
      }

      id = R.id.tvWxTip;
      TextView tvWxTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWxTip == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layoutTips;
      ConstraintLayout layoutTips = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.layoutUserData;
      ConstraintLayout layoutUserData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutUserData == null) {
        break missingId;
      }

      id = R.id.tvErrorRealName;
      TextView tvErrorRealName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRealName == null) {
        break missingId;
      }

      id = R.id.editMoneyPw1;
      EditText editMoneyPw1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editMoneyPw1 == null) {
        break missingId;
      }

      id = R.id.editMoneyPw2;
      EditText editMoneyPw2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editMoneyPw2 == null) {
        break missingId;
      }

      id = R.id.editMoneyPw3;
      EditText editMoneyPw3 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editMoneyPw3 == null) {
        break missingId;
      }

      id = R.id.editMoneyPw4;
      EditText editMoneyPw4 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editMoneyPw4 == null) {
        break missingId;
      }

      FragmentMoneySetUserDataBinding bound = new FragmentMoneySetUserDataBinding((ConstraintLayout) rootView, tvMoneyPw, iconRealName, layoutNameSet, editNameSet, layoutMoneyPwSet, layoutPhoneNumberSet, editPhoneNumberSet, layoutEmailSet, editEmailSet, layoutQqSet, editQqSet, layoutWxSet, editWxSet, tvNameTip, tvPhoneNumberTip, tvQqTip, tvEmailTip, tvWxTip, btnConfirm, btnNext, layoutTips, layoutUserData, tvErrorRealName, editMoneyPw1, editMoneyPw2, editMoneyPw3, editMoneyPw4);
      id = R.id.tvTitle;
      bound.tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bound.tvTitle == null) {
        break missingId;
      }
      return bound;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
