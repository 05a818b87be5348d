package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.item_jackpot_winner: the views its screens look up, each required by bind.
 */
public final class ItemJackpotWinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bgFrame;

  @NonNull
  public final TextView tvTurnNum;

  @NonNull
  public final ImageView ivWinner;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWinMoney;

  @NonNull
  public final View vBottomLine;

  private ItemJackpotWinnerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bgFrame, @NonNull TextView tvTurnNum, @NonNull ImageView ivWinner, @NonNull TextView tvUserName, @NonNull TextView tvWinMoney, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.bgFrame = bgFrame;
    this.tvTurnNum = tvTurnNum;
    this.ivWinner = ivWinner;
    this.tvUserName = tvUserName;
    this.tvWinMoney = tvWinMoney;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJackpotWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJackpotWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jackpot_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJackpotWinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgFrame;
      FrameLayout bgFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgFrame == null) {
        break missingId;
      }

      id = R.id.tvTurnNum;
      TextView tvTurnNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTurnNum == null) {
        break missingId;
      }

      id = R.id.ivWinner;
      ImageView ivWinner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWinner == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWinMoney;
      TextView tvWinMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinMoney == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      return new ItemJackpotWinnerBinding((ConstraintLayout) rootView, bgFrame, tvTurnNum, ivWinner, tvUserName, tvWinMoney, vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
