package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for R.layout.card_recharge: the views its screens look up, each required by bind.
 */
public final class CardRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final ShapeableImageView ivBgPattern;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final ImageView ivCard;

  private CardRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLabel, @NonNull TextView tvAmount, @NonNull FrameLayout itemContainer, @NonNull ShapeableImageView ivBgPattern, @NonNull TextView tvMoney, @NonNull CardView cardBackground, @NonNull ImageView ivCard) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvAmount = tvAmount;
    this.itemContainer = itemContainer;
    this.ivBgPattern = ivBgPattern;
    this.tvMoney = tvMoney;
    this.cardBackground = cardBackground;
    this.ivCard = ivCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      FrameLayout itemContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.ivBgPattern;
      ShapeableImageView ivBgPattern = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgPattern == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.cardBackground;
      CardView cardBackground = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      return new CardRechargeBinding((ConstraintLayout) rootView, tvLabel, tvAmount, itemContainer, ivBgPattern, tvMoney, cardBackground, ivCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
