package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.product_dialog: the views its screens look up, each required by bind.
 */
public final class ProductDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final CardView cardFirst;

  @NonNull
  public final CardView cardSecond;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final TextView tvCoinPrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvMultiplier;

  @NonNull
  public final TextView tvSecondaryInfo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView tvBuyInfo;

  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final View closeView;

  @NonNull
  public final View groupSubmitInfo;

  private ProductDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView pointIcon, @NonNull CardView cardFirst, @NonNull CardView cardSecond, @NonNull ImageView coinIcon, @NonNull TextView tvCoinPrice, @NonNull TextView tvSubtitle, @NonNull TextView tvMultiplier, @NonNull TextView tvSecondaryInfo, @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull ImageView closeIcon, @NonNull TextView tvBuyInfo, @NonNull TextView btnExchange, @NonNull TextView tvPrice, @NonNull TextView tvPurchase, @NonNull View closeView, @NonNull View groupSubmitInfo) {
    this.rootView = rootView;
    this.pointIcon = pointIcon;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.coinIcon = coinIcon;
    this.tvCoinPrice = tvCoinPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvMultiplier = tvMultiplier;
    this.tvSecondaryInfo = tvSecondaryInfo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.closeIcon = closeIcon;
    this.tvBuyInfo = tvBuyInfo;
    this.btnExchange = btnExchange;
    this.tvPrice = tvPrice;
    this.tvPurchase = tvPurchase;
    this.closeView = closeView;
    this.groupSubmitInfo = groupSubmitInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pointIcon;
      ImageView pointIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pointIcon == null) {
        break missingId;
      }

      id = R.id.cardFirst;
      CardView cardFirst = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardFirst == null) {
        break missingId;
      }

      id = R.id.cardSecond;
      CardView cardSecond = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSecond == null) {
        break missingId;
      }

      id = R.id.coinIcon;
      ImageView coinIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.tvCoinPrice;
      TextView tvCoinPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinPrice == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvMultiplier;
      TextView tvMultiplier = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplier == null) {
        break missingId;
      }

      id = R.id.tvSecondaryInfo;
      TextView tvSecondaryInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryInfo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tvBuyInfo;
      TextView tvBuyInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuyInfo == null) {
        break missingId;
      }

      id = R.id.btnExchange;
      TextView btnExchange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      TextView tvPurchase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.closeView;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.groupSubmitInfo;
      View groupSubmitInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupSubmitInfo == null) {
        break missingId;
      }

      return new ProductDialogBinding((ConstraintLayout) rootView, pointIcon, cardFirst, cardSecond, coinIcon, tvCoinPrice, tvSubtitle, tvMultiplier, tvSecondaryInfo, tvDescription, tvTitle, closeIcon, tvBuyInfo, btnExchange, tvPrice, tvPurchase, closeView, groupSubmitInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
