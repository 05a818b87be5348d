package databinding;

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
 * Binding for R.layout.play_item_bet_chip: the views its screens look up, each required by bind.
 */
public final class PlayItemBetChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlayItemContainer;

  @NonNull
  public final TextView tvIvPlayItemBetChipAmount;

  @NonNull
  public final ConstraintLayout clPlayItemLayout;

  @NonNull
  public final ImageView ivPlayItemBetChip;

  private PlayItemBetChipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPlayItemContainer, @NonNull TextView tvIvPlayItemBetChipAmount, @NonNull ConstraintLayout clPlayItemLayout, @NonNull ImageView ivPlayItemBetChip) {
    this.rootView = rootView;
    this.clPlayItemContainer = clPlayItemContainer;
    this.tvIvPlayItemBetChipAmount = tvIvPlayItemBetChipAmount;
    this.clPlayItemLayout = clPlayItemLayout;
    this.ivPlayItemBetChip = ivPlayItemBetChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayItemBetChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayItemBetChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_item_bet_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayItemBetChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clPlayItemContainer;
      ConstraintLayout clPlayItemContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPlayItemContainer == null) {
        break missingId;
      }

      id = R.id.tvIvPlayItemBetChipAmount;
      TextView tvIvPlayItemBetChipAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIvPlayItemBetChipAmount == null) {
        break missingId;
      }

      id = R.id.clPlayItemLayout;
      ConstraintLayout clPlayItemLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPlayItemLayout == null) {
        break missingId;
      }

      id = R.id.ivPlayItemBetChip;
      ImageView ivPlayItemBetChip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayItemBetChip == null) {
        break missingId;
      }

      return new PlayItemBetChipBinding((ConstraintLayout) rootView, clPlayItemContainer, tvIvPlayItemBetChipAmount, clPlayItemLayout, ivPlayItemBetChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
