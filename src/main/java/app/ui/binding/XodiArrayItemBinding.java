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
import app.bet.widget.BaseBetChipLayout;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.FlickerLayout;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout;

/**
 * Binding for R.layout.xodi_array_item: the views its screens look up, each required by bind.
 */
public final class XodiArrayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBChipLayout1;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBChipLayout2;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBChipLayout3;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBChipLayout4;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBChipLayout5;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBChipLayout6;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBChipLayout7;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBChipLayout8;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBChipLayout9;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBChipLayout10;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBChipLayout11;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBChipLayout12;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBChipLayout13;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBChipLayout14;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBChipLayout15;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBBetChipLayout1;

  @NonNull
  public final FlickerLayout fclFgBItem1;

  @NonNull
  public final View betAmountView1;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBBetChipLayout2;

  @NonNull
  public final FlickerLayout fclFgBItem2;

  @NonNull
  public final View betAmountView2;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBBetChipLayout3;

  @NonNull
  public final FlickerLayout fclFgBItem3;

  @NonNull
  public final View betAmountView3;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBBetChipLayout4;

  @NonNull
  public final FlickerLayout fclFgBItem4;

  @NonNull
  public final View betAmountView4;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBBetChipLayout5;

  @NonNull
  public final FlickerLayout fclFgBItem5;

  @NonNull
  public final View betAmountView5;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBBetChipLayout6;

  @NonNull
  public final FlickerLayout fclFgBItem6;

  @NonNull
  public final View betAmountView6;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBBetChipLayout7;

  @NonNull
  public final FlickerLayout fclFgBItem7;

  @NonNull
  public final View betAmountView7;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBBetChipLayout8;

  @NonNull
  public final FlickerLayout fclFgBItem8;

  @NonNull
  public final View betAmountView8;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBBetChipLayout9;

  @NonNull
  public final FlickerLayout fclFgBItem9;

  @NonNull
  public final View betAmountView9;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBBetChipLayout10;

  @NonNull
  public final FlickerLayout fclFgBItem10;

  @NonNull
  public final View betAmountView10;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBBetChipLayout11;

  @NonNull
  public final FlickerLayout fclFgBItem11;

  @NonNull
  public final View betAmountView11;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBBetChipLayout12;

  @NonNull
  public final FlickerLayout fclFgBItem12;

  @NonNull
  public final View betAmountView12;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBBetChipLayout13;

  @NonNull
  public final FlickerLayout fclFgBItem13;

  @NonNull
  public final View betAmountView13;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBBetChipLayout14;

  @NonNull
  public final FlickerLayout fclFgBItem14;

  @NonNull
  public final View betAmountView14;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBBetChipLayout15;

  @NonNull
  public final FlickerLayout fclFgBItem15;

  @NonNull
  public final View betAmountView15;

  @NonNull
  public final View viewFgB1;

  @NonNull
  public final RecyclerView rvFgBArray1;

  @NonNull
  public final TextView tvFgBRebate1;

  @NonNull
  public final View viewFgB2;

  @NonNull
  public final RecyclerView rvFgBArray2;

  @NonNull
  public final TextView tvFgBRebate2;

  @NonNull
  public final View viewFgB3;

  @NonNull
  public final RecyclerView rvFgBArray3;

  @NonNull
  public final TextView tvFgBRebate3;

  @NonNull
  public final View viewFgB4;

  @NonNull
  public final RecyclerView rvFgBArray4;

  @NonNull
  public final TextView tvFgBRebate4;

  @NonNull
  public final View viewFgB5;

  @NonNull
  public final RecyclerView rvFgBArray5;

  @NonNull
  public final TextView tvFgBRebate5;

  @NonNull
  public final View viewFgB6;

  @NonNull
  public final RecyclerView rvFgBArray6;

  @NonNull
  public final TextView tvFgBRebate6;

  @NonNull
  public final View viewFgB7;

  @NonNull
  public final RecyclerView rvFgBArray7;

  @NonNull
  public final TextView tvFgBRebate7;

  @NonNull
  public final View viewFgB8;

  @NonNull
  public final RecyclerView rvFgBArray8;

  @NonNull
  public final TextView tvFgBRebate8;

  @NonNull
  public final View viewFgB9;

  @NonNull
  public final RecyclerView rvFgBArray9;

  @NonNull
  public final TextView tvFgBRebate9;

  @NonNull
  public final View viewFgB10;

  @NonNull
  public final RecyclerView rvFgBArray10;

  @NonNull
  public final TextView tvFgBRebate10;

  @NonNull
  public final View viewFgB11;

  @NonNull
  public final RecyclerView rvFgBArray11;

  @NonNull
  public final TextView tvFgBRebate11;

  @NonNull
  public final View viewFgB12;

  @NonNull
  public final RecyclerView rvFgBArray12;

  @NonNull
  public final TextView tvFgBRebate12;

  @NonNull
  public final View viewFgB13;

  @NonNull
  public final RecyclerView rvFgBArray13;

  @NonNull
  public final TextView tvFgBRebate13;

  @NonNull
  public final View viewFgB14;

  @NonNull
  public final RecyclerView rvFgBArray14;

  @NonNull
  public final TextView tvFgBRebate14;

  @NonNull
  public final View viewFgB15;

  @NonNull
  public final RecyclerView rvFgBArray15;

  @NonNull
  public final TextView tvFgBRebate15;

  @NonNull
  public final ConstraintLayout clFgBShadowParent;

  @NonNull
  public final ConstraintLayout clFgBItemShadow;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgAssThreeChipLayoutAll;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgAssThreeBetChipLayoutAll;

  @NonNull
  public final FlickerLayout fclFgAssThreeItemAll;

  @NonNull
  public final ConstraintLayout clFgAssThree;

  @NonNull
  public final TextView tvFgAssThreeRebateAll;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgAssThreeChipLayout1;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgAssThreeChipLayout2;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgAssThreeChipLayout3;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgAssThreeBetChipLayout1;

  @NonNull
  public final FlickerLayout fclFgAssThreeItem1;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgAssThreeBetChipLayout2;

  @NonNull
  public final FlickerLayout fclFgAssThreeItem2;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgAssThreeBetChipLayout3;

  @NonNull
  public final FlickerLayout fclFgAssThreeItem3;

  @NonNull
  public final TextView tvFgBRebateTitle1;

  @NonNull
  public final TextView tvFgBRebateTitle2;

  @NonNull
  public final TextView tvFgBRebateTitle3;

  @NonNull
  public final TextView tvFgBRebateTitle4;

  @NonNull
  public final View vFgBLine1;

  @NonNull
  public final View vFgBLine2;

  @NonNull
  public final View vFgBLine3;

  @NonNull
  public final View vFgBLine4;

  @NonNull
  public final View vFgBLine5;

  @NonNull
  public final View vFgBLine6;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout1;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout1;

  @NonNull
  public final FlickerLayout fclFgBK3Item1;

  @NonNull
  public final View viewFgBK3Item1;

  @NonNull
  public final RecyclerView rvFgBK3Array1;

  @NonNull
  public final TextView tvFgBK3Rebate1;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout2;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout2;

  @NonNull
  public final FlickerLayout fclFgBK3Item2;

  @NonNull
  public final View viewFgBK3Item2;

  @NonNull
  public final RecyclerView rvFgBK3Array2;

  @NonNull
  public final TextView tvFgBK3Rebate2;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout3;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout3;

  @NonNull
  public final FlickerLayout fclFgBK3Item3;

  @NonNull
  public final View viewFgBK3Item3;

  @NonNull
  public final RecyclerView rvFgBK3Array3;

  @NonNull
  public final TextView tvFgBK3Rebate3;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout4;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout4;

  @NonNull
  public final FlickerLayout fclFgBK3Item4;

  @NonNull
  public final View viewFgBK3Item4;

  @NonNull
  public final RecyclerView rvFgBK3Array4;

  @NonNull
  public final TextView tvFgBK3Rebate4;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout5;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout5;

  @NonNull
  public final FlickerLayout fclFgBK3Item5;

  @NonNull
  public final View viewFgBK3Item5;

  @NonNull
  public final RecyclerView rvFgBK3Array5;

  @NonNull
  public final TextView tvFgBK3Rebate5;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout6;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout6;

  @NonNull
  public final FlickerLayout fclFgBK3Item6;

  @NonNull
  public final View viewFgBK3Item6;

  @NonNull
  public final RecyclerView rvFgBK3Array6;

  @NonNull
  public final TextView tvFgBK3Rebate6;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout7;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout7;

  @NonNull
  public final FlickerLayout fclFgBK3Item7;

  @NonNull
  public final View viewFgBK3Item7;

  @NonNull
  public final RecyclerView rvFgBK3Array7;

  @NonNull
  public final TextView tvFgBK3Rebate7;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout8;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout8;

  @NonNull
  public final FlickerLayout fclFgBK3Item8;

  @NonNull
  public final View viewFgBK3Item8;

  @NonNull
  public final RecyclerView rvFgBK3Array8;

  @NonNull
  public final TextView tvFgBK3Rebate8;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout9;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout9;

  @NonNull
  public final FlickerLayout fclFgBK3Item9;

  @NonNull
  public final View viewFgBK3Item9;

  @NonNull
  public final RecyclerView rvFgBK3Array9;

  @NonNull
  public final TextView tvFgBK3Rebate9;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout10;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout10;

  @NonNull
  public final FlickerLayout fclFgBK3Item10;

  @NonNull
  public final View viewFgBK3Item10;

  @NonNull
  public final RecyclerView rvFgBK3Array10;

  @NonNull
  public final TextView tvFgBK3Rebate10;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout11;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout11;

  @NonNull
  public final FlickerLayout fclFgBK3Item11;

  @NonNull
  public final View viewFgBK3Item11;

  @NonNull
  public final RecyclerView rvFgBK3Array11;

  @NonNull
  public final TextView tvFgBK3Rebate11;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout12;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout12;

  @NonNull
  public final FlickerLayout fclFgBK3Item12;

  @NonNull
  public final View viewFgBK3Item12;

  @NonNull
  public final RecyclerView rvFgBK3Array12;

  @NonNull
  public final TextView tvFgBK3Rebate12;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout13;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout13;

  @NonNull
  public final FlickerLayout fclFgBK3Item13;

  @NonNull
  public final View viewFgBK3Item13;

  @NonNull
  public final RecyclerView rvFgBK3Array13;

  @NonNull
  public final TextView tvFgBK3Rebate13;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout14;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout14;

  @NonNull
  public final FlickerLayout fclFgBK3Item14;

  @NonNull
  public final View viewFgBK3Item14;

  @NonNull
  public final RecyclerView rvFgBK3Array14;

  @NonNull
  public final TextView tvFgBK3Rebate14;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgBK3ChipLayout15;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout15;

  @NonNull
  public final FlickerLayout fclFgBK3Item15;

  @NonNull
  public final View viewFgBK3Item15;

  @NonNull
  public final RecyclerView rvFgBK3Array15;

  @NonNull
  public final TextView tvFgBK3Rebate15;

  @NonNull
  public final ConstraintLayout clFgBK3ShadowParent;

  @NonNull
  public final ConstraintLayout clFgBK3ItemShadow;

  @NonNull
  public final TextView tvFgBLabel1;

  @NonNull
  public final TextView tvFgBLabel2;

  @NonNull
  public final TextView tvFgBLabel3;

  @NonNull
  public final TextView tvFgBLabel4;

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

  @NonNull
  public final PlayItemChipRelativeLayout picclFgQuanweiChipLayout;

  @NonNull
  public final FlickerLayout flickerLayout;

  @NonNull
  public final PlayItemChipRelativeLayout chipLayout;

  @NonNull
  public final BaseBetChipLayout betChipLayout;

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
  public final PlayItemChipRelativeLayout picclFgK3ChipLayout;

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
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final ConstraintLayout betArea;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final View styleRule;

  @NonNull
  public final View twChip2K;

  @NonNull
  public final View twChip5K;

  @NonNull
  public final View vFgBItem1;

  @NonNull
  public final View twChip50K;

  @NonNull
  public final View twChip1M;

  @NonNull
  public final View vFgBItem2;

  @NonNull
  public final View twChip10M;

  @NonNull
  public final View twChip10;

  @NonNull
  public final View vFgBItem6;

  @NonNull
  public final View twChip10K;

  @NonNull
  public final View twChip500K;

  @NonNull
  public final View vFgBItem5;

  @NonNull
  public final TextView ivFgAssThreeRebate3;

  @NonNull
  public final View twChip200;

  @NonNull
  public final View twChip200K;

  @NonNull
  public final View vFgBItem4;

  @NonNull
  public final ConstraintLayout clFgAssThreeItemShadowParent;

  @NonNull
  public final TextView ivFgAssThreeRebate1;

  @NonNull
  public final View vFgBItem3;

  @NonNull
  public final View twChip100;

  @NonNull
  public final TextView tvFgAssThreeRebate1;

  @NonNull
  public final ConstraintLayout clFgAssThreeItemShadow;

  @NonNull
  public final TextView tvFgAssThreeRebate3;

  @NonNull
  public final View styleType;

  @NonNull
  public final View twChip50;

  @NonNull
  public final View twChip1K;

  @NonNull
  public final TextView tvFgAssThreeRebate2;

  @NonNull
  public final View twChip20;

  @NonNull
  public final TextView ivFgAssThreeRebate2;

  @NonNull
  public final View twChip5M;

  private XodiArrayItemBinding(@NonNull ConstraintLayout rootView, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout1, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout2, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout3, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout4, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout5, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout6, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout7, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout8, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout9, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout10, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout11, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout12, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout13, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout14, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout15, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout1, @NonNull FlickerLayout fclFgBItem1, @NonNull View betAmountView1, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout2, @NonNull FlickerLayout fclFgBItem2, @NonNull View betAmountView2, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout3, @NonNull FlickerLayout fclFgBItem3, @NonNull View betAmountView3, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout4, @NonNull FlickerLayout fclFgBItem4, @NonNull View betAmountView4, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout5, @NonNull FlickerLayout fclFgBItem5, @NonNull View betAmountView5, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout6, @NonNull FlickerLayout fclFgBItem6, @NonNull View betAmountView6, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout7, @NonNull FlickerLayout fclFgBItem7, @NonNull View betAmountView7, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout8, @NonNull FlickerLayout fclFgBItem8, @NonNull View betAmountView8, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout9, @NonNull FlickerLayout fclFgBItem9, @NonNull View betAmountView9, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout10, @NonNull FlickerLayout fclFgBItem10, @NonNull View betAmountView10, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout11, @NonNull FlickerLayout fclFgBItem11, @NonNull View betAmountView11, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout12, @NonNull FlickerLayout fclFgBItem12, @NonNull View betAmountView12, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout13, @NonNull FlickerLayout fclFgBItem13, @NonNull View betAmountView13, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout14, @NonNull FlickerLayout fclFgBItem14, @NonNull View betAmountView14, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout15, @NonNull FlickerLayout fclFgBItem15, @NonNull View betAmountView15, @NonNull View viewFgB1, @NonNull RecyclerView rvFgBArray1, @NonNull TextView tvFgBRebate1, @NonNull View viewFgB2, @NonNull RecyclerView rvFgBArray2, @NonNull TextView tvFgBRebate2, @NonNull View viewFgB3, @NonNull RecyclerView rvFgBArray3, @NonNull TextView tvFgBRebate3, @NonNull View viewFgB4, @NonNull RecyclerView rvFgBArray4, @NonNull TextView tvFgBRebate4, @NonNull View viewFgB5, @NonNull RecyclerView rvFgBArray5, @NonNull TextView tvFgBRebate5, @NonNull View viewFgB6, @NonNull RecyclerView rvFgBArray6, @NonNull TextView tvFgBRebate6, @NonNull View viewFgB7, @NonNull RecyclerView rvFgBArray7, @NonNull TextView tvFgBRebate7, @NonNull View viewFgB8, @NonNull RecyclerView rvFgBArray8, @NonNull TextView tvFgBRebate8, @NonNull View viewFgB9, @NonNull RecyclerView rvFgBArray9, @NonNull TextView tvFgBRebate9, @NonNull View viewFgB10, @NonNull RecyclerView rvFgBArray10, @NonNull TextView tvFgBRebate10, @NonNull View viewFgB11, @NonNull RecyclerView rvFgBArray11, @NonNull TextView tvFgBRebate11, @NonNull View viewFgB12, @NonNull RecyclerView rvFgBArray12, @NonNull TextView tvFgBRebate12, @NonNull View viewFgB13, @NonNull RecyclerView rvFgBArray13, @NonNull TextView tvFgBRebate13, @NonNull View viewFgB14, @NonNull RecyclerView rvFgBArray14, @NonNull TextView tvFgBRebate14, @NonNull View viewFgB15, @NonNull RecyclerView rvFgBArray15, @NonNull TextView tvFgBRebate15, @NonNull ConstraintLayout clFgBShadowParent, @NonNull ConstraintLayout clFgBItemShadow, @NonNull PlayItemChipRelativeLayout picclFgAssThreeChipLayoutAll, @NonNull PlayItemBetChipConstraintLayout picclFgAssThreeBetChipLayoutAll, @NonNull FlickerLayout fclFgAssThreeItemAll, @NonNull ConstraintLayout clFgAssThree, @NonNull TextView tvFgAssThreeRebateAll, @NonNull PlayItemChipRelativeLayout picclFgAssThreeChipLayout1, @NonNull PlayItemChipRelativeLayout picclFgAssThreeChipLayout2, @NonNull PlayItemChipRelativeLayout picclFgAssThreeChipLayout3, @NonNull PlayItemBetChipConstraintLayout picclFgAssThreeBetChipLayout1, @NonNull FlickerLayout fclFgAssThreeItem1, @NonNull PlayItemBetChipConstraintLayout picclFgAssThreeBetChipLayout2, @NonNull FlickerLayout fclFgAssThreeItem2, @NonNull PlayItemBetChipConstraintLayout picclFgAssThreeBetChipLayout3, @NonNull FlickerLayout fclFgAssThreeItem3, @NonNull TextView tvFgBRebateTitle1, @NonNull TextView tvFgBRebateTitle2, @NonNull TextView tvFgBRebateTitle3, @NonNull TextView tvFgBRebateTitle4, @NonNull View vFgBLine1, @NonNull View vFgBLine2, @NonNull View vFgBLine3, @NonNull View vFgBLine4, @NonNull View vFgBLine5, @NonNull View vFgBLine6, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout1, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout1, @NonNull FlickerLayout fclFgBK3Item1, @NonNull View viewFgBK3Item1, @NonNull RecyclerView rvFgBK3Array1, @NonNull TextView tvFgBK3Rebate1, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout2, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout2, @NonNull FlickerLayout fclFgBK3Item2, @NonNull View viewFgBK3Item2, @NonNull RecyclerView rvFgBK3Array2, @NonNull TextView tvFgBK3Rebate2, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout3, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout3, @NonNull FlickerLayout fclFgBK3Item3, @NonNull View viewFgBK3Item3, @NonNull RecyclerView rvFgBK3Array3, @NonNull TextView tvFgBK3Rebate3, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout4, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout4, @NonNull FlickerLayout fclFgBK3Item4, @NonNull View viewFgBK3Item4, @NonNull RecyclerView rvFgBK3Array4, @NonNull TextView tvFgBK3Rebate4, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout5, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout5, @NonNull FlickerLayout fclFgBK3Item5, @NonNull View viewFgBK3Item5, @NonNull RecyclerView rvFgBK3Array5, @NonNull TextView tvFgBK3Rebate5, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout6, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout6, @NonNull FlickerLayout fclFgBK3Item6, @NonNull View viewFgBK3Item6, @NonNull RecyclerView rvFgBK3Array6, @NonNull TextView tvFgBK3Rebate6, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout7, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout7, @NonNull FlickerLayout fclFgBK3Item7, @NonNull View viewFgBK3Item7, @NonNull RecyclerView rvFgBK3Array7, @NonNull TextView tvFgBK3Rebate7, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout8, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout8, @NonNull FlickerLayout fclFgBK3Item8, @NonNull View viewFgBK3Item8, @NonNull RecyclerView rvFgBK3Array8, @NonNull TextView tvFgBK3Rebate8, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout9, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout9, @NonNull FlickerLayout fclFgBK3Item9, @NonNull View viewFgBK3Item9, @NonNull RecyclerView rvFgBK3Array9, @NonNull TextView tvFgBK3Rebate9, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout10, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout10, @NonNull FlickerLayout fclFgBK3Item10, @NonNull View viewFgBK3Item10, @NonNull RecyclerView rvFgBK3Array10, @NonNull TextView tvFgBK3Rebate10, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout11, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout11, @NonNull FlickerLayout fclFgBK3Item11, @NonNull View viewFgBK3Item11, @NonNull RecyclerView rvFgBK3Array11, @NonNull TextView tvFgBK3Rebate11, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout12, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout12, @NonNull FlickerLayout fclFgBK3Item12, @NonNull View viewFgBK3Item12, @NonNull RecyclerView rvFgBK3Array12, @NonNull TextView tvFgBK3Rebate12, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout13, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout13, @NonNull FlickerLayout fclFgBK3Item13, @NonNull View viewFgBK3Item13, @NonNull RecyclerView rvFgBK3Array13, @NonNull TextView tvFgBK3Rebate13, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout14, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout14, @NonNull FlickerLayout fclFgBK3Item14, @NonNull View viewFgBK3Item14, @NonNull RecyclerView rvFgBK3Array14, @NonNull TextView tvFgBK3Rebate14, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout15, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout15, @NonNull FlickerLayout fclFgBK3Item15, @NonNull View viewFgBK3Item15, @NonNull RecyclerView rvFgBK3Array15, @NonNull TextView tvFgBK3Rebate15, @NonNull ConstraintLayout clFgBK3ShadowParent, @NonNull ConstraintLayout clFgBK3ItemShadow, @NonNull TextView tvFgBLabel1, @NonNull TextView tvFgBLabel2, @NonNull TextView tvFgBLabel3, @NonNull TextView tvFgBLabel4, @NonNull ImageView ivFgBK3Item1, @NonNull ImageView ivFgBK3Item2, @NonNull ImageView ivFgBK3Item3, @NonNull ImageView ivFgBK3Item4, @NonNull ImageView ivFgBK3Item5, @NonNull ImageView ivFgBK3Item6, @NonNull PlayItemChipRelativeLayout picclFgQuanweiChipLayout, @NonNull FlickerLayout flickerLayout, @NonNull PlayItemChipRelativeLayout chipLayout, @NonNull BaseBetChipLayout betChipLayout, @NonNull PlayItemChipRelativeLayout chipLayout1, @NonNull PlayItemChipRelativeLayout chipLayout2, @NonNull PlayItemChipRelativeLayout chipLayout3, @NonNull PlayItemChipRelativeLayout chipLayout4, @NonNull PlayItemChipRelativeLayout chipLayout5, @NonNull PlayItemChipRelativeLayout chipLayout6, @NonNull PlayItemChipRelativeLayout chipLayout7, @NonNull PlayItemChipRelativeLayout chipLayout8, @NonNull PlayItemChipRelativeLayout chipLayout9, @NonNull PlayItemChipRelativeLayout chipLayout10, @NonNull PlayItemChipRelativeLayout chipLayout11, @NonNull PlayItemChipRelativeLayout chipLayout12, @NonNull PlayItemChipRelativeLayout chipLayout13, @NonNull PlayItemChipRelativeLayout chipLayout14, @NonNull PlayItemBetChipConstraintLayout betChipLayout1, @NonNull FlickerLayout flickerItem1, @NonNull PlayItemBetChipConstraintLayout betChipLayout2, @NonNull FlickerLayout flickerItem2, @NonNull PlayItemBetChipConstraintLayout betChipLayout3, @NonNull FlickerLayout flickerItem3, @NonNull PlayItemBetChipConstraintLayout betChipLayout4, @NonNull FlickerLayout flickerItem4, @NonNull PlayItemBetChipConstraintLayout betChipLayout5, @NonNull FlickerLayout flickerItem5, @NonNull PlayItemBetChipConstraintLayout betChipLayout6, @NonNull FlickerLayout flickerItem6, @NonNull PlayItemBetChipConstraintLayout betChipLayout7, @NonNull FlickerLayout flickerItem7, @NonNull PlayItemBetChipConstraintLayout betChipLayout8, @NonNull FlickerLayout flickerItem8, @NonNull PlayItemBetChipConstraintLayout betChipLayout9, @NonNull FlickerLayout flickerItem9, @NonNull PlayItemBetChipConstraintLayout betChipLayout10, @NonNull FlickerLayout flickerItem10, @NonNull PlayItemBetChipConstraintLayout betChipLayout11, @NonNull FlickerLayout flickerItem11, @NonNull PlayItemBetChipConstraintLayout betChipLayout12, @NonNull FlickerLayout flickerItem12, @NonNull PlayItemBetChipConstraintLayout betChipLayout13, @NonNull FlickerLayout flickerItem13, @NonNull PlayItemBetChipConstraintLayout betChipLayout14, @NonNull FlickerLayout flickerItem14, @NonNull TextView tvFgBK3TextName1, @NonNull TextView tvFgBK3TextName2, @NonNull TextView tvFgBK3TextName3, @NonNull TextView tvFgBK3TextName4, @NonNull TextView tvFgBK3TextName5, @NonNull TextView tvFgBK3TextName6, @NonNull TextView tvFgBK3TextName7, @NonNull TextView tvFgBK3TextName8, @NonNull TextView tvFgBK3TextName9, @NonNull TextView tvFgBK3TextName10, @NonNull TextView tvFgBK3TextName11, @NonNull TextView tvFgBK3TextName12, @NonNull TextView tvFgBK3TextName13, @NonNull TextView tvFgBK3TextName14, @NonNull PlayItemChipRelativeLayout picclFgDwTwoChipLayout, @NonNull PlayItemBetChipConstraintLayout picclFgDwTwoBetChipLayout1, @NonNull FlickerLayout fclFgDwTwoItem1, @NonNull ImageView ivFgDwTwoRebate1, @NonNull TextView tvFgDwTwoRebate1, @NonNull PlayItemBetChipConstraintLayout picclFgDwTwoBetChipLayout2, @NonNull FlickerLayout fclFgDwTwoItem2, @NonNull ImageView ivFgDwTwoRebate2, @NonNull TextView tvFgDwTwoRebate2, @NonNull TextView playCateText, @NonNull ConstraintLayout clFgDwTwoItemShadowParent, @NonNull PlayItemChipRelativeLayout picclFgK3ChipLayout, @NonNull ConstraintLayout picclFgK3BetChipLayout, @NonNull FrameLayout flicker, @NonNull View headerLine, @NonNull View footerLine, @NonNull RecyclerView diceList, @NonNull TextView oddsText, @NonNull ConstraintLayout tapArea, @NonNull ConstraintLayout picclFgQuanweiBetChipLayout, @NonNull ConstraintLayout picclFgOddLeftTopImageChipLayout, @NonNull ConstraintLayout picclFgOddLeftTopImageBetChipLayout, @NonNull TextView amountText, @NonNull ConstraintLayout chipGroup, @NonNull View chipIcon2, @NonNull View chipIcon3, @NonNull View chipIcon4, @NonNull View chipIcon1, @NonNull TextView nameText, @NonNull TextView titleText, @NonNull RecyclerView resultList, @NonNull ConstraintLayout betArea, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull View styleRule, @NonNull View twChip2K, @NonNull View twChip5K, @NonNull View vFgBItem1, @NonNull View twChip50K, @NonNull View twChip1M, @NonNull View vFgBItem2, @NonNull View twChip10M, @NonNull View twChip10, @NonNull View vFgBItem6, @NonNull View twChip10K, @NonNull View twChip500K, @NonNull View vFgBItem5, @NonNull TextView ivFgAssThreeRebate3, @NonNull View twChip200, @NonNull View twChip200K, @NonNull View vFgBItem4, @NonNull ConstraintLayout clFgAssThreeItemShadowParent, @NonNull TextView ivFgAssThreeRebate1, @NonNull View vFgBItem3, @NonNull View twChip100, @NonNull TextView tvFgAssThreeRebate1, @NonNull ConstraintLayout clFgAssThreeItemShadow, @NonNull TextView tvFgAssThreeRebate3, @NonNull View styleType, @NonNull View twChip50, @NonNull View twChip1K, @NonNull TextView tvFgAssThreeRebate2, @NonNull View twChip20, @NonNull TextView ivFgAssThreeRebate2, @NonNull View twChip5M) {
    this.rootView = rootView;
    this.picclFgBChipLayout1 = picclFgBChipLayout1;
    this.picclFgBChipLayout2 = picclFgBChipLayout2;
    this.picclFgBChipLayout3 = picclFgBChipLayout3;
    this.picclFgBChipLayout4 = picclFgBChipLayout4;
    this.picclFgBChipLayout5 = picclFgBChipLayout5;
    this.picclFgBChipLayout6 = picclFgBChipLayout6;
    this.picclFgBChipLayout7 = picclFgBChipLayout7;
    this.picclFgBChipLayout8 = picclFgBChipLayout8;
    this.picclFgBChipLayout9 = picclFgBChipLayout9;
    this.picclFgBChipLayout10 = picclFgBChipLayout10;
    this.picclFgBChipLayout11 = picclFgBChipLayout11;
    this.picclFgBChipLayout12 = picclFgBChipLayout12;
    this.picclFgBChipLayout13 = picclFgBChipLayout13;
    this.picclFgBChipLayout14 = picclFgBChipLayout14;
    this.picclFgBChipLayout15 = picclFgBChipLayout15;
    this.picclFgBBetChipLayout1 = picclFgBBetChipLayout1;
    this.fclFgBItem1 = fclFgBItem1;
    this.betAmountView1 = betAmountView1;
    this.picclFgBBetChipLayout2 = picclFgBBetChipLayout2;
    this.fclFgBItem2 = fclFgBItem2;
    this.betAmountView2 = betAmountView2;
    this.picclFgBBetChipLayout3 = picclFgBBetChipLayout3;
    this.fclFgBItem3 = fclFgBItem3;
    this.betAmountView3 = betAmountView3;
    this.picclFgBBetChipLayout4 = picclFgBBetChipLayout4;
    this.fclFgBItem4 = fclFgBItem4;
    this.betAmountView4 = betAmountView4;
    this.picclFgBBetChipLayout5 = picclFgBBetChipLayout5;
    this.fclFgBItem5 = fclFgBItem5;
    this.betAmountView5 = betAmountView5;
    this.picclFgBBetChipLayout6 = picclFgBBetChipLayout6;
    this.fclFgBItem6 = fclFgBItem6;
    this.betAmountView6 = betAmountView6;
    this.picclFgBBetChipLayout7 = picclFgBBetChipLayout7;
    this.fclFgBItem7 = fclFgBItem7;
    this.betAmountView7 = betAmountView7;
    this.picclFgBBetChipLayout8 = picclFgBBetChipLayout8;
    this.fclFgBItem8 = fclFgBItem8;
    this.betAmountView8 = betAmountView8;
    this.picclFgBBetChipLayout9 = picclFgBBetChipLayout9;
    this.fclFgBItem9 = fclFgBItem9;
    this.betAmountView9 = betAmountView9;
    this.picclFgBBetChipLayout10 = picclFgBBetChipLayout10;
    this.fclFgBItem10 = fclFgBItem10;
    this.betAmountView10 = betAmountView10;
    this.picclFgBBetChipLayout11 = picclFgBBetChipLayout11;
    this.fclFgBItem11 = fclFgBItem11;
    this.betAmountView11 = betAmountView11;
    this.picclFgBBetChipLayout12 = picclFgBBetChipLayout12;
    this.fclFgBItem12 = fclFgBItem12;
    this.betAmountView12 = betAmountView12;
    this.picclFgBBetChipLayout13 = picclFgBBetChipLayout13;
    this.fclFgBItem13 = fclFgBItem13;
    this.betAmountView13 = betAmountView13;
    this.picclFgBBetChipLayout14 = picclFgBBetChipLayout14;
    this.fclFgBItem14 = fclFgBItem14;
    this.betAmountView14 = betAmountView14;
    this.picclFgBBetChipLayout15 = picclFgBBetChipLayout15;
    this.fclFgBItem15 = fclFgBItem15;
    this.betAmountView15 = betAmountView15;
    this.viewFgB1 = viewFgB1;
    this.rvFgBArray1 = rvFgBArray1;
    this.tvFgBRebate1 = tvFgBRebate1;
    this.viewFgB2 = viewFgB2;
    this.rvFgBArray2 = rvFgBArray2;
    this.tvFgBRebate2 = tvFgBRebate2;
    this.viewFgB3 = viewFgB3;
    this.rvFgBArray3 = rvFgBArray3;
    this.tvFgBRebate3 = tvFgBRebate3;
    this.viewFgB4 = viewFgB4;
    this.rvFgBArray4 = rvFgBArray4;
    this.tvFgBRebate4 = tvFgBRebate4;
    this.viewFgB5 = viewFgB5;
    this.rvFgBArray5 = rvFgBArray5;
    this.tvFgBRebate5 = tvFgBRebate5;
    this.viewFgB6 = viewFgB6;
    this.rvFgBArray6 = rvFgBArray6;
    this.tvFgBRebate6 = tvFgBRebate6;
    this.viewFgB7 = viewFgB7;
    this.rvFgBArray7 = rvFgBArray7;
    this.tvFgBRebate7 = tvFgBRebate7;
    this.viewFgB8 = viewFgB8;
    this.rvFgBArray8 = rvFgBArray8;
    this.tvFgBRebate8 = tvFgBRebate8;
    this.viewFgB9 = viewFgB9;
    this.rvFgBArray9 = rvFgBArray9;
    this.tvFgBRebate9 = tvFgBRebate9;
    this.viewFgB10 = viewFgB10;
    this.rvFgBArray10 = rvFgBArray10;
    this.tvFgBRebate10 = tvFgBRebate10;
    this.viewFgB11 = viewFgB11;
    this.rvFgBArray11 = rvFgBArray11;
    this.tvFgBRebate11 = tvFgBRebate11;
    this.viewFgB12 = viewFgB12;
    this.rvFgBArray12 = rvFgBArray12;
    this.tvFgBRebate12 = tvFgBRebate12;
    this.viewFgB13 = viewFgB13;
    this.rvFgBArray13 = rvFgBArray13;
    this.tvFgBRebate13 = tvFgBRebate13;
    this.viewFgB14 = viewFgB14;
    this.rvFgBArray14 = rvFgBArray14;
    this.tvFgBRebate14 = tvFgBRebate14;
    this.viewFgB15 = viewFgB15;
    this.rvFgBArray15 = rvFgBArray15;
    this.tvFgBRebate15 = tvFgBRebate15;
    this.clFgBShadowParent = clFgBShadowParent;
    this.clFgBItemShadow = clFgBItemShadow;
    this.picclFgAssThreeChipLayoutAll = picclFgAssThreeChipLayoutAll;
    this.picclFgAssThreeBetChipLayoutAll = picclFgAssThreeBetChipLayoutAll;
    this.fclFgAssThreeItemAll = fclFgAssThreeItemAll;
    this.clFgAssThree = clFgAssThree;
    this.tvFgAssThreeRebateAll = tvFgAssThreeRebateAll;
    this.picclFgAssThreeChipLayout1 = picclFgAssThreeChipLayout1;
    this.picclFgAssThreeChipLayout2 = picclFgAssThreeChipLayout2;
    this.picclFgAssThreeChipLayout3 = picclFgAssThreeChipLayout3;
    this.picclFgAssThreeBetChipLayout1 = picclFgAssThreeBetChipLayout1;
    this.fclFgAssThreeItem1 = fclFgAssThreeItem1;
    this.picclFgAssThreeBetChipLayout2 = picclFgAssThreeBetChipLayout2;
    this.fclFgAssThreeItem2 = fclFgAssThreeItem2;
    this.picclFgAssThreeBetChipLayout3 = picclFgAssThreeBetChipLayout3;
    this.fclFgAssThreeItem3 = fclFgAssThreeItem3;
    this.tvFgBRebateTitle1 = tvFgBRebateTitle1;
    this.tvFgBRebateTitle2 = tvFgBRebateTitle2;
    this.tvFgBRebateTitle3 = tvFgBRebateTitle3;
    this.tvFgBRebateTitle4 = tvFgBRebateTitle4;
    this.vFgBLine1 = vFgBLine1;
    this.vFgBLine2 = vFgBLine2;
    this.vFgBLine3 = vFgBLine3;
    this.vFgBLine4 = vFgBLine4;
    this.vFgBLine5 = vFgBLine5;
    this.vFgBLine6 = vFgBLine6;
    this.picclFgBK3ChipLayout1 = picclFgBK3ChipLayout1;
    this.picclFgBK3BetChipLayout1 = picclFgBK3BetChipLayout1;
    this.fclFgBK3Item1 = fclFgBK3Item1;
    this.viewFgBK3Item1 = viewFgBK3Item1;
    this.rvFgBK3Array1 = rvFgBK3Array1;
    this.tvFgBK3Rebate1 = tvFgBK3Rebate1;
    this.picclFgBK3ChipLayout2 = picclFgBK3ChipLayout2;
    this.picclFgBK3BetChipLayout2 = picclFgBK3BetChipLayout2;
    this.fclFgBK3Item2 = fclFgBK3Item2;
    this.viewFgBK3Item2 = viewFgBK3Item2;
    this.rvFgBK3Array2 = rvFgBK3Array2;
    this.tvFgBK3Rebate2 = tvFgBK3Rebate2;
    this.picclFgBK3ChipLayout3 = picclFgBK3ChipLayout3;
    this.picclFgBK3BetChipLayout3 = picclFgBK3BetChipLayout3;
    this.fclFgBK3Item3 = fclFgBK3Item3;
    this.viewFgBK3Item3 = viewFgBK3Item3;
    this.rvFgBK3Array3 = rvFgBK3Array3;
    this.tvFgBK3Rebate3 = tvFgBK3Rebate3;
    this.picclFgBK3ChipLayout4 = picclFgBK3ChipLayout4;
    this.picclFgBK3BetChipLayout4 = picclFgBK3BetChipLayout4;
    this.fclFgBK3Item4 = fclFgBK3Item4;
    this.viewFgBK3Item4 = viewFgBK3Item4;
    this.rvFgBK3Array4 = rvFgBK3Array4;
    this.tvFgBK3Rebate4 = tvFgBK3Rebate4;
    this.picclFgBK3ChipLayout5 = picclFgBK3ChipLayout5;
    this.picclFgBK3BetChipLayout5 = picclFgBK3BetChipLayout5;
    this.fclFgBK3Item5 = fclFgBK3Item5;
    this.viewFgBK3Item5 = viewFgBK3Item5;
    this.rvFgBK3Array5 = rvFgBK3Array5;
    this.tvFgBK3Rebate5 = tvFgBK3Rebate5;
    this.picclFgBK3ChipLayout6 = picclFgBK3ChipLayout6;
    this.picclFgBK3BetChipLayout6 = picclFgBK3BetChipLayout6;
    this.fclFgBK3Item6 = fclFgBK3Item6;
    this.viewFgBK3Item6 = viewFgBK3Item6;
    this.rvFgBK3Array6 = rvFgBK3Array6;
    this.tvFgBK3Rebate6 = tvFgBK3Rebate6;
    this.picclFgBK3ChipLayout7 = picclFgBK3ChipLayout7;
    this.picclFgBK3BetChipLayout7 = picclFgBK3BetChipLayout7;
    this.fclFgBK3Item7 = fclFgBK3Item7;
    this.viewFgBK3Item7 = viewFgBK3Item7;
    this.rvFgBK3Array7 = rvFgBK3Array7;
    this.tvFgBK3Rebate7 = tvFgBK3Rebate7;
    this.picclFgBK3ChipLayout8 = picclFgBK3ChipLayout8;
    this.picclFgBK3BetChipLayout8 = picclFgBK3BetChipLayout8;
    this.fclFgBK3Item8 = fclFgBK3Item8;
    this.viewFgBK3Item8 = viewFgBK3Item8;
    this.rvFgBK3Array8 = rvFgBK3Array8;
    this.tvFgBK3Rebate8 = tvFgBK3Rebate8;
    this.picclFgBK3ChipLayout9 = picclFgBK3ChipLayout9;
    this.picclFgBK3BetChipLayout9 = picclFgBK3BetChipLayout9;
    this.fclFgBK3Item9 = fclFgBK3Item9;
    this.viewFgBK3Item9 = viewFgBK3Item9;
    this.rvFgBK3Array9 = rvFgBK3Array9;
    this.tvFgBK3Rebate9 = tvFgBK3Rebate9;
    this.picclFgBK3ChipLayout10 = picclFgBK3ChipLayout10;
    this.picclFgBK3BetChipLayout10 = picclFgBK3BetChipLayout10;
    this.fclFgBK3Item10 = fclFgBK3Item10;
    this.viewFgBK3Item10 = viewFgBK3Item10;
    this.rvFgBK3Array10 = rvFgBK3Array10;
    this.tvFgBK3Rebate10 = tvFgBK3Rebate10;
    this.picclFgBK3ChipLayout11 = picclFgBK3ChipLayout11;
    this.picclFgBK3BetChipLayout11 = picclFgBK3BetChipLayout11;
    this.fclFgBK3Item11 = fclFgBK3Item11;
    this.viewFgBK3Item11 = viewFgBK3Item11;
    this.rvFgBK3Array11 = rvFgBK3Array11;
    this.tvFgBK3Rebate11 = tvFgBK3Rebate11;
    this.picclFgBK3ChipLayout12 = picclFgBK3ChipLayout12;
    this.picclFgBK3BetChipLayout12 = picclFgBK3BetChipLayout12;
    this.fclFgBK3Item12 = fclFgBK3Item12;
    this.viewFgBK3Item12 = viewFgBK3Item12;
    this.rvFgBK3Array12 = rvFgBK3Array12;
    this.tvFgBK3Rebate12 = tvFgBK3Rebate12;
    this.picclFgBK3ChipLayout13 = picclFgBK3ChipLayout13;
    this.picclFgBK3BetChipLayout13 = picclFgBK3BetChipLayout13;
    this.fclFgBK3Item13 = fclFgBK3Item13;
    this.viewFgBK3Item13 = viewFgBK3Item13;
    this.rvFgBK3Array13 = rvFgBK3Array13;
    this.tvFgBK3Rebate13 = tvFgBK3Rebate13;
    this.picclFgBK3ChipLayout14 = picclFgBK3ChipLayout14;
    this.picclFgBK3BetChipLayout14 = picclFgBK3BetChipLayout14;
    this.fclFgBK3Item14 = fclFgBK3Item14;
    this.viewFgBK3Item14 = viewFgBK3Item14;
    this.rvFgBK3Array14 = rvFgBK3Array14;
    this.tvFgBK3Rebate14 = tvFgBK3Rebate14;
    this.picclFgBK3ChipLayout15 = picclFgBK3ChipLayout15;
    this.picclFgBK3BetChipLayout15 = picclFgBK3BetChipLayout15;
    this.fclFgBK3Item15 = fclFgBK3Item15;
    this.viewFgBK3Item15 = viewFgBK3Item15;
    this.rvFgBK3Array15 = rvFgBK3Array15;
    this.tvFgBK3Rebate15 = tvFgBK3Rebate15;
    this.clFgBK3ShadowParent = clFgBK3ShadowParent;
    this.clFgBK3ItemShadow = clFgBK3ItemShadow;
    this.tvFgBLabel1 = tvFgBLabel1;
    this.tvFgBLabel2 = tvFgBLabel2;
    this.tvFgBLabel3 = tvFgBLabel3;
    this.tvFgBLabel4 = tvFgBLabel4;
    this.ivFgBK3Item1 = ivFgBK3Item1;
    this.ivFgBK3Item2 = ivFgBK3Item2;
    this.ivFgBK3Item3 = ivFgBK3Item3;
    this.ivFgBK3Item4 = ivFgBK3Item4;
    this.ivFgBK3Item5 = ivFgBK3Item5;
    this.ivFgBK3Item6 = ivFgBK3Item6;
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
    this.picclFgQuanweiBetChipLayout = picclFgQuanweiBetChipLayout;
    this.picclFgOddLeftTopImageChipLayout = picclFgOddLeftTopImageChipLayout;
    this.picclFgOddLeftTopImageBetChipLayout = picclFgOddLeftTopImageBetChipLayout;
    this.amountText = amountText;
    this.chipGroup = chipGroup;
    this.chipIcon2 = chipIcon2;
    this.chipIcon3 = chipIcon3;
    this.chipIcon4 = chipIcon4;
    this.chipIcon1 = chipIcon1;
    this.nameText = nameText;
    this.titleText = titleText;
    this.resultList = resultList;
    this.betArea = betArea;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.styleRule = styleRule;
    this.twChip2K = twChip2K;
    this.twChip5K = twChip5K;
    this.vFgBItem1 = vFgBItem1;
    this.twChip50K = twChip50K;
    this.twChip1M = twChip1M;
    this.vFgBItem2 = vFgBItem2;
    this.twChip10M = twChip10M;
    this.twChip10 = twChip10;
    this.vFgBItem6 = vFgBItem6;
    this.twChip10K = twChip10K;
    this.twChip500K = twChip500K;
    this.vFgBItem5 = vFgBItem5;
    this.ivFgAssThreeRebate3 = ivFgAssThreeRebate3;
    this.twChip200 = twChip200;
    this.twChip200K = twChip200K;
    this.vFgBItem4 = vFgBItem4;
    this.clFgAssThreeItemShadowParent = clFgAssThreeItemShadowParent;
    this.ivFgAssThreeRebate1 = ivFgAssThreeRebate1;
    this.vFgBItem3 = vFgBItem3;
    this.twChip100 = twChip100;
    this.tvFgAssThreeRebate1 = tvFgAssThreeRebate1;
    this.clFgAssThreeItemShadow = clFgAssThreeItemShadow;
    this.tvFgAssThreeRebate3 = tvFgAssThreeRebate3;
    this.styleType = styleType;
    this.twChip50 = twChip50;
    this.twChip1K = twChip1K;
    this.tvFgAssThreeRebate2 = tvFgAssThreeRebate2;
    this.twChip20 = twChip20;
    this.ivFgAssThreeRebate2 = ivFgAssThreeRebate2;
    this.twChip5M = twChip5M;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XodiArrayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XodiArrayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.xodi_array_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XodiArrayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picclFgBChipLayout1;
      PlayItemChipRelativeLayout picclFgBChipLayout1 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBChipLayout1 == null) {
        break missingId;
      }

      id = R.id.picclFgBChipLayout2;
      PlayItemChipRelativeLayout picclFgBChipLayout2 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBChipLayout2 == null) {
        break missingId;
      }

      id = R.id.picclFgBChipLayout3;
      PlayItemChipRelativeLayout picclFgBChipLayout3 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBChipLayout3 == null) {
        break missingId;
      }

      id = R.id.picclFgBChipLayout4;
      PlayItemChipRelativeLayout picclFgBChipLayout4 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBChipLayout4 == null) {
        break missingId;
      }

      id = R.id.picclFgBChipLayout5;
      PlayItemChipRelativeLayout picclFgBChipLayout5 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBChipLayout5 == null) {
        break missingId;
      }

      id = R.id.picclFgBChipLayout6;
      PlayItemChipRelativeLayout picclFgBChipLayout6 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBChipLayout6 == null) {
        break missingId;
      }

      id = R.id.picclFgBChipLayout7;
      PlayItemChipRelativeLayout picclFgBChipLayout7 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBChipLayout7 == null) {
        break missingId;
      }

      id = R.id.picclFgBChipLayout8;
      PlayItemChipRelativeLayout picclFgBChipLayout8 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBChipLayout8 == null) {
        break missingId;
      }

      id = R.id.picclFgBChipLayout9;
      PlayItemChipRelativeLayout picclFgBChipLayout9 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBChipLayout9 == null) {
        break missingId;
      }

      id = R.id.picclFgBChipLayout10;
      PlayItemChipRelativeLayout picclFgBChipLayout10 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBChipLayout10 == null) {
        break missingId;
      }

      id = R.id.picclFgBChipLayout11;
      PlayItemChipRelativeLayout picclFgBChipLayout11 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBChipLayout11 == null) {
        break missingId;
      }

      id = R.id.picclFgBChipLayout12;
      PlayItemChipRelativeLayout picclFgBChipLayout12 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBChipLayout12 == null) {
        break missingId;
      }

      id = R.id.picclFgBChipLayout13;
      PlayItemChipRelativeLayout picclFgBChipLayout13 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBChipLayout13 == null) {
        break missingId;
      }

      id = R.id.picclFgBChipLayout14;
      PlayItemChipRelativeLayout picclFgBChipLayout14 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBChipLayout14 == null) {
        break missingId;
      }

      id = R.id.picclFgBChipLayout15;
      PlayItemChipRelativeLayout picclFgBChipLayout15 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBChipLayout15 == null) {
        break missingId;
      }

      id = R.id.picclFgBBetChipLayout1;
      PlayItemBetChipConstraintLayout picclFgBBetChipLayout1 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBBetChipLayout1 == null) {
        break missingId;
      }

      id = R.id.fclFgBItem1;
      FlickerLayout fclFgBItem1 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBItem1 == null) {
        break missingId;
      }

      id = R.id.betAmountView1;
      View betAmountView1 = ViewBindings.findChildViewById(rootView, id);
      if (betAmountView1 == null) {
        break missingId;
      }

      id = R.id.picclFgBBetChipLayout2;
      PlayItemBetChipConstraintLayout picclFgBBetChipLayout2 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBBetChipLayout2 == null) {
        break missingId;
      }

      id = R.id.fclFgBItem2;
      FlickerLayout fclFgBItem2 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBItem2 == null) {
        break missingId;
      }

      id = R.id.betAmountView2;
      View betAmountView2 = ViewBindings.findChildViewById(rootView, id);
      if (betAmountView2 == null) {
        break missingId;
      }

      id = R.id.picclFgBBetChipLayout3;
      PlayItemBetChipConstraintLayout picclFgBBetChipLayout3 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBBetChipLayout3 == null) {
        break missingId;
      }

      id = R.id.fclFgBItem3;
      FlickerLayout fclFgBItem3 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBItem3 == null) {
        break missingId;
      }

      id = R.id.betAmountView3;
      View betAmountView3 = ViewBindings.findChildViewById(rootView, id);
      if (betAmountView3 == null) {
        break missingId;
      }

      id = R.id.picclFgBBetChipLayout4;
      PlayItemBetChipConstraintLayout picclFgBBetChipLayout4 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBBetChipLayout4 == null) {
        break missingId;
      }

      id = R.id.fclFgBItem4;
      FlickerLayout fclFgBItem4 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBItem4 == null) {
        break missingId;
      }

      id = R.id.betAmountView4;
      View betAmountView4 = ViewBindings.findChildViewById(rootView, id);
      if (betAmountView4 == null) {
        break missingId;
      }

      id = R.id.picclFgBBetChipLayout5;
      PlayItemBetChipConstraintLayout picclFgBBetChipLayout5 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBBetChipLayout5 == null) {
        break missingId;
      }

      id = R.id.fclFgBItem5;
      FlickerLayout fclFgBItem5 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBItem5 == null) {
        break missingId;
      }

      id = R.id.betAmountView5;
      View betAmountView5 = ViewBindings.findChildViewById(rootView, id);
      if (betAmountView5 == null) {
        break missingId;
      }

      id = R.id.picclFgBBetChipLayout6;
      PlayItemBetChipConstraintLayout picclFgBBetChipLayout6 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBBetChipLayout6 == null) {
        break missingId;
      }

      id = R.id.fclFgBItem6;
      FlickerLayout fclFgBItem6 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBItem6 == null) {
        break missingId;
      }

      id = R.id.betAmountView6;
      View betAmountView6 = ViewBindings.findChildViewById(rootView, id);
      if (betAmountView6 == null) {
        break missingId;
      }

      id = R.id.picclFgBBetChipLayout7;
      PlayItemBetChipConstraintLayout picclFgBBetChipLayout7 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBBetChipLayout7 == null) {
        break missingId;
      }

      id = R.id.fclFgBItem7;
      FlickerLayout fclFgBItem7 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBItem7 == null) {
        break missingId;
      }

      id = R.id.betAmountView7;
      View betAmountView7 = ViewBindings.findChildViewById(rootView, id);
      if (betAmountView7 == null) {
        break missingId;
      }

      id = R.id.picclFgBBetChipLayout8;
      PlayItemBetChipConstraintLayout picclFgBBetChipLayout8 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBBetChipLayout8 == null) {
        break missingId;
      }

      id = R.id.fclFgBItem8;
      FlickerLayout fclFgBItem8 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBItem8 == null) {
        break missingId;
      }

      id = R.id.betAmountView8;
      View betAmountView8 = ViewBindings.findChildViewById(rootView, id);
      if (betAmountView8 == null) {
        break missingId;
      }

      id = R.id.picclFgBBetChipLayout9;
      PlayItemBetChipConstraintLayout picclFgBBetChipLayout9 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBBetChipLayout9 == null) {
        break missingId;
      }

      id = R.id.fclFgBItem9;
      FlickerLayout fclFgBItem9 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBItem9 == null) {
        break missingId;
      }

      id = R.id.betAmountView9;
      View betAmountView9 = ViewBindings.findChildViewById(rootView, id);
      if (betAmountView9 == null) {
        break missingId;
      }

      id = R.id.picclFgBBetChipLayout10;
      PlayItemBetChipConstraintLayout picclFgBBetChipLayout10 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBBetChipLayout10 == null) {
        break missingId;
      }

      id = R.id.fclFgBItem10;
      FlickerLayout fclFgBItem10 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBItem10 == null) {
        break missingId;
      }

      id = R.id.betAmountView10;
      View betAmountView10 = ViewBindings.findChildViewById(rootView, id);
      if (betAmountView10 == null) {
        break missingId;
      }

      id = R.id.picclFgBBetChipLayout11;
      PlayItemBetChipConstraintLayout picclFgBBetChipLayout11 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBBetChipLayout11 == null) {
        break missingId;
      }

      id = R.id.fclFgBItem11;
      FlickerLayout fclFgBItem11 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBItem11 == null) {
        break missingId;
      }

      id = R.id.betAmountView11;
      View betAmountView11 = ViewBindings.findChildViewById(rootView, id);
      if (betAmountView11 == null) {
        break missingId;
      }

      id = R.id.picclFgBBetChipLayout12;
      PlayItemBetChipConstraintLayout picclFgBBetChipLayout12 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBBetChipLayout12 == null) {
        break missingId;
      }

      id = R.id.fclFgBItem12;
      FlickerLayout fclFgBItem12 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBItem12 == null) {
        break missingId;
      }

      id = R.id.betAmountView12;
      View betAmountView12 = ViewBindings.findChildViewById(rootView, id);
      if (betAmountView12 == null) {
        break missingId;
      }

      id = R.id.picclFgBBetChipLayout13;
      PlayItemBetChipConstraintLayout picclFgBBetChipLayout13 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBBetChipLayout13 == null) {
        break missingId;
      }

      id = R.id.fclFgBItem13;
      FlickerLayout fclFgBItem13 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBItem13 == null) {
        break missingId;
      }

      id = R.id.betAmountView13;
      View betAmountView13 = ViewBindings.findChildViewById(rootView, id);
      if (betAmountView13 == null) {
        break missingId;
      }

      id = R.id.picclFgBBetChipLayout14;
      PlayItemBetChipConstraintLayout picclFgBBetChipLayout14 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBBetChipLayout14 == null) {
        break missingId;
      }

      id = R.id.fclFgBItem14;
      FlickerLayout fclFgBItem14 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBItem14 == null) {
        break missingId;
      }

      id = R.id.betAmountView14;
      View betAmountView14 = ViewBindings.findChildViewById(rootView, id);
      if (betAmountView14 == null) {
        break missingId;
      }

      id = R.id.picclFgBBetChipLayout15;
      PlayItemBetChipConstraintLayout picclFgBBetChipLayout15 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBBetChipLayout15 == null) {
        break missingId;
      }

      id = R.id.fclFgBItem15;
      FlickerLayout fclFgBItem15 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBItem15 == null) {
        break missingId;
      }

      id = R.id.betAmountView15;
      View betAmountView15 = ViewBindings.findChildViewById(rootView, id);
      if (betAmountView15 == null) {
        break missingId;
      }

      id = R.id.viewFgB1;
      View viewFgB1 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgB1 == null) {
        break missingId;
      }

      id = R.id.rvFgBArray1;
      RecyclerView rvFgBArray1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBArray1 == null) {
        break missingId;
      }

      id = R.id.tvFgBRebate1;
      TextView tvFgBRebate1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBRebate1 == null) {
        break missingId;
      }

      id = R.id.viewFgB2;
      View viewFgB2 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgB2 == null) {
        break missingId;
      }

      id = R.id.rvFgBArray2;
      RecyclerView rvFgBArray2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBArray2 == null) {
        break missingId;
      }

      id = R.id.tvFgBRebate2;
      TextView tvFgBRebate2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBRebate2 == null) {
        break missingId;
      }

      id = R.id.viewFgB3;
      View viewFgB3 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgB3 == null) {
        break missingId;
      }

      id = R.id.rvFgBArray3;
      RecyclerView rvFgBArray3 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBArray3 == null) {
        break missingId;
      }

      id = R.id.tvFgBRebate3;
      TextView tvFgBRebate3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBRebate3 == null) {
        break missingId;
      }

      id = R.id.viewFgB4;
      View viewFgB4 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgB4 == null) {
        break missingId;
      }

      id = R.id.rvFgBArray4;
      RecyclerView rvFgBArray4 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBArray4 == null) {
        break missingId;
      }

      id = R.id.tvFgBRebate4;
      TextView tvFgBRebate4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBRebate4 == null) {
        break missingId;
      }

      id = R.id.viewFgB5;
      View viewFgB5 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgB5 == null) {
        break missingId;
      }

      id = R.id.rvFgBArray5;
      RecyclerView rvFgBArray5 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBArray5 == null) {
        break missingId;
      }

      id = R.id.tvFgBRebate5;
      TextView tvFgBRebate5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBRebate5 == null) {
        break missingId;
      }

      id = R.id.viewFgB6;
      View viewFgB6 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgB6 == null) {
        break missingId;
      }

      id = R.id.rvFgBArray6;
      RecyclerView rvFgBArray6 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBArray6 == null) {
        break missingId;
      }

      id = R.id.tvFgBRebate6;
      TextView tvFgBRebate6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBRebate6 == null) {
        break missingId;
      }

      id = R.id.viewFgB7;
      View viewFgB7 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgB7 == null) {
        break missingId;
      }

      id = R.id.rvFgBArray7;
      RecyclerView rvFgBArray7 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBArray7 == null) {
        break missingId;
      }

      id = R.id.tvFgBRebate7;
      TextView tvFgBRebate7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBRebate7 == null) {
        break missingId;
      }

      id = R.id.viewFgB8;
      View viewFgB8 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgB8 == null) {
        break missingId;
      }

      id = R.id.rvFgBArray8;
      RecyclerView rvFgBArray8 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBArray8 == null) {
        break missingId;
      }

      id = R.id.tvFgBRebate8;
      TextView tvFgBRebate8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBRebate8 == null) {
        break missingId;
      }

      id = R.id.viewFgB9;
      View viewFgB9 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgB9 == null) {
        break missingId;
      }

      id = R.id.rvFgBArray9;
      RecyclerView rvFgBArray9 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBArray9 == null) {
        break missingId;
      }

      id = R.id.tvFgBRebate9;
      TextView tvFgBRebate9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBRebate9 == null) {
        break missingId;
      }

      id = R.id.viewFgB10;
      View viewFgB10 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgB10 == null) {
        break missingId;
      }

      id = R.id.rvFgBArray10;
      RecyclerView rvFgBArray10 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBArray10 == null) {
        break missingId;
      }

      id = R.id.tvFgBRebate10;
      TextView tvFgBRebate10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBRebate10 == null) {
        break missingId;
      }

      id = R.id.viewFgB11;
      View viewFgB11 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgB11 == null) {
        break missingId;
      }

      id = R.id.rvFgBArray11;
      RecyclerView rvFgBArray11 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBArray11 == null) {
        break missingId;
      }

      id = R.id.tvFgBRebate11;
      TextView tvFgBRebate11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBRebate11 == null) {
        break missingId;
      }

      id = R.id.viewFgB12;
      View viewFgB12 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgB12 == null) {
        break missingId;
      }

      id = R.id.rvFgBArray12;
      RecyclerView rvFgBArray12 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBArray12 == null) {
        break missingId;
      }

      id = R.id.tvFgBRebate12;
      TextView tvFgBRebate12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBRebate12 == null) {
        break missingId;
      }

      id = R.id.viewFgB13;
      View viewFgB13 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgB13 == null) {
        break missingId;
      }

      id = R.id.rvFgBArray13;
      RecyclerView rvFgBArray13 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBArray13 == null) {
        break missingId;
      }

      id = R.id.tvFgBRebate13;
      TextView tvFgBRebate13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBRebate13 == null) {
        break missingId;
      }

      id = R.id.viewFgB14;
      View viewFgB14 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgB14 == null) {
        break missingId;
      }

      id = R.id.rvFgBArray14;
      RecyclerView rvFgBArray14 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBArray14 == null) {
        break missingId;
      }

      id = R.id.tvFgBRebate14;
      TextView tvFgBRebate14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBRebate14 == null) {
        break missingId;
      }

      id = R.id.viewFgB15;
      View viewFgB15 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgB15 == null) {
        break missingId;
      }

      id = R.id.rvFgBArray15;
      RecyclerView rvFgBArray15 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBArray15 == null) {
        break missingId;
      }

      id = R.id.tvFgBRebate15;
      TextView tvFgBRebate15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBRebate15 == null) {
        break missingId;
      }

      id = R.id.clFgBShadowParent;
      ConstraintLayout clFgBShadowParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFgBShadowParent == null) {
        break missingId;
      }

      id = R.id.clFgBItemShadow;
      ConstraintLayout clFgBItemShadow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFgBItemShadow == null) {
        break missingId;
      }

      id = R.id.picclFgAssThreeChipLayoutAll;
      PlayItemChipRelativeLayout picclFgAssThreeChipLayoutAll = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgAssThreeChipLayoutAll == null) {
        break missingId;
      }

      id = R.id.picclFgAssThreeBetChipLayoutAll;
      PlayItemBetChipConstraintLayout picclFgAssThreeBetChipLayoutAll = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgAssThreeBetChipLayoutAll == null) {
        break missingId;
      }

      id = R.id.fclFgAssThreeItemAll;
      FlickerLayout fclFgAssThreeItemAll = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgAssThreeItemAll == null) {
        break missingId;
      }

      id = R.id.clFgAssThree;
      ConstraintLayout clFgAssThree = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFgAssThree == null) {
        break missingId;
      }

      id = R.id.tvFgAssThreeRebateAll;
      TextView tvFgAssThreeRebateAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgAssThreeRebateAll == null) {
        break missingId;
      }

      id = R.id.picclFgAssThreeChipLayout1;
      PlayItemChipRelativeLayout picclFgAssThreeChipLayout1 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgAssThreeChipLayout1 == null) {
        break missingId;
      }

      id = R.id.picclFgAssThreeChipLayout2;
      PlayItemChipRelativeLayout picclFgAssThreeChipLayout2 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgAssThreeChipLayout2 == null) {
        break missingId;
      }

      id = R.id.picclFgAssThreeChipLayout3;
      PlayItemChipRelativeLayout picclFgAssThreeChipLayout3 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgAssThreeChipLayout3 == null) {
        break missingId;
      }

      id = R.id.picclFgAssThreeBetChipLayout1;
      PlayItemBetChipConstraintLayout picclFgAssThreeBetChipLayout1 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgAssThreeBetChipLayout1 == null) {
        break missingId;
      }

      id = R.id.fclFgAssThreeItem1;
      FlickerLayout fclFgAssThreeItem1 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgAssThreeItem1 == null) {
        break missingId;
      }

      id = R.id.picclFgAssThreeBetChipLayout2;
      PlayItemBetChipConstraintLayout picclFgAssThreeBetChipLayout2 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgAssThreeBetChipLayout2 == null) {
        break missingId;
      }

      id = R.id.fclFgAssThreeItem2;
      FlickerLayout fclFgAssThreeItem2 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgAssThreeItem2 == null) {
        break missingId;
      }

      id = R.id.picclFgAssThreeBetChipLayout3;
      PlayItemBetChipConstraintLayout picclFgAssThreeBetChipLayout3 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgAssThreeBetChipLayout3 == null) {
        break missingId;
      }

      id = R.id.fclFgAssThreeItem3;
      FlickerLayout fclFgAssThreeItem3 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgAssThreeItem3 == null) {
        break missingId;
      }

      id = R.id.tvFgBRebateTitle1;
      TextView tvFgBRebateTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBRebateTitle1 == null) {
        break missingId;
      }

      id = R.id.tvFgBRebateTitle2;
      TextView tvFgBRebateTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBRebateTitle2 == null) {
        break missingId;
      }

      id = R.id.tvFgBRebateTitle3;
      TextView tvFgBRebateTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBRebateTitle3 == null) {
        break missingId;
      }

      id = R.id.tvFgBRebateTitle4;
      TextView tvFgBRebateTitle4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBRebateTitle4 == null) {
        break missingId;
      }

      id = R.id.vFgBLine1;
      View vFgBLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vFgBLine1 == null) {
        break missingId;
      }

      id = R.id.vFgBLine2;
      View vFgBLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vFgBLine2 == null) {
        break missingId;
      }

      id = R.id.vFgBLine3;
      View vFgBLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vFgBLine3 == null) {
        break missingId;
      }

      id = R.id.vFgBLine4;
      View vFgBLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vFgBLine4 == null) {
        break missingId;
      }

      id = R.id.vFgBLine5;
      View vFgBLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vFgBLine5 == null) {
        break missingId;
      }

      id = R.id.vFgBLine6;
      View vFgBLine6 = ViewBindings.findChildViewById(rootView, id);
      if (vFgBLine6 == null) {
        break missingId;
      }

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

      id = R.id.viewFgBK3Item1;
      View viewFgBK3Item1 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgBK3Item1 == null) {
        break missingId;
      }

      id = R.id.rvFgBK3Array1;
      RecyclerView rvFgBK3Array1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBK3Array1 == null) {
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

      id = R.id.viewFgBK3Item2;
      View viewFgBK3Item2 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgBK3Item2 == null) {
        break missingId;
      }

      id = R.id.rvFgBK3Array2;
      RecyclerView rvFgBK3Array2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBK3Array2 == null) {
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

      id = R.id.viewFgBK3Item3;
      View viewFgBK3Item3 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgBK3Item3 == null) {
        break missingId;
      }

      id = R.id.rvFgBK3Array3;
      RecyclerView rvFgBK3Array3 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBK3Array3 == null) {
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

      id = R.id.viewFgBK3Item4;
      View viewFgBK3Item4 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgBK3Item4 == null) {
        break missingId;
      }

      id = R.id.rvFgBK3Array4;
      RecyclerView rvFgBK3Array4 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBK3Array4 == null) {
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

      id = R.id.viewFgBK3Item5;
      View viewFgBK3Item5 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgBK3Item5 == null) {
        break missingId;
      }

      id = R.id.rvFgBK3Array5;
      RecyclerView rvFgBK3Array5 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBK3Array5 == null) {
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

      id = R.id.viewFgBK3Item6;
      View viewFgBK3Item6 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgBK3Item6 == null) {
        break missingId;
      }

      id = R.id.rvFgBK3Array6;
      RecyclerView rvFgBK3Array6 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBK3Array6 == null) {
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

      id = R.id.viewFgBK3Item7;
      View viewFgBK3Item7 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgBK3Item7 == null) {
        break missingId;
      }

      id = R.id.rvFgBK3Array7;
      RecyclerView rvFgBK3Array7 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBK3Array7 == null) {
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

      id = R.id.viewFgBK3Item8;
      View viewFgBK3Item8 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgBK3Item8 == null) {
        break missingId;
      }

      id = R.id.rvFgBK3Array8;
      RecyclerView rvFgBK3Array8 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBK3Array8 == null) {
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

      id = R.id.viewFgBK3Item9;
      View viewFgBK3Item9 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgBK3Item9 == null) {
        break missingId;
      }

      id = R.id.rvFgBK3Array9;
      RecyclerView rvFgBK3Array9 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBK3Array9 == null) {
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

      id = R.id.viewFgBK3Item10;
      View viewFgBK3Item10 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgBK3Item10 == null) {
        break missingId;
      }

      id = R.id.rvFgBK3Array10;
      RecyclerView rvFgBK3Array10 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBK3Array10 == null) {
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

      id = R.id.viewFgBK3Item11;
      View viewFgBK3Item11 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgBK3Item11 == null) {
        break missingId;
      }

      id = R.id.rvFgBK3Array11;
      RecyclerView rvFgBK3Array11 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBK3Array11 == null) {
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

      id = R.id.viewFgBK3Item12;
      View viewFgBK3Item12 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgBK3Item12 == null) {
        break missingId;
      }

      id = R.id.rvFgBK3Array12;
      RecyclerView rvFgBK3Array12 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBK3Array12 == null) {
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

      id = R.id.viewFgBK3Item13;
      View viewFgBK3Item13 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgBK3Item13 == null) {
        break missingId;
      }

      id = R.id.rvFgBK3Array13;
      RecyclerView rvFgBK3Array13 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBK3Array13 == null) {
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

      id = R.id.viewFgBK3Item14;
      View viewFgBK3Item14 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgBK3Item14 == null) {
        break missingId;
      }

      id = R.id.rvFgBK3Array14;
      RecyclerView rvFgBK3Array14 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBK3Array14 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3Rebate14;
      TextView tvFgBK3Rebate14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3Rebate14 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3ChipLayout15;
      PlayItemChipRelativeLayout picclFgBK3ChipLayout15 = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3ChipLayout15 == null) {
        break missingId;
      }

      id = R.id.picclFgBK3BetChipLayout15;
      PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout15 = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (picclFgBK3BetChipLayout15 == null) {
        break missingId;
      }

      id = R.id.fclFgBK3Item15;
      FlickerLayout fclFgBK3Item15 = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (fclFgBK3Item15 == null) {
        break missingId;
      }

      id = R.id.viewFgBK3Item15;
      View viewFgBK3Item15 = ViewBindings.findChildViewById(rootView, id);
      if (viewFgBK3Item15 == null) {
        break missingId;
      }

      id = R.id.rvFgBK3Array15;
      RecyclerView rvFgBK3Array15 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgBK3Array15 == null) {
        break missingId;
      }

      id = R.id.tvFgBK3Rebate15;
      TextView tvFgBK3Rebate15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBK3Rebate15 == null) {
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

      id = R.id.tvFgBLabel1;
      TextView tvFgBLabel1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBLabel1 == null) {
        break missingId;
      }

      id = R.id.tvFgBLabel2;
      TextView tvFgBLabel2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBLabel2 == null) {
        break missingId;
      }

      id = R.id.tvFgBLabel3;
      TextView tvFgBLabel3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBLabel3 == null) {
        break missingId;
      }

      id = R.id.tvFgBLabel4;
      TextView tvFgBLabel4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgBLabel4 == null) {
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
      BaseBetChipLayout betChipLayout = (BaseBetChipLayout) ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout == null) {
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

      id = R.id.picclFgK3ChipLayout;
      PlayItemChipRelativeLayout picclFgK3ChipLayout = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.resultList;
      RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.betArea;
      ConstraintLayout betArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (betArea == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.styleRule;
      View styleRule = ViewBindings.findChildViewById(rootView, id);
      if (styleRule == null) {
        break missingId;
      }

      id = R.id.twChip2K;
      View twChip2K = ViewBindings.findChildViewById(rootView, id);
      if (twChip2K == null) {
        break missingId;
      }

      id = R.id.twChip5K;
      View twChip5K = ViewBindings.findChildViewById(rootView, id);
      if (twChip5K == null) {
        break missingId;
      }

      id = R.id.vFgBItem1;
      View vFgBItem1 = ViewBindings.findChildViewById(rootView, id);
      if (vFgBItem1 == null) {
        break missingId;
      }

      id = R.id.twChip50K;
      View twChip50K = ViewBindings.findChildViewById(rootView, id);
      if (twChip50K == null) {
        break missingId;
      }

      id = R.id.twChip1M;
      View twChip1M = ViewBindings.findChildViewById(rootView, id);
      if (twChip1M == null) {
        break missingId;
      }

      id = R.id.vFgBItem2;
      View vFgBItem2 = ViewBindings.findChildViewById(rootView, id);
      if (vFgBItem2 == null) {
        break missingId;
      }

      id = R.id.twChip10M;
      View twChip10M = ViewBindings.findChildViewById(rootView, id);
      if (twChip10M == null) {
        break missingId;
      }

      id = R.id.twChip10;
      View twChip10 = ViewBindings.findChildViewById(rootView, id);
      if (twChip10 == null) {
        break missingId;
      }

      id = R.id.vFgBItem6;
      View vFgBItem6 = ViewBindings.findChildViewById(rootView, id);
      if (vFgBItem6 == null) {
        break missingId;
      }

      id = R.id.twChip10K;
      View twChip10K = ViewBindings.findChildViewById(rootView, id);
      if (twChip10K == null) {
        break missingId;
      }

      id = R.id.twChip500K;
      View twChip500K = ViewBindings.findChildViewById(rootView, id);
      if (twChip500K == null) {
        break missingId;
      }

      id = R.id.vFgBItem5;
      View vFgBItem5 = ViewBindings.findChildViewById(rootView, id);
      if (vFgBItem5 == null) {
        break missingId;
      }

      id = R.id.ivFgAssThreeRebate3;
      TextView ivFgAssThreeRebate3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgAssThreeRebate3 == null) {
        break missingId;
      }

      id = R.id.twChip200;
      View twChip200 = ViewBindings.findChildViewById(rootView, id);
      if (twChip200 == null) {
        break missingId;
      }

      id = R.id.twChip200K;
      View twChip200K = ViewBindings.findChildViewById(rootView, id);
      if (twChip200K == null) {
        break missingId;
      }

      id = R.id.vFgBItem4;
      View vFgBItem4 = ViewBindings.findChildViewById(rootView, id);
      if (vFgBItem4 == null) {
        break missingId;
      }

      id = R.id.clFgAssThreeItemShadowParent;
      ConstraintLayout clFgAssThreeItemShadowParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFgAssThreeItemShadowParent == null) {
        break missingId;
      }

      id = R.id.ivFgAssThreeRebate1;
      TextView ivFgAssThreeRebate1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgAssThreeRebate1 == null) {
        break missingId;
      }

      id = R.id.vFgBItem3;
      View vFgBItem3 = ViewBindings.findChildViewById(rootView, id);
      if (vFgBItem3 == null) {
        break missingId;
      }

      id = R.id.twChip100;
      View twChip100 = ViewBindings.findChildViewById(rootView, id);
      if (twChip100 == null) {
        break missingId;
      }

      id = R.id.tvFgAssThreeRebate1;
      TextView tvFgAssThreeRebate1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgAssThreeRebate1 == null) {
        break missingId;
      }

      id = R.id.clFgAssThreeItemShadow;
      ConstraintLayout clFgAssThreeItemShadow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFgAssThreeItemShadow == null) {
        break missingId;
      }

      id = R.id.tvFgAssThreeRebate3;
      TextView tvFgAssThreeRebate3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgAssThreeRebate3 == null) {
        break missingId;
      }

      id = R.id.styleType;
      View styleType = ViewBindings.findChildViewById(rootView, id);
      if (styleType == null) {
        break missingId;
      }

      id = R.id.twChip50;
      View twChip50 = ViewBindings.findChildViewById(rootView, id);
      if (twChip50 == null) {
        break missingId;
      }

      id = R.id.twChip1K;
      View twChip1K = ViewBindings.findChildViewById(rootView, id);
      if (twChip1K == null) {
        break missingId;
      }

      id = R.id.tvFgAssThreeRebate2;
      TextView tvFgAssThreeRebate2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgAssThreeRebate2 == null) {
        break missingId;
      }

      id = R.id.twChip20;
      View twChip20 = ViewBindings.findChildViewById(rootView, id);
      if (twChip20 == null) {
        break missingId;
      }

      id = R.id.ivFgAssThreeRebate2;
      TextView ivFgAssThreeRebate2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgAssThreeRebate2 == null) {
        break missingId;
      }

      id = R.id.twChip5M;
      View twChip5M = ViewBindings.findChildViewById(rootView, id);
      if (twChip5M == null) {
        break missingId;
      }

      return new XodiArrayItemBinding((ConstraintLayout) rootView, picclFgBChipLayout1, picclFgBChipLayout2, picclFgBChipLayout3, picclFgBChipLayout4, picclFgBChipLayout5, picclFgBChipLayout6, picclFgBChipLayout7, picclFgBChipLayout8, picclFgBChipLayout9, picclFgBChipLayout10, picclFgBChipLayout11, picclFgBChipLayout12, picclFgBChipLayout13, picclFgBChipLayout14, picclFgBChipLayout15, picclFgBBetChipLayout1, fclFgBItem1, betAmountView1, picclFgBBetChipLayout2, fclFgBItem2, betAmountView2, picclFgBBetChipLayout3, fclFgBItem3, betAmountView3, picclFgBBetChipLayout4, fclFgBItem4, betAmountView4, picclFgBBetChipLayout5, fclFgBItem5, betAmountView5, picclFgBBetChipLayout6, fclFgBItem6, betAmountView6, picclFgBBetChipLayout7, fclFgBItem7, betAmountView7, picclFgBBetChipLayout8, fclFgBItem8, betAmountView8, picclFgBBetChipLayout9, fclFgBItem9, betAmountView9, picclFgBBetChipLayout10, fclFgBItem10, betAmountView10, picclFgBBetChipLayout11, fclFgBItem11, betAmountView11, picclFgBBetChipLayout12, fclFgBItem12, betAmountView12, picclFgBBetChipLayout13, fclFgBItem13, betAmountView13, picclFgBBetChipLayout14, fclFgBItem14, betAmountView14, picclFgBBetChipLayout15, fclFgBItem15, betAmountView15, viewFgB1, rvFgBArray1, tvFgBRebate1, viewFgB2, rvFgBArray2, tvFgBRebate2, viewFgB3, rvFgBArray3, tvFgBRebate3, viewFgB4, rvFgBArray4, tvFgBRebate4, viewFgB5, rvFgBArray5, tvFgBRebate5, viewFgB6, rvFgBArray6, tvFgBRebate6, viewFgB7, rvFgBArray7, tvFgBRebate7, viewFgB8, rvFgBArray8, tvFgBRebate8, viewFgB9, rvFgBArray9, tvFgBRebate9, viewFgB10, rvFgBArray10, tvFgBRebate10, viewFgB11, rvFgBArray11, tvFgBRebate11, viewFgB12, rvFgBArray12, tvFgBRebate12, viewFgB13, rvFgBArray13, tvFgBRebate13, viewFgB14, rvFgBArray14, tvFgBRebate14, viewFgB15, rvFgBArray15, tvFgBRebate15, clFgBShadowParent, clFgBItemShadow, picclFgAssThreeChipLayoutAll, picclFgAssThreeBetChipLayoutAll, fclFgAssThreeItemAll, clFgAssThree, tvFgAssThreeRebateAll, picclFgAssThreeChipLayout1, picclFgAssThreeChipLayout2, picclFgAssThreeChipLayout3, picclFgAssThreeBetChipLayout1, fclFgAssThreeItem1, picclFgAssThreeBetChipLayout2, fclFgAssThreeItem2, picclFgAssThreeBetChipLayout3, fclFgAssThreeItem3, tvFgBRebateTitle1, tvFgBRebateTitle2, tvFgBRebateTitle3, tvFgBRebateTitle4, vFgBLine1, vFgBLine2, vFgBLine3, vFgBLine4, vFgBLine5, vFgBLine6, picclFgBK3ChipLayout1, picclFgBK3BetChipLayout1, fclFgBK3Item1, viewFgBK3Item1, rvFgBK3Array1, tvFgBK3Rebate1, picclFgBK3ChipLayout2, picclFgBK3BetChipLayout2, fclFgBK3Item2, viewFgBK3Item2, rvFgBK3Array2, tvFgBK3Rebate2, picclFgBK3ChipLayout3, picclFgBK3BetChipLayout3, fclFgBK3Item3, viewFgBK3Item3, rvFgBK3Array3, tvFgBK3Rebate3, picclFgBK3ChipLayout4, picclFgBK3BetChipLayout4, fclFgBK3Item4, viewFgBK3Item4, rvFgBK3Array4, tvFgBK3Rebate4, picclFgBK3ChipLayout5, picclFgBK3BetChipLayout5, fclFgBK3Item5, viewFgBK3Item5, rvFgBK3Array5, tvFgBK3Rebate5, picclFgBK3ChipLayout6, picclFgBK3BetChipLayout6, fclFgBK3Item6, viewFgBK3Item6, rvFgBK3Array6, tvFgBK3Rebate6, picclFgBK3ChipLayout7, picclFgBK3BetChipLayout7, fclFgBK3Item7, viewFgBK3Item7, rvFgBK3Array7, tvFgBK3Rebate7, picclFgBK3ChipLayout8, picclFgBK3BetChipLayout8, fclFgBK3Item8, viewFgBK3Item8, rvFgBK3Array8, tvFgBK3Rebate8, picclFgBK3ChipLayout9, picclFgBK3BetChipLayout9, fclFgBK3Item9, viewFgBK3Item9, rvFgBK3Array9, tvFgBK3Rebate9, picclFgBK3ChipLayout10, picclFgBK3BetChipLayout10, fclFgBK3Item10, viewFgBK3Item10, rvFgBK3Array10, tvFgBK3Rebate10, picclFgBK3ChipLayout11, picclFgBK3BetChipLayout11, fclFgBK3Item11, viewFgBK3Item11, rvFgBK3Array11, tvFgBK3Rebate11, picclFgBK3ChipLayout12, picclFgBK3BetChipLayout12, fclFgBK3Item12, viewFgBK3Item12, rvFgBK3Array12, tvFgBK3Rebate12, picclFgBK3ChipLayout13, picclFgBK3BetChipLayout13, fclFgBK3Item13, viewFgBK3Item13, rvFgBK3Array13, tvFgBK3Rebate13, picclFgBK3ChipLayout14, picclFgBK3BetChipLayout14, fclFgBK3Item14, viewFgBK3Item14, rvFgBK3Array14, tvFgBK3Rebate14, picclFgBK3ChipLayout15, picclFgBK3BetChipLayout15, fclFgBK3Item15, viewFgBK3Item15, rvFgBK3Array15, tvFgBK3Rebate15, clFgBK3ShadowParent, clFgBK3ItemShadow, tvFgBLabel1, tvFgBLabel2, tvFgBLabel3, tvFgBLabel4, ivFgBK3Item1, ivFgBK3Item2, ivFgBK3Item3, ivFgBK3Item4, ivFgBK3Item5, ivFgBK3Item6, picclFgQuanweiChipLayout, flickerLayout, chipLayout, betChipLayout, chipLayout1, chipLayout2, chipLayout3, chipLayout4, chipLayout5, chipLayout6, chipLayout7, chipLayout8, chipLayout9, chipLayout10, chipLayout11, chipLayout12, chipLayout13, chipLayout14, betChipLayout1, flickerItem1, betChipLayout2, flickerItem2, betChipLayout3, flickerItem3, betChipLayout4, flickerItem4, betChipLayout5, flickerItem5, betChipLayout6, flickerItem6, betChipLayout7, flickerItem7, betChipLayout8, flickerItem8, betChipLayout9, flickerItem9, betChipLayout10, flickerItem10, betChipLayout11, flickerItem11, betChipLayout12, flickerItem12, betChipLayout13, flickerItem13, betChipLayout14, flickerItem14, tvFgBK3TextName1, tvFgBK3TextName2, tvFgBK3TextName3, tvFgBK3TextName4, tvFgBK3TextName5, tvFgBK3TextName6, tvFgBK3TextName7, tvFgBK3TextName8, tvFgBK3TextName9, tvFgBK3TextName10, tvFgBK3TextName11, tvFgBK3TextName12, tvFgBK3TextName13, tvFgBK3TextName14, picclFgDwTwoChipLayout, picclFgDwTwoBetChipLayout1, fclFgDwTwoItem1, ivFgDwTwoRebate1, tvFgDwTwoRebate1, picclFgDwTwoBetChipLayout2, fclFgDwTwoItem2, ivFgDwTwoRebate2, tvFgDwTwoRebate2, playCateText, clFgDwTwoItemShadowParent, picclFgK3ChipLayout, picclFgK3BetChipLayout, flicker, headerLine, footerLine, diceList, oddsText, tapArea, picclFgQuanweiBetChipLayout, picclFgOddLeftTopImageChipLayout, picclFgOddLeftTopImageBetChipLayout, amountText, chipGroup, chipIcon2, chipIcon3, chipIcon4, chipIcon1, nameText, titleText, resultList, betArea, firstImage, secondImage, styleRule, twChip2K, twChip5K, vFgBItem1, twChip50K, twChip1M, vFgBItem2, twChip10M, twChip10, vFgBItem6, twChip10K, twChip500K, vFgBItem5, ivFgAssThreeRebate3, twChip200, twChip200K, vFgBItem4, clFgAssThreeItemShadowParent, ivFgAssThreeRebate1, vFgBItem3, twChip100, tvFgAssThreeRebate1, clFgAssThreeItemShadow, tvFgAssThreeRebate3, styleType, twChip50, twChip1K, tvFgAssThreeRebate2, twChip20, ivFgAssThreeRebate2, twChip5M);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
