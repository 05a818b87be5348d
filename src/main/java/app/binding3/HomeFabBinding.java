/*
 * Gives typed access to the views of the home_fab layout: inflate creates the view tree and hands
 * its root to bind. bind finds eleven required children by id in a fixed order, builds the binding
 * through the constructor, then fills three optional public fields. The first required id that is
 * not found stops bind, and that id's resource name is reported in a NullPointerException. The
 * root must be a ConstraintLayout because bind casts it. The required fields are final and set
 * once, while the optional ones stay null when absent and can be reassigned by callers.
 */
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


import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button.HomeCombineFAB;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button.HomeCskhFAB;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button.HomeCustomTimerFAB;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the home_fab layout.
 */
public final class HomeFabBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.constraintlayout.widget.ConstraintLayout rightPanel;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView btnUpdate;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView backgroundImage;

  /**
   * The same object bind received; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id bg_main, and topBar and fragmentContainer below come from ll_left and ll_right.
   * When tracing a field back to the layout, search by these ids, not by the field name.
   */
  @NonNull
  public final ImageView footerDivider;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final Button btnFunc;

  @NonNull
  public final FragmentContainerView flHomeFuncContainer;

  /**
   * The three floating-button fields come from hfab_combine, hfab_cskh and hfab_custom_timer and
   * are cast to their custom classes. A view of another class under one of those ids makes bind
   * throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final HomeCombineFAB combineFab;

  @NonNull
  public final HomeCskhFAB cskhFab;

  @NonNull
  public final HomeCustomTimerFAB customTimerFab;

  @NonNull
  public final ConstraintLayout leftPanel;

  @NonNull
  public final FragmentContainerView messageEventContainerView;

  @NonNull
  public final View vBottom;

  /**
   * Only stores references; the NonNull annotations are not checked at runtime, so a caller other
   * than bind must make sure every argument is present itself.
   */
  public HomeFabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView footerDivider,
      @NonNull LinearLayout topBar, @NonNull LinearLayout fragmentContainer, @NonNull Button btnFunc,
      @NonNull FragmentContainerView flHomeFuncContainer, @NonNull HomeCombineFAB combineFab,
      @NonNull HomeCskhFAB cskhFab, @NonNull HomeCustomTimerFAB customTimerFab,
      @NonNull ConstraintLayout leftPanel,
      @NonNull FragmentContainerView messageEventContainerView, @NonNull View vBottom) {
    this.rootView = rootView;
    this.footerDivider = footerDivider;
    this.topBar = topBar;
    this.fragmentContainer = fragmentContainer;
    this.btnFunc = btnFunc;
    this.flHomeFuncContainer = flHomeFuncContainer;
    this.combineFab = combineFab;
    this.cskhFab = cskhFab;
    this.customTimerFab = customTimerFab;
    this.leftPanel = leftPanel;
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
    // Passes no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFabBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns the layout's own
    // root rather than the parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.home_fab, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block with id still holding the id whose lookup just failed, which lets
    // the code after the block name it. Only a full pass through every check reaches the return
    // inside.
    missingId: {
      id = R.id.bg_main;
      ImageView footerDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout topBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout fragmentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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
      HomeCombineFAB combineFab = (HomeCombineFAB) ViewBindings.findChildViewById(rootView, id);
      if (combineFab == null) {
        break missingId;
      }

      id = R.id.hfab_cskh;
      HomeCskhFAB cskhFab = (HomeCskhFAB) ViewBindings.findChildViewById(rootView, id);
      if (cskhFab == null) {
        break missingId;
      }

      id = R.id.hfab_custom_timer;
      HomeCustomTimerFAB customTimerFab = (HomeCustomTimerFAB) ViewBindings.findChildViewById(rootView, id);
      if (customTimerFab == null) {
        break missingId;
      }

      id = R.id.leftPanel;
      ConstraintLayout leftPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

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

      // The root is cast only after all required children were found, so a missing child is
      // reported before a wrong root type would throw ClassCastException.
      HomeFabBinding bound = new HomeFabBinding((ConstraintLayout) rootView, footerDivider, topBar, fragmentContainer, btnFunc,
          flHomeFuncContainer, combineFab, cskhFab, customTimerFab, leftPanel,
          messageEventContainerView, vBottom);
      // Optional lookups store a null result as is instead of breaking out as the required ones
      // do.
      bound.rightPanel = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rightPanel);
      bound.btnUpdate = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btnUpdate);
      bound.backgroundImage = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.backgroundImage);
      return bound;
    }
    // getResourceName returns the full package:type/entry form. For example, if hfab_cskh is
    // absent, the lookups up to hfab_combine succeeded, and the message ends with the name whose
    // entry is hfab_cskh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
