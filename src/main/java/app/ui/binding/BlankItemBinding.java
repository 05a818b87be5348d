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
 * Binding for R.layout.blank_item: the views its screens look up, each required by bind.
 */
public final class BlankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final View twChip2K;

  @NonNull
  public final View twChip5K;

  @NonNull
  public final View twChip50K;

  @NonNull
  public final View twChip1M;

  @NonNull
  public final View twChip10M;

  @NonNull
  public final View twChip10;

  @NonNull
  public final View twChip10K;

  @NonNull
  public final View twChip500K;

  @NonNull
  public final View twChip200;

  @NonNull
  public final View twChip200K;

  @NonNull
  public final View twChip100;

  @NonNull
  public final View twChip50;

  @NonNull
  public final View twChip1K;

  @NonNull
  public final View twChip20;

  @NonNull
  public final View twChip5M;

  private BlankItemBinding(@NonNull ConstraintLayout rootView, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout1, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout1, @NonNull FlickerLayout fclFgBK3Item1, @NonNull View viewFgBK3Item1, @NonNull RecyclerView rvFgBK3Array1, @NonNull TextView tvFgBK3Rebate1, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout2, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout2, @NonNull FlickerLayout fclFgBK3Item2, @NonNull View viewFgBK3Item2, @NonNull RecyclerView rvFgBK3Array2, @NonNull TextView tvFgBK3Rebate2, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout3, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout3, @NonNull FlickerLayout fclFgBK3Item3, @NonNull View viewFgBK3Item3, @NonNull RecyclerView rvFgBK3Array3, @NonNull TextView tvFgBK3Rebate3, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout4, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout4, @NonNull FlickerLayout fclFgBK3Item4, @NonNull View viewFgBK3Item4, @NonNull RecyclerView rvFgBK3Array4, @NonNull TextView tvFgBK3Rebate4, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout5, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout5, @NonNull FlickerLayout fclFgBK3Item5, @NonNull View viewFgBK3Item5, @NonNull RecyclerView rvFgBK3Array5, @NonNull TextView tvFgBK3Rebate5, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout6, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout6, @NonNull FlickerLayout fclFgBK3Item6, @NonNull View viewFgBK3Item6, @NonNull RecyclerView rvFgBK3Array6, @NonNull TextView tvFgBK3Rebate6, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout7, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout7, @NonNull FlickerLayout fclFgBK3Item7, @NonNull View viewFgBK3Item7, @NonNull RecyclerView rvFgBK3Array7, @NonNull TextView tvFgBK3Rebate7, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout8, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout8, @NonNull FlickerLayout fclFgBK3Item8, @NonNull View viewFgBK3Item8, @NonNull RecyclerView rvFgBK3Array8, @NonNull TextView tvFgBK3Rebate8, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout9, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout9, @NonNull FlickerLayout fclFgBK3Item9, @NonNull View viewFgBK3Item9, @NonNull RecyclerView rvFgBK3Array9, @NonNull TextView tvFgBK3Rebate9, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout10, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout10, @NonNull FlickerLayout fclFgBK3Item10, @NonNull View viewFgBK3Item10, @NonNull RecyclerView rvFgBK3Array10, @NonNull TextView tvFgBK3Rebate10, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout11, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout11, @NonNull FlickerLayout fclFgBK3Item11, @NonNull View viewFgBK3Item11, @NonNull RecyclerView rvFgBK3Array11, @NonNull TextView tvFgBK3Rebate11, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout12, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout12, @NonNull FlickerLayout fclFgBK3Item12, @NonNull View viewFgBK3Item12, @NonNull RecyclerView rvFgBK3Array12, @NonNull TextView tvFgBK3Rebate12, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout13, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout13, @NonNull FlickerLayout fclFgBK3Item13, @NonNull View viewFgBK3Item13, @NonNull RecyclerView rvFgBK3Array13, @NonNull TextView tvFgBK3Rebate13, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout14, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout14, @NonNull FlickerLayout fclFgBK3Item14, @NonNull View viewFgBK3Item14, @NonNull RecyclerView rvFgBK3Array14, @NonNull TextView tvFgBK3Rebate14, @NonNull PlayItemChipRelativeLayout picclFgBK3ChipLayout15, @NonNull PlayItemBetChipConstraintLayout picclFgBK3BetChipLayout15, @NonNull FlickerLayout fclFgBK3Item15, @NonNull View viewFgBK3Item15, @NonNull RecyclerView rvFgBK3Array15, @NonNull TextView tvFgBK3Rebate15, @NonNull ConstraintLayout clFgBK3ShadowParent, @NonNull ConstraintLayout clFgBK3ItemShadow, @NonNull View twChip2K, @NonNull View twChip5K, @NonNull View twChip50K, @NonNull View twChip1M, @NonNull View twChip10M, @NonNull View twChip10, @NonNull View twChip10K, @NonNull View twChip500K, @NonNull View twChip200, @NonNull View twChip200K, @NonNull View twChip100, @NonNull View twChip50, @NonNull View twChip1K, @NonNull View twChip20, @NonNull View twChip5M) {
    this.rootView = rootView;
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
    this.twChip2K = twChip2K;
    this.twChip5K = twChip5K;
    this.twChip50K = twChip50K;
    this.twChip1M = twChip1M;
    this.twChip10M = twChip10M;
    this.twChip10 = twChip10;
    this.twChip10K = twChip10K;
    this.twChip500K = twChip500K;
    this.twChip200 = twChip200;
    this.twChip200K = twChip200K;
    this.twChip100 = twChip100;
    this.twChip50 = twChip50;
    this.twChip1K = twChip1K;
    this.twChip20 = twChip20;
    this.twChip5M = twChip5M;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlankItemBinding bind(@NonNull View rootView) {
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

      id = R.id.twChip100;
      View twChip100 = ViewBindings.findChildViewById(rootView, id);
      if (twChip100 == null) {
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

      id = R.id.twChip20;
      View twChip20 = ViewBindings.findChildViewById(rootView, id);
      if (twChip20 == null) {
        break missingId;
      }

      id = R.id.twChip5M;
      View twChip5M = ViewBindings.findChildViewById(rootView, id);
      if (twChip5M == null) {
        break missingId;
      }

      return new BlankItemBinding((ConstraintLayout) rootView, picclFgBK3ChipLayout1, picclFgBK3BetChipLayout1, fclFgBK3Item1, viewFgBK3Item1, rvFgBK3Array1, tvFgBK3Rebate1, picclFgBK3ChipLayout2, picclFgBK3BetChipLayout2, fclFgBK3Item2, viewFgBK3Item2, rvFgBK3Array2, tvFgBK3Rebate2, picclFgBK3ChipLayout3, picclFgBK3BetChipLayout3, fclFgBK3Item3, viewFgBK3Item3, rvFgBK3Array3, tvFgBK3Rebate3, picclFgBK3ChipLayout4, picclFgBK3BetChipLayout4, fclFgBK3Item4, viewFgBK3Item4, rvFgBK3Array4, tvFgBK3Rebate4, picclFgBK3ChipLayout5, picclFgBK3BetChipLayout5, fclFgBK3Item5, viewFgBK3Item5, rvFgBK3Array5, tvFgBK3Rebate5, picclFgBK3ChipLayout6, picclFgBK3BetChipLayout6, fclFgBK3Item6, viewFgBK3Item6, rvFgBK3Array6, tvFgBK3Rebate6, picclFgBK3ChipLayout7, picclFgBK3BetChipLayout7, fclFgBK3Item7, viewFgBK3Item7, rvFgBK3Array7, tvFgBK3Rebate7, picclFgBK3ChipLayout8, picclFgBK3BetChipLayout8, fclFgBK3Item8, viewFgBK3Item8, rvFgBK3Array8, tvFgBK3Rebate8, picclFgBK3ChipLayout9, picclFgBK3BetChipLayout9, fclFgBK3Item9, viewFgBK3Item9, rvFgBK3Array9, tvFgBK3Rebate9, picclFgBK3ChipLayout10, picclFgBK3BetChipLayout10, fclFgBK3Item10, viewFgBK3Item10, rvFgBK3Array10, tvFgBK3Rebate10, picclFgBK3ChipLayout11, picclFgBK3BetChipLayout11, fclFgBK3Item11, viewFgBK3Item11, rvFgBK3Array11, tvFgBK3Rebate11, picclFgBK3ChipLayout12, picclFgBK3BetChipLayout12, fclFgBK3Item12, viewFgBK3Item12, rvFgBK3Array12, tvFgBK3Rebate12, picclFgBK3ChipLayout13, picclFgBK3BetChipLayout13, fclFgBK3Item13, viewFgBK3Item13, rvFgBK3Array13, tvFgBK3Rebate13, picclFgBK3ChipLayout14, picclFgBK3BetChipLayout14, fclFgBK3Item14, viewFgBK3Item14, rvFgBK3Array14, tvFgBK3Rebate14, picclFgBK3ChipLayout15, picclFgBK3BetChipLayout15, fclFgBK3Item15, viewFgBK3Item15, rvFgBK3Array15, tvFgBK3Rebate15, clFgBK3ShadowParent, clFgBK3ItemShadow, twChip2K, twChip5K, twChip50K, twChip1M, twChip10M, twChip10, twChip10K, twChip500K, twChip200, twChip200K, twChip100, twChip50, twChip1K, twChip20, twChip5M);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
