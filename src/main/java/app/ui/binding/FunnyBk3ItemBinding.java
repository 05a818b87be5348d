package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for R.layout.funny_bk3_item: the views its screens look up, each required by bind.
 */
public final class FunnyBk3ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout1;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout1;

  @NonNull
  public final FlickerLayout fclFgBK3Item1;

  @NonNull
  public final TextView tvFgBK3Rebate1;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout2;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout2;

  @NonNull
  public final FlickerLayout fclFgBK3Item2;

  @NonNull
  public final TextView tvFgBK3Rebate2;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout3;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout3;

  @NonNull
  public final FlickerLayout fclFgBK3Item3;

  @NonNull
  public final TextView tvFgBK3Rebate3;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout4;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout4;

  @NonNull
  public final FlickerLayout fclFgBK3Item4;

  @NonNull
  public final TextView tvFgBK3Rebate4;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout5;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout5;

  @NonNull
  public final FlickerLayout fclFgBK3Item5;

  @NonNull
  public final TextView tvFgBK3Rebate5;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout6;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout6;

  @NonNull
  public final FlickerLayout fclFgBK3Item6;

  @NonNull
  public final TextView tvFgBK3Rebate6;

  @NonNull
  public final ConstraintLayout clFgBK3ShadowParent;

  @NonNull
  public final ConstraintLayout clFgBK3ItemShadow;

  @NonNull
  public final ImageView ivFgBK3Item1;

  @NonNull
  public final ImageView ivFgBK3Item2;

  @NonNull
  public final ImageView ivFgBK3Item3;

  @NonNull
  public final ImageView ivFgBK3Item4;

  @NonNull
  public final ImageView ivFgBK3Item5;

  @NonNull
  public final ImageView ivFgBK3Item6;

  private FunnyBk3ItemBinding(@NonNull ConstraintLayout rootView, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout1, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout1, @NonNull FlickerLayout fclFgBK3Item1, @NonNull TextView tvFgBK3Rebate1, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout2, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout2, @NonNull FlickerLayout fclFgBK3Item2, @NonNull TextView tvFgBK3Rebate2, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout3, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout3, @NonNull FlickerLayout fclFgBK3Item3, @NonNull TextView tvFgBK3Rebate3, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout4, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout4, @NonNull FlickerLayout fclFgBK3Item4, @NonNull TextView tvFgBK3Rebate4, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout5, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout5, @NonNull FlickerLayout fclFgBK3Item5, @NonNull TextView tvFgBK3Rebate5, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout6, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout6, @NonNull FlickerLayout fclFgBK3Item6, @NonNull TextView tvFgBK3Rebate6, @NonNull ConstraintLayout clFgBK3ShadowParent, @NonNull ConstraintLayout clFgBK3ItemShadow, @NonNull ImageView ivFgBK3Item1, @NonNull ImageView ivFgBK3Item2, @NonNull ImageView ivFgBK3Item3, @NonNull ImageView ivFgBK3Item4, @NonNull ImageView ivFgBK3Item5, @NonNull ImageView ivFgBK3Item6) {
    this.rootView = rootView;
    this.picclFgBK3ChipLayout1 = picclFgBK3ChipLayout1;
    this.picclFgBK3BetChipLayout1 = picclFgBK3BetChipLayout1;
    this.fclFgBK3Item1 = fclFgBK3Item1;
    this.tvFgBK3Rebate1 = tvFgBK3Rebate1;
    this.picclFgBK3ChipLayout2 = picclFgBK3ChipLayout2;
    this.picclFgBK3BetChipLayout2 = picclFgBK3BetChipLayout2;
    this.fclFgBK3Item2 = fclFgBK3Item2;
    this.tvFgBK3Rebate2 = tvFgBK3Rebate2;
    this.picclFgBK3ChipLayout3 = picclFgBK3ChipLayout3;
    this.picclFgBK3BetChipLayout3 = picclFgBK3BetChipLayout3;
    this.fclFgBK3Item3 = fclFgBK3Item3;
    this.tvFgBK3Rebate3 = tvFgBK3Rebate3;
    this.picclFgBK3ChipLayout4 = picclFgBK3ChipLayout4;
    this.picclFgBK3BetChipLayout4 = picclFgBK3BetChipLayout4;
    this.fclFgBK3Item4 = fclFgBK3Item4;
    this.tvFgBK3Rebate4 = tvFgBK3Rebate4;
    this.picclFgBK3ChipLayout5 = picclFgBK3ChipLayout5;
    this.picclFgBK3BetChipLayout5 = picclFgBK3BetChipLayout5;
    this.fclFgBK3Item5 = fclFgBK3Item5;
    this.tvFgBK3Rebate5 = tvFgBK3Rebate5;
    this.picclFgBK3ChipLayout6 = picclFgBK3ChipLayout6;
    this.picclFgBK3BetChipLayout6 = picclFgBK3BetChipLayout6;
    this.fclFgBK3Item6 = fclFgBK3Item6;
    this.tvFgBK3Rebate6 = tvFgBK3Rebate6;
    this.clFgBK3ShadowParent = clFgBK3ShadowParent;
    this.clFgBK3ItemShadow = clFgBK3ItemShadow;
    this.ivFgBK3Item1 = ivFgBK3Item1;
    this.ivFgBK3Item2 = ivFgBK3Item2;
    this.ivFgBK3Item3 = ivFgBK3Item3;
    this.ivFgBK3Item4 = ivFgBK3Item4;
    this.ivFgBK3Item5 = ivFgBK3Item5;
    this.ivFgBK3Item6 = ivFgBK3Item6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunnyBk3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunnyBk3ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.funny_bk3_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunnyBk3ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picclFgBK3ChipLayout1;
      PlayItemChipRelativeLayout picclFgBK3ChipLayout1 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3ChipLayout1 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3BetChipLayout1;
      PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout1 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3BetChipLayout1 == null) {
        break missingId;
      }

      id = R.id.fclFgBK3Item1;
      FlickerLayout fclFgBK3Item1 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBK3Item1 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3Rebate1;
      TextView tvFgBK3Rebate1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3Rebate1 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3ChipLayout2;
      PlayItemChipRelativeLayout picclFgBK3ChipLayout2 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3ChipLayout2 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3BetChipLayout2;
      PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout2 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3BetChipLayout2 == null) {
        break missingId;
      }

      id = R.id.fclFgBK3Item2;
      FlickerLayout fclFgBK3Item2 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBK3Item2 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3Rebate2;
      TextView tvFgBK3Rebate2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3Rebate2 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3ChipLayout3;
      PlayItemChipRelativeLayout picclFgBK3ChipLayout3 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3ChipLayout3 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3BetChipLayout3;
      PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout3 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3BetChipLayout3 == null) {
        break missingId;
      }

      id = R.id.fclFgBK3Item3;
      FlickerLayout fclFgBK3Item3 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBK3Item3 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3Rebate3;
      TextView tvFgBK3Rebate3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3Rebate3 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3ChipLayout4;
      PlayItemChipRelativeLayout picclFgBK3ChipLayout4 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3ChipLayout4 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3BetChipLayout4;
      PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout4 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3BetChipLayout4 == null) {
        break missingId;
      }

      id = R.id.fclFgBK3Item4;
      FlickerLayout fclFgBK3Item4 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBK3Item4 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3Rebate4;
      TextView tvFgBK3Rebate4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3Rebate4 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3ChipLayout5;
      PlayItemChipRelativeLayout picclFgBK3ChipLayout5 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3ChipLayout5 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3BetChipLayout5;
      PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout5 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3BetChipLayout5 == null) {
        break missingId;
      }

      id = R.id.fclFgBK3Item5;
      FlickerLayout fclFgBK3Item5 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBK3Item5 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3Rebate5;
      TextView tvFgBK3Rebate5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3Rebate5 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3ChipLayout6;
      PlayItemChipRelativeLayout picclFgBK3ChipLayout6 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3ChipLayout6 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3BetChipLayout6;
      PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout6 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3BetChipLayout6 == null) {
        break missingId;
      }

      id = R.id.fclFgBK3Item6;
      FlickerLayout fclFgBK3Item6 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBK3Item6 == null) {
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

      id = R.id.ivFgBK3Item1;
      ImageView ivFgBK3Item1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgBK3Item1 == null) {
        break missingId;
      }

      id = R.id.ivFgBK3Item2;
      ImageView ivFgBK3Item2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgBK3Item2 == null) {
        break missingId;
      }

      id = R.id.ivFgBK3Item3;
      ImageView ivFgBK3Item3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgBK3Item3 == null) {
        break missingId;
      }

      id = R.id.ivFgBK3Item4;
      ImageView ivFgBK3Item4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgBK3Item4 == null) {
        break missingId;
      }

      id = R.id.ivFgBK3Item5;
      ImageView ivFgBK3Item5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgBK3Item5 == null) {
        break missingId;
      }

      id = R.id.ivFgBK3Item6;
      ImageView ivFgBK3Item6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgBK3Item6 == null) {
        break missingId;
      }

      return new FunnyBk3ItemBinding((ConstraintLayout) rootView, picclFgBK3ChipLayout1, picclFgBK3BetChipLayout1, fclFgBK3Item1, tvFgBK3Rebate1, picclFgBK3ChipLayout2, picclFgBK3BetChipLayout2, fclFgBK3Item2, tvFgBK3Rebate2, picclFgBK3ChipLayout3, picclFgBK3BetChipLayout3, fclFgBK3Item3, tvFgBK3Rebate3, picclFgBK3ChipLayout4, picclFgBK3BetChipLayout4, fclFgBK3Item4, tvFgBK3Rebate4, picclFgBK3ChipLayout5, picclFgBK3BetChipLayout5, fclFgBK3Item5, tvFgBK3Rebate5, picclFgBK3ChipLayout6, picclFgBK3BetChipLayout6, fclFgBK3Item6, tvFgBK3Rebate6, clFgBK3ShadowParent, clFgBK3ItemShadow, ivFgBK3Item1, ivFgBK3Item2, ivFgBK3Item3, ivFgBK3Item4, ivFgBK3Item5, ivFgBK3Item6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
