package app.ui.binding;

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
 * Binding for R.layout.galro_lin: the views its screens look up, each required by bind.
 */
public final class GalroLinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvClaimedRebate;

  @NonNull
  public final ImageView ivRebateInfoBottomBackground;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final RecyclerView rvRebate;

  @NonNull
  public final TextView btnClaim;

  @NonNull
  public final ConstraintLayout layoutCountdown;

  private GalroLinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRebateInfoBottomBackground, @NonNull TextView btnBack, @NonNull RecyclerView rvRebate, @NonNull TextView btnClaim, @NonNull ConstraintLayout layoutCountdown, @NonNull TextView tvClaimedRebate, @NonNull TextView tvMinute, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.tvSecond = tvSecond;
    this.tvMinute = tvMinute;
    this.tvClaimedRebate = tvClaimedRebate;
    this.ivRebateInfoBottomBackground = ivRebateInfoBottomBackground;
    this.btnBack = btnBack;
    this.rvRebate = rvRebate;
    this.btnClaim = btnClaim;
    this.layoutCountdown = layoutCountdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalroLinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalroLinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.galro_lin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalroLinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivRebateInfoBottomBackground;
      ImageView ivRebateInfoBottomBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRebateInfoBottomBackground == null) {
        break missingId;
      }

      id = R.id.btnBack;
      TextView btnBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rvRebate;
      RecyclerView rvRebate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRebate == null) {
        break missingId;
      }

      id = R.id.btnClaim;
      TextView btnClaim = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.layoutCountdown;
      ConstraintLayout layoutCountdown = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.tvClaimedRebate;
      TextView tvClaimedRebate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClaimedRebate == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      return new GalroLinBinding((ConstraintLayout) rootView, ivRebateInfoBottomBackground, btnBack, rvRebate, btnClaim, layoutCountdown, tvClaimedRebate, tvMinute, tvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
