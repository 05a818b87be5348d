package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.play_item_chip: the views its screens look up, each required by bind.
 */
public final class PlayItemChipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clPlayItemChipLayout;

  @NonNull
  public final TextView tvIvPlayItemChipAmount;

  @NonNull
  public final RelativeLayout clIvPlayItemChipAmount;

  @NonNull
  public final ImageView ivPlayItemChip;

  @NonNull
  public final RelativeLayout clPlayItemChipLayoutLeft;

  @NonNull
  public final TextView tvIvPlayItemChipAmountLeft;

  @NonNull
  public final RelativeLayout clIvPlayItemChipAmountLeft;

  @NonNull
  public final ImageView ivPlayItemChipLeft;

  @NonNull
  public final RelativeLayout clPlayItemChipLayoutCenter;

  @NonNull
  public final TextView tvIvPlayItemChipAmountCenter;

  @NonNull
  public final RelativeLayout clIvPlayItemChipAmountCenter;

  @NonNull
  public final ImageView ivPlayItemChipCenter;

  private PlayItemChipBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clPlayItemChipLayout, @NonNull TextView tvIvPlayItemChipAmount, @NonNull RelativeLayout clIvPlayItemChipAmount, @NonNull ImageView ivPlayItemChip, @NonNull RelativeLayout clPlayItemChipLayoutLeft, @NonNull TextView tvIvPlayItemChipAmountLeft, @NonNull RelativeLayout clIvPlayItemChipAmountLeft, @NonNull ImageView ivPlayItemChipLeft, @NonNull RelativeLayout clPlayItemChipLayoutCenter, @NonNull TextView tvIvPlayItemChipAmountCenter, @NonNull RelativeLayout clIvPlayItemChipAmountCenter, @NonNull ImageView ivPlayItemChipCenter) {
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
  public RelativeLayout getRoot() {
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
      RelativeLayout clPlayItemChipLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPlayItemChipLayout == null) {
        break missingId;
      }

      id = R.id.tvIvPlayItemChipAmount;
      TextView tvIvPlayItemChipAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIvPlayItemChipAmount == null) {
        break missingId;
      }

      id = R.id.clIvPlayItemChipAmount;
      RelativeLayout clIvPlayItemChipAmount = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clIvPlayItemChipAmount == null) {
        break missingId;
      }

      id = R.id.ivPlayItemChip;
      ImageView ivPlayItemChip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayItemChip == null) {
        break missingId;
      }

      id = R.id.clPlayItemChipLayoutLeft;
      RelativeLayout clPlayItemChipLayoutLeft = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPlayItemChipLayoutLeft == null) {
        break missingId;
      }

      id = R.id.tvIvPlayItemChipAmountLeft;
      TextView tvIvPlayItemChipAmountLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIvPlayItemChipAmountLeft == null) {
        break missingId;
      }

      id = R.id.clIvPlayItemChipAmountLeft;
      RelativeLayout clIvPlayItemChipAmountLeft = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clIvPlayItemChipAmountLeft == null) {
        break missingId;
      }

      id = R.id.ivPlayItemChipLeft;
      ImageView ivPlayItemChipLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayItemChipLeft == null) {
        break missingId;
      }

      id = R.id.clPlayItemChipLayoutCenter;
      RelativeLayout clPlayItemChipLayoutCenter = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPlayItemChipLayoutCenter == null) {
        break missingId;
      }

      id = R.id.tvIvPlayItemChipAmountCenter;
      TextView tvIvPlayItemChipAmountCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIvPlayItemChipAmountCenter == null) {
        break missingId;
      }

      id = R.id.clIvPlayItemChipAmountCenter;
      RelativeLayout clIvPlayItemChipAmountCenter = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clIvPlayItemChipAmountCenter == null) {
        break missingId;
      }

      id = R.id.ivPlayItemChipCenter;
      ImageView ivPlayItemChipCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayItemChipCenter == null) {
        break missingId;
      }

      return new PlayItemChipBinding((RelativeLayout) rootView, clPlayItemChipLayout, tvIvPlayItemChipAmount, clIvPlayItemChipAmount, ivPlayItemChip, clPlayItemChipLayoutLeft, tvIvPlayItemChipAmountLeft, clIvPlayItemChipAmountLeft, ivPlayItemChipLeft, clPlayItemChipLayoutCenter, tvIvPlayItemChipAmountCenter, clIvPlayItemChipAmountCenter, ivPlayItemChipCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
