package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.game_bet_result: the views its screens look up, each required by bind.
 */
public final class GameBetResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout llResultLayout;

  @NonNull
  public final RelativeLayout rlUrl;

  @NonNull
  public final RelativeLayout rlResultHistory;

  @NonNull
  public final View vBackground;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final LinearLayout llLabel2Layout;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView blockLabel;

  @NonNull
  public final ImageView ivLottery;

  @NonNull
  public final RecyclerView rvResults;

  @NonNull
  public final RecyclerView recycler;

  private GameBetResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text, @NonNull LinearLayout llResultLayout, @NonNull RelativeLayout rlUrl, @NonNull RelativeLayout rlResultHistory, @NonNull View vBackground, @NonNull Guideline guidelineTop, @NonNull Guideline guidelineBottom, @NonNull LinearLayout llLabel2Layout, @NonNull TextView tvLabel1, @NonNull TextView blockLabel, @NonNull ImageView ivLottery, @NonNull RecyclerView rvResults, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.text = text;
    this.llResultLayout = llResultLayout;
    this.rlUrl = rlUrl;
    this.rlResultHistory = rlResultHistory;
    this.vBackground = vBackground;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.llLabel2Layout = llLabel2Layout;
    this.tvLabel1 = tvLabel1;
    this.blockLabel = blockLabel;
    this.ivLottery = ivLottery;
    this.rvResults = rvResults;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameBetResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameBetResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_bet_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameBetResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.llResultLayout;
      LinearLayout llResultLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llResultLayout == null) {
        break missingId;
      }

      id = R.id.rlUrl;
      RelativeLayout rlUrl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUrl == null) {
        break missingId;
      }

      id = R.id.rlResultHistory;
      RelativeLayout rlResultHistory = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlResultHistory == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.llLabel2Layout;
      LinearLayout llLabel2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLabel2Layout == null) {
        break missingId;
      }

      id = R.id.tvLabel1;
      TextView tvLabel1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.blockLabel;
      TextView blockLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blockLabel == null) {
        break missingId;
      }

      id = R.id.ivLottery;
      ImageView ivLottery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLottery == null) {
        break missingId;
      }

      id = R.id.rvResults;
      RecyclerView rvResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvResults == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new GameBetResultBinding((ConstraintLayout) rootView, text, llResultLayout, rlUrl, rlResultHistory, vBackground, guidelineTop, guidelineBottom, llLabel2Layout, tvLabel1, blockLabel, ivLottery, rvResults, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
