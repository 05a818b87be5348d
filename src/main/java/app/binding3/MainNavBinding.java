/*
 * Binds the main_nav layout: inflate produces the root, and bind resolves seventeen required views
 * by id in a fixed sequence, passes them to the constructor and then looks up one optional image.
 * The first id that is not found ends bind with a NullPointerException naming it. Partway through
 * the sequence the root itself is cast to ConstraintLayout. That same object is passed both as
 * rootView and as clFront, so those two fields and getRoot all refer to one view. The numbered
 * button and indicator fields are tied to ids by bind, not by their numbers.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds final references to the main_nav views plus one mutable optional field; inflate or bind
 * produce instances with every required reference filled.
 */
public final class MainNavBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView badgeImage;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id iv_logo, while logoImage further down comes from img_emoji. Check bind before
   * moving either one in the layout.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView titleText;

  /**
   * btnMesType1 to btnMesType5 come from rb_message, rb_data, rb_shipping, rb_report and rb_mine,
   * in that order. btnMesType0, declared last, comes from rb_home and is the second id bind
   * checks.
   */
  @NonNull
  public final RadioButton btnMesType1;

  @NonNull
  public final RadioButton btnMesType2;

  @NonNull
  public final RadioButton btnMesType3;

  @NonNull
  public final RadioButton btnMesType4;

  @NonNull
  public final RadioButton btnMesType5;

  @NonNull
  public final ImageView logoImage;

  /**
   * tabIndicator1 to tabIndicator5 map one for one to v_select_flag1 to v_select_flag5. They are
   * typed as plain View, so no cast can fail on them.
   */
  @NonNull
  public final View tabIndicator1;

  @NonNull
  public final View tabIndicator2;

  @NonNull
  public final View tabIndicator3;

  @NonNull
  public final View tabIndicator4;

  @NonNull
  public final View tabIndicator5;

  /**
   * Not looked up by id: bind assigns the root itself here, so clFront and rootView are the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout clFront;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * secondRefreshLayout comes from srl_func_list and refreshLayout from srl_logo. Both are cast to
   * the scwang SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout secondRefreshLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioButton btnMesType0;

  /**
   * The parameter order differs from bind's lookup order: btnMesType0 is last here but among the
   * first in bind. A new call site must follow this signature.
   */
  public MainNavBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView titleText, @NonNull RadioButton btnMesType1, @NonNull RadioButton btnMesType2,
      @NonNull RadioButton btnMesType3, @NonNull RadioButton btnMesType4, @NonNull RadioButton btnMesType5,
      @NonNull ImageView logoImage, @NonNull View tabIndicator1, @NonNull View tabIndicator2,
      @NonNull View tabIndicator3, @NonNull View tabIndicator4, @NonNull View tabIndicator5,
      @NonNull ConstraintLayout clFront, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout secondRefreshLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadioButton btnMesType0) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.titleText = titleText;
    this.btnMesType1 = btnMesType1;
    this.btnMesType2 = btnMesType2;
    this.btnMesType3 = btnMesType3;
    this.btnMesType4 = btnMesType4;
    this.btnMesType5 = btnMesType5;
    this.logoImage = logoImage;
    this.tabIndicator1 = tabIndicator1;
    this.tabIndicator2 = tabIndicator2;
    this.tabIndicator3 = tabIndicator3;
    this.tabIndicator4 = tabIndicator4;
    this.tabIndicator5 = tabIndicator5;
    this.clFront = clFront;
    this.recyclerView = recyclerView;
    this.secondRefreshLayout = secondRefreshLayout;
    this.refreshLayout = refreshLayout;
    this.btnMesType0 = btnMesType0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false; attachment, when requested, happens on the next line through addView,
    // so bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.main_nav, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every break skips the rest of this block, leaving id set to the failing lookup for the error
    // message below.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton btnMesType0 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMesType0 == null) {
        break missingId;
      }

      id = R.id.rb_message;
      RadioButton btnMesType1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMesType1 == null) {
        break missingId;
      }

      id = R.id.rb_data;
      RadioButton btnMesType2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMesType2 == null) {
        break missingId;
      }

      id = R.id.rb_shipping;
      RadioButton btnMesType3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMesType3 == null) {
        break missingId;
      }

      id = R.id.rb_report;
      RadioButton btnMesType4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMesType4 == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton btnMesType5 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMesType5 == null) {
        break missingId;
      }

      id = R.id.img_emoji;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.v_select_flag1;
      View tabIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator1 == null) {
        break missingId;
      }

      id = R.id.v_select_flag2;
      View tabIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator2 == null) {
        break missingId;
      }

      id = R.id.v_select_flag3;
      View tabIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator3 == null) {
        break missingId;
      }

      id = R.id.v_select_flag4;
      View tabIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator4 == null) {
        break missingId;
      }

      id = R.id.v_select_flag5;
      View tabIndicator5 = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator5 == null) {
        break missingId;
      }

      // The cast sits in the middle of the sequence. A root that is not a ConstraintLayout throws
      // ClassCastException here, before rv_func and the later ids are checked. A missing id
      // earlier in the sequence still produces the NullPointerException first.
      ConstraintLayout clFront = (ConstraintLayout) rootView;

      id = R.id.rv_func;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_func_list;
      SmartRefreshLayout secondRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondRefreshLayout == null) {
        break missingId;
      }

      id = R.id.srl_logo;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // clFront is passed twice, as rootView and as clFront, which is why getRoot() and the
      // clFront field return the same view.
      MainNavBinding bound = new MainNavBinding(clFront, ivBg, titleText, btnMesType1, btnMesType2,
          btnMesType3, btnMesType4, btnMesType5, logoImage, tabIndicator1, tabIndicator2, tabIndicator3,
          tabIndicator4, tabIndicator5, clFront, recyclerView, secondRefreshLayout, refreshLayout, btnMesType0);
      // An absent badgeImage leaves the field null, but a view of another class under that id
      // still throws ClassCastException.
      bound.badgeImage = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.badgeImage);
      return bound;
    }
    // For example, if srl_logo is absent, every lookup up to srl_func_list has succeeded, and the
    // thrown message ends with the resource name of srl_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
