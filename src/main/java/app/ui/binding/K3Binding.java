package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout;

/**
 * Binding for R.layout.k3: the views its screens look up, each required by bind.
 */
public final class K3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgK3ChipLayout;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout picclFgK3BetChipLayout;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.FlickerLayout flicker;

  @NonNull
  public final View headerLine;

  @NonNull
  public final View footerLine;

  @NonNull
  public final RecyclerView diceList;

  @NonNull
  public final TextView oddsText;

  @NonNull
  public final ConstraintLayout tapArea;

  private K3Binding(@NonNull ConstraintLayout rootView, @NonNull PlayItemChipRelativeLayout picclFgK3ChipLayout, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout picclFgK3BetChipLayout, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.FlickerLayout flicker, @NonNull View headerLine, @NonNull View footerLine, @NonNull RecyclerView diceList, @NonNull TextView oddsText, @NonNull ConstraintLayout tapArea) {
    this.rootView = rootView;
    this.picclFgK3ChipLayout = picclFgK3ChipLayout;
    this.picclFgK3BetChipLayout = picclFgK3BetChipLayout;
    this.flicker = flicker;
    this.headerLine = headerLine;
    this.footerLine = footerLine;
    this.diceList = diceList;
    this.oddsText = oddsText;
    this.tapArea = tapArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static K3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static K3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static K3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picclFgK3ChipLayout;
      PlayItemChipRelativeLayout picclFgK3ChipLayout = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgK3ChipLayout == null) {
        break missingId;
      }

      id = R.id.picclFgK3BetChipLayout;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout picclFgK3BetChipLayout = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgK3BetChipLayout == null) {
        break missingId;
      }

      id = R.id.flicker;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.FlickerLayout flicker = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (flicker == null) {
        break missingId;
      }

      id = R.id.headerLine;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.footerLine;
      View footerLine = ViewBindings.findChildViewById(rootView, id);
      if (footerLine == null) {
        break missingId;
      }

      id = R.id.diceList;
      RecyclerView diceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (diceList == null) {
        break missingId;
      }

      id = R.id.oddsText;
      TextView oddsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oddsText == null) {
        break missingId;
      }

      id = R.id.tapArea;
      ConstraintLayout tapArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tapArea == null) {
        break missingId;
      }

      return new K3Binding((ConstraintLayout) rootView, picclFgK3ChipLayout, picclFgK3BetChipLayout, flicker, headerLine, footerLine, diceList, oddsText, tapArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
