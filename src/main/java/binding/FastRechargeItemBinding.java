package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fast_recharge_item: the views its screens look up, each required by bind.
 */
public final class FastRechargeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View FastRechargeItemBinding;

  @NonNull
  public final RelativeLayout rlCashierLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private FastRechargeItemBinding(@NonNull ConstraintLayout rootView, @NonNull View FastRechargeItemBinding, @NonNull RelativeLayout rlCashierLayout, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.FastRechargeItemBinding = FastRechargeItemBinding;
    this.rlCashierLayout = rlCashierLayout;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fast_recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastRechargeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.FastRechargeItemBinding;
      View FastRechargeItemBinding = ViewBindings.findChildViewById(rootView, id);
      if (FastRechargeItemBinding == null) {
        break missingId;
      }

      id = R.id.rlCashierLayout;
      RelativeLayout rlCashierLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCashierLayout == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FastRechargeItemBinding((ConstraintLayout) rootView, FastRechargeItemBinding, rlCashierLayout, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
