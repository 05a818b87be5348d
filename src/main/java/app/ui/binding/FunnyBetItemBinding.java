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

/**
 * Binding for R.layout.funny_bet_item: the views its screens look up, each required by bind.
 */
public final class FunnyBetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View picclFgBK3ChipLayout1;

  @NonNull
  public final View picclFgBK3ChipLayout2;

  @NonNull
  public final View picclFgBK3ChipLayout3;

  @NonNull
  public final View picclFgBK3ChipLayout4;

  @NonNull
  public final View picclFgBK3ChipLayout5;

  @NonNull
  public final View picclFgBK3ChipLayout6;

  @NonNull
  public final View picclFgBK3BetChipLayout1;

  @NonNull
  public final View fclFgBK3Item1;

  @NonNull
  public final View picclFgBK3BetChipLayout2;

  @NonNull
  public final View fclFgBK3Item2;

  @NonNull
  public final View picclFgBK3BetChipLayout3;

  @NonNull
  public final View fclFgBK3Item3;

  @NonNull
  public final View picclFgBK3BetChipLayout4;

  @NonNull
  public final View fclFgBK3Item4;

  @NonNull
  public final View picclFgBK3BetChipLayout5;

  @NonNull
  public final View fclFgBK3Item5;

  @NonNull
  public final View picclFgBK3BetChipLayout6;

  @NonNull
  public final View fclFgBK3Item6;

  @NonNull
  public final ImageView ivFgBK3Item1;

  @NonNull
  public final TextView tvFgBK3Rebate1;

  @NonNull
  public final ImageView ivFgBK3Item2;

  @NonNull
  public final TextView tvFgBK3Rebate2;

  @NonNull
  public final ImageView ivFgBK3Item3;

  @NonNull
  public final TextView tvFgBK3Rebate3;

  @NonNull
  public final ImageView ivFgBK3Item4;

  @NonNull
  public final TextView tvFgBK3Rebate4;

  @NonNull
  public final ImageView ivFgBK3Item5;

  @NonNull
  public final TextView tvFgBK3Rebate5;

  @NonNull
  public final ImageView ivFgBK3Item6;

  @NonNull
  public final TextView tvFgBK3Rebate6;

  @NonNull
  public final ConstraintLayout clFgBK3ShadowParent;

  @NonNull
  public final ConstraintLayout clFgBK3ItemShadow;

  @NonNull
  public final ConstraintLayout picclFgQuanweiChipLayout;

  @NonNull
  public final FlickerLayout flickerLayout;

  @NonNull
  public final ConstraintLayout chipLayout;

  @NonNull
  public final ConstraintLayout betChipLayout;

  @NonNull
  public final View chipLayout1;

  @NonNull
  public final View chipLayout2;

  @NonNull
  public final View chipLayout3;

  @NonNull
  public final View chipLayout4;

  @NonNull
  public final View chipLayout5;

  @NonNull
  public final View chipLayout6;

  @NonNull
  public final View chipLayout7;

  @NonNull
  public final View chipLayout8;

  @NonNull
  public final View chipLayout9;

  @NonNull
  public final View chipLayout10;

  @NonNull
  public final View chipLayout11;

  @NonNull
  public final View chipLayout12;

  @NonNull
  public final View chipLayout13;

  @NonNull
  public final View chipLayout14;

  @NonNull
  public final View betChipLayout1;

  @NonNull
  public final FrameLayout flickerItem1;

  @NonNull
  public final View betChipLayout2;

  @NonNull
  public final FrameLayout flickerItem2;

  @NonNull
  public final View betChipLayout3;

  @NonNull
  public final FrameLayout flickerItem3;

  @NonNull
  public final View betChipLayout4;

  @NonNull
  public final FrameLayout flickerItem4;

  @NonNull
  public final View betChipLayout5;

  @NonNull
  public final FrameLayout flickerItem5;

  @NonNull
  public final View betChipLayout6;

  @NonNull
  public final FrameLayout flickerItem6;

  @NonNull
  public final View betChipLayout7;

  @NonNull
  public final FrameLayout flickerItem7;

  @NonNull
  public final View betChipLayout8;

  @NonNull
  public final FrameLayout flickerItem8;

  @NonNull
  public final View betChipLayout9;

  @NonNull
  public final FrameLayout flickerItem9;

  @NonNull
  public final View betChipLayout10;

  @NonNull
  public final FrameLayout flickerItem10;

  @NonNull
  public final View betChipLayout11;

  @NonNull
  public final FrameLayout flickerItem11;

  @NonNull
  public final View betChipLayout12;

  @NonNull
  public final FrameLayout flickerItem12;

  @NonNull
  public final View betChipLayout13;

  @NonNull
  public final FrameLayout flickerItem13;

  @NonNull
  public final View betChipLayout14;

  @NonNull
  public final FrameLayout flickerItem14;

  private FunnyBetItemBinding(@NonNull ConstraintLayout rootView, @NonNull View picclFgBK3ChipLayout1, @NonNull View picclFgBK3ChipLayout2, @NonNull View picclFgBK3ChipLayout3, @NonNull View picclFgBK3ChipLayout4, @NonNull View picclFgBK3ChipLayout5, @NonNull View picclFgBK3ChipLayout6, @NonNull View picclFgBK3BetChipLayout1, @NonNull View fclFgBK3Item1, @NonNull View picclFgBK3BetChipLayout2, @NonNull View fclFgBK3Item2, @NonNull View picclFgBK3BetChipLayout3, @NonNull View fclFgBK3Item3, @NonNull View picclFgBK3BetChipLayout4, @NonNull View fclFgBK3Item4, @NonNull View picclFgBK3BetChipLayout5, @NonNull View fclFgBK3Item5, @NonNull View picclFgBK3BetChipLayout6, @NonNull View fclFgBK3Item6, @NonNull ImageView ivFgBK3Item1, @NonNull TextView tvFgBK3Rebate1, @NonNull ImageView ivFgBK3Item2, @NonNull TextView tvFgBK3Rebate2, @NonNull ImageView ivFgBK3Item3, @NonNull TextView tvFgBK3Rebate3, @NonNull ImageView ivFgBK3Item4, @NonNull TextView tvFgBK3Rebate4, @NonNull ImageView ivFgBK3Item5, @NonNull TextView tvFgBK3Rebate5, @NonNull ImageView ivFgBK3Item6, @NonNull TextView tvFgBK3Rebate6, @NonNull ConstraintLayout clFgBK3ShadowParent, @NonNull ConstraintLayout clFgBK3ItemShadow, @NonNull ConstraintLayout picclFgQuanweiChipLayout, @NonNull FlickerLayout flickerLayout, @NonNull ConstraintLayout chipLayout, @NonNull ConstraintLayout betChipLayout, @NonNull View chipLayout1, @NonNull View chipLayout2, @NonNull View chipLayout3, @NonNull View chipLayout4, @NonNull View chipLayout5, @NonNull View chipLayout6, @NonNull View chipLayout7, @NonNull View chipLayout8, @NonNull View chipLayout9, @NonNull View chipLayout10, @NonNull View chipLayout11, @NonNull View chipLayout12, @NonNull View chipLayout13, @NonNull View chipLayout14, @NonNull View betChipLayout1, @NonNull FrameLayout flickerItem1, @NonNull View betChipLayout2, @NonNull FrameLayout flickerItem2, @NonNull View betChipLayout3, @NonNull FrameLayout flickerItem3, @NonNull View betChipLayout4, @NonNull FrameLayout flickerItem4, @NonNull View betChipLayout5, @NonNull FrameLayout flickerItem5, @NonNull View betChipLayout6, @NonNull FrameLayout flickerItem6, @NonNull View betChipLayout7, @NonNull FrameLayout flickerItem7, @NonNull View betChipLayout8, @NonNull FrameLayout flickerItem8, @NonNull View betChipLayout9, @NonNull FrameLayout flickerItem9, @NonNull View betChipLayout10, @NonNull FrameLayout flickerItem10, @NonNull View betChipLayout11, @NonNull FrameLayout flickerItem11, @NonNull View betChipLayout12, @NonNull FrameLayout flickerItem12, @NonNull View betChipLayout13, @NonNull FrameLayout flickerItem13, @NonNull View betChipLayout14, @NonNull FrameLayout flickerItem14) {
    this.rootView = rootView;
    this.picclFgBK3ChipLayout1 = picclFgBK3ChipLayout1;
    this.picclFgBK3ChipLayout2 = picclFgBK3ChipLayout2;
    this.picclFgBK3ChipLayout3 = picclFgBK3ChipLayout3;
    this.picclFgBK3ChipLayout4 = picclFgBK3ChipLayout4;
    this.picclFgBK3ChipLayout5 = picclFgBK3ChipLayout5;
    this.picclFgBK3ChipLayout6 = picclFgBK3ChipLayout6;
    this.picclFgBK3BetChipLayout1 = picclFgBK3BetChipLayout1;
    this.fclFgBK3Item1 = fclFgBK3Item1;
    this.picclFgBK3BetChipLayout2 = picclFgBK3BetChipLayout2;
    this.fclFgBK3Item2 = fclFgBK3Item2;
    this.picclFgBK3BetChipLayout3 = picclFgBK3BetChipLayout3;
    this.fclFgBK3Item3 = fclFgBK3Item3;
    this.picclFgBK3BetChipLayout4 = picclFgBK3BetChipLayout4;
    this.fclFgBK3Item4 = fclFgBK3Item4;
    this.picclFgBK3BetChipLayout5 = picclFgBK3BetChipLayout5;
    this.fclFgBK3Item5 = fclFgBK3Item5;
    this.picclFgBK3BetChipLayout6 = picclFgBK3BetChipLayout6;
    this.fclFgBK3Item6 = fclFgBK3Item6;
    this.ivFgBK3Item1 = ivFgBK3Item1;
    this.tvFgBK3Rebate1 = tvFgBK3Rebate1;
    this.ivFgBK3Item2 = ivFgBK3Item2;
    this.tvFgBK3Rebate2 = tvFgBK3Rebate2;
    this.ivFgBK3Item3 = ivFgBK3Item3;
    this.tvFgBK3Rebate3 = tvFgBK3Rebate3;
    this.ivFgBK3Item4 = ivFgBK3Item4;
    this.tvFgBK3Rebate4 = tvFgBK3Rebate4;
    this.ivFgBK3Item5 = ivFgBK3Item5;
    this.tvFgBK3Rebate5 = tvFgBK3Rebate5;
    this.ivFgBK3Item6 = ivFgBK3Item6;
    this.tvFgBK3Rebate6 = tvFgBK3Rebate6;
    this.clFgBK3ShadowParent = clFgBK3ShadowParent;
    this.clFgBK3ItemShadow = clFgBK3ItemShadow;
    this.picclFgQuanweiChipLayout = picclFgQuanweiChipLayout;
    this.flickerLayout = flickerLayout;
    this.chipLayout = chipLayout;
    this.betChipLayout = betChipLayout;
    this.chipLayout1 = chipLayout1;
    this.chipLayout2 = chipLayout2;
    this.chipLayout3 = chipLayout3;
    this.chipLayout4 = chipLayout4;
    this.chipLayout5 = chipLayout5;
    this.chipLayout6 = chipLayout6;
    this.chipLayout7 = chipLayout7;
    this.chipLayout8 = chipLayout8;
    this.chipLayout9 = chipLayout9;
    this.chipLayout10 = chipLayout10;
    this.chipLayout11 = chipLayout11;
    this.chipLayout12 = chipLayout12;
    this.chipLayout13 = chipLayout13;
    this.chipLayout14 = chipLayout14;
    this.betChipLayout1 = betChipLayout1;
    this.flickerItem1 = flickerItem1;
    this.betChipLayout2 = betChipLayout2;
    this.flickerItem2 = flickerItem2;
    this.betChipLayout3 = betChipLayout3;
    this.flickerItem3 = flickerItem3;
    this.betChipLayout4 = betChipLayout4;
    this.flickerItem4 = flickerItem4;
    this.betChipLayout5 = betChipLayout5;
    this.flickerItem5 = flickerItem5;
    this.betChipLayout6 = betChipLayout6;
    this.flickerItem6 = flickerItem6;
    this.betChipLayout7 = betChipLayout7;
    this.flickerItem7 = flickerItem7;
    this.betChipLayout8 = betChipLayout8;
    this.flickerItem8 = flickerItem8;
    this.betChipLayout9 = betChipLayout9;
    this.flickerItem9 = flickerItem9;
    this.betChipLayout10 = betChipLayout10;
    this.flickerItem10 = flickerItem10;
    this.betChipLayout11 = betChipLayout11;
    this.flickerItem11 = flickerItem11;
    this.betChipLayout12 = betChipLayout12;
    this.flickerItem12 = flickerItem12;
    this.betChipLayout13 = betChipLayout13;
    this.flickerItem13 = flickerItem13;
    this.betChipLayout14 = betChipLayout14;
    this.flickerItem14 = flickerItem14;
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
  public static FunnyBetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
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
      id = R.id.picclFgBK3ChipLayout1;
      View picclFgBK3ChipLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3ChipLayout1 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3ChipLayout2;
      View picclFgBK3ChipLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3ChipLayout2 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3ChipLayout3;
      View picclFgBK3ChipLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3ChipLayout3 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3ChipLayout4;
      View picclFgBK3ChipLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3ChipLayout4 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3ChipLayout5;
      View picclFgBK3ChipLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3ChipLayout5 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3ChipLayout6;
      View picclFgBK3ChipLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3ChipLayout6 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3BetChipLayout1;
      View picclFgBK3BetChipLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3BetChipLayout1 == null) {
        break missingId;
      }

      id = R.id.fclFgBK3Item1;
      View fclFgBK3Item1 = ViewBindings.findChildViewById(rootView, id);
      if (fclFgBK3Item1 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3BetChipLayout2;
      View picclFgBK3BetChipLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3BetChipLayout2 == null) {
        break missingId;
      }

      id = R.id.fclFgBK3Item2;
      View fclFgBK3Item2 = ViewBindings.findChildViewById(rootView, id);
      if (fclFgBK3Item2 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3BetChipLayout3;
      View picclFgBK3BetChipLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3BetChipLayout3 == null) {
        break missingId;
      }

      id = R.id.fclFgBK3Item3;
      View fclFgBK3Item3 = ViewBindings.findChildViewById(rootView, id);
      if (fclFgBK3Item3 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3BetChipLayout4;
      View picclFgBK3BetChipLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3BetChipLayout4 == null) {
        break missingId;
      }

      id = R.id.fclFgBK3Item4;
      View fclFgBK3Item4 = ViewBindings.findChildViewById(rootView, id);
      if (fclFgBK3Item4 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3BetChipLayout5;
      View picclFgBK3BetChipLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3BetChipLayout5 == null) {
        break missingId;
      }

      id = R.id.fclFgBK3Item5;
      View fclFgBK3Item5 = ViewBindings.findChildViewById(rootView, id);
      if (fclFgBK3Item5 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3BetChipLayout6;
      View picclFgBK3BetChipLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3BetChipLayout6 == null) {
        break missingId;
      }

      id = R.id.fclFgBK3Item6;
      View fclFgBK3Item6 = ViewBindings.findChildViewById(rootView, id);
      if (fclFgBK3Item6 == null) {
        break missingId;
      }

      id = R.id.ivFgBK3Item1;
      ImageView ivFgBK3Item1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgBK3Item1 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3Rebate1;
      TextView tvFgBK3Rebate1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3Rebate1 == null) {
        break missingId;
      }

      id = R.id.ivFgBK3Item2;
      ImageView ivFgBK3Item2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgBK3Item2 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3Rebate2;
      TextView tvFgBK3Rebate2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3Rebate2 == null) {
        break missingId;
      }

      id = R.id.ivFgBK3Item3;
      ImageView ivFgBK3Item3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgBK3Item3 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3Rebate3;
      TextView tvFgBK3Rebate3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3Rebate3 == null) {
        break missingId;
      }

      id = R.id.ivFgBK3Item4;
      ImageView ivFgBK3Item4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgBK3Item4 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3Rebate4;
      TextView tvFgBK3Rebate4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3Rebate4 == null) {
        break missingId;
      }

      id = R.id.ivFgBK3Item5;
      ImageView ivFgBK3Item5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgBK3Item5 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3Rebate5;
      TextView tvFgBK3Rebate5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3Rebate5 == null) {
        break missingId;
      }

      id = R.id.ivFgBK3Item6;
      ImageView ivFgBK3Item6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgBK3Item6 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3Rebate6;
      TextView tvFgBK3Rebate6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3Rebate6 == null) {
        break missingId;
      }

      id = R.id.clFgBK3ShadowParent;
      ConstraintLayout clFgBK3ShadowParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFgBK3ShadowParent == null) {
        break missingId;
      }

      id = R.id.clFgBK3ItemShadow;
      ConstraintLayout clFgBK3ItemShadow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFgBK3ItemShadow == null) {
        break missingId;
      }

      id = R.id.picclFgQuanweiChipLayout;
      ConstraintLayout picclFgQuanweiChipLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgQuanweiChipLayout == null) {
        break missingId;
      }

      id = R.id.flickerLayout;
      FlickerLayout flickerLayout = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerLayout == null) {
        break missingId;
      }

      id = R.id.chipLayout;
      ConstraintLayout chipLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipLayout == null) {
        break missingId;
      }

      id = R.id.betChipLayout;
      ConstraintLayout betChipLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout == null) {
        break missingId;
      }

      id = R.id.chipLayout1;
      View chipLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout1 == null) {
        break missingId;
      }

      id = R.id.chipLayout2;
      View chipLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout2 == null) {
        break missingId;
      }

      id = R.id.chipLayout3;
      View chipLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout3 == null) {
        break missingId;
      }

      id = R.id.chipLayout4;
      View chipLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout4 == null) {
        break missingId;
      }

      id = R.id.chipLayout5;
      View chipLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout5 == null) {
        break missingId;
      }

      id = R.id.chipLayout6;
      View chipLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout6 == null) {
        break missingId;
      }

      id = R.id.chipLayout7;
      View chipLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout7 == null) {
        break missingId;
      }

      id = R.id.chipLayout8;
      View chipLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout8 == null) {
        break missingId;
      }

      id = R.id.chipLayout9;
      View chipLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout9 == null) {
        break missingId;
      }

      id = R.id.chipLayout10;
      View chipLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout10 == null) {
        break missingId;
      }

      id = R.id.chipLayout11;
      View chipLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout11 == null) {
        break missingId;
      }

      id = R.id.chipLayout12;
      View chipLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout12 == null) {
        break missingId;
      }

      id = R.id.chipLayout13;
      View chipLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout13 == null) {
        break missingId;
      }

      id = R.id.chipLayout14;
      View chipLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout14 == null) {
        break missingId;
      }

      id = R.id.betChipLayout1;
      View betChipLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout1 == null) {
        break missingId;
      }

      id = R.id.flickerItem1;
      FrameLayout flickerItem1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem1 == null) {
        break missingId;
      }

      id = R.id.betChipLayout2;
      View betChipLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout2 == null) {
        break missingId;
      }

      id = R.id.flickerItem2;
      FrameLayout flickerItem2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem2 == null) {
        break missingId;
      }

      id = R.id.betChipLayout3;
      View betChipLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout3 == null) {
        break missingId;
      }

      id = R.id.flickerItem3;
      FrameLayout flickerItem3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem3 == null) {
        break missingId;
      }

      id = R.id.betChipLayout4;
      View betChipLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout4 == null) {
        break missingId;
      }

      id = R.id.flickerItem4;
      FrameLayout flickerItem4 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem4 == null) {
        break missingId;
      }

      id = R.id.betChipLayout5;
      View betChipLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout5 == null) {
        break missingId;
      }

      id = R.id.flickerItem5;
      FrameLayout flickerItem5 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem5 == null) {
        break missingId;
      }

      id = R.id.betChipLayout6;
      View betChipLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout6 == null) {
        break missingId;
      }

      id = R.id.flickerItem6;
      FrameLayout flickerItem6 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem6 == null) {
        break missingId;
      }

      id = R.id.betChipLayout7;
      View betChipLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout7 == null) {
        break missingId;
      }

      id = R.id.flickerItem7;
      FrameLayout flickerItem7 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem7 == null) {
        break missingId;
      }

      id = R.id.betChipLayout8;
      View betChipLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout8 == null) {
        break missingId;
      }

      id = R.id.flickerItem8;
      FrameLayout flickerItem8 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem8 == null) {
        break missingId;
      }

      id = R.id.betChipLayout9;
      View betChipLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout9 == null) {
        break missingId;
      }

      id = R.id.flickerItem9;
      FrameLayout flickerItem9 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem9 == null) {
        break missingId;
      }

      id = R.id.betChipLayout10;
      View betChipLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout10 == null) {
        break missingId;
      }

      id = R.id.flickerItem10;
      FrameLayout flickerItem10 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem10 == null) {
        break missingId;
      }

      id = R.id.betChipLayout11;
      View betChipLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout11 == null) {
        break missingId;
      }

      id = R.id.flickerItem11;
      FrameLayout flickerItem11 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem11 == null) {
        break missingId;
      }

      id = R.id.betChipLayout12;
      View betChipLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout12 == null) {
        break missingId;
      }

      id = R.id.flickerItem12;
      FrameLayout flickerItem12 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem12 == null) {
        break missingId;
      }

      id = R.id.betChipLayout13;
      View betChipLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout13 == null) {
        break missingId;
      }

      id = R.id.flickerItem13;
      FrameLayout flickerItem13 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem13 == null) {
        break missingId;
      }

      id = R.id.betChipLayout14;
      View betChipLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout14 == null) {
        break missingId;
      }

      id = R.id.flickerItem14;
      FrameLayout flickerItem14 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem14 == null) {
        break missingId;
      }

      return new FunnyBetItemBinding((ConstraintLayout) rootView, picclFgBK3ChipLayout1, picclFgBK3ChipLayout2, picclFgBK3ChipLayout3, picclFgBK3ChipLayout4, picclFgBK3ChipLayout5, picclFgBK3ChipLayout6, picclFgBK3BetChipLayout1, fclFgBK3Item1, picclFgBK3BetChipLayout2, fclFgBK3Item2, picclFgBK3BetChipLayout3, fclFgBK3Item3, picclFgBK3BetChipLayout4, fclFgBK3Item4, picclFgBK3BetChipLayout5, fclFgBK3Item5, picclFgBK3BetChipLayout6, fclFgBK3Item6, ivFgBK3Item1, tvFgBK3Rebate1, ivFgBK3Item2, tvFgBK3Rebate2, ivFgBK3Item3, tvFgBK3Rebate3, ivFgBK3Item4, tvFgBK3Rebate4, ivFgBK3Item5, tvFgBK3Rebate5, ivFgBK3Item6, tvFgBK3Rebate6, clFgBK3ShadowParent, clFgBK3ItemShadow, picclFgQuanweiChipLayout, flickerLayout, chipLayout, betChipLayout, chipLayout1, chipLayout2, chipLayout3, chipLayout4, chipLayout5, chipLayout6, chipLayout7, chipLayout8, chipLayout9, chipLayout10, chipLayout11, chipLayout12, chipLayout13, chipLayout14, betChipLayout1, flickerItem1, betChipLayout2, flickerItem2, betChipLayout3, flickerItem3, betChipLayout4, flickerItem4, betChipLayout5, flickerItem5, betChipLayout6, flickerItem6, betChipLayout7, flickerItem7, betChipLayout8, flickerItem8, betChipLayout9, flickerItem9, betChipLayout10, flickerItem10, betChipLayout11, flickerItem11, betChipLayout12, flickerItem12, betChipLayout13, flickerItem13, betChipLayout14, flickerItem14);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
