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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.FlickerLayout;

/**
 * Binding for R.layout.k3: the views its screens look up, each required by bind.
 */
public final class K3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout picclFgDwTwoChipLayout;

  @NonNull
  public final View picclFgDwTwoBetChipLayout1;

  @NonNull
  public final View fclFgDwTwoItem1;

  @NonNull
  public final ImageView ivFgDwTwoRebate1;

  @NonNull
  public final TextView tvFgDwTwoRebate1;

  @NonNull
  public final View picclFgDwTwoBetChipLayout2;

  @NonNull
  public final View fclFgDwTwoItem2;

  @NonNull
  public final ImageView ivFgDwTwoRebate2;

  @NonNull
  public final TextView tvFgDwTwoRebate2;

  @NonNull
  public final TextView playCateText;

  @NonNull
  public final ConstraintLayout clFgDwTwoItemShadowParent;

  @NonNull
  public final ConstraintLayout picclFgK3ChipLayout;

  @NonNull
  public final ConstraintLayout picclFgK3BetChipLayout;

  @NonNull
  public final FrameLayout flicker;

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

  @NonNull
  public final ConstraintLayout picclFgQuanweiChipLayout;

  @NonNull
  public final ConstraintLayout picclFgQuanweiBetChipLayout;

  @NonNull
  public final ConstraintLayout picclFgOddLeftTopImageChipLayout;

  @NonNull
  public final ConstraintLayout picclFgOddLeftTopImageBetChipLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ConstraintLayout chipGroup;

  @NonNull
  public final View chipIcon2;

  @NonNull
  public final View chipIcon3;

  @NonNull
  public final View chipIcon4;

  @NonNull
  public final View chipIcon1;

  @NonNull
  public final FlickerLayout flickerLayout;

  private K3Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout picclFgDwTwoChipLayout, @NonNull View picclFgDwTwoBetChipLayout1, @NonNull View fclFgDwTwoItem1, @NonNull ImageView ivFgDwTwoRebate1, @NonNull TextView tvFgDwTwoRebate1, @NonNull View picclFgDwTwoBetChipLayout2, @NonNull View fclFgDwTwoItem2, @NonNull ImageView ivFgDwTwoRebate2, @NonNull TextView tvFgDwTwoRebate2, @NonNull TextView playCateText, @NonNull ConstraintLayout clFgDwTwoItemShadowParent, @NonNull ConstraintLayout picclFgK3ChipLayout, @NonNull ConstraintLayout picclFgK3BetChipLayout, @NonNull FrameLayout flicker, @NonNull View headerLine, @NonNull View footerLine, @NonNull RecyclerView diceList, @NonNull TextView oddsText, @NonNull ConstraintLayout tapArea, @NonNull ConstraintLayout picclFgQuanweiChipLayout, @NonNull ConstraintLayout picclFgQuanweiBetChipLayout, @NonNull ConstraintLayout picclFgOddLeftTopImageChipLayout, @NonNull ConstraintLayout picclFgOddLeftTopImageBetChipLayout, @NonNull TextView amountText, @NonNull ConstraintLayout chipGroup, @NonNull View chipIcon2, @NonNull View chipIcon3, @NonNull View chipIcon4, @NonNull View chipIcon1, @NonNull FlickerLayout flickerLayout) {
    this.rootView = rootView;
    this.picclFgDwTwoChipLayout = picclFgDwTwoChipLayout;
    this.picclFgDwTwoBetChipLayout1 = picclFgDwTwoBetChipLayout1;
    this.fclFgDwTwoItem1 = fclFgDwTwoItem1;
    this.ivFgDwTwoRebate1 = ivFgDwTwoRebate1;
    this.tvFgDwTwoRebate1 = tvFgDwTwoRebate1;
    this.picclFgDwTwoBetChipLayout2 = picclFgDwTwoBetChipLayout2;
    this.fclFgDwTwoItem2 = fclFgDwTwoItem2;
    this.ivFgDwTwoRebate2 = ivFgDwTwoRebate2;
    this.tvFgDwTwoRebate2 = tvFgDwTwoRebate2;
    this.playCateText = playCateText;
    this.clFgDwTwoItemShadowParent = clFgDwTwoItemShadowParent;
    this.picclFgK3ChipLayout = picclFgK3ChipLayout;
    this.picclFgK3BetChipLayout = picclFgK3BetChipLayout;
    this.flicker = flicker;
    this.headerLine = headerLine;
    this.footerLine = footerLine;
    this.diceList = diceList;
    this.oddsText = oddsText;
    this.tapArea = tapArea;
    this.picclFgQuanweiChipLayout = picclFgQuanweiChipLayout;
    this.picclFgQuanweiBetChipLayout = picclFgQuanweiBetChipLayout;
    this.picclFgOddLeftTopImageChipLayout = picclFgOddLeftTopImageChipLayout;
    this.picclFgOddLeftTopImageBetChipLayout = picclFgOddLeftTopImageBetChipLayout;
    this.amountText = amountText;
    this.chipGroup = chipGroup;
    this.chipIcon2 = chipIcon2;
    this.chipIcon3 = chipIcon3;
    this.chipIcon4 = chipIcon4;
    this.chipIcon1 = chipIcon1;
    this.flickerLayout = flickerLayout;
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
  public static K3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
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
      id = R.id.picclFgDwTwoChipLayout;
      ConstraintLayout picclFgDwTwoChipLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgDwTwoChipLayout == null) {
        break missingId;
      }

      id = R.id.picclFgDwTwoBetChipLayout1;
      View picclFgDwTwoBetChipLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (picclFgDwTwoBetChipLayout1 == null) {
        break missingId;
      }

      id = R.id.fclFgDwTwoItem1;
      View fclFgDwTwoItem1 = ViewBindings.findChildViewById(rootView, id);
      if (fclFgDwTwoItem1 == null) {
        break missingId;
      }

      id = R.id.ivFgDwTwoRebate1;
      ImageView ivFgDwTwoRebate1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgDwTwoRebate1 == null) {
        break missingId;
      }

      id = R.id.tvFgDwTwoRebate1;
      TextView tvFgDwTwoRebate1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgDwTwoRebate1 == null) {
        break missingId;
      }

      id = R.id.picclFgDwTwoBetChipLayout2;
      View picclFgDwTwoBetChipLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (picclFgDwTwoBetChipLayout2 == null) {
        break missingId;
      }

      id = R.id.fclFgDwTwoItem2;
      View fclFgDwTwoItem2 = ViewBindings.findChildViewById(rootView, id);
      if (fclFgDwTwoItem2 == null) {
        break missingId;
      }

      id = R.id.ivFgDwTwoRebate2;
      ImageView ivFgDwTwoRebate2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgDwTwoRebate2 == null) {
        break missingId;
      }

      id = R.id.tvFgDwTwoRebate2;
      TextView tvFgDwTwoRebate2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgDwTwoRebate2 == null) {
        break missingId;
      }

      id = R.id.playCateText;
      TextView playCateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playCateText == null) {
        break missingId;
      }

      id = R.id.clFgDwTwoItemShadowParent;
      ConstraintLayout clFgDwTwoItemShadowParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFgDwTwoItemShadowParent == null) {
        break missingId;
      }

      id = R.id.picclFgK3ChipLayout;
      ConstraintLayout picclFgK3ChipLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgK3ChipLayout == null) {
        break missingId;
      }

      id = R.id.picclFgK3BetChipLayout;
      ConstraintLayout picclFgK3BetChipLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgK3BetChipLayout == null) {
        break missingId;
      }

      id = R.id.flicker;
      FrameLayout flicker = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.picclFgQuanweiChipLayout;
      ConstraintLayout picclFgQuanweiChipLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgQuanweiChipLayout == null) {
        break missingId;
      }

      id = R.id.picclFgQuanweiBetChipLayout;
      ConstraintLayout picclFgQuanweiBetChipLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgQuanweiBetChipLayout == null) {
        break missingId;
      }

      id = R.id.picclFgOddLeftTopImageChipLayout;
      ConstraintLayout picclFgOddLeftTopImageChipLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgOddLeftTopImageChipLayout == null) {
        break missingId;
      }

      id = R.id.picclFgOddLeftTopImageBetChipLayout;
      ConstraintLayout picclFgOddLeftTopImageBetChipLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgOddLeftTopImageBetChipLayout == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ConstraintLayout chipGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chipIcon2;
      View chipIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (chipIcon2 == null) {
        break missingId;
      }

      id = R.id.chipIcon3;
      View chipIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (chipIcon3 == null) {
        break missingId;
      }

      id = R.id.chipIcon4;
      View chipIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (chipIcon4 == null) {
        break missingId;
      }

      id = R.id.chipIcon1;
      View chipIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (chipIcon1 == null) {
        break missingId;
      }

      id = R.id.flickerLayout;
      FlickerLayout flickerLayout = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerLayout == null) {
        break missingId;
      }

      return new K3Binding((ConstraintLayout) rootView, picclFgDwTwoChipLayout, picclFgDwTwoBetChipLayout1, fclFgDwTwoItem1, ivFgDwTwoRebate1, tvFgDwTwoRebate1, picclFgDwTwoBetChipLayout2, fclFgDwTwoItem2, ivFgDwTwoRebate2, tvFgDwTwoRebate2, playCateText, clFgDwTwoItemShadowParent, picclFgK3ChipLayout, picclFgK3BetChipLayout, flicker, headerLine, footerLine, diceList, oddsText, tapArea, picclFgQuanweiChipLayout, picclFgQuanweiBetChipLayout, picclFgOddLeftTopImageChipLayout, picclFgOddLeftTopImageBetChipLayout, amountText, chipGroup, chipIcon2, chipIcon3, chipIcon4, chipIcon1, flickerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
