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
 * Binding for R.layout.funny_bet_diff_result: the views its screens look up, each required by bind.
 */
public final class FunnyBetDiffResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFunnyBetStopHint;

  @NonNull
  public final ImageView ivFunnyBetStartHint;

  @NonNull
  public final TextView tvStartBet;

  @NonNull
  public final TextView tvStopBet;

  @NonNull
  public final ImageView ivRhCardLeft;

  @NonNull
  public final ImageView ivRhCardRight;

  @NonNull
  public final FrameLayout flSvgaRhRoWinLayer;

  @NonNull
  public final FrameLayout flSvgaRhHoWinLayer;

  @NonNull
  public final FrameLayout flSvgaRhEffectLayer;

  @NonNull
  public final FrameLayout flSvgaRhRoWinTextLayer;

  @NonNull
  public final FrameLayout flSvgaRhHoWinTextLayer;

  @NonNull
  public final FrameLayout flSvgaRhHoaTextLayer;

  @NonNull
  public final ImageView ivRhBgRight;

  @NonNull
  public final ImageView ivRhBgLeft;

  @NonNull
  public final ConstraintLayout clRhBgLayer;

  @NonNull
  public final ConstraintLayout clRhDealCardLeft;

  @NonNull
  public final ConstraintLayout clRhDealCardRight;

  @NonNull
  public final ConstraintLayout clRhCardLeft;

  @NonNull
  public final ConstraintLayout clRhCardRight;

  @NonNull
  public final ImageView ivRhBgVs;

  @NonNull
  public final View vBetOpen;

  @NonNull
  public final View vBetClosed;

  private FunnyBetDiffResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFunnyBetStopHint, @NonNull ImageView ivFunnyBetStartHint, @NonNull TextView tvStartBet, @NonNull TextView tvStopBet, @NonNull ImageView ivRhCardLeft, @NonNull ImageView ivRhCardRight, @NonNull FrameLayout flSvgaRhRoWinLayer, @NonNull FrameLayout flSvgaRhHoWinLayer, @NonNull FrameLayout flSvgaRhEffectLayer, @NonNull FrameLayout flSvgaRhRoWinTextLayer, @NonNull FrameLayout flSvgaRhHoWinTextLayer, @NonNull FrameLayout flSvgaRhHoaTextLayer, @NonNull ImageView ivRhBgRight, @NonNull ImageView ivRhBgLeft, @NonNull ConstraintLayout clRhBgLayer, @NonNull ConstraintLayout clRhDealCardLeft, @NonNull ConstraintLayout clRhDealCardRight, @NonNull ConstraintLayout clRhCardLeft, @NonNull ConstraintLayout clRhCardRight, @NonNull ImageView ivRhBgVs, @NonNull View vBetOpen, @NonNull View vBetClosed) {
    this.rootView = rootView;
    this.ivFunnyBetStopHint = ivFunnyBetStopHint;
    this.ivFunnyBetStartHint = ivFunnyBetStartHint;
    this.tvStartBet = tvStartBet;
    this.tvStopBet = tvStopBet;
    this.ivRhCardLeft = ivRhCardLeft;
    this.ivRhCardRight = ivRhCardRight;
    this.flSvgaRhRoWinLayer = flSvgaRhRoWinLayer;
    this.flSvgaRhHoWinLayer = flSvgaRhHoWinLayer;
    this.flSvgaRhEffectLayer = flSvgaRhEffectLayer;
    this.flSvgaRhRoWinTextLayer = flSvgaRhRoWinTextLayer;
    this.flSvgaRhHoWinTextLayer = flSvgaRhHoWinTextLayer;
    this.flSvgaRhHoaTextLayer = flSvgaRhHoaTextLayer;
    this.ivRhBgRight = ivRhBgRight;
    this.ivRhBgLeft = ivRhBgLeft;
    this.clRhBgLayer = clRhBgLayer;
    this.clRhDealCardLeft = clRhDealCardLeft;
    this.clRhDealCardRight = clRhDealCardRight;
    this.clRhCardLeft = clRhCardLeft;
    this.clRhCardRight = clRhCardRight;
    this.ivRhBgVs = ivRhBgVs;
    this.vBetOpen = vBetOpen;
    this.vBetClosed = vBetClosed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunnyBetDiffResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunnyBetDiffResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.funny_bet_diff_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunnyBetDiffResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFunnyBetStopHint;
      ImageView ivFunnyBetStopHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFunnyBetStopHint == null) {
        break missingId;
      }

      id = R.id.ivFunnyBetStartHint;
      ImageView ivFunnyBetStartHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFunnyBetStartHint == null) {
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

      id = R.id.ivRhCardLeft;
      ImageView ivRhCardLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRhCardLeft == null) {
        break missingId;
      }

      id = R.id.ivRhCardRight;
      ImageView ivRhCardRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRhCardRight == null) {
        break missingId;
      }

      id = R.id.flSvgaRhRoWinLayer;
      FrameLayout flSvgaRhRoWinLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSvgaRhRoWinLayer == null) {
        break missingId;
      }

      id = R.id.flSvgaRhHoWinLayer;
      FrameLayout flSvgaRhHoWinLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSvgaRhHoWinLayer == null) {
        break missingId;
      }

      id = R.id.flSvgaRhEffectLayer;
      FrameLayout flSvgaRhEffectLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSvgaRhEffectLayer == null) {
        break missingId;
      }

      id = R.id.flSvgaRhRoWinTextLayer;
      FrameLayout flSvgaRhRoWinTextLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSvgaRhRoWinTextLayer == null) {
        break missingId;
      }

      id = R.id.flSvgaRhHoWinTextLayer;
      FrameLayout flSvgaRhHoWinTextLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSvgaRhHoWinTextLayer == null) {
        break missingId;
      }

      id = R.id.flSvgaRhHoaTextLayer;
      FrameLayout flSvgaRhHoaTextLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSvgaRhHoaTextLayer == null) {
        break missingId;
      }

      id = R.id.ivRhBgRight;
      ImageView ivRhBgRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRhBgRight == null) {
        break missingId;
      }

      id = R.id.ivRhBgLeft;
      ImageView ivRhBgLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRhBgLeft == null) {
        break missingId;
      }

      id = R.id.clRhBgLayer;
      ConstraintLayout clRhBgLayer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRhBgLayer == null) {
        break missingId;
      }

      id = R.id.clRhDealCardLeft;
      ConstraintLayout clRhDealCardLeft = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRhDealCardLeft == null) {
        break missingId;
      }

      id = R.id.clRhDealCardRight;
      ConstraintLayout clRhDealCardRight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRhDealCardRight == null) {
        break missingId;
      }

      id = R.id.clRhCardLeft;
      ConstraintLayout clRhCardLeft = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRhCardLeft == null) {
        break missingId;
      }

      id = R.id.clRhCardRight;
      ConstraintLayout clRhCardRight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRhCardRight == null) {
        break missingId;
      }

      id = R.id.ivRhBgVs;
      ImageView ivRhBgVs = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRhBgVs == null) {
        break missingId;
      }

      id = R.id.vBetOpen;
      View vBetOpen = ViewBindings.findChildViewById(rootView, id);
      if (vBetOpen == null) {
        break missingId;
      }

      id = R.id.vBetClosed;
      View vBetClosed = ViewBindings.findChildViewById(rootView, id);
      if (vBetClosed == null) {
        break missingId;
      }

      return new FunnyBetDiffResultBinding((ConstraintLayout) rootView, ivFunnyBetStopHint, ivFunnyBetStartHint, tvStartBet, tvStopBet, ivRhCardLeft, ivRhCardRight, flSvgaRhRoWinLayer, flSvgaRhHoWinLayer, flSvgaRhEffectLayer, flSvgaRhRoWinTextLayer, flSvgaRhHoWinTextLayer, flSvgaRhHoaTextLayer, ivRhBgRight, ivRhBgLeft, clRhBgLayer, clRhDealCardLeft, clRhDealCardRight, clRhCardLeft, clRhCardRight, ivRhBgVs, vBetOpen, vBetClosed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
