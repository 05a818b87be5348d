package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_setting_birthday: the views its screens look up, each required by bind.
 */
public final class ActivitySettingBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText birthdayInput;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView datePickerButton;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout menuPanel;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView menuButton;

  @NonNull
  public final TextView noteText;

  private ActivitySettingBirthdayBinding(@NonNull ConstraintLayout rootView, @NonNull EditText birthdayInput, @NonNull TextView confirmButton, @NonNull TextView datePickerButton, @NonNull DrawerLayout drawerLayout, @NonNull ConstraintLayout menuPanel, @NonNull TextView backButton, @NonNull TextView menuButton, @NonNull TextView noteText) {
    this.rootView = rootView;
    this.birthdayInput = birthdayInput;
    this.confirmButton = confirmButton;
    this.datePickerButton = datePickerButton;
    this.drawerLayout = drawerLayout;
    this.menuPanel = menuPanel;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBirthdayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.birthdayInput;
      EditText birthdayInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (birthdayInput == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.datePickerButton;
      TextView datePickerButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (datePickerButton == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.menuPanel;
      ConstraintLayout menuPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuPanel == null) {
        break missingId;
      }

      id = R.id.backButton;
      TextView backButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.menuButton;
      TextView menuButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      return new ActivitySettingBirthdayBinding((ConstraintLayout) rootView, birthdayInput, confirmButton, datePickerButton, drawerLayout, menuPanel, backButton, menuButton, noteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
