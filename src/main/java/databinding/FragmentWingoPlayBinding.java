package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_wingo_play: the views its screens look up, each required by bind.
 */
public final class FragmentWingoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPlay;

  @NonNull
  public final TextView tvHotColdTurnNarrow;

  @NonNull
  public final TextView tvHotColdTurnMedium;

  @NonNull
  public final TextView tvHotColdTurnWide;

  @NonNull
  public final ConstraintLayout clHotCold;

  @NonNull
  public final ImageView ivHotCold;

  @NonNull
  public final ImageView ivHotColdCheck;

  @NonNull
  public final TextView tvHotCold;

  @NonNull
  public final ConstraintLayout clLuckyPick;

  @NonNull
  public final ImageView ivLuckyPick;

  @NonNull
  public final TextView tvLuckyPick;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvBetTime;

  @NonNull
  public final ProgressBar pbBetTime;

  @NonNull
  public final ConstraintLayout vBetSummaryBg;

  @NonNull
  public final View vBetDot;

  @NonNull
  public final TextView tvBetCount;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvRecordColumnStart;

  @NonNull
  public final TextView tvRecordColumnMiddle;

  @NonNull
  public final TextView tvRecordColumnEnd;

  @NonNull
  public final RecyclerView rvBetRecord;

  @NonNull
  public final ImageView ivBetRecordEmpty;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentWingoPlayBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPlay, @NonNull TextView tvHotColdTurnNarrow, @NonNull TextView tvHotColdTurnMedium, @NonNull TextView tvHotColdTurnWide, @NonNull ConstraintLayout clHotCold, @NonNull ImageView ivHotCold, @NonNull ImageView ivHotColdCheck, @NonNull TextView tvHotCold, @NonNull ConstraintLayout clLuckyPick, @NonNull ImageView ivLuckyPick, @NonNull TextView tvLuckyPick, @NonNull TextView tvOdds, @NonNull TextView tvBetTime, @NonNull ProgressBar pbBetTime, @NonNull ConstraintLayout vBetSummaryBg, @NonNull View vBetDot, @NonNull TextView tvBetCount, @NonNull TextView tvTotalAmount, @NonNull TextView tvRecordColumnStart, @NonNull TextView tvRecordColumnMiddle, @NonNull TextView tvRecordColumnEnd, @NonNull RecyclerView rvBetRecord, @NonNull ImageView ivBetRecordEmpty, @NonNull TextView tvExpand, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.rvPlay = rvPlay;
    this.tvHotColdTurnNarrow = tvHotColdTurnNarrow;
    this.tvHotColdTurnMedium = tvHotColdTurnMedium;
    this.tvHotColdTurnWide = tvHotColdTurnWide;
    this.clHotCold = clHotCold;
    this.ivHotCold = ivHotCold;
    this.ivHotColdCheck = ivHotColdCheck;
    this.tvHotCold = tvHotCold;
    this.clLuckyPick = clLuckyPick;
    this.ivLuckyPick = ivLuckyPick;
    this.tvLuckyPick = tvLuckyPick;
    this.tvOdds = tvOdds;
    this.tvBetTime = tvBetTime;
    this.pbBetTime = pbBetTime;
    this.vBetSummaryBg = vBetSummaryBg;
    this.vBetDot = vBetDot;
    this.tvBetCount = tvBetCount;
    this.tvTotalAmount = tvTotalAmount;
    this.tvRecordColumnStart = tvRecordColumnStart;
    this.tvRecordColumnMiddle = tvRecordColumnMiddle;
    this.tvRecordColumnEnd = tvRecordColumnEnd;
    this.rvBetRecord = rvBetRecord;
    this.ivBetRecordEmpty = ivBetRecordEmpty;
    this.tvExpand = tvExpand;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWingoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWingoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wingo_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWingoPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvPlay;
      RecyclerView rvPlay = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPlay == null) {
        break missingId;
      }

      id = R.id.tvHotColdTurnNarrow;
      TextView tvHotColdTurnNarrow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHotColdTurnNarrow == null) {
        break missingId;
      }

      id = R.id.tvHotColdTurnMedium;
      TextView tvHotColdTurnMedium = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHotColdTurnMedium == null) {
        break missingId;
      }

      id = R.id.tvHotColdTurnWide;
      TextView tvHotColdTurnWide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHotColdTurnWide == null) {
        break missingId;
      }

      id = R.id.clHotCold;
      ConstraintLayout clHotCold = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHotCold == null) {
        break missingId;
      }

      id = R.id.ivHotCold;
      ImageView ivHotCold = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHotCold == null) {
        break missingId;
      }

      id = R.id.ivHotColdCheck;
      ImageView ivHotColdCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHotColdCheck == null) {
        break missingId;
      }

      id = R.id.tvHotCold;
      TextView tvHotCold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHotCold == null) {
        break missingId;
      }

      id = R.id.clLuckyPick;
      ConstraintLayout clLuckyPick = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLuckyPick == null) {
        break missingId;
      }

      id = R.id.ivLuckyPick;
      ImageView ivLuckyPick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyPick == null) {
        break missingId;
      }

      id = R.id.tvLuckyPick;
      TextView tvLuckyPick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyPick == null) {
        break missingId;
      }

      id = R.id.tvOdds;
      TextView tvOdds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tvBetTime;
      TextView tvBetTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetTime == null) {
        break missingId;
      }

      id = R.id.pbBetTime;
      ProgressBar pbBetTime = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbBetTime == null) {
        break missingId;
      }

      id = R.id.vBetSummaryBg;
      ConstraintLayout vBetSummaryBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vBetSummaryBg == null) {
        break missingId;
      }

      id = R.id.vBetDot;
      View vBetDot = ViewBindings.findChildViewById(rootView, id);
      if (vBetDot == null) {
        break missingId;
      }

      id = R.id.tvBetCount;
      TextView tvBetCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetCount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvRecordColumnStart;
      TextView tvRecordColumnStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordColumnStart == null) {
        break missingId;
      }

      id = R.id.tvRecordColumnMiddle;
      TextView tvRecordColumnMiddle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordColumnMiddle == null) {
        break missingId;
      }

      id = R.id.tvRecordColumnEnd;
      TextView tvRecordColumnEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordColumnEnd == null) {
        break missingId;
      }

      id = R.id.rvBetRecord;
      RecyclerView rvBetRecord = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBetRecord == null) {
        break missingId;
      }

      id = R.id.ivBetRecordEmpty;
      ImageView ivBetRecordEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBetRecordEmpty == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      RecyclerView recyclerView = rvPlay;

      return new FragmentWingoPlayBinding((ConstraintLayout) rootView, rvPlay, tvHotColdTurnNarrow, tvHotColdTurnMedium, tvHotColdTurnWide, clHotCold, ivHotCold, ivHotColdCheck, tvHotCold, clLuckyPick, ivLuckyPick, tvLuckyPick, tvOdds, tvBetTime, pbBetTime, vBetSummaryBg, vBetDot, tvBetCount, tvTotalAmount, tvRecordColumnStart, tvRecordColumnMiddle, tvRecordColumnEnd, rvBetRecord, ivBetRecordEmpty, tvExpand, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
