package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.lottery_tip: the views its screens look up, each required by bind.
 */
public final class LotteryTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View LotteryTipBinding;

  @NonNull
  public final View bubble;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewStick;

  @NonNull
  public final View viewPoint;

  private LotteryTipBinding(@NonNull ConstraintLayout rootView, @NonNull View LotteryTipBinding, @NonNull View bubble, @NonNull TextView tvTip, @NonNull View viewStick, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.LotteryTipBinding = LotteryTipBinding;
    this.bubble = bubble;
    this.tvTip = tvTip;
    this.viewStick = viewStick;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lottery_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.LotteryTipBinding;
      View LotteryTipBinding = ViewBindings.findChildViewById(rootView, id);
      if (LotteryTipBinding == null) {
        break missingId;
      }

      id = R.id.bubble;
      View bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewStick;
      View viewStick = ViewBindings.findChildViewById(rootView, id);
      if (viewStick == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      return new LotteryTipBinding((ConstraintLayout) rootView, LotteryTipBinding, bubble, tvTip, viewStick, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
