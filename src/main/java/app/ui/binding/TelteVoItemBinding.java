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
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.FlickerLayout;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout;

/**
 * Binding for R.layout.telte_vo_item: the views its screens look up, each required by bind.
 */
public final class TelteVoItemBinding implements ViewBinding {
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
  public final TextView tvFgBRebateTitle1;

  @NonNull
  public final TextView tvFgBRebateTitle2;

  @NonNull
  public final TextView tvFgBRebateTitle3;

  @NonNull
  public final TextView tvFgBRebateTitle4;

  @NonNull
  public final TextView tvFgBLabel1;

  @NonNull
  public final TextView tvFgBLabel2;

  @NonNull
  public final TextView tvFgBLabel3;

  @NonNull
  public final TextView tvFgBLabel4;

  @NonNull
  public final FlickerLayout flickerLayout;

  @NonNull
  public final PlayItemChipRelativeLayout chipLayout;

  @NonNull
  public final FrameLayout flicker;

  private TelteVoItemBinding(@NonNull ConstraintLayout rootView, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout1, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout2, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout3, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout4, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout5, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout6, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout7, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout8, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout9, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout10, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout11, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout12, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout13, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout14, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout15, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout1, @NonNull FlickerLayout fclFgBItem1, @NonNull View betAmountView1, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout2, @NonNull FlickerLayout fclFgBItem2, @NonNull View betAmountView2, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout3, @NonNull FlickerLayout fclFgBItem3, @NonNull View betAmountView3, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout4, @NonNull FlickerLayout fclFgBItem4, @NonNull View betAmountView4, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout5, @NonNull FlickerLayout fclFgBItem5, @NonNull View betAmountView5, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout6, @NonNull FlickerLayout fclFgBItem6, @NonNull View betAmountView6, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout7, @NonNull FlickerLayout fclFgBItem7, @NonNull View betAmountView7, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout8, @NonNull FlickerLayout fclFgBItem8, @NonNull View betAmountView8, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout9, @NonNull FlickerLayout fclFgBItem9, @NonNull View betAmountView9, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout10, @NonNull FlickerLayout fclFgBItem10, @NonNull View betAmountView10, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout11, @NonNull FlickerLayout fclFgBItem11, @NonNull View betAmountView11, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout12, @NonNull FlickerLayout fclFgBItem12, @NonNull View betAmountView12, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout13, @NonNull FlickerLayout fclFgBItem13, @NonNull View betAmountView13, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout14, @NonNull FlickerLayout fclFgBItem14, @NonNull View betAmountView14, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout15, @NonNull FlickerLayout fclFgBItem15, @NonNull View betAmountView15, @NonNull View viewFgB1, @NonNull RecyclerView rvFgBArray1, @NonNull TextView tvFgBRebate1, @NonNull View viewFgB2, @NonNull RecyclerView rvFgBArray2, @NonNull TextView tvFgBRebate2, @NonNull View viewFgB3, @NonNull RecyclerView rvFgBArray3, @NonNull TextView tvFgBRebate3, @NonNull View viewFgB4, @NonNull RecyclerView rvFgBArray4, @NonNull TextView tvFgBRebate4, @NonNull View viewFgB5, @NonNull RecyclerView rvFgBArray5, @NonNull TextView tvFgBRebate5, @NonNull View viewFgB6, @NonNull RecyclerView rvFgBArray6, @NonNull TextView tvFgBRebate6, @NonNull View viewFgB7, @NonNull RecyclerView rvFgBArray7, @NonNull TextView tvFgBRebate7, @NonNull View viewFgB8, @NonNull RecyclerView rvFgBArray8, @NonNull TextView tvFgBRebate8, @NonNull View viewFgB9, @NonNull RecyclerView rvFgBArray9, @NonNull TextView tvFgBRebate9, @NonNull View viewFgB10, @NonNull RecyclerView rvFgBArray10, @NonNull TextView tvFgBRebate10, @NonNull View viewFgB11, @NonNull RecyclerView rvFgBArray11, @NonNull TextView tvFgBRebate11, @NonNull View viewFgB12, @NonNull RecyclerView rvFgBArray12, @NonNull TextView tvFgBRebate12, @NonNull View viewFgB13, @NonNull RecyclerView rvFgBArray13, @NonNull TextView tvFgBRebate13, @NonNull View viewFgB14, @NonNull RecyclerView rvFgBArray14, @NonNull TextView tvFgBRebate14, @NonNull View viewFgB15, @NonNull RecyclerView rvFgBArray15, @NonNull TextView tvFgBRebate15, @NonNull ConstraintLayout clFgBShadowParent, @NonNull ConstraintLayout clFgBItemShadow, @NonNull TextView tvFgBRebateTitle1, @NonNull TextView tvFgBRebateTitle2, @NonNull TextView tvFgBRebateTitle3, @NonNull TextView tvFgBRebateTitle4, @NonNull TextView tvFgBLabel1, @NonNull TextView tvFgBLabel2, @NonNull TextView tvFgBLabel3, @NonNull TextView tvFgBLabel4, @NonNull FlickerLayout flickerLayout, @NonNull PlayItemChipRelativeLayout chipLayout, @NonNull FrameLayout flicker) {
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
    this.tvFgBRebateTitle1 = tvFgBRebateTitle1;
    this.tvFgBRebateTitle2 = tvFgBRebateTitle2;
    this.tvFgBRebateTitle3 = tvFgBRebateTitle3;
    this.tvFgBRebateTitle4 = tvFgBRebateTitle4;
    this.tvFgBLabel1 = tvFgBLabel1;
    this.tvFgBLabel2 = tvFgBLabel2;
    this.tvFgBLabel3 = tvFgBLabel3;
    this.tvFgBLabel4 = tvFgBLabel4;
    this.flickerLayout = flickerLayout;
    this.chipLayout = chipLayout;
    this.flicker = flicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelteVoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelteVoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.telte_vo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelteVoItemBinding bind(@NonNull View rootView) {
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

      id = R.id.flicker;
      FrameLayout flicker = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flicker == null) {
        break missingId;
      }

      return new TelteVoItemBinding((ConstraintLayout) rootView, picclFgBChipLayout1, picclFgBChipLayout2, picclFgBChipLayout3, picclFgBChipLayout4, picclFgBChipLayout5, picclFgBChipLayout6, picclFgBChipLayout7, picclFgBChipLayout8, picclFgBChipLayout9, picclFgBChipLayout10, picclFgBChipLayout11, picclFgBChipLayout12, picclFgBChipLayout13, picclFgBChipLayout14, picclFgBChipLayout15, picclFgBBetChipLayout1, fclFgBItem1, betAmountView1, picclFgBBetChipLayout2, fclFgBItem2, betAmountView2, picclFgBBetChipLayout3, fclFgBItem3, betAmountView3, picclFgBBetChipLayout4, fclFgBItem4, betAmountView4, picclFgBBetChipLayout5, fclFgBItem5, betAmountView5, picclFgBBetChipLayout6, fclFgBItem6, betAmountView6, picclFgBBetChipLayout7, fclFgBItem7, betAmountView7, picclFgBBetChipLayout8, fclFgBItem8, betAmountView8, picclFgBBetChipLayout9, fclFgBItem9, betAmountView9, picclFgBBetChipLayout10, fclFgBItem10, betAmountView10, picclFgBBetChipLayout11, fclFgBItem11, betAmountView11, picclFgBBetChipLayout12, fclFgBItem12, betAmountView12, picclFgBBetChipLayout13, fclFgBItem13, betAmountView13, picclFgBBetChipLayout14, fclFgBItem14, betAmountView14, picclFgBBetChipLayout15, fclFgBItem15, betAmountView15, viewFgB1, rvFgBArray1, tvFgBRebate1, viewFgB2, rvFgBArray2, tvFgBRebate2, viewFgB3, rvFgBArray3, tvFgBRebate3, viewFgB4, rvFgBArray4, tvFgBRebate4, viewFgB5, rvFgBArray5, tvFgBRebate5, viewFgB6, rvFgBArray6, tvFgBRebate6, viewFgB7, rvFgBArray7, tvFgBRebate7, viewFgB8, rvFgBArray8, tvFgBRebate8, viewFgB9, rvFgBArray9, tvFgBRebate9, viewFgB10, rvFgBArray10, tvFgBRebate10, viewFgB11, rvFgBArray11, tvFgBRebate11, viewFgB12, rvFgBArray12, tvFgBRebate12, viewFgB13, rvFgBArray13, tvFgBRebate13, viewFgB14, rvFgBArray14, tvFgBRebate14, viewFgB15, rvFgBArray15, tvFgBRebate15, clFgBShadowParent, clFgBItemShadow, tvFgBRebateTitle1, tvFgBRebateTitle2, tvFgBRebateTitle3, tvFgBRebateTitle4, tvFgBLabel1, tvFgBLabel2, tvFgBLabel3, tvFgBLabel4, flickerLayout, chipLayout, flicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
