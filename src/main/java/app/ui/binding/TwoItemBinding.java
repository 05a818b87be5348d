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
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.FlickerLayout;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout;

/**
 * Binding for R.layout.two_item: the views its screens look up, each required by bind.
 */
public final class TwoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgDwTwoChipLayout;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgDwTwoBetChipLayout1;

  @NonNull
  public final FlickerLayout fclFgDwTwoItem1;

  @NonNull
  public final ImageView ivFgDwTwoRebate1;

  @NonNull
  public final TextView tvFgDwTwoRebate1;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgDwTwoBetChipLayout2;

  @NonNull
  public final FlickerLayout fclFgDwTwoItem2;

  @NonNull
  public final ImageView ivFgDwTwoRebate2;

  @NonNull
  public final TextView tvFgDwTwoRebate2;

  @NonNull
  public final TextView playCateText;

  @NonNull
  public final ConstraintLayout clFgDwTwoItemShadowParent;

  @NonNull
  public final FrameLayout flicker;

  private TwoItemBinding(@NonNull ConstraintLayout rootView, @NonNull PlayItemChipRelativeLayout picclFgDwTwoChipLayout, @NonNull PlayItemBetChipConstraintLayout picclFgDwTwoBetChipLayout1, @NonNull FlickerLayout fclFgDwTwoItem1, @NonNull ImageView ivFgDwTwoRebate1, @NonNull TextView tvFgDwTwoRebate1, @NonNull PlayItemBetChipConstraintLayout picclFgDwTwoBetChipLayout2, @NonNull FlickerLayout fclFgDwTwoItem2, @NonNull ImageView ivFgDwTwoRebate2, @NonNull TextView tvFgDwTwoRebate2, @NonNull TextView playCateText, @NonNull ConstraintLayout clFgDwTwoItemShadowParent, @NonNull FrameLayout flicker) {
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
    this.flicker = flicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picclFgDwTwoChipLayout;
      PlayItemChipRelativeLayout picclFgDwTwoChipLayout = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgDwTwoChipLayout == null) {
        break missingId;
      }

      id = R.id.picclFgDwTwoBetChipLayout1;
      PlayItemBetChipConstraintLayout picclFgDwTwoBetChipLayout1 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgDwTwoBetChipLayout1 == null) {
        break missingId;
      }

      id = R.id.fclFgDwTwoItem1;
      FlickerLayout fclFgDwTwoItem1 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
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
      PlayItemBetChipConstraintLayout picclFgDwTwoBetChipLayout2 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgDwTwoBetChipLayout2 == null) {
        break missingId;
      }

      id = R.id.fclFgDwTwoItem2;
      FlickerLayout fclFgDwTwoItem2 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.flicker;
      FrameLayout flicker = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flicker == null) {
        break missingId;
      }

      return new TwoItemBinding((ConstraintLayout) rootView, picclFgDwTwoChipLayout, picclFgDwTwoBetChipLayout1, fclFgDwTwoItem1, ivFgDwTwoRebate1, tvFgDwTwoRebate1, picclFgDwTwoBetChipLayout2, fclFgDwTwoItem2, ivFgDwTwoRebate2, tvFgDwTwoRebate2, playCateText, clFgDwTwoItemShadowParent, flicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
