package app.ui.binding;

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
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.chip_b_type.ChipsBScrollView;

/**
 * Binding for R.layout.telte_vo_bottom_bar: the views its screens look up, each required by bind.
 */
public final class TelteVoBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipsBScrollView chipsScroll;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView betButton;

  @NonNull
  public final View background;

  private TelteVoBottomBarBinding(@NonNull ConstraintLayout rootView, @NonNull ChipsBScrollView chipsScroll, @NonNull TextView titleText, @NonNull TextView betButton, @NonNull View background) {
    this.rootView = rootView;
    this.chipsScroll = chipsScroll;
    this.titleText = titleText;
    this.betButton = betButton;
    this.background = background;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelteVoBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelteVoBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.telte_vo_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelteVoBottomBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chipsScroll;
      ChipsBScrollView chipsScroll = (ChipsBScrollView) ViewBindings.findChildViewById(rootView, id);
      if (chipsScroll == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.betButton;
      TextView betButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (betButton == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      return new TelteVoBottomBarBinding((ConstraintLayout) rootView, chipsScroll, titleText, betButton, background);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
