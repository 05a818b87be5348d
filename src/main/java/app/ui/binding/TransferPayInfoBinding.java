package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.transfer_pay_info: the views its screens look up, each required by bind.
 */
public final class TransferPayInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPaymentInfoTitle;

  @NonNull
  public final TextView tvPaymentInfoContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final ImageView ivPaymentInfoRight;

  @NonNull
  public final ConstraintLayout ivPaymentInfoRightLayout;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final View vPaymentInfoDot;

  @NonNull
  public final View vDotAnchor;

  @NonNull
  public final View vContentAnchor;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ConstraintLayout layoutPaymentInfoExtra;

  private TransferPayInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPaymentInfoTitle, @NonNull TextView tvPaymentInfoContent, @NonNull TextView tvCopy, @NonNull ImageView ivPaymentInfoRight, @NonNull ConstraintLayout ivPaymentInfoRightLayout, @NonNull TextView tvQrCode, @NonNull View vPaymentInfoDot, @NonNull View vDotAnchor, @NonNull View vContentAnchor, @NonNull ImageView ivCopy, @NonNull ConstraintLayout layoutPaymentInfoExtra) {
    this.rootView = rootView;
    this.tvPaymentInfoTitle = tvPaymentInfoTitle;
    this.tvPaymentInfoContent = tvPaymentInfoContent;
    this.tvCopy = tvCopy;
    this.ivPaymentInfoRight = ivPaymentInfoRight;
    this.ivPaymentInfoRightLayout = ivPaymentInfoRightLayout;
    this.tvQrCode = tvQrCode;
    this.vPaymentInfoDot = vPaymentInfoDot;
    this.vDotAnchor = vDotAnchor;
    this.vContentAnchor = vContentAnchor;
    this.ivCopy = ivCopy;
    this.layoutPaymentInfoExtra = layoutPaymentInfoExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfer_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferPayInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPaymentInfoTitle;
      TextView tvPaymentInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentInfoContent;
      TextView tvPaymentInfoContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfoContent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.ivPaymentInfoRight;
      ImageView ivPaymentInfoRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentInfoRight == null) {
        break missingId;
      }

      id = R.id.ivPaymentInfoRightLayout;
      ConstraintLayout ivPaymentInfoRightLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentInfoRightLayout == null) {
        break missingId;
      }

      id = R.id.tvQrCode;
      TextView tvQrCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.vPaymentInfoDot;
      View vPaymentInfoDot = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentInfoDot == null) {
        break missingId;
      }

      id = R.id.vDotAnchor;
      View vDotAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vDotAnchor == null) {
        break missingId;
      }

      id = R.id.vContentAnchor;
      View vContentAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vContentAnchor == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.layoutPaymentInfoExtra;
      ConstraintLayout layoutPaymentInfoExtra = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentInfoExtra == null) {
        break missingId;
      }

      return new TransferPayInfoBinding((ConstraintLayout) rootView, tvPaymentInfoTitle, tvPaymentInfoContent, tvCopy, ivPaymentInfoRight, ivPaymentInfoRightLayout, tvQrCode, vPaymentInfoDot, vDotAnchor, vContentAnchor, ivCopy, layoutPaymentInfoExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
