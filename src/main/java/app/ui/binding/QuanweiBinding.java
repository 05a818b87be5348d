package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout;

/**
 * Binding for R.layout.quanwei: the views its screens look up, each required by bind.
 */
public final class QuanweiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgQuanweiChipLayout;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.FlickerLayout flicker;

  @NonNull
  public final TextView oddsText;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout picclFgQuanweiBetChipLayout;

  private QuanweiBinding(@NonNull ConstraintLayout rootView, @NonNull PlayItemChipRelativeLayout picclFgQuanweiChipLayout, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.FlickerLayout flicker, @NonNull TextView oddsText, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout picclFgQuanweiBetChipLayout) {
    this.rootView = rootView;
    this.picclFgQuanweiChipLayout = picclFgQuanweiChipLayout;
    this.flicker = flicker;
    this.oddsText = oddsText;
    this.picclFgQuanweiBetChipLayout = picclFgQuanweiBetChipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuanweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuanweiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quanwei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuanweiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picclFgQuanweiChipLayout;
      PlayItemChipRelativeLayout picclFgQuanweiChipLayout = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgQuanweiChipLayout == null) {
        break missingId;
      }

      id = R.id.flicker;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.FlickerLayout flicker = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (flicker == null) {
        break missingId;
      }

      id = R.id.oddsText;
      TextView oddsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oddsText == null) {
        break missingId;
      }

      id = R.id.picclFgQuanweiBetChipLayout;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout picclFgQuanweiBetChipLayout = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgQuanweiBetChipLayout == null) {
        break missingId;
      }

      return new QuanweiBinding((ConstraintLayout) rootView, picclFgQuanweiChipLayout, flicker, oddsText, picclFgQuanweiBetChipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
