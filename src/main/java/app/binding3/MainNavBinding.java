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

import org.sytavik.wbpalmstar.uex11818.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the main_nav layout. Every field is final and set once in the constructor.
 * When built by bind, rootView and clFront are the same object.
 */
public final class MainNavBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMessage;

  @NonNull
  public final RadioButton rbData;

  @NonNull
  public final RadioButton rbShipping;

  @NonNull
  public final RadioButton rbReport;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final ImageView imgEmoji;

  @NonNull
  public final View vSelectFlag1;

  @NonNull
  public final View vSelectFlag2;

  @NonNull
  public final View vSelectFlag3;

  @NonNull
  public final View vSelectFlag4;

  @NonNull
  public final View vSelectFlag5;

  @NonNull
  public final ConstraintLayout clFront;

  @NonNull
  public final RecyclerView rvFunc;

  @NonNull
  public final SmartRefreshLayout srlFuncList;

  @NonNull
  public final SmartRefreshLayout srlLogo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the arguments as given, with no checks. Callers other than bind must pass non-null
   * views themselves.
   */
  public MainNavBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RadioButton rbHome, @NonNull RadioButton rbMessage, @NonNull RadioButton rbData,
      @NonNull RadioButton rbShipping, @NonNull RadioButton rbReport, @NonNull RadioButton rbMine,
      @NonNull ImageView imgEmoji, @NonNull View vSelectFlag1, @NonNull View vSelectFlag2,
      @NonNull View vSelectFlag3, @NonNull View vSelectFlag4, @NonNull View vSelectFlag5,
      @NonNull ConstraintLayout clFront, @NonNull RecyclerView rvFunc,
      @NonNull SmartRefreshLayout srlFuncList, @NonNull SmartRefreshLayout srlLogo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rbHome = rbHome;
    this.rbMessage = rbMessage;
    this.rbData = rbData;
    this.rbShipping = rbShipping;
    this.rbReport = rbReport;
    this.rbMine = rbMine;
    this.imgEmoji = imgEmoji;
    this.vSelectFlag1 = vSelectFlag1;
    this.vSelectFlag2 = vSelectFlag2;
    this.vSelectFlag3 = vSelectFlag3;
    this.vSelectFlag4 = vSelectFlag4;
    this.vSelectFlag5 = vSelectFlag5;
    this.clFront = clFront;
    this.rvFunc = rvFunc;
    this.srlFuncList = srlFuncList;
    this.srlLogo = srlLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params have nothing to be resolved against, and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and added afterwards, so the parent still supplies layout
    // params. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.main_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id always holds the ID being looked up, so a break leaves it naming the exact view that was
    // null. The lookup order decides which view is reported when several are absent.
    missingId: {
      id = R.id.iv_logo;
      // A view found under this ID but of another type throws ClassCastException here instead of
      // the missing-view message.
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_message;
      RadioButton rbMessage = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMessage == null) {
        break missingId;
      }

      id = R.id.rb_data;
      RadioButton rbData = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbData == null) {
        break missingId;
      }

      id = R.id.rb_shipping;
      RadioButton rbShipping = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbShipping == null) {
        break missingId;
      }

      id = R.id.rb_report;
      RadioButton rbReport = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbReport == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.img_emoji;
      ImageView imgEmoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.v_select_flag1;
      View vSelectFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (vSelectFlag1 == null) {
        break missingId;
      }

      id = R.id.v_select_flag2;
      View vSelectFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (vSelectFlag2 == null) {
        break missingId;
      }

      id = R.id.v_select_flag3;
      View vSelectFlag3 = ViewBindings.findChildViewById(rootView, id);
      if (vSelectFlag3 == null) {
        break missingId;
      }

      id = R.id.v_select_flag4;
      View vSelectFlag4 = ViewBindings.findChildViewById(rootView, id);
      if (vSelectFlag4 == null) {
        break missingId;
      }

      id = R.id.v_select_flag5;
      View vSelectFlag5 = ViewBindings.findChildViewById(rootView, id);
      if (vSelectFlag5 == null) {
        break missingId;
      }

      // clFront is the root itself, cast rather than looked up, so it needs no null check. A root
      // that is not a ConstraintLayout throws ClassCastException here, after the earlier lookups
      // have passed.
      ConstraintLayout clFront = (ConstraintLayout) rootView;

      id = R.id.rv_func;
      RecyclerView rvFunc = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFunc == null) {
        break missingId;
      }

      id = R.id.srl_func_list;
      SmartRefreshLayout srlFuncList = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlFuncList == null) {
        break missingId;
      }

      id = R.id.srl_logo;
      SmartRefreshLayout srlLogo = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // clFront fills both the rootView and the clFront parameters.
      return new MainNavBinding(clFront, ivLogo, rbHome, rbMessage, rbData,
          rbShipping, rbReport, rbMine, imgEmoji, vSelectFlag1, vSelectFlag2, vSelectFlag3,
          vSelectFlag4, vSelectFlag5, clFront, rvFunc, srlFuncList, srlLogo, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource name, and that
    // exception replaces the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
