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
 * Binding for R.layout.item_jackpot_winning_detail: the views its screens look up, each required by bind.
 */
public final class ItemJackpotWinningDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivJackpot;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWinMoney;

  @NonNull
  public final View divider;

  private ItemJackpotWinningDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivJackpot,
      @NonNull TextView tvUserName, @NonNull TextView tvWinMoney, @NonNull View divider) {
    this.rootView = rootView;
    this.ivJackpot = ivJackpot;
    this.tvUserName = tvUserName;
    this.tvWinMoney = tvWinMoney;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJackpotWinningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJackpotWinningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jackpot_winning_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJackpotWinningDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivJackpot;
      ImageView ivJackpot = ViewBindings.findChildViewById(rootView, id);
      if (ivJackpot == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWinMoney;
      TextView tvWinMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWinMoney == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemJackpotWinningDetailBinding((ConstraintLayout) rootView, ivJackpot, tvUserName,
          tvWinMoney, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
