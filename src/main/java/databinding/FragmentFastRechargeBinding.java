package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_fast_recharge: the views its screens look up, each required by bind.
 */
public final class FragmentFastRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final EditText etRechargeAmount;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView tvFastRecharge;

  @NonNull
  public final RecyclerView rvRechargeConfig;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout llRebateFeeLayout;

  @NonNull
  public final TextView tvRebateFeeTitle;

  @NonNull
  public final TextView tvRebateFeeAmount;

  private FragmentFastRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRemark, @NonNull EditText etRechargeAmount, @NonNull TextView btnClose, @NonNull TextView tvFastRecharge, @NonNull RecyclerView rvRechargeConfig, @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout llRebateFeeLayout, @NonNull TextView tvRebateFeeTitle, @NonNull TextView tvRebateFeeAmount) {
    this.rootView = rootView;
    this.tvRemark = tvRemark;
    this.etRechargeAmount = etRechargeAmount;
    this.btnClose = btnClose;
    this.tvFastRecharge = tvFastRecharge;
    this.rvRechargeConfig = rvRechargeConfig;
    this.layoutContent = layoutContent;
    this.llRebateFeeLayout = llRebateFeeLayout;
    this.tvRebateFeeTitle = tvRebateFeeTitle;
    this.tvRebateFeeAmount = tvRebateFeeAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fast_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvRemark;
      TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.etRechargeAmount;
      EditText etRechargeAmount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etRechargeAmount == null) {
        break missingId;
      }

      id = R.id.btnClose;
      TextView btnClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvFastRecharge;
      TextView tvFastRecharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFastRecharge == null) {
        break missingId;
      }

      id = R.id.rvRechargeConfig;
      RecyclerView rvRechargeConfig = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeConfig == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.llRebateFeeLayout;
      LinearLayout llRebateFeeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRebateFeeLayout == null) {
        break missingId;
      }

      id = R.id.tvRebateFeeTitle;
      TextView tvRebateFeeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRebateFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvRebateFeeAmount;
      TextView tvRebateFeeAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRebateFeeAmount == null) {
        break missingId;
      }

      return new FragmentFastRechargeBinding((ConstraintLayout) rootView, tvRemark, etRechargeAmount, btnClose, tvFastRecharge, rvRechargeConfig, layoutContent, llRebateFeeLayout, tvRebateFeeTitle, tvRebateFeeAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
