package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_zenvo_dex_router_collapsable: the views its screens look up, each required by bind.
 */
public final class ActivityZenvoDexRouterCollapsableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeposit;

  @NonNull
  public final ImageView ivWithdraw;

  @NonNull
  public final FrameLayout containerMain;

  @NonNull
  public final ImageView ivTopInfoBg;

  @NonNull
  public final ImageView ivCoinA;

  @NonNull
  public final ImageView ivCoinB;

  @NonNull
  public final ImageView ivCoinC;

  @NonNull
  public final ImageView ivCoinD;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView homeButton;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final ImageView ivDepositFold;

  @NonNull
  public final ImageView ivWithdrawFold;

  @NonNull
  public final View viewTransitionTarget;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final FrameLayout containerDeposit;

  @NonNull
  public final FrameLayout containerWithdraw;

  @NonNull
  public final ImageView ivHome;

  private ActivityZenvoDexRouterCollapsableBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDeposit, @NonNull ImageView ivWithdraw, @NonNull FrameLayout containerMain, @NonNull ImageView ivTopInfoBg, @NonNull ImageView ivCoinA, @NonNull ImageView ivCoinB, @NonNull ImageView ivCoinC, @NonNull ImageView ivCoinD, @NonNull FrameLayout container, @NonNull View dividerBottom, @NonNull TextView homeButton, @NonNull ImageView ivCustomerService, @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull TextView tvDeposit, @NonNull TextView tvWithdraw, @NonNull View dividerMiddle, @NonNull ImageView ivDepositFold, @NonNull ImageView ivWithdrawFold, @NonNull View viewTransitionTarget, @NonNull AppBarLayout appBar, @NonNull NestedScrollView nestedScroll, @NonNull FrameLayout containerDeposit, @NonNull FrameLayout containerWithdraw, @NonNull ImageView ivHome) {
    this.rootView = rootView;
    this.ivDeposit = ivDeposit;
    this.ivWithdraw = ivWithdraw;
    this.containerMain = containerMain;
    this.ivTopInfoBg = ivTopInfoBg;
    this.ivCoinA = ivCoinA;
    this.ivCoinB = ivCoinB;
    this.ivCoinC = ivCoinC;
    this.ivCoinD = ivCoinD;
    this.container = container;
    this.dividerBottom = dividerBottom;
    this.homeButton = homeButton;
    this.ivCustomerService = ivCustomerService;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvDeposit = tvDeposit;
    this.tvWithdraw = tvWithdraw;
    this.dividerMiddle = dividerMiddle;
    this.ivDepositFold = ivDepositFold;
    this.ivWithdrawFold = ivWithdrawFold;
    this.viewTransitionTarget = viewTransitionTarget;
    this.appBar = appBar;
    this.nestedScroll = nestedScroll;
    this.containerDeposit = containerDeposit;
    this.containerWithdraw = containerWithdraw;
    this.ivHome = ivHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenvoDexRouterCollapsableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenvoDexRouterCollapsableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zenvo_dex_router_collapsable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenvoDexRouterCollapsableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDeposit;
      ImageView ivDeposit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeposit == null) {
        break missingId;
      }

      id = R.id.ivWithdraw;
      ImageView ivWithdraw = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWithdraw == null) {
        break missingId;
      }

      id = R.id.containerMain;
      FrameLayout containerMain = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.ivTopInfoBg;
      ImageView ivTopInfoBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopInfoBg == null) {
        break missingId;
      }

      id = R.id.ivCoinA;
      ImageView ivCoinA = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoinA == null) {
        break missingId;
      }

      id = R.id.ivCoinB;
      ImageView ivCoinB = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoinB == null) {
        break missingId;
      }

      id = R.id.ivCoinC;
      ImageView ivCoinC = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoinC == null) {
        break missingId;
      }

      id = R.id.ivCoinD;
      ImageView ivCoinD = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoinD == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.homeButton;
      TextView homeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.ivCustomerService;
      ImageView ivCustomerService = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      TextView tvDeposit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.dividerMiddle;
      View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = R.id.ivDepositFold;
      ImageView ivDepositFold = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDepositFold == null) {
        break missingId;
      }

      id = R.id.ivWithdrawFold;
      ImageView ivWithdrawFold = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawFold == null) {
        break missingId;
      }

      id = R.id.viewTransitionTarget;
      View viewTransitionTarget = ViewBindings.findChildViewById(rootView, id);
      if (viewTransitionTarget == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.containerDeposit;
      FrameLayout containerDeposit = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerDeposit == null) {
        break missingId;
      }

      id = R.id.containerWithdraw;
      FrameLayout containerWithdraw = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerWithdraw == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      return new ActivityZenvoDexRouterCollapsableBinding((ConstraintLayout) rootView, ivDeposit, ivWithdraw, containerMain, ivTopInfoBg, ivCoinA, ivCoinB, ivCoinC, ivCoinD, container, dividerBottom, homeButton, ivCustomerService, ivClose, tvTitle, tvDeposit, tvWithdraw, dividerMiddle, ivDepositFold, ivWithdrawFold, viewTransitionTarget, appBar, nestedScroll, containerDeposit, containerWithdraw, ivHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
