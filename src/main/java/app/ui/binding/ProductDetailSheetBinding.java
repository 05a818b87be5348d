package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.product_detail_sheet: the points mall's product detail sheet (ProductDetailDialog), each view required by bind.
 */
public final class ProductDetailSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ShapeableImageView buyButton;

  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final RecyclerView descRecycler;

  @NonNull
  public final RecyclerView thumbRecycler;

  @NonNull
  public final RecyclerView bannerRecycler;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvBuyInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final View closeView;

  @NonNull
  public final Group groupSubmitInfo;

  @NonNull
  public final Group groupArrow;

  private ProductDetailSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon, @NonNull ShapeableImageView buyButton, @NonNull ImageView pointIcon, @NonNull RecyclerView descRecycler, @NonNull RecyclerView thumbRecycler, @NonNull RecyclerView bannerRecycler, @NonNull ImageView nextButton, @NonNull ImageView prevButton, @NonNull TextView tvName, @NonNull TextView tvBuyInfo, @NonNull TextView tvPrice, @NonNull TextView tvPurchase, @NonNull View closeView, @NonNull Group groupSubmitInfo, @NonNull Group groupArrow) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.buyButton = buyButton;
    this.pointIcon = pointIcon;
    this.descRecycler = descRecycler;
    this.thumbRecycler = thumbRecycler;
    this.bannerRecycler = bannerRecycler;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.tvName = tvName;
    this.tvBuyInfo = tvBuyInfo;
    this.tvPrice = tvPrice;
    this.tvPurchase = tvPurchase;
    this.closeView = closeView;
    this.groupSubmitInfo = groupSubmitInfo;
    this.groupArrow = groupArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_detail_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.buyButton;
      ShapeableImageView buyButton = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.pointIcon;
      ImageView pointIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pointIcon == null) {
        break missingId;
      }

      id = R.id.descRecycler;
      RecyclerView descRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (descRecycler == null) {
        break missingId;
      }

      id = R.id.thumbRecycler;
      RecyclerView thumbRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (thumbRecycler == null) {
        break missingId;
      }

      id = R.id.bannerRecycler;
      RecyclerView bannerRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bannerRecycler == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageView nextButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.prevButton;
      ImageView prevButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvBuyInfo;
      TextView tvBuyInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuyInfo == null) {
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
      Group groupSubmitInfo = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupSubmitInfo == null) {
        break missingId;
      }

      id = R.id.groupArrow;
      Group groupArrow = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupArrow == null) {
        break missingId;
      }

      return new ProductDetailSheetBinding((ConstraintLayout) rootView, closeIcon, buyButton, pointIcon, descRecycler, thumbRecycler, bannerRecycler, nextButton, prevButton, tvName, tvBuyInfo, tvPrice, tvPurchase, closeView, groupSubmitInfo, groupArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
