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
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.FlickerLayout;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout;

/**
 * Binding for R.layout.funny_bet_item2: the views its screens look up, each required by bind.
 */
public final class FunnyBetItemBinding2 implements ViewBinding {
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
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout7;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout7;

  @NonNull
  public final FlickerLayout fclFgBK3Item7;

  @NonNull
  public final TextView tvFgBK3Rebate7;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout8;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout8;

  @NonNull
  public final FlickerLayout fclFgBK3Item8;

  @NonNull
  public final TextView tvFgBK3Rebate8;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout9;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout9;

  @NonNull
  public final FlickerLayout fclFgBK3Item9;

  @NonNull
  public final TextView tvFgBK3Rebate9;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout10;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout10;

  @NonNull
  public final FlickerLayout fclFgBK3Item10;

  @NonNull
  public final TextView tvFgBK3Rebate10;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout11;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout11;

  @NonNull
  public final FlickerLayout fclFgBK3Item11;

  @NonNull
  public final TextView tvFgBK3Rebate11;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout12;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout12;

  @NonNull
  public final FlickerLayout fclFgBK3Item12;

  @NonNull
  public final TextView tvFgBK3Rebate12;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout13;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout13;

  @NonNull
  public final FlickerLayout fclFgBK3Item13;

  @NonNull
  public final TextView tvFgBK3Rebate13;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout14;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout14;

  @NonNull
  public final FlickerLayout fclFgBK3Item14;

  @NonNull
  public final TextView tvFgBK3Rebate14;

  @NonNull
  public final ConstraintLayout clFgBK3ShadowParent;

  @NonNull
  public final ConstraintLayout clFgBK3ItemShadow;

  @NonNull
  public final FlickerLayout flickerLayout;

  @NonNull
  public final PlayItemChipRelativeLayout chipLayout1;

  @NonNull
  public final PlayItemChipRelativeLayout chipLayout2;

  @NonNull
  public final PlayItemChipRelativeLayout chipLayout3;

  @NonNull
  public final PlayItemChipRelativeLayout chipLayout4;

  @NonNull
  public final PlayItemChipRelativeLayout chipLayout5;

  @NonNull
  public final PlayItemChipRelativeLayout chipLayout6;

  @NonNull
  public final PlayItemChipRelativeLayout chipLayout7;

  @NonNull
  public final PlayItemChipRelativeLayout chipLayout8;

  @NonNull
  public final PlayItemChipRelativeLayout chipLayout9;

  @NonNull
  public final PlayItemChipRelativeLayout chipLayout10;

  @NonNull
  public final PlayItemChipRelativeLayout chipLayout11;

  @NonNull
  public final PlayItemChipRelativeLayout chipLayout12;

  @NonNull
  public final PlayItemChipRelativeLayout chipLayout13;

  @NonNull
  public final PlayItemChipRelativeLayout chipLayout14;

  @NonNull
  public final PlayItemBetChipConstraintLayout betChipLayout1;

  @NonNull
  public final FlickerLayout flickerItem1;

  @NonNull
  public final PlayItemBetChipConstraintLayout betChipLayout2;

  @NonNull
  public final FlickerLayout flickerItem2;

  @NonNull
  public final PlayItemBetChipConstraintLayout betChipLayout3;

  @NonNull
  public final FlickerLayout flickerItem3;

  @NonNull
  public final PlayItemBetChipConstraintLayout betChipLayout4;

  @NonNull
  public final FlickerLayout flickerItem4;

  @NonNull
  public final PlayItemBetChipConstraintLayout betChipLayout5;

  @NonNull
  public final FlickerLayout flickerItem5;

  @NonNull
  public final PlayItemBetChipConstraintLayout betChipLayout6;

  @NonNull
  public final FlickerLayout flickerItem6;

  @NonNull
  public final PlayItemBetChipConstraintLayout betChipLayout7;

  @NonNull
  public final FlickerLayout flickerItem7;

  @NonNull
  public final PlayItemBetChipConstraintLayout betChipLayout8;

  @NonNull
  public final FlickerLayout flickerItem8;

  @NonNull
  public final PlayItemBetChipConstraintLayout betChipLayout9;

