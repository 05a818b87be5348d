package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_zenvo_dex_router_flat: the views its screens look up, each required by bind.
 */
public final class ActivityZenvoDexRouterFlatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final ImageView ivDeposit;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final ImageView ivWithdraw;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final ImageView ivTopInfoBg;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivCustomerService;

  private ActivityZenvoDexRouterFlatBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llContainer, @NonNull ImageView ivClose, @NonNull LinearLayout llHome, @NonNull LinearLayout llDeposit, @NonNull ImageView ivDeposit, @NonNull LinearLayout llWithdraw, @NonNull ImageView ivWithdraw, @NonNull LinearLayout llCustomerService, @NonNull ImageView ivTopInfoBg, @NonNull View viewDivider, @NonNull TextView tvHome, @NonNull TextView tvDeposit, @NonNull TextView tvWithdraw, @NonNull TextView tvCustomerService, @NonNull ImageView ivHome, @NonNull ImageView ivCustomerService) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.ivClose = ivClose;
    this.llHome = llHome;
    this.llDeposit = llDeposit;
    this.ivDeposit = ivDeposit;
    this.llWithdraw = llWithdraw;
    this.ivWithdraw = ivWithdraw;
    this.llCustomerService = llCustomerService;
    this.ivTopInfoBg = ivTopInfoBg;
    this.viewDivider = viewDivider;
    this.tvHome = tvHome;
    this.tvDeposit = tvDeposit;
    this.tvWithdraw = tvWithdraw;
    this.tvCustomerService = tvCustomerService;
    this.ivHome = ivHome;
    this.ivCustomerService = ivCustomerService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenvoDexRouterFlatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenvoDexRouterFlatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zenvo_dex_router_flat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenvoDexRouterFlatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llDeposit;
      LinearLayout llDeposit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.ivDeposit;
      ImageView ivDeposit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeposit == null) {
        break missingId;
      }

      id = R.id.llWithdraw;
      LinearLayout llWithdraw = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.ivWithdraw;
      ImageView ivWithdraw = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWithdraw == null) {
        break missingId;
      }

      id = R.id.llCustomerService;
      LinearLayout llCustomerService = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.ivTopInfoBg;
      ImageView ivTopInfoBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopInfoBg == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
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

      id = R.id.tvCustomerService;
      TextView tvCustomerService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivCustomerService;
      ImageView ivCustomerService = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      return new ActivityZenvoDexRouterFlatBinding((ConstraintLayout) rootView, llContainer, ivClose, llHome, llDeposit, ivDeposit, llWithdraw, ivWithdraw, llCustomerService, ivTopInfoBg, viewDivider, tvHome, tvDeposit, tvWithdraw, tvCustomerService, ivHome, ivCustomerService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
