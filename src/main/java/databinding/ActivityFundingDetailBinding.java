package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_funding_detail: the views its screens look up, each required by bind.
 */
public final class ActivityFundingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView btnQuery;

  @NonNull
  public final ConstraintLayout layoutStartTime;

  @NonNull
  public final ConstraintLayout layoutEndTime;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final Spinner spinnerAccount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final ConstraintLayout blockColorBar;

  private ActivityFundingDetailBinding(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvStartTime, @NonNull TextView tvEndTime, @NonNull TextView btnQuery, @NonNull ConstraintLayout layoutStartTime, @NonNull ConstraintLayout layoutEndTime, @NonNull DrawerLayout drawerLayout, @NonNull ConstraintLayout layoutMenu, @NonNull RecyclerView recyclerView, @NonNull ImageView ivBack, @NonNull ImageView ivMenu, @NonNull Spinner spinnerAccount, @NonNull TextView tvAmountTitle, @NonNull ConstraintLayout toolBar, @NonNull ConstraintLayout blockColorBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tvStartTime = tvStartTime;
    this.tvEndTime = tvEndTime;
    this.btnQuery = btnQuery;
    this.layoutStartTime = layoutStartTime;
    this.layoutEndTime = layoutEndTime;
    this.drawerLayout = drawerLayout;
    this.layoutMenu = layoutMenu;
    this.recyclerView = recyclerView;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.spinnerAccount = spinnerAccount;
    this.tvAmountTitle = tvAmountTitle;
    this.toolBar = toolBar;
    this.blockColorBar = blockColorBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_funding_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundingDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.btnQuery;
      TextView btnQuery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.layoutStartTime;
      ConstraintLayout layoutStartTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStartTime == null) {
        break missingId;
      }

      id = R.id.layoutEndTime;
      ConstraintLayout layoutEndTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEndTime == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      ConstraintLayout layoutMenu = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.spinnerAccount;
      Spinner spinnerAccount = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerAccount == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      TextView tvAmountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.blockColorBar;
      ConstraintLayout blockColorBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (blockColorBar == null) {
        break missingId;
      }

      return new ActivityFundingDetailBinding((ConstraintLayout) rootView, refreshLayout, tvStartTime, tvEndTime, btnQuery, layoutStartTime, layoutEndTime, drawerLayout, layoutMenu, recyclerView, ivBack, ivMenu, spinnerAccount, tvAmountTitle, toolBar, blockColorBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
