package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.bet.widget.BaseBetChipLayout;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.FlickerLayout;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout;

/**
 * Binding for R.layout.funny_bet_item: the views its screens look up, each required by bind.
 */
public final class FunnyBetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgQuanweiChipLayout;

  @NonNull
  public final FlickerLayout flickerLayout;

  @NonNull
  public final PlayItemChipRelativeLayout chipLayout;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout betChipLayout;

  private FunnyBetItemBinding(@NonNull ConstraintLayout rootView, @NonNull PlayItemChipRelativeLayout picclFgQuanweiChipLayout, @NonNull FlickerLayout flickerLayout, @NonNull PlayItemChipRelativeLayout chipLayout, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout betChipLayout) {
    this.rootView = rootView;
    this.picclFgQuanweiChipLayout = picclFgQuanweiChipLayout;
    this.flickerLayout = flickerLayout;
    this.chipLayout = chipLayout;
    this.betChipLayout = betChipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunnyBetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunnyBetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.funny_bet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunnyBetItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picclFgQuanweiChipLayout;
      PlayItemChipRelativeLayout picclFgQuanweiChipLayout = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgQuanweiChipLayout == null) {
        break missingId;
      }

      id = R.id.flickerLayout;
      FlickerLayout flickerLayout = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerLayout == null) {
        break missingId;
      }

      id = R.id.chipLayout;
      PlayItemChipRelativeLayout chipLayout = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipLayout == null) {
        break missingId;
      }

      id = R.id.betChipLayout;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout betChipLayout = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout == null) {
        break missingId;
      }

      return new FunnyBetItemBinding((ConstraintLayout) rootView, picclFgQuanweiChipLayout, flickerLayout, chipLayout, betChipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
