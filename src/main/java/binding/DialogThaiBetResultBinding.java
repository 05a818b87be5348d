package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.dialog_thai_bet_result: the views its screens look up, each required by bind.
 */
public final class DialogThaiBetResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View DialogThaiBetResultBinding;

  @NonNull
  public final ImageView ivLotteryLive;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final RecyclerView rvBets;

  @NonNull
  public final ImageView ivClose;

  private DialogThaiBetResultBinding(@NonNull ConstraintLayout rootView, @NonNull View DialogThaiBetResultBinding, @NonNull ImageView ivLotteryLive, @NonNull TextView tvDate, @NonNull RecyclerView rvBets, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.DialogThaiBetResultBinding = DialogThaiBetResultBinding;
    this.ivLotteryLive = ivLotteryLive;
    this.tvDate = tvDate;
    this.rvBets = rvBets;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThaiBetResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThaiBetResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_thai_bet_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThaiBetResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.DialogThaiBetResultBinding;
      View DialogThaiBetResultBinding = ViewBindings.findChildViewById(rootView, id);
      if (DialogThaiBetResultBinding == null) {
        break missingId;
      }

      id = R.id.ivLotteryLive;
      ImageView ivLotteryLive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryLive == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.rvBets;
      RecyclerView rvBets = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBets == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogThaiBetResultBinding((ConstraintLayout) rootView, DialogThaiBetResultBinding, ivLotteryLive, tvDate, rvBets, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
