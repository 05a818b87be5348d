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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.GridView;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_conversion_quota_next: the views its screens look up, each required by bind.
 */
public final class FragmentConversionQuotaNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView gvAmount;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivSwap;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final TextView btnTransfer;

  @NonNull
  public final TextView tvOutAccount;

  @NonNull
  public final TextView tvInAccount;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView tvFirmTip;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView btnOutAccount;

  @NonNull
  public final TextView btnInAccount;

  private FragmentConversionQuotaNextBinding(@NonNull ConstraintLayout rootView, @NonNull GridView gvAmount, @NonNull EditText etAmount, @NonNull ImageView ivSwap, @NonNull TextView btnRefresh, @NonNull TextView btnTransfer, @NonNull TextView tvOutAccount, @NonNull TextView tvInAccount, @NonNull TextView btnClear, @NonNull TextView tvFirmTip, @NonNull TextView tvBalance, @NonNull TextView btnOutAccount, @NonNull TextView btnInAccount) {
    this.rootView = rootView;
    this.gvAmount = gvAmount;
    this.etAmount = etAmount;
    this.ivSwap = ivSwap;
    this.btnRefresh = btnRefresh;
    this.btnTransfer = btnTransfer;
    this.tvOutAccount = tvOutAccount;
    this.tvInAccount = tvInAccount;
    this.btnClear = btnClear;
    this.tvFirmTip = tvFirmTip;
    this.tvBalance = tvBalance;
    this.btnOutAccount = btnOutAccount;
    this.btnInAccount = btnInAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversionQuotaNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversionQuotaNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_conversion_quota_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversionQuotaNextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gvAmount;
      GridView gvAmount = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gvAmount == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ivSwap;
      ImageView ivSwap = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwap == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      TextView btnRefresh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      TextView btnTransfer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.tvOutAccount;
      TextView tvOutAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOutAccount == null) {
        break missingId;
      }

      id = R.id.tvInAccount;
      TextView tvInAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInAccount == null) {
        break missingId;
      }

      id = R.id.btnClear;
      TextView btnClear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.tvFirmTip;
      TextView tvFirmTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirmTip == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.btnOutAccount;
      TextView btnOutAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOutAccount == null) {
        break missingId;
      }

      id = R.id.btnInAccount;
      TextView btnInAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnInAccount == null) {
        break missingId;
      }

      return new FragmentConversionQuotaNextBinding((ConstraintLayout) rootView, gvAmount, etAmount, ivSwap, btnRefresh, btnTransfer, tvOutAccount, tvInAccount, btnClear, tvFirmTip, tvBalance, btnOutAccount, btnInAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
