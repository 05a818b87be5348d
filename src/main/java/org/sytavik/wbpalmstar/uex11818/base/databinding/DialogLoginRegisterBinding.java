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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.imageview.ShapeableImageView;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomTabView;

/**
 * Binding for R.layout.dialog_login_register: the views its screens look up, each required by bind.
 */
public final class DialogLoginRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final CustomTabView tabView;

  @NonNull
  public final ImageView ivModeSwitch;

  @NonNull
  public final TextView tvModeSwitch;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final TextView tvFb;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final ImageView ivGuest;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout clBtnLayout;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ShapeableImageView bannerImage;

  @NonNull
  public final View panelView;

  @NonNull
  public final View space;

  private DialogLoginRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSubmit, @NonNull ViewPager2 viewPager, @NonNull CustomTabView tabView, @NonNull ImageView ivModeSwitch, @NonNull TextView tvModeSwitch, @NonNull ImageView ivFb, @NonNull TextView tvFb, @NonNull ImageView ivGoogle, @NonNull TextView tvGoogle, @NonNull ImageView ivGuest, @NonNull ImageView ivClose, @NonNull ConstraintLayout clBtnLayout, @NonNull TextView tvGuest, @NonNull View backgroundView, @NonNull ShapeableImageView bannerImage, @NonNull View panelView, @NonNull View space) {
    this.rootView = rootView;
    this.tvSubmit = tvSubmit;
    this.viewPager = viewPager;
    this.tabView = tabView;
    this.ivModeSwitch = ivModeSwitch;
    this.tvModeSwitch = tvModeSwitch;
    this.ivFb = ivFb;
    this.tvFb = tvFb;
    this.ivGoogle = ivGoogle;
    this.tvGoogle = tvGoogle;
    this.ivGuest = ivGuest;
    this.ivClose = ivClose;
    this.clBtnLayout = clBtnLayout;
    this.tvGuest = tvGuest;
    this.backgroundView = backgroundView;
    this.bannerImage = bannerImage;
    this.panelView = panelView;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabView;
      CustomTabView tabView = (CustomTabView) ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.ivModeSwitch;
      ImageView ivModeSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivModeSwitch == null) {
        break missingId;
      }

      id = R.id.tvModeSwitch;
      TextView tvModeSwitch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModeSwitch == null) {
        break missingId;
      }

      id = R.id.ivFb;
      ImageView ivFb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.tvFb;
      TextView tvFb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFb == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.tvGoogle;
      TextView tvGoogle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.ivGuest;
      ImageView ivGuest = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGuest == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.clBtnLayout;
      ConstraintLayout clBtnLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBtnLayout == null) {
        break missingId;
      }

      id = R.id.tvGuest;
      TextView tvGuest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ShapeableImageView bannerImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.panelView;
      View panelView = ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new DialogLoginRegisterBinding((ConstraintLayout) rootView, tvSubmit, viewPager, tabView, ivModeSwitch, tvModeSwitch, ivFb, tvFb, ivGoogle, tvGoogle, ivGuest, ivClose, clBtnLayout, tvGuest, backgroundView, bannerImage, panelView, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
