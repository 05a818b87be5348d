package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import org.sytavik.wbpalmstar.uex11818.R;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button.HomeCombineFAB;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button.HomeCskhFAB;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button.HomeCustomTimerFAB;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the home_fab layout. When built by bind, rootView and mainRoot are the same
 * object.
 */
public final class HomeFabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgMain;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final Button btnFunc;

  @NonNull
  public final FragmentContainerView flHomeFuncContainer;

  @NonNull
  public final HomeCombineFAB hfabCombine;

  @NonNull
  public final HomeCskhFAB hfabCskh;

  @NonNull
  public final HomeCustomTimerFAB hfabCustomTimer;

  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final FragmentContainerView messageEventContainerView;

  @NonNull
  public final View vBottom;

  public HomeFabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgMain,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull Button btnFunc,
      @NonNull FragmentContainerView flHomeFuncContainer, @NonNull HomeCombineFAB hfabCombine,
      @NonNull HomeCskhFAB hfabCskh, @NonNull HomeCustomTimerFAB hfabCustomTimer,
      @NonNull ConstraintLayout mainRoot,
      @NonNull FragmentContainerView messageEventContainerView, @NonNull View vBottom) {
    this.rootView = rootView;
    this.bgMain = bgMain;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.btnFunc = btnFunc;
    this.flHomeFuncContainer = flHomeFuncContainer;
    this.hfabCombine = hfabCombine;
    this.hfabCskh = hfabCskh;
    this.hfabCustomTimer = hfabCustomTimer;
    this.mainRoot = mainRoot;
    this.messageEventContainerView = messageEventContainerView;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFabBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached so parent only supplies layout params, and attaching is done
    // explicitly below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id tracks the lookup under way. A break jumps to the error below with that ID still set.
    missingId: {
      id = R.id.bg_main;
      ImageView bgMain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgMain == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.btn_func;
      Button btnFunc = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnFunc == null) {
        break missingId;
      }

      id = R.id.fl_home_func_container;
      FragmentContainerView flHomeFuncContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (flHomeFuncContainer == null) {
        break missingId;
      }

      id = R.id.hfab_combine;
      HomeCombineFAB hfabCombine = (HomeCombineFAB) ViewBindings.findChildViewById(rootView, id);
      if (hfabCombine == null) {
        break missingId;
      }

      id = R.id.hfab_cskh;
      HomeCskhFAB hfabCskh = (HomeCskhFAB) ViewBindings.findChildViewById(rootView, id);
      if (hfabCskh == null) {
        break missingId;
      }

      id = R.id.hfab_custom_timer;
      HomeCustomTimerFAB hfabCustomTimer = (HomeCustomTimerFAB) ViewBindings.findChildViewById(rootView, id);
      if (hfabCustomTimer == null) {
        break missingId;
      }

      // mainRoot is the root view cast, not a child looked up by ID, so it is never null-checked.
      // A root of another type throws ClassCastException here.
      ConstraintLayout mainRoot = (ConstraintLayout) rootView;

      id = R.id.message_event_container_view;
      FragmentContainerView messageEventContainerView =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (messageEventContainerView == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // mainRoot is passed twice: as rootView and as mainRoot.
      return new HomeFabBinding(mainRoot, bgMain, llLeft, llRight, btnFunc,
          flHomeFuncContainer, hfabCombine, hfabCskh, hfabCustomTimer, mainRoot,
          messageEventContainerView, vBottom);
    }
    // If id has no resource name, getResourceName throws Resources.NotFoundException instead of
    // the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