  @NonNull
  public final FlickerLayout flickerItem9;

  @NonNull
  public final PlayItemBetChipConstraintLayout betChipLayout10;

  @NonNull
  public final FlickerLayout flickerItem10;

  @NonNull
  public final PlayItemBetChipConstraintLayout betChipLayout11;

  @NonNull
  public final FlickerLayout flickerItem11;

  @NonNull
  public final PlayItemBetChipConstraintLayout betChipLayout12;

  @NonNull
  public final FlickerLayout flickerItem12;

  @NonNull
  public final PlayItemBetChipConstraintLayout betChipLayout13;

  @NonNull
  public final FlickerLayout flickerItem13;

  @NonNull
  public final PlayItemBetChipConstraintLayout betChipLayout14;

  @NonNull
  public final FlickerLayout flickerItem14;

  @NonNull
  public final TextView tvFgBK3TextName1;

  @NonNull
  public final TextView tvFgBK3TextName2;

  @NonNull
  public final TextView tvFgBK3TextName3;

  @NonNull
  public final TextView tvFgBK3TextName4;

  @NonNull
  public final TextView tvFgBK3TextName5;

  @NonNull
  public final TextView tvFgBK3TextName6;

  @NonNull
  public final TextView tvFgBK3TextName7;

  @NonNull
  public final TextView tvFgBK3TextName8;

  @NonNull
  public final TextView tvFgBK3TextName9;

  @NonNull
  public final TextView tvFgBK3TextName10;

  @NonNull
  public final TextView tvFgBK3TextName11;

  @NonNull
  public final TextView tvFgBK3TextName12;

  @NonNull
  public final TextView tvFgBK3TextName13;

  @NonNull
  public final TextView tvFgBK3TextName14;

