package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.LimitPopupHeightSpinner;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.bank_spinner: the views its screens look up, each required by bind.
 */
public final class BankSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPaymentInfoTitle;

  @NonNull
  public final LimitPopupHeightSpinner spinner;

  @NonNull
  public final ImageView ivPaymentInfoRight;

  private BankSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPaymentInfoTitle, @NonNull LimitPopupHeightSpinner spinner, @NonNull ImageView ivPaymentInfoRight) {
    this.rootView = rootView;
    this.tvPaymentInfoTitle = tvPaymentInfoTitle;
    this.spinner = spinner;
    this.ivPaymentInfoRight = ivPaymentInfoRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPaymentInfoTitle;
      TextView tvPaymentInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfoTitle == null) {
        break missingId;
      }

      id = R.id.spinner;
      LimitPopupHeightSpinner spinner = (LimitPopupHeightSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.ivPaymentInfoRight;
      ImageView ivPaymentInfoRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentInfoRight == null) {
        break missingId;
      }

      return new BankSpinnerBinding((ConstraintLayout) rootView, tvPaymentInfoTitle, spinner, ivPaymentInfoRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
