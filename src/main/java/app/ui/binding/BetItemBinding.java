package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for R.layout.bet_item: the views its screens look up, each required by bind.
 */
public final class BetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vFgBLine6;

  @NonNull
  public final View vFgBLine5;

  @NonNull
  public final View vFgBLine4;

  @NonNull
  public final View vFgBLine3;

  @NonNull
  public final View vFgBLine2;

  @NonNull
  public final View vFgBLine1;

  @NonNull
  public final View lineView6;

  @NonNull
  public final View lineView5;

  @NonNull
  public final View lineView4;

  @NonNull
  public final View lineView3;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView1;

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
  public final PlayItemBetChipConstraintLayout picclFgBBetChipLayout1;

  @NonNull
  public final FlickerLayout fclFgBItem1;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBBetChipLayout2;

  @NonNull
  public final FlickerLayout fclFgBItem2;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBBetChipLayout3;

  @NonNull
  public final FlickerLayout fclFgBItem3;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBBetChipLayout4;

  @NonNull
  public final FlickerLayout fclFgBItem4;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBBetChipLayout5;

  @NonNull
  public final FlickerLayout fclFgBItem5;

  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgBBetChipLayout6;

  @NonNull
  public final FlickerLayout fclFgBItem6;

  @NonNull
  public final RecyclerView rvFgBArray1;

  @NonNull
  public final TextView tvFgBRebate1;

  @NonNull
  public final RecyclerView rvFgBArray2;

  @NonNull
  public final TextView tvFgBRebate2;

  @NonNull
  public final RecyclerView rvFgBArray3;

  @NonNull
  public final TextView tvFgBRebate3;

  @NonNull
  public final RecyclerView rvFgBArray4;

  @NonNull
  public final TextView tvFgBRebate4;

  @NonNull
  public final RecyclerView rvFgBArray5;

  @NonNull
  public final TextView tvFgBRebate5;

  @NonNull
  public final RecyclerView rvFgBArray6;

  @NonNull
  public final TextView tvFgBRebate6;

  @NonNull
  public final ConstraintLayout clFgBShadowParent;

  @NonNull
  public final ConstraintLayout clFgBItemShadow;

  @NonNull
  public final View vFgBItem1;

  @NonNull
  public final View vFgBItem2;

  @NonNull
  public final View vFgBItem6;

  @NonNull
  public final View vFgBItem5;

  @NonNull
  public final View vFgBItem4;

  @NonNull
  public final View vFgBItem3;

  private BetItemBinding(@NonNull ConstraintLayout rootView, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout1, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout2, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout3, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout4, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout5, @NonNull PlayItemChipRelativeLayout picclFgBChipLayout6, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout1, @NonNull FlickerLayout fclFgBItem1, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout2, @NonNull FlickerLayout fclFgBItem2, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout3, @NonNull FlickerLayout fclFgBItem3, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout4, @NonNull FlickerLayout fclFgBItem4, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout5, @NonNull FlickerLayout fclFgBItem5, @NonNull PlayItemBetChipConstraintLayout picclFgBBetChipLayout6, @NonNull FlickerLayout fclFgBItem6, @NonNull RecyclerView rvFgBArray1, @NonNull TextView tvFgBRebate1, @NonNull RecyclerView rvFgBArray2, @NonNull TextView tvFgBRebate2, @NonNull RecyclerView rvFgBArray3, @NonNull TextView tvFgBRebate3, @NonNull RecyclerView rvFgBArray4, @NonNull TextView tvFgBRebate4, @NonNull RecyclerView rvFgBArray5, @NonNull TextView tvFgBRebate5, @NonNull RecyclerView rvFgBArray6, @NonNull TextView tvFgBRebate6, @NonNull ConstraintLayout clFgBShadowParent, @NonNull ConstraintLayout clFgBItemShadow, @NonNull View vFgBItem1, @NonNull View vFgBItem2, @NonNull View vFgBItem6, @NonNull View vFgBItem5, @NonNull View vFgBItem4, @NonNull View vFgBItem3, @NonNull View lineView1, @NonNull View lineView2, @NonNull View lineView3, @NonNull View lineView4, @NonNull View lineView5, @NonNull View lineView6, @NonNull View vFgBLine1, @NonNull View vFgBLine2, @NonNull View vFgBLine3, @NonNull View vFgBLine4, @NonNull View vFgBLine5, @NonNull View vFgBLine6) {
    this.rootView = rootView;
    this.vFgBLine6 = vFgBLine6;
    this.vFgBLine5 = vFgBLine5;
    this.vFgBLine4 = vFgBLine4;
    this.vFgBLine3 = vFgBLine3;
    this.vFgBLine2 = vFgBLine2;
    this.vFgBLine1 = vFgBLine1;
    this.lineView6 = lineView6;
    this.lineView5 = lineView5;
    this.lineView4 = lineView4;
    this.lineView3 = lineView3;
    this.lineView2 = lineView2;
    this.lineView1 = lineView1;
    this.picclFgBChipLayout1 = picclFgBChipLayout1;
    this.picclFgBChipLayout2 = picclFgBChipLayout2;
    this.picclFgBChipLayout3 = picclFgBChipLayout3;
    this.picclFgBChipLayout4 = picclFgBChipLayout4;
    this.picclFgBChipLayout5 = picclFgBChipLayout5;
    this.picclFgBChipLayout6 = picclFgBChipLayout6;
    this.picclFgBBetChipLayout1 = picclFgBBetChipLayout1;
    this.fclFgBItem1 = fclFgBItem1;
    this.picclFgBBetChipLayout2 = picclFgBBetChipLayout2;
    this.fclFgBItem2 = fclFgBItem2;
    this.picclFgBBetChipLayout3 = picclFgBBetChipLayout3;
    this.fclFgBItem3 = fclFgBItem3;
    this.picclFgBBetChipLayout4 = picclFgBBetChipLayout4;
    this.fclFgBItem4 = fclFgBItem4;
    this.picclFgBBetChipLayout5 = picclFgBBetChipLayout5;
    this.fclFgBItem5 = fclFgBItem5;
    this.picclFgBBetChipLayout6 = picclFgBBetChipLayout6;
    this.fclFgBItem6 = fclFgBItem6;
    this.rvFgBArray1 = rvFgBArray1;
    this.tvFgBRebate1 = tvFgBRebate1;
    this.rvFgBArray2 = rvFgBArray2;
    this.tvFgBRebate2 = tvFgBRebate2;
    this.rvFgBArray3 = rvFgBArray3;
    this.tvFgBRebate3 = tvFgBRebate3;
    this.rvFgBArray4 = rvFgBArray4;
    this.tvFgBRebate4 = tvFgBRebate4;
    this.rvFgBArray5 = rvFgBArray5;
    this.tvFgBRebate5 = tvFgBRebate5;
    this.rvFgBArray6 = rvFgBArray6;
    this.tvFgBRebate6 = tvFgBRebate6;
    this.clFgBShadowParent = clFgBShadowParent;
    this.clFgBItemShadow = clFgBItemShadow;
    this.vFgBItem1 = vFgBItem1;
    this.vFgBItem2 = vFgBItem2;
    this.vFgBItem6 = vFgBItem6;
    this.vFgBItem5 = vFgBItem5;
    this.vFgBItem4 = vFgBItem4;
    this.vFgBItem3 = vFgBItem3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetItemBinding bind(@NonNull View rootView) {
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

      id = R.id.vFgBItem1;
      View vFgBItem1 = ViewBindings.findChildViewById(rootView, id);
      if (vFgBItem1 == null) {
        break missingId;
      }

      id = R.id.vFgBItem2;
      View vFgBItem2 = ViewBindings.findChildViewById(rootView, id);
      if (vFgBItem2 == null) {
        break missingId;
      }

      id = R.id.vFgBItem6;
      View vFgBItem6 = ViewBindings.findChildViewById(rootView, id);
      if (vFgBItem6 == null) {
        break missingId;
      }

      id = R.id.vFgBItem5;
      View vFgBItem5 = ViewBindings.findChildViewById(rootView, id);
      if (vFgBItem5 == null) {
        break missingId;
      }

      id = R.id.vFgBItem4;
      View vFgBItem4 = ViewBindings.findChildViewById(rootView, id);
      if (vFgBItem4 == null) {
        break missingId;
      }

      id = R.id.vFgBItem3;
      View vFgBItem3 = ViewBindings.findChildViewById(rootView, id);
      if (vFgBItem3 == null) {
        break missingId;
      }

      id = R.id.lineView1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.lineView2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.lineView3;
      View lineView3 = ViewBindings.findChildViewById(rootView, id);
      if (lineView3 == null) {
        break missingId;
      }

      id = R.id.lineView4;
      View lineView4 = ViewBindings.findChildViewById(rootView, id);
      if (lineView4 == null) {
        break missingId;
      }

      id = R.id.lineView5;
      View lineView5 = ViewBindings.findChildViewById(rootView, id);
      if (lineView5 == null) {
        break missingId;
      }

      id = R.id.lineView6;
      View lineView6 = ViewBindings.findChildViewById(rootView, id);
      if (lineView6 == null) {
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

      return new BetItemBinding((ConstraintLayout) rootView, picclFgBChipLayout1, picclFgBChipLayout2, picclFgBChipLayout3, picclFgBChipLayout4, picclFgBChipLayout5, picclFgBChipLayout6, picclFgBBetChipLayout1, fclFgBItem1, picclFgBBetChipLayout2, fclFgBItem2, picclFgBBetChipLayout3, fclFgBItem3, picclFgBBetChipLayout4, fclFgBItem4, picclFgBBetChipLayout5, fclFgBItem5, picclFgBBetChipLayout6, fclFgBItem6, rvFgBArray1, tvFgBRebate1, rvFgBArray2, tvFgBRebate2, rvFgBArray3, tvFgBRebate3, rvFgBArray4, tvFgBRebate4, rvFgBArray5, tvFgBRebate5, rvFgBArray6, tvFgBRebate6, clFgBShadowParent, clFgBItemShadow, vFgBItem1, vFgBItem2, vFgBItem6, vFgBItem5, vFgBItem4, vFgBItem3, lineView1, lineView2, lineView3, lineView4, lineView5, lineView6, vFgBLine1, vFgBLine2, vFgBLine3, vFgBLine4, vFgBLine5, vFgBLine6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