  private FunnyBetItemBinding2(@NonNull ConstraintLayout rootView, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout1, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout1, @NonNull FlickerLayout fclFgBK3Item1, @NonNull TextView tvFgBK3Rebate1, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout2, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout2, @NonNull FlickerLayout fclFgBK3Item2, @NonNull TextView tvFgBK3Rebate2, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout3, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout3, @NonNull FlickerLayout fclFgBK3Item3, @NonNull TextView tvFgBK3Rebate3, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout4, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout4, @NonNull FlickerLayout fclFgBK3Item4, @NonNull TextView tvFgBK3Rebate4, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout5, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout5, @NonNull FlickerLayout fclFgBK3Item5, @NonNull TextView tvFgBK3Rebate5, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout6, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout6, @NonNull FlickerLayout fclFgBK3Item6, @NonNull TextView tvFgBK3Rebate6, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout7, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout7, @NonNull FlickerLayout fclFgBK3Item7, @NonNull TextView tvFgBK3Rebate7, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout8, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout8, @NonNull FlickerLayout fclFgBK3Item8, @NonNull TextView tvFgBK3Rebate8, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout9, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout9, @NonNull FlickerLayout fclFgBK3Item9, @NonNull TextView tvFgBK3Rebate9, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout10, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout10, @NonNull FlickerLayout fclFgBK3Item10, @NonNull TextView tvFgBK3Rebate10, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout11, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout11, @NonNull FlickerLayout fclFgBK3Item11, @NonNull TextView tvFgBK3Rebate11, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout12, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout12, @NonNull FlickerLayout fclFgBK3Item12, @NonNull TextView tvFgBK3Rebate12, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout13, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout13, @NonNull FlickerLayout fclFgBK3Item13, @NonNull TextView tvFgBK3Rebate13, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout14, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout14, @NonNull FlickerLayout fclFgBK3Item14, @NonNull TextView tvFgBK3Rebate14, @NonNull ConstraintLayout clFgBK3ShadowParent, @NonNull ConstraintLayout clFgBK3ItemShadow, @NonNull FlickerLayout flickerLayout, @NonNull PlayItemChipRelativeLayout chipLayout1, @NonNull PlayItemChipRelativeLayout chipLayout2, @NonNull PlayItemChipRelativeLayout chipLayout3, @NonNull PlayItemChipRelativeLayout chipLayout4, @NonNull PlayItemChipRelativeLayout chipLayout5, @NonNull PlayItemChipRelativeLayout chipLayout6, @NonNull PlayItemChipRelativeLayout chipLayout7, @NonNull PlayItemChipRelativeLayout chipLayout8, @NonNull PlayItemChipRelativeLayout chipLayout9, @NonNull PlayItemChipRelativeLayout chipLayout10, @NonNull PlayItemChipRelativeLayout chipLayout11, @NonNull PlayItemChipRelativeLayout chipLayout12, @NonNull PlayItemChipRelativeLayout chipLayout13, @NonNull PlayItemChipRelativeLayout chipLayout14, @NonNull PlayItemBetChipConstraintLayout betChipLayout1, @NonNull FlickerLayout flickerItem1, @NonNull PlayItemBetChipConstraintLayout betChipLayout2, @NonNull FlickerLayout flickerItem2, @NonNull PlayItemBetChipConstraintLayout betChipLayout3, @NonNull FlickerLayout flickerItem3, @NonNull PlayItemBetChipConstraintLayout betChipLayout4, @NonNull FlickerLayout flickerItem4, @NonNull PlayItemBetChipConstraintLayout betChipLayout5, @NonNull FlickerLayout flickerItem5, @NonNull PlayItemBetChipConstraintLayout betChipLayout6, @NonNull FlickerLayout flickerItem6, @NonNull PlayItemBetChipConstraintLayout betChipLayout7, @NonNull FlickerLayout flickerItem7, @NonNull PlayItemBetChipConstraintLayout betChipLayout8, @NonNull FlickerLayout flickerItem8, @NonNull PlayItemBetChipConstraintLayout betChipLayout9, @NonNull FlickerLayout flickerItem9, @NonNull PlayItemBetChipConstraintLayout betChipLayout10, @NonNull FlickerLayout flickerItem10, @NonNull PlayItemBetChipConstraintLayout betChipLayout11, @NonNull FlickerLayout flickerItem11, @NonNull PlayItemBetChipConstraintLayout betChipLayout12, @NonNull FlickerLayout flickerItem12, @NonNull PlayItemBetChipConstraintLayout betChipLayout13, @NonNull FlickerLayout flickerItem13, @NonNull PlayItemBetChipConstraintLayout betChipLayout14, @NonNull FlickerLayout flickerItem14, @NonNull TextView tvFgBK3TextName1, @NonNull TextView tvFgBK3TextName2, @NonNull TextView tvFgBK3TextName3, @NonNull TextView tvFgBK3TextName4, @NonNull TextView tvFgBK3TextName5, @NonNull TextView tvFgBK3TextName6, @NonNull TextView tvFgBK3TextName7, @NonNull TextView tvFgBK3TextName8, @NonNull TextView tvFgBK3TextName9, @NonNull TextView tvFgBK3TextName10, @NonNull TextView tvFgBK3TextName11, @NonNull TextView tvFgBK3TextName12, @NonNull TextView tvFgBK3TextName13, @NonNull TextView tvFgBK3TextName14) {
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
    this.picclFgBK3ChipLayout7 = picclFgBK3ChipLayout7;
    this.picclFgBK3BetChipLayout7 = picclFgBK3BetChipLayout7;
    this.fclFgBK3Item7 = fclFgBK3Item7;
    this.tvFgBK3Rebate7 = tvFgBK3Rebate7;
    this.picclFgBK3ChipLayout8 = picclFgBK3ChipLayout8;
    this.picclFgBK3BetChipLayout8 = picclFgBK3BetChipLayout8;
    this.fclFgBK3Item8 = fclFgBK3Item8;
    this.tvFgBK3Rebate8 = tvFgBK3Rebate8;
    this.picclFgBK3ChipLayout9 = picclFgBK3ChipLayout9;
    this.picclFgBK3BetChipLayout9 = picclFgBK3BetChipLayout9;
    this.fclFgBK3Item9 = fclFgBK3Item9;
    this.tvFgBK3Rebate9 = tvFgBK3Rebate9;
    this.picclFgBK3ChipLayout10 = picclFgBK3ChipLayout10;
    this.picclFgBK3BetChipLayout10 = picclFgBK3BetChipLayout10;
    this.fclFgBK3Item10 = fclFgBK3Item10;
    this.tvFgBK3Rebate10 = tvFgBK3Rebate10;
    this.picclFgBK3ChipLayout11 = picclFgBK3ChipLayout11;
    this.picclFgBK3BetChipLayout11 = picclFgBK3BetChipLayout11;
    this.fclFgBK3Item11 = fclFgBK3Item11;
    this.tvFgBK3Rebate11 = tvFgBK3Rebate11;
    this.picclFgBK3ChipLayout12 = picclFgBK3ChipLayout12;
    this.picclFgBK3BetChipLayout12 = picclFgBK3BetChipLayout12;
    this.fclFgBK3Item12 = fclFgBK3Item12;
    this.tvFgBK3Rebate12 = tvFgBK3Rebate12;
    this.picclFgBK3ChipLayout13 = picclFgBK3ChipLayout13;
    this.picclFgBK3BetChipLayout13 = picclFgBK3BetChipLayout13;
    this.fclFgBK3Item13 = fclFgBK3Item13;
    this.tvFgBK3Rebate13 = tvFgBK3Rebate13;
    this.picclFgBK3ChipLayout14 = picclFgBK3ChipLayout14;
    this.picclFgBK3BetChipLayout14 = picclFgBK3BetChipLayout14;
    this.fclFgBK3Item14 = fclFgBK3Item14;
    this.tvFgBK3Rebate14 = tvFgBK3Rebate14;
    this.clFgBK3ShadowParent = clFgBK3ShadowParent;
    this.clFgBK3ItemShadow = clFgBK3ItemShadow;
    this.flickerLayout = flickerLayout;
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
    this.tvFgBK3TextName1 = tvFgBK3TextName1;
    this.tvFgBK3TextName2 = tvFgBK3TextName2;
    this.tvFgBK3TextName3 = tvFgBK3TextName3;
    this.tvFgBK3TextName4 = tvFgBK3TextName4;
    this.tvFgBK3TextName5 = tvFgBK3TextName5;
    this.tvFgBK3TextName6 = tvFgBK3TextName6;
    this.tvFgBK3TextName7 = tvFgBK3TextName7;
    this.tvFgBK3TextName8 = tvFgBK3TextName8;
    this.tvFgBK3TextName9 = tvFgBK3TextName9;
    this.tvFgBK3TextName10 = tvFgBK3TextName10;
    this.tvFgBK3TextName11 = tvFgBK3TextName11;
    this.tvFgBK3TextName12 = tvFgBK3TextName12;
    this.tvFgBK3TextName13 = tvFgBK3TextName13;
    this.tvFgBK3TextName14 = tvFgBK3TextName14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunnyBetItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunnyBetItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.funny_bet_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunnyBetItemBinding2 bind(@NonNull View rootView) {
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

      id = R.id.picclFgBK3ChipLayout7;
      PlayItemChipRelativeLayout picclFgBK3ChipLayout7 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3ChipLayout7 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3BetChipLayout7;
      PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout7 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3BetChipLayout7 == null) {
        break missingId;
      }

      id = R.id.fclFgBK3Item7;
      FlickerLayout fclFgBK3Item7 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBK3Item7 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3Rebate7;
      TextView tvFgBK3Rebate7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3Rebate7 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3ChipLayout8;
      PlayItemChipRelativeLayout picclFgBK3ChipLayout8 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3ChipLayout8 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3BetChipLayout8;
      PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout8 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3BetChipLayout8 == null) {
        break missingId;
      }

