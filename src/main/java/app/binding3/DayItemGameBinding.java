package app.binding3;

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
 * Binding for R.layout.day_item_game: the views its screens look up, each required by bind.
 */
public final class DayItemGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txvCountdown;

  @NonNull
  public final RecyclerView rvBalls;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvBetEndTime;

  @NonNull
  public final ImageView ivEntrance;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView btnEntrance;

  private DayItemGameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txvCountdown, @NonNull RecyclerView rvBalls, @NonNull TextView tvCountdown, @NonNull TextView txtName, @NonNull TextView tvPeriod, @NonNull TextView tvBetEndTime, @NonNull ImageView ivEntrance, @NonNull TextView tvGameName, @NonNull TextView txtTime, @NonNull ImageView ivLogo, @NonNull ImageView ivBg, @NonNull TextView btnEntrance) {
    this.rootView = rootView;
    this.txvCountdown = txvCountdown;
    this.rvBalls = rvBalls;
    this.tvCountdown = tvCountdown;
    this.txtName = txtName;
    this.tvPeriod = tvPeriod;
    this.tvBetEndTime = tvBetEndTime;
    this.ivEntrance = ivEntrance;
    this.tvGameName = tvGameName;
    this.txtTime = txtTime;
    this.ivLogo = ivLogo;
    this.ivBg = ivBg;
    this.btnEntrance = btnEntrance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.day_item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayItemGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txvCountdown;
      TextView txvCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txvCountdown == null) {
        break missingId;
      }

      id = R.id.rvBalls;
      RecyclerView rvBalls = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBalls == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvBetEndTime;
      TextView tvBetEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetEndTime == null) {
        break missingId;
      }

      id = R.id.ivEntrance;
      ImageView ivEntrance = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEntrance == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.btnEntrance;
      TextView btnEntrance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEntrance == null) {
        break missingId;
      }

      return new DayItemGameBinding((ConstraintLayout) rootView, txvCountdown, rvBalls, tvCountdown, txtName, tvPeriod, tvBetEndTime, ivEntrance, tvGameName, txtTime, ivLogo, ivBg, btnEntrance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
