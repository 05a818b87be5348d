package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.item_relief_fund_level: the views its screens look up, each required by bind.
 */
public final class ItemReliefFundLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cl;

  @NonNull
  public final TextView vBorderStart;

  @NonNull
  public final TextView vBorderDranoDor;

  @NonNull
  public final TextView tvRequireAmount;

  @NonNull
  public final TextView tvRescueAmount;

  private ItemReliefFundLevelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cl, @NonNull TextView vBorderStart, @NonNull TextView vBorderDranoDor, @NonNull TextView tvRequireAmount, @NonNull TextView tvRescueAmount) {
    this.rootView = rootView;
    this.cl = cl;
    this.vBorderStart = vBorderStart;
    this.vBorderDranoDor = vBorderDranoDor;
    this.tvRequireAmount = tvRequireAmount;
    this.tvRescueAmount = tvRescueAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReliefFundLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReliefFundLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_relief_fund_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReliefFundLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl;
      TextView cl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.vBorderStart;
      TextView vBorderStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vBorderStart == null) {
        break missingId;
      }

      id = R.id.vBorderDranoDor;
      TextView vBorderDranoDor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vBorderDranoDor == null) {
        break missingId;
      }

      id = R.id.tvRequireAmount;
      TextView tvRequireAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequireAmount == null) {
        break missingId;
      }

      id = R.id.tvRescueAmount;
      TextView tvRescueAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRescueAmount == null) {
        break missingId;
      }

      return new ItemReliefFundLevelBinding((ConstraintLayout) rootView, cl, vBorderStart, vBorderDranoDor, tvRequireAmount, tvRescueAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