      id = R.id.fclFgBK3Item8;
      FlickerLayout fclFgBK3Item8 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBK3Item8 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3Rebate8;
      TextView tvFgBK3Rebate8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3Rebate8 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3ChipLayout9;
      PlayItemChipRelativeLayout picclFgBK3ChipLayout9 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3ChipLayout9 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3BetChipLayout9;
      PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout9 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3BetChipLayout9 == null) {
        break missingId;
      }

      id = R.id.fclFgBK3Item9;
      FlickerLayout fclFgBK3Item9 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBK3Item9 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3Rebate9;
      TextView tvFgBK3Rebate9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3Rebate9 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3ChipLayout10;
      PlayItemChipRelativeLayout picclFgBK3ChipLayout10 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3ChipLayout10 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3BetChipLayout10;
      PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout10 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3BetChipLayout10 == null) {
        break missingId;
      }

      id = R.id.fclFgBK3Item10;
      FlickerLayout fclFgBK3Item10 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBK3Item10 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3Rebate10;
      TextView tvFgBK3Rebate10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3Rebate10 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3ChipLayout11;
      PlayItemChipRelativeLayout picclFgBK3ChipLayout11 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3ChipLayout11 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3BetChipLayout11;
      PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout11 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3BetChipLayout11 == null) {
        break missingId;
      }

      id = R.id.fclFgBK3Item11;
      FlickerLayout fclFgBK3Item11 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBK3Item11 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3Rebate11;
      TextView tvFgBK3Rebate11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3Rebate11 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3ChipLayout12;
      PlayItemChipRelativeLayout picclFgBK3ChipLayout12 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3ChipLayout12 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3BetChipLayout12;
      PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout12 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3BetChipLayout12 == null) {
        break missingId;
      }

      id = R.id.fclFgBK3Item12;
      FlickerLayout fclFgBK3Item12 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBK3Item12 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3Rebate12;
      TextView tvFgBK3Rebate12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3Rebate12 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3ChipLayout13;
      PlayItemChipRelativeLayout picclFgBK3ChipLayout13 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3ChipLayout13 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3BetChipLayout13;
      PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout13 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3BetChipLayout13 == null) {
        break missingId;
      }

      id = R.id.fclFgBK3Item13;
      FlickerLayout fclFgBK3Item13 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBK3Item13 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3Rebate13;
      TextView tvFgBK3Rebate13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3Rebate13 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3ChipLayout14;
      PlayItemChipRelativeLayout picclFgBK3ChipLayout14 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3ChipLayout14 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3BetChipLayout14;
      PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout14 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3BetChipLayout14 == null) {
        break missingId;
      }

      id = R.id.fclFgBK3Item14;
      FlickerLayout fclFgBK3Item14 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBK3Item14 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3Rebate14;
      TextView tvFgBK3Rebate14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3Rebate14 == null) {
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

      id = R.id.flickerLayout;
      FlickerLayout flickerLayout = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerLayout == null) {
        break missingId;
      }

      id = R.id.chipLayout1;
      PlayItemChipRelativeLayout chipLayout1 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipLayout1 == null) {
        break missingId;
      }

      id = R.id.chipLayout2;
      PlayItemChipRelativeLayout chipLayout2 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipLayout2 == null) {
        break missingId;
      }

      id = R.id.chipLayout3;
      PlayItemChipRelativeLayout chipLayout3 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipLayout3 == null) {
        break missingId;
      }

      id = R.id.chipLayout4;
      PlayItemChipRelativeLayout chipLayout4 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipLayout4 == null) {
        break missingId;
      }

      id = R.id.chipLayout5;
      PlayItemChipRelativeLayout chipLayout5 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipLayout5 == null) {
        break missingId;
      }

      id = R.id.chipLayout6;
      PlayItemChipRelativeLayout chipLayout6 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipLayout6 == null) {
        break missingId;
      }

      id = R.id.chipLayout7;
      PlayItemChipRelativeLayout chipLayout7 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipLayout7 == null) {
        break missingId;
      }

      id = R.id.chipLayout8;
      PlayItemChipRelativeLayout chipLayout8 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipLayout8 == null) {
        break missingId;
      }

      id = R.id.chipLayout9;
      PlayItemChipRelativeLayout chipLayout9 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipLayout9 == null) {
        break missingId;
      }

      id = R.id.chipLayout10;
      PlayItemChipRelativeLayout chipLayout10 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipLayout10 == null) {
        break missingId;
      }

      id = R.id.chipLayout11;
      PlayItemChipRelativeLayout chipLayout11 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipLayout11 == null) {
        break missingId;
      }

      id = R.id.chipLayout12;
      PlayItemChipRelativeLayout chipLayout12 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipLayout12 == null) {
        break missingId;
      }

      id = R.id.chipLayout13;
      PlayItemChipRelativeLayout chipLayout13 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipLayout13 == null) {
        break missingId;
      }

      id = R.id.chipLayout14;
      PlayItemChipRelativeLayout chipLayout14 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipLayout14 == null) {
        break missingId;
      }

      id = R.id.betChipLayout1;
      PlayItemBetChipConstraintLayout betChipLayout1 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout1 == null) {
        break missingId;
      }

      id = R.id.flickerItem1;
      FlickerLayout flickerItem1 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem1 == null) {
        break missingId;
      }

      id = R.id.betChipLayout2;
      PlayItemBetChipConstraintLayout betChipLayout2 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout2 == null) {
        break missingId;
      }

      id = R.id.flickerItem2;
      FlickerLayout flickerItem2 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem2 == null) {
        break missingId;
      }

      id = R.id.betChipLayout3;
      PlayItemBetChipConstraintLayout betChipLayout3 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout3 == null) {
        break missingId;
      }

      id = R.id.flickerItem3;
      FlickerLayout flickerItem3 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem3 == null) {
        break missingId;
      }

      id = R.id.betChipLayout4;
      PlayItemBetChipConstraintLayout betChipLayout4 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout4 == null) {
        break missingId;
      }

      id = R.id.flickerItem4;
      FlickerLayout flickerItem4 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem4 == null) {
        break missingId;
      }

      id = R.id.betChipLayout5;
      PlayItemBetChipConstraintLayout betChipLayout5 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout5 == null) {
        break missingId;
      }

      id = R.id.flickerItem5;
      FlickerLayout flickerItem5 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem5 == null) {
        break missingId;
      }

      id = R.id.betChipLayout6;
      PlayItemBetChipConstraintLayout betChipLayout6 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout6 == null) {
        break missingId;
      }

      id = R.id.flickerItem6;
      FlickerLayout flickerItem6 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem6 == null) {
        break missingId;
      }

      id = R.id.betChipLayout7;
      PlayItemBetChipConstraintLayout betChipLayout7 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout7 == null) {
        break missingId;
      }

      id = R.id.flickerItem7;
      FlickerLayout flickerItem7 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem7 == null) {
        break missingId;
      }

      id = R.id.betChipLayout8;
      PlayItemBetChipConstraintLayout betChipLayout8 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout8 == null) {
        break missingId;
      }

      id = R.id.flickerItem8;
      FlickerLayout flickerItem8 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem8 == null) {
        break missingId;
      }

      id = R.id.betChipLayout9;
      PlayItemBetChipConstraintLayout betChipLayout9 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout9 == null) {
        break missingId;
      }

      id = R.id.flickerItem9;
      FlickerLayout flickerItem9 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem9 == null) {
        break missingId;
      }

      id = R.id.betChipLayout10;
      PlayItemBetChipConstraintLayout betChipLayout10 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout10 == null) {
        break missingId;
      }

      id = R.id.flickerItem10;
      FlickerLayout flickerItem10 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem10 == null) {
        break missingId;
      }

      id = R.id.betChipLayout11;
      PlayItemBetChipConstraintLayout betChipLayout11 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout11 == null) {
        break missingId;
      }

      id = R.id.flickerItem11;
      FlickerLayout flickerItem11 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem11 == null) {
        break missingId;
      }

      id = R.id.betChipLayout12;
      PlayItemBetChipConstraintLayout betChipLayout12 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout12 == null) {
        break missingId;
      }

      id = R.id.flickerItem12;
      FlickerLayout flickerItem12 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem12 == null) {
        break missingId;
      }

      id = R.id.betChipLayout13;
      PlayItemBetChipConstraintLayout betChipLayout13 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout13 == null) {
        break missingId;
      }

      id = R.id.flickerItem13;
      FlickerLayout flickerItem13 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem13 == null) {
        break missingId;
      }

      id = R.id.betChipLayout14;
      PlayItemBetChipConstraintLayout betChipLayout14 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout14 == null) {
        break missingId;
      }

      id = R.id.flickerItem14;
      FlickerLayout flickerItem14 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerItem14 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3TextName1;
      TextView tvFgBK3TextName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3TextName1 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3TextName2;
      TextView tvFgBK3TextName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3TextName2 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3TextName3;
      TextView tvFgBK3TextName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3TextName3 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3TextName4;
      TextView tvFgBK3TextName4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3TextName4 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3TextName5;
      TextView tvFgBK3TextName5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3TextName5 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3TextName6;
      TextView tvFgBK3TextName6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3TextName6 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3TextName7;
      TextView tvFgBK3TextName7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3TextName7 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3TextName8;
      TextView tvFgBK3TextName8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3TextName8 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3TextName9;
      TextView tvFgBK3TextName9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3TextName9 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3TextName10;
      TextView tvFgBK3TextName10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3TextName10 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3TextName11;
      TextView tvFgBK3TextName11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3TextName11 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3TextName12;
      TextView tvFgBK3TextName12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3TextName12 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3TextName13;
      TextView tvFgBK3TextName13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3TextName13 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3TextName14;
      TextView tvFgBK3TextName14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3TextName14 == null) {
        break missingId;
      }

      return new FunnyBetItemBinding2((ConstraintLayout) rootView, picclFgBK3ChipLayout1, picclFgBK3BetChipLayout1, fclFgBK3Item1, tvFgBK3Rebate1, picclFgBK3ChipLayout2, picclFgBK3BetChipLayout2, fclFgBK3Item2, tvFgBK3Rebate2, picclFgBK3ChipLayout3, picclFgBK3BetChipLayout3, fclFgBK3Item3, tvFgBK3Rebate3, picclFgBK3ChipLayout4, picclFgBK3BetChipLayout4, fclFgBK3Item4, tvFgBK3Rebate4, picclFgBK3ChipLayout5, picclFgBK3BetChipLayout5, fclFgBK3Item5, tvFgBK3Rebate5, picclFgBK3ChipLayout6, picclFgBK3BetChipLayout6, fclFgBK3Item6, tvFgBK3Rebate6, picclFgBK3ChipLayout7, picclFgBK3BetChipLayout7, fclFgBK3Item7, tvFgBK3Rebate7, picclFgBK3ChipLayout8, picclFgBK3BetChipLayout8, fclFgBK3Item8, tvFgBK3Rebate8, picclFgBK3ChipLayout9, picclFgBK3BetChipLayout9, fclFgBK3Item9, tvFgBK3Rebate9, picclFgBK3ChipLayout10, picclFgBK3BetChipLayout10, fclFgBK3Item10, tvFgBK3Rebate10, picclFgBK3ChipLayout11, picclFgBK3BetChipLayout11, fclFgBK3Item11, tvFgBK3Rebate11, picclFgBK3ChipLayout12, picclFgBK3BetChipLayout12, fclFgBK3Item12, tvFgBK3Rebate12, picclFgBK3ChipLayout13, picclFgBK3BetChipLayout13, fclFgBK3Item13, tvFgBK3Rebate13, picclFgBK3ChipLayout14, picclFgBK3BetChipLayout14, fclFgBK3Item14, tvFgBK3Rebate14, clFgBK3ShadowParent, clFgBK3ItemShadow, flickerLayout, chipLayout1, chipLayout2, chipLayout3, chipLayout4, chipLayout5, chipLayout6, chipLayout7, chipLayout8, chipLayout9, chipLayout10, chipLayout11, chipLayout12, chipLayout13, chipLayout14, betChipLayout1, flickerItem1, betChipLayout2, flickerItem2, betChipLayout3, flickerItem3, betChipLayout4, flickerItem4, betChipLayout5, flickerItem5, betChipLayout6, flickerItem6, betChipLayout7, flickerItem7, betChipLayout8, flickerItem8, betChipLayout9, flickerItem9, betChipLayout10, flickerItem10, betChipLayout11, flickerItem11, betChipLayout12, flickerItem12, betChipLayout13, flickerItem13, betChipLayout14, flickerItem14, tvFgBK3TextName1, tvFgBK3TextName2, tvFgBK3TextName3, tvFgBK3TextName4, tvFgBK3TextName5, tvFgBK3TextName6, tvFgBK3TextName7, tvFgBK3TextName8, tvFgBK3TextName9, tvFgBK3TextName10, tvFgBK3TextName11, tvFgBK3TextName12, tvFgBK3TextName13, tvFgBK3TextName14);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
