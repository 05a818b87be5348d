package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.bet.widget.BaseBetChipLayout;
import app.bet.widget.BaseChipLayout;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.FlickerLayout;

/**
 * Binding for R.layout.wshaichw_item: the views its screens look up, each required by bind.
 */
public final class WshaichwItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView oddsText;

  @NonNull
  public final BaseChipLayout chipLayout;

  @NonNull
  public final BaseBetChipLayout betChipLayout;

  @NonNull
  public final FlickerLayout flickerLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final ConstraintLayout betArea;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  private WshaichwItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText, @NonNull TextView titleText, @NonNull TextView oddsText, @NonNull BaseChipLayout chipLayout, @NonNull BaseBetChipLayout betChipLayout, @NonNull FlickerLayout flickerLayout, @NonNull RecyclerView resultList, @NonNull ConstraintLayout betArea, @NonNull TextView amountText, @NonNull ImageView firstImage, @NonNull ImageView secondImage) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.titleText = titleText;
    this.oddsText = oddsText;
    this.chipLayout = chipLayout;
    this.betChipLayout = betChipLayout;
    this.flickerLayout = flickerLayout;
    this.resultList = resultList;
    this.betArea = betArea;
    this.amountText = amountText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WshaichwItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WshaichwItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.wshaichw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WshaichwItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.oddsText;
      TextView oddsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oddsText == null) {
        break missingId;
      }

      id = R.id.chipLayout;
      BaseChipLayout chipLayout = (BaseChipLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipLayout == null) {
        break missingId;
      }

      id = R.id.betChipLayout;
      BaseBetChipLayout betChipLayout = (BaseBetChipLayout) ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout == null) {
        break missingId;
      }

      id = R.id.flickerLayout;
      FlickerLayout flickerLayout = (FlickerLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerLayout == null) {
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

      id = R.id.amountText;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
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

      return new WshaichwItemBinding((ConstraintLayout) rootView, nameText, titleText, oddsText, chipLayout, betChipLayout, flickerLayout, resultList, betArea, amountText, firstImage, secondImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
