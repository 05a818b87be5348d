package app.ui.binding;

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
 * Binding for R.layout.funny_bet: the views its screens look up, each required by bind.
 */
public final class FunnyBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout topSvgaContainer;

  @NonNull
  public final FrameLayout bottomSvgaContainer;

  @NonNull
  public final ImageView showOpenDataA;

  @NonNull
  public final ImageView showOpenDataB;

  @NonNull
  public final ImageView showOpenDataC;

  @NonNull
  public final ImageView ivFunnyBetStartHint;

  @NonNull
  public final ImageView ivFunnyBetStopHint;

  @NonNull
  public final View bowlView;

  @NonNull
  public final TextView tvStartBet;

  @NonNull
  public final TextView tvStopBet;

  private FunnyBetBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout topSvgaContainer, @NonNull FrameLayout bottomSvgaContainer, @NonNull ImageView showOpenDataA, @NonNull ImageView showOpenDataB, @NonNull ImageView showOpenDataC, @NonNull ImageView ivFunnyBetStartHint, @NonNull ImageView ivFunnyBetStopHint, @NonNull View bowlView, @NonNull TextView tvStartBet, @NonNull TextView tvStopBet) {
    this.rootView = rootView;
    this.topSvgaContainer = topSvgaContainer;
    this.bottomSvgaContainer = bottomSvgaContainer;
    this.showOpenDataA = showOpenDataA;
    this.showOpenDataB = showOpenDataB;
    this.showOpenDataC = showOpenDataC;
    this.ivFunnyBetStartHint = ivFunnyBetStartHint;
    this.ivFunnyBetStopHint = ivFunnyBetStopHint;
    this.bowlView = bowlView;
    this.tvStartBet = tvStartBet;
    this.tvStopBet = tvStopBet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunnyBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunnyBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.funny_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunnyBetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topSvgaContainer;
      FrameLayout topSvgaContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topSvgaContainer == null) {
        break missingId;
      }

      id = R.id.bottomSvgaContainer;
      FrameLayout bottomSvgaContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSvgaContainer == null) {
        break missingId;
      }

      id = R.id.showOpenDataA;
      ImageView showOpenDataA = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showOpenDataA == null) {
        break missingId;
      }

      id = R.id.showOpenDataB;
      ImageView showOpenDataB = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showOpenDataB == null) {
        break missingId;
      }

      id = R.id.showOpenDataC;
      ImageView showOpenDataC = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showOpenDataC == null) {
        break missingId;
      }

      id = R.id.ivFunnyBetStartHint;
      ImageView ivFunnyBetStartHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFunnyBetStartHint == null) {
        break missingId;
      }

      id = R.id.ivFunnyBetStopHint;
      ImageView ivFunnyBetStopHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFunnyBetStopHint == null) {
        break missingId;
      }

      id = R.id.bowlView;
      View bowlView = ViewBindings.findChildViewById(rootView, id);
      if (bowlView == null) {
        break missingId;
      }

      id = R.id.tvStartBet;
      TextView tvStartBet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartBet == null) {
        break missingId;
      }

      id = R.id.tvStopBet;
      TextView tvStopBet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStopBet == null) {
        break missingId;
      }

      return new FunnyBetBinding((ConstraintLayout) rootView, topSvgaContainer, bottomSvgaContainer, showOpenDataA, showOpenDataB, showOpenDataC, ivFunnyBetStartHint, ivFunnyBetStopHint, bowlView, tvStartBet, tvStopBet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
