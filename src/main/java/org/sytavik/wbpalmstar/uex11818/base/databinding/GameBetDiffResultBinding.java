package org.sytavik.wbpalmstar.uex11818.base.databinding;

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
 * Binding for R.layout.game_bet_diff_result: the views its screens look up, each required by bind.
 */
public final class GameBetDiffResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView numberText1;

  @NonNull
  public final TextView numberText2;

  @NonNull
  public final TextView numberText3;

  @NonNull
  public final TextView numberText4;

  @NonNull
  public final TextView numberText5;

  @NonNull
  public final TextView numberText6;

  private GameBetDiffResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView numberText1, @NonNull TextView numberText2, @NonNull TextView numberText3, @NonNull TextView numberText4, @NonNull TextView numberText5, @NonNull TextView numberText6) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.numberText1 = numberText1;
    this.numberText2 = numberText2;
    this.numberText3 = numberText3;
    this.numberText4 = numberText4;
    this.numberText5 = numberText5;
    this.numberText6 = numberText6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameBetDiffResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameBetDiffResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_bet_diff_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameBetDiffResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.numberText1;
      TextView numberText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberText1 == null) {
        break missingId;
      }

      id = R.id.numberText2;
      TextView numberText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberText2 == null) {
        break missingId;
      }

      id = R.id.numberText3;
      TextView numberText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberText3 == null) {
        break missingId;
      }

      id = R.id.numberText4;
      TextView numberText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberText4 == null) {
        break missingId;
      }

      id = R.id.numberText5;
      TextView numberText5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberText5 == null) {
        break missingId;
      }

      id = R.id.numberText6;
      TextView numberText6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberText6 == null) {
        break missingId;
      }

      return new GameBetDiffResultBinding((ConstraintLayout) rootView, titleText, numberText1, numberText2, numberText3, numberText4, numberText5, numberText6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
