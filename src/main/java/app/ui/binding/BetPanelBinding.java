package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.bet_panel: the views its screens look up, each required by bind.
 */
public final class BetPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressAnimator;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View thirdView;

  private BetPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressAnimator, @NonNull TextView textView, @NonNull View secondView, @NonNull View firstView, @NonNull View thirdView) {
    this.rootView = rootView;
    this.progressAnimator = progressAnimator;
    this.textView = textView;
    this.secondView = secondView;
    this.firstView = firstView;
    this.thirdView = thirdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bet_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressAnimator;
      ProgressBar progressAnimator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressAnimator == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.secondView;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.firstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.thirdView;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      return new BetPanelBinding((ConstraintLayout) rootView, progressAnimator, textView, secondView, firstView, thirdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
