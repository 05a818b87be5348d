package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.PersonalInformationItemView;

/**
 * Binding for R.layout.activity_link_account: the views its screens look up, each required by bind.
 */
public final class ActivityLinkAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PersonalInformationItemView profileItem;

  @NonNull
  public final View divider1;

  @NonNull
  public final PersonalInformationItemView settingsItem;

  @NonNull
  public final View divider2;

  @NonNull
  public final View fragmentBottom;

  @NonNull
  public final DrawerLayout drawerHost;

  @NonNull
  public final View navigationView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View vTabDivider;

  private ActivityLinkAccountBinding(@NonNull ConstraintLayout rootView, @NonNull PersonalInformationItemView profileItem, @NonNull View divider1, @NonNull PersonalInformationItemView settingsItem, @NonNull View divider2, @NonNull View fragmentBottom, @NonNull DrawerLayout drawerHost, @NonNull View navigationView, @NonNull ConstraintLayout clRoot, @NonNull View vTabDivider) {
    this.rootView = rootView;
    this.profileItem = profileItem;
    this.divider1 = divider1;
    this.settingsItem = settingsItem;
    this.divider2 = divider2;
    this.fragmentBottom = fragmentBottom;
    this.drawerHost = drawerHost;
    this.navigationView = navigationView;
    this.clRoot = clRoot;
    this.vTabDivider = vTabDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_link_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profileItem;
      PersonalInformationItemView profileItem = (PersonalInformationItemView) ViewBindings.findChildViewById(rootView, id);
      if (profileItem == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.settingsItem;
      PersonalInformationItemView settingsItem = (PersonalInformationItemView) ViewBindings.findChildViewById(rootView, id);
      if (settingsItem == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.fragmentBottom;
      View fragmentBottom = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBottom == null) {
        break missingId;
      }

      id = R.id.drawerHost;
      DrawerLayout drawerHost = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerHost == null) {
        break missingId;
      }

      id = R.id.navigationView;
      View navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.vTabDivider;
      View vTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTabDivider == null) {
        break missingId;
      }

      return new ActivityLinkAccountBinding((ConstraintLayout) rootView, profileItem, divider1, settingsItem, divider2, fragmentBottom, drawerHost, navigationView, clRoot, vTabDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
