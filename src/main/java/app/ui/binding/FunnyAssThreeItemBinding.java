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

/**
 * Binding for R.layout.funny_ass_three_item: the views its screens look up, each required by bind.
 */
public final class FunnyAssThreeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View picclFgAssThreeChipLayoutAll;

  @NonNull
  public final View picclFgAssThreeBetChipLayoutAll;

  @NonNull
  public final View fclFgAssThreeItemAll;

  @NonNull
  public final ConstraintLayout clFgAssThree;

  @NonNull
  public final TextView tvFgAssThreeRebateAll;

  @NonNull
  public final View picclFgAssThreeChipLayout1;

  @NonNull
  public final View picclFgAssThreeChipLayout2;

  @NonNull
  public final View picclFgAssThreeChipLayout3;

  @NonNull
  public final View picclFgAssThreeBetChipLayout1;

  @NonNull
  public final View fclFgAssThreeItem1;

  @NonNull
  public final View picclFgAssThreeBetChipLayout2;

  @NonNull
  public final View fclFgAssThreeItem2;

  @NonNull
  public final View picclFgAssThreeBetChipLayout3;

  @NonNull
  public final View fclFgAssThreeItem3;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View styleRule;

  private FunnyAssThreeItemBinding(@NonNull ConstraintLayout rootView, @NonNull View picclFgAssThreeChipLayoutAll, @NonNull View picclFgAssThreeBetChipLayoutAll, @NonNull View fclFgAssThreeItemAll, @NonNull ConstraintLayout clFgAssThree, @NonNull TextView tvFgAssThreeRebateAll, @NonNull View picclFgAssThreeChipLayout1, @NonNull View picclFgAssThreeChipLayout2, @NonNull View picclFgAssThreeChipLayout3, @NonNull View picclFgAssThreeBetChipLayout1, @NonNull View fclFgAssThreeItem1, @NonNull View picclFgAssThreeBetChipLayout2, @NonNull View fclFgAssThreeItem2, @NonNull View picclFgAssThreeBetChipLayout3, @NonNull View fclFgAssThreeItem3, @NonNull TextView titleText, @NonNull View styleRule) {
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
    this.styleRule = styleRule;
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
  public static FunnyAssThreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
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
      View picclFgAssThreeChipLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (picclFgAssThreeChipLayoutAll == null) {
        break missingId;
      }

      id = R.id.picclFgAssThreeBetChipLayoutAll;
      View picclFgAssThreeBetChipLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (picclFgAssThreeBetChipLayoutAll == null) {
        break missingId;
      }

      id = R.id.fclFgAssThreeItemAll;
      View fclFgAssThreeItemAll = ViewBindings.findChildViewById(rootView, id);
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
      View picclFgAssThreeChipLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (picclFgAssThreeChipLayout1 == null) {
        break missingId;
      }

      id = R.id.picclFgAssThreeChipLayout2;
      View picclFgAssThreeChipLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (picclFgAssThreeChipLayout2 == null) {
        break missingId;
      }

      id = R.id.picclFgAssThreeChipLayout3;
      View picclFgAssThreeChipLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (picclFgAssThreeChipLayout3 == null) {
        break missingId;
      }

      id = R.id.picclFgAssThreeBetChipLayout1;
      View picclFgAssThreeBetChipLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (picclFgAssThreeBetChipLayout1 == null) {
        break missingId;
      }

      id = R.id.fclFgAssThreeItem1;
      View fclFgAssThreeItem1 = ViewBindings.findChildViewById(rootView, id);
      if (fclFgAssThreeItem1 == null) {
        break missingId;
      }

      id = R.id.picclFgAssThreeBetChipLayout2;
      View picclFgAssThreeBetChipLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (picclFgAssThreeBetChipLayout2 == null) {
        break missingId;
      }

      id = R.id.fclFgAssThreeItem2;
      View fclFgAssThreeItem2 = ViewBindings.findChildViewById(rootView, id);
      if (fclFgAssThreeItem2 == null) {
        break missingId;
      }

      id = R.id.picclFgAssThreeBetChipLayout3;
      View picclFgAssThreeBetChipLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (picclFgAssThreeBetChipLayout3 == null) {
        break missingId;
      }

      id = R.id.fclFgAssThreeItem3;
      View fclFgAssThreeItem3 = ViewBindings.findChildViewById(rootView, id);
      if (fclFgAssThreeItem3 == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.styleRule;
      View styleRule = ViewBindings.findChildViewById(rootView, id);
      if (styleRule == null) {
        break missingId;
      }

      return new FunnyAssThreeItemBinding((ConstraintLayout) rootView, picclFgAssThreeChipLayoutAll, picclFgAssThreeBetChipLayoutAll, fclFgAssThreeItemAll, clFgAssThree, tvFgAssThreeRebateAll, picclFgAssThreeChipLayout1, picclFgAssThreeChipLayout2, picclFgAssThreeChipLayout3, picclFgAssThreeBetChipLayout1, fclFgAssThreeItem1, picclFgAssThreeBetChipLayout2, fclFgAssThreeItem2, picclFgAssThreeBetChipLayout3, fclFgAssThreeItem3, titleText, styleRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
