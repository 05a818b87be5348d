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
 * Binding for R.layout.play_item_chip: the views its screens look up, each required by bind.
 */
public final class PlayItemChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlayItemChipLayout;

  @NonNull
  public final TextView tvIvPlayItemChipAmount;

  @NonNull
  public final ConstraintLayout clIvPlayItemChipAmount;

  @NonNull
  public final ImageView ivPlayItemChip;

  @NonNull
  public final ConstraintLayout clPlayItemChipLayoutLeft;

  @NonNull
  public final TextView tvIvPlayItemChipAmountLeft;

  @NonNull
  public final ConstraintLayout clIvPlayItemChipAmountLeft;

  @NonNull
  public final ImageView ivPlayItemChipLeft;

  @NonNull
  public final ConstraintLayout clPlayItemChipLayoutCenter;

  @NonNull
  public final TextView tvIvPlayItemChipAmountCenter;

  @NonNull
  public final ConstraintLayout clIvPlayItemChipAmountCenter;

  @NonNull
  public final ImageView ivPlayItemChipCenter;

  private PlayItemChipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPlayItemChipLayout, @NonNull TextView tvIvPlayItemChipAmount, @NonNull ConstraintLayout clIvPlayItemChipAmount, @NonNull ImageView ivPlayItemChip, @NonNull ConstraintLayout clPlayItemChipLayoutLeft, @NonNull TextView tvIvPlayItemChipAmountLeft, @NonNull ConstraintLayout clIvPlayItemChipAmountLeft, @NonNull ImageView ivPlayItemChipLeft, @NonNull ConstraintLayout clPlayItemChipLayoutCenter, @NonNull TextView tvIvPlayItemChipAmountCenter, @NonNull ConstraintLayout clIvPlayItemChipAmountCenter, @NonNull ImageView ivPlayItemChipCenter) {
    this.rootView = rootView;
    this.clPlayItemChipLayout = clPlayItemChipLayout;
    this.tvIvPlayItemChipAmount = tvIvPlayItemChipAmount;
    this.clIvPlayItemChipAmount = clIvPlayItemChipAmount;
    this.ivPlayItemChip = ivPlayItemChip;
    this.clPlayItemChipLayoutLeft = clPlayItemChipLayoutLeft;
    this.tvIvPlayItemChipAmountLeft = tvIvPlayItemChipAmountLeft;
    this.clIvPlayItemChipAmountLeft = clIvPlayItemChipAmountLeft;
    this.ivPlayItemChipLeft = ivPlayItemChipLeft;
    this.clPlayItemChipLayoutCenter = clPlayItemChipLayoutCenter;
    this.tvIvPlayItemChipAmountCenter = tvIvPlayItemChipAmountCenter;
    this.clIvPlayItemChipAmountCenter = clIvPlayItemChipAmountCenter;
    this.ivPlayItemChipCenter = ivPlayItemChipCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayItemChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayItemChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clPlayItemChipLayout;
      ConstraintLayout clPlayItemChipLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPlayItemChipLayout == null) {
        break missingId;
      }

      id = R.id.tvIvPlayItemChipAmount;
      TextView tvIvPlayItemChipAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIvPlayItemChipAmount == null) {
        break missingId;
      }

      id = R.id.clIvPlayItemChipAmount;
      ConstraintLayout clIvPlayItemChipAmount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clIvPlayItemChipAmount == null) {
        break missingId;
      }

      id = R.id.ivPlayItemChip;
      ImageView ivPlayItemChip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayItemChip == null) {
        break missingId;
      }

      id = R.id.clPlayItemChipLayoutLeft;
      ConstraintLayout clPlayItemChipLayoutLeft = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPlayItemChipLayoutLeft == null) {
        break missingId;
      }

      id = R.id.tvIvPlayItemChipAmountLeft;
      TextView tvIvPlayItemChipAmountLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIvPlayItemChipAmountLeft == null) {
        break missingId;
      }

      id = R.id.clIvPlayItemChipAmountLeft;
      ConstraintLayout clIvPlayItemChipAmountLeft = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clIvPlayItemChipAmountLeft == null) {
        break missingId;
      }

      id = R.id.ivPlayItemChipLeft;
      ImageView ivPlayItemChipLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayItemChipLeft == null) {
        break missingId;
      }

      id = R.id.clPlayItemChipLayoutCenter;
      ConstraintLayout clPlayItemChipLayoutCenter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPlayItemChipLayoutCenter == null) {
        break missingId;
      }

      id = R.id.tvIvPlayItemChipAmountCenter;
      TextView tvIvPlayItemChipAmountCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIvPlayItemChipAmountCenter == null) {
        break missingId;
      }

      id = R.id.clIvPlayItemChipAmountCenter;
      ConstraintLayout clIvPlayItemChipAmountCenter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clIvPlayItemChipAmountCenter == null) {
        break missingId;
      }

      id = R.id.ivPlayItemChipCenter;
      ImageView ivPlayItemChipCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayItemChipCenter == null) {
        break missingId;
      }

      return new PlayItemChipBinding((ConstraintLayout) rootView, clPlayItemChipLayout, tvIvPlayItemChipAmount, clIvPlayItemChipAmount, ivPlayItemChip, clPlayItemChipLayoutLeft, tvIvPlayItemChipAmountLeft, clIvPlayItemChipAmountLeft, ivPlayItemChipLeft, clPlayItemChipLayoutCenter, tvIvPlayItemChipAmountCenter, clIvPlayItemChipAmountCenter, ivPlayItemChipCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
