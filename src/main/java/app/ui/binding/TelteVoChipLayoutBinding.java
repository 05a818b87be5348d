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
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.IrregularImageView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.BetChipRHConstraintLayout;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PutChipRHRelativeLayout;

/**
 * Binding for R.layout.telte_vo_chip_layout: the views its screens look up, each required by bind.
 */
public final class TelteVoChipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PutChipRHRelativeLayout pcrhclFgChipLayout;

  @NonNull
  public final BetChipRHConstraintLayout bcrhclFgBetChipLayout;

  @NonNull
  public final TextView tvFgRhRoRebate;

  @NonNull
  public final TextView tvFgRhHoRebate;

  @NonNull
  public final TextView tvFgRhHoaRebate;

  @NonNull
  public final IrregularImageView ivFgRhPlayDefaultRong;

  @NonNull
  public final IrregularImageView ivFgRhPlayDefaultHo;

  @NonNull
  public final IrregularImageView ivFgRhPlayDefaultHoa;

  @NonNull
  public final ImageView ivFgRhPlaySelectRong;

  @NonNull
  public final ImageView ivFgRhPlaySelectHo;

  @NonNull
  public final ImageView ivFgRhPlaySelectHoa;

  @NonNull
  public final ImageView ivFgRhPlayWinnerRong;

  @NonNull
  public final ImageView ivFgRhPlayWinnerHo;

  @NonNull
  public final ImageView ivFgRhPlayWinnerHoa;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView itemList;

  private TelteVoChipLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull PutChipRHRelativeLayout pcrhclFgChipLayout, @NonNull BetChipRHConstraintLayout bcrhclFgBetChipLayout, @NonNull TextView tvFgRhRoRebate, @NonNull TextView tvFgRhHoRebate, @NonNull TextView tvFgRhHoaRebate, @NonNull IrregularImageView ivFgRhPlayDefaultRong, @NonNull IrregularImageView ivFgRhPlayDefaultHo, @NonNull IrregularImageView ivFgRhPlayDefaultHoa, @NonNull ImageView ivFgRhPlaySelectRong, @NonNull ImageView ivFgRhPlaySelectHo, @NonNull ImageView ivFgRhPlaySelectHoa, @NonNull ImageView ivFgRhPlayWinnerRong, @NonNull ImageView ivFgRhPlayWinnerHo, @NonNull ImageView ivFgRhPlayWinnerHoa, @NonNull RecyclerView recyclerView, @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.pcrhclFgChipLayout = pcrhclFgChipLayout;
    this.bcrhclFgBetChipLayout = bcrhclFgBetChipLayout;
    this.tvFgRhRoRebate = tvFgRhRoRebate;
    this.tvFgRhHoRebate = tvFgRhHoRebate;
    this.tvFgRhHoaRebate = tvFgRhHoaRebate;
    this.ivFgRhPlayDefaultRong = ivFgRhPlayDefaultRong;
    this.ivFgRhPlayDefaultHo = ivFgRhPlayDefaultHo;
    this.ivFgRhPlayDefaultHoa = ivFgRhPlayDefaultHoa;
    this.ivFgRhPlaySelectRong = ivFgRhPlaySelectRong;
    this.ivFgRhPlaySelectHo = ivFgRhPlaySelectHo;
    this.ivFgRhPlaySelectHoa = ivFgRhPlaySelectHoa;
    this.ivFgRhPlayWinnerRong = ivFgRhPlayWinnerRong;
    this.ivFgRhPlayWinnerHo = ivFgRhPlayWinnerHo;
    this.ivFgRhPlayWinnerHoa = ivFgRhPlayWinnerHoa;
    this.recyclerView = recyclerView;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelteVoChipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelteVoChipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.telte_vo_chip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelteVoChipLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pcrhclFgChipLayout;
      PutChipRHRelativeLayout pcrhclFgChipLayout = (PutChipRHRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pcrhclFgChipLayout == null) {
        break missingId;
      }

      id = R.id.bcrhclFgBetChipLayout;
      BetChipRHConstraintLayout bcrhclFgBetChipLayout = (BetChipRHConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bcrhclFgBetChipLayout == null) {
        break missingId;
      }

      id = R.id.tvFgRhRoRebate;
      TextView tvFgRhRoRebate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgRhRoRebate == null) {
        break missingId;
      }

      id = R.id.tvFgRhHoRebate;
      TextView tvFgRhHoRebate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgRhHoRebate == null) {
        break missingId;
      }

      id = R.id.tvFgRhHoaRebate;
      TextView tvFgRhHoaRebate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgRhHoaRebate == null) {
        break missingId;
      }

      id = R.id.ivFgRhPlayDefaultRong;
      IrregularImageView ivFgRhPlayDefaultRong = (IrregularImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgRhPlayDefaultRong == null) {
        break missingId;
      }

      id = R.id.ivFgRhPlayDefaultHo;
      IrregularImageView ivFgRhPlayDefaultHo = (IrregularImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgRhPlayDefaultHo == null) {
        break missingId;
      }

      id = R.id.ivFgRhPlayDefaultHoa;
      IrregularImageView ivFgRhPlayDefaultHoa = (IrregularImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgRhPlayDefaultHoa == null) {
        break missingId;
      }

      id = R.id.ivFgRhPlaySelectRong;
      ImageView ivFgRhPlaySelectRong = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgRhPlaySelectRong == null) {
        break missingId;
      }

      id = R.id.ivFgRhPlaySelectHo;
      ImageView ivFgRhPlaySelectHo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgRhPlaySelectHo == null) {
        break missingId;
      }

      id = R.id.ivFgRhPlaySelectHoa;
      ImageView ivFgRhPlaySelectHoa = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgRhPlaySelectHoa == null) {
        break missingId;
      }

      id = R.id.ivFgRhPlayWinnerRong;
      ImageView ivFgRhPlayWinnerRong = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgRhPlayWinnerRong == null) {
        break missingId;
      }

      id = R.id.ivFgRhPlayWinnerHo;
      ImageView ivFgRhPlayWinnerHo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgRhPlayWinnerHo == null) {
        break missingId;
      }

      id = R.id.ivFgRhPlayWinnerHoa;
      ImageView ivFgRhPlayWinnerHoa = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFgRhPlayWinnerHoa == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      return new TelteVoChipLayoutBinding((ConstraintLayout) rootView, pcrhclFgChipLayout, bcrhclFgBetChipLayout, tvFgRhRoRebate, tvFgRhHoRebate, tvFgRhHoaRebate, ivFgRhPlayDefaultRong, ivFgRhPlayDefaultHo, ivFgRhPlayDefaultHoa, ivFgRhPlaySelectRong, ivFgRhPlaySelectHo, ivFgRhPlaySelectHoa, ivFgRhPlayWinnerRong, ivFgRhPlayWinnerHo, ivFgRhPlayWinnerHoa, recyclerView, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
