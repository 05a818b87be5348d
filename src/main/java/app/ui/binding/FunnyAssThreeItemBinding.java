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
 * Binding for R.layout.funny_ass_three_item: the views its screens look up, each required by bind.
 */
public final class FunnyAssThreeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView titleText;

  @NonNull
  public final TextView ivFgAssThreeRebate3;

  @NonNull
  public final ConstraintLayout clFgAssThreeItemShadowParent;

  @NonNull
  public final TextView ivFgAssThreeRebate1;

  @NonNull
  public final TextView tvFgAssThreeRebate1;

  @NonNull
  public final ConstraintLayout clFgAssThreeItemShadow;

  @NonNull
  public final TextView tvFgAssThreeRebate3;

  @NonNull
  public final TextView tvFgAssThreeRebate2;

  @NonNull
  public final TextView ivFgAssThreeRebate2;

  private FunnyAssThreeItemBinding(@NonNull ConstraintLayout rootView, @NonNull PlayItemChipRelativeLayout picclFgAssThreeChipLayoutAll, @NonNull PlayItemBetChipConstraintLayout picclFgAssThreeBetChipLayoutAll, @NonNull FlickerLayout fclFgAssThreeItemAll, @NonNull ConstraintLayout clFgAssThree, @NonNull TextView tvFgAssThreeRebateAll, @NonNull PlayItemChipRelativeLayout picclFgAssThreeChipLayout1, @NonNull PlayItemChipRelativeLayout picclFgAssThreeChipLayout2, @NonNull PlayItemChipRelativeLayout picclFgAssThreeChipLayout3, @NonNull PlayItemBetChipConstraintLayout picclFgAssThreeBetChipLayout1, @NonNull FlickerLayout fclFgAssThreeItem1, @NonNull PlayItemBetChipConstraintLayout picclFgAssThreeBetChipLayout2, @NonNull FlickerLayout fclFgAssThreeItem2, @NonNull PlayItemBetChipConstraintLayout picclFgAssThreeBetChipLayout3, @NonNull FlickerLayout fclFgAssThreeItem3, @NonNull TextView titleText, @NonNull TextView ivFgAssThreeRebate3, @NonNull ConstraintLayout clFgAssThreeItemShadowParent, @NonNull TextView ivFgAssThreeRebate1, @NonNull TextView tvFgAssThreeRebate1, @NonNull ConstraintLayout clFgAssThreeItemShadow, @NonNull TextView tvFgAssThreeRebate3, @NonNull TextView tvFgAssThreeRebate2, @NonNull TextView ivFgAssThreeRebate2) {
    this.rootView = rootView;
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
    this.titleText = titleText;
    this.ivFgAssThreeRebate3 = ivFgAssThreeRebate3;
    this.clFgAssThreeItemShadowParent = clFgAssThreeItemShadowParent;
    this.ivFgAssThreeRebate1 = ivFgAssThreeRebate1;
    this.tvFgAssThreeRebate1 = tvFgAssThreeRebate1;
    this.clFgAssThreeItemShadow = clFgAssThreeItemShadow;
    this.tvFgAssThreeRebate3 = tvFgAssThreeRebate3;
    this.tvFgAssThreeRebate2 = tvFgAssThreeRebate2;
    this.ivFgAssThreeRebate2 = ivFgAssThreeRebate2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunnyAssThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunnyAssThreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.funny_ass_three_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunnyAssThreeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ivFgAssThreeRebate3;
      TextView ivFgAssThreeRebate3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgAssThreeRebate3 == null) {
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

      id = R.id.tvFgAssThreeRebate2;
      TextView tvFgAssThreeRebate2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgAssThreeRebate2 == null) {
        break missingId;
      }

      id = R.id.ivFgAssThreeRebate2;
      TextView ivFgAssThreeRebate2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgAssThreeRebate2 == null) {
        break missingId;
      }

      return new FunnyAssThreeItemBinding((ConstraintLayout) rootView, picclFgAssThreeChipLayoutAll, picclFgAssThreeBetChipLayoutAll, fclFgAssThreeItemAll, clFgAssThree, tvFgAssThreeRebateAll, picclFgAssThreeChipLayout1, picclFgAssThreeChipLayout2, picclFgAssThreeChipLayout3, picclFgAssThreeBetChipLayout1, fclFgAssThreeItem1, picclFgAssThreeBetChipLayout2, fclFgAssThreeItem2, picclFgAssThreeBetChipLayout3, fclFgAssThreeItem3, titleText, ivFgAssThreeRebate3, clFgAssThreeItemShadowParent, ivFgAssThreeRebate1, tvFgAssThreeRebate1, clFgAssThreeItemShadow, tvFgAssThreeRebate3, tvFgAssThreeRebate2, ivFgAssThreeRebate2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
