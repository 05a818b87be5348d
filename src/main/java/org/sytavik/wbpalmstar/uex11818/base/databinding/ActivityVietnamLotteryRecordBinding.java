package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.bet_result.VietnamRecordListView;

/**
 * Binding for R.layout.activity_vietnam_lottery_record: the views its screens look up, each required by bind.
 */
public final class ActivityVietnamLotteryRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final RadioButton betResultRadioButton1;

  @NonNull
  public final RadioButton betResultRadioButton2;

  @NonNull
  public final RadioButton betResultRadioButton3;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final VietnamRecordListView recordList;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final View navigationView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final FrameLayout firstFragmentContainer;

  private ActivityVietnamLotteryRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolBar, @NonNull RadioButton betResultRadioButton1, @NonNull RadioButton betResultRadioButton2, @NonNull RadioButton betResultRadioButton3, @NonNull FrameLayout contentFrame, @NonNull RadioGroup radioGroup, @NonNull VietnamRecordListView recordList, @NonNull DrawerLayout drawerLayout, @NonNull View navigationView, @NonNull ImageView iconImage, @NonNull ConstraintLayout topBar, @NonNull FrameLayout firstFragmentContainer) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.betResultRadioButton1 = betResultRadioButton1;
    this.betResultRadioButton2 = betResultRadioButton2;
    this.betResultRadioButton3 = betResultRadioButton3;
    this.contentFrame = contentFrame;
    this.radioGroup = radioGroup;
    this.recordList = recordList;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.iconImage = iconImage;
    this.topBar = topBar;
    this.firstFragmentContainer = firstFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVietnamLotteryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVietnamLotteryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vietnam_lottery_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVietnamLotteryRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolBar;
      ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.betResultRadioButton1;
      RadioButton betResultRadioButton1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (betResultRadioButton1 == null) {
        break missingId;
      }

      id = R.id.betResultRadioButton2;
      RadioButton betResultRadioButton2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (betResultRadioButton2 == null) {
        break missingId;
      }

      id = R.id.betResultRadioButton3;
      RadioButton betResultRadioButton3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (betResultRadioButton3 == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recordList;
      VietnamRecordListView recordList = (VietnamRecordListView) ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.navigationView;
      View navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.firstFragmentContainer;
      FrameLayout firstFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstFragmentContainer == null) {
        break missingId;
      }

      return new ActivityVietnamLotteryRecordBinding((ConstraintLayout) rootView, toolBar, betResultRadioButton1, betResultRadioButton2, betResultRadioButton3, contentFrame, radioGroup, recordList, drawerLayout, navigationView, iconImage, topBar, firstFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
