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
 * Binding for R.layout.product_item: the views its screens look up, each required by bind.
 */
public final class ProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductPicture;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final ImageView ivPointIcon;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvOriginalPoints;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final ImageView ivDiscountIcon;

  @NonNull
  public final TextView tvDiscountPercentage;

  @NonNull
  public final TextView tvFundValue;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public final TextView tvOverlayLabel;

  @NonNull
  public final ImageView ivFundBackground;

  @NonNull
  public final View viewFundBorder;

  @NonNull
  public final View groupDiscountTag;

  @NonNull
  public final View groupSoldOut;

  private ProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProductPicture, @NonNull TextView tvProductName, @NonNull ImageView ivPointIcon, @NonNull TextView tvPoints, @NonNull TextView tvOriginalPoints, @NonNull TextView tvStock, @NonNull ImageView ivDiscountIcon, @NonNull TextView tvDiscountPercentage, @NonNull TextView tvFundValue, @NonNull View viewOverlay, @NonNull TextView tvOverlayLabel, @NonNull ImageView ivFundBackground, @NonNull View viewFundBorder, @NonNull View groupDiscountTag, @NonNull View groupSoldOut) {
    this.rootView = rootView;
    this.ivProductPicture = ivProductPicture;
    this.tvProductName = tvProductName;
    this.ivPointIcon = ivPointIcon;
    this.tvPoints = tvPoints;
    this.tvOriginalPoints = tvOriginalPoints;
    this.tvStock = tvStock;
    this.ivDiscountIcon = ivDiscountIcon;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvFundValue = tvFundValue;
    this.viewOverlay = viewOverlay;
    this.tvOverlayLabel = tvOverlayLabel;
    this.ivFundBackground = ivFundBackground;
    this.viewFundBorder = viewFundBorder;
    this.groupDiscountTag = groupDiscountTag;
    this.groupSoldOut = groupSoldOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivProductPicture;
      ImageView ivProductPicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProductPicture == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.ivPointIcon;
      ImageView ivPointIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPointIcon == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvOriginalPoints;
      TextView tvOriginalPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPoints == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.ivDiscountIcon;
      ImageView ivDiscountIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountIcon == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercentage;
      TextView tvDiscountPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.tvFundValue;
      TextView tvFundValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFundValue == null) {
        break missingId;
      }

      id = R.id.viewOverlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      id = R.id.tvOverlayLabel;
      TextView tvOverlayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayLabel == null) {
        break missingId;
      }

      id = R.id.ivFundBackground;
      ImageView ivFundBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFundBackground == null) {
        break missingId;
      }

      id = R.id.viewFundBorder;
      View viewFundBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewFundBorder == null) {
        break missingId;
      }

      id = R.id.groupDiscountTag;
      View groupDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscountTag == null) {
        break missingId;
      }

      id = R.id.groupSoldOut;
      View groupSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (groupSoldOut == null) {
        break missingId;
      }

      return new ProductItemBinding((ConstraintLayout) rootView, ivProductPicture, tvProductName, ivPointIcon, tvPoints, tvOriginalPoints, tvStock, ivDiscountIcon, tvDiscountPercentage, tvFundValue, viewOverlay, tvOverlayLabel, ivFundBackground, viewFundBorder, groupDiscountTag, groupSoldOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
