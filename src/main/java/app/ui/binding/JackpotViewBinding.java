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

/**
 * Binding for R.layout.jackpot_view: the views its screens look up, each required by bind.
 */
public final class JackpotViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View setupViews;

  @NonNull
  public final RecyclerView rvWinningRecord;

  @NonNull
  public final TextView btnOpenGame;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvTurnNum;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final TextView tvTitle;

  private JackpotViewBinding(@NonNull ConstraintLayout rootView, @NonNull View setupViews, @NonNull RecyclerView rvWinningRecord, @NonNull TextView btnOpenGame, @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull TextView tvGameName, @NonNull TextView tvTurnNum, @NonNull ImageView ivFrame, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.setupViews = setupViews;
    this.rvWinningRecord = rvWinningRecord;
    this.btnOpenGame = btnOpenGame;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvGameName = tvGameName;
    this.tvTurnNum = tvTurnNum;
    this.ivFrame = ivFrame;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JackpotViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JackpotViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.jackpot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JackpotViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setupViews;
      View setupViews = ViewBindings.findChildViewById(rootView, id);
      if (setupViews == null) {
        break missingId;
      }

      id = R.id.rvWinningRecord;
      RecyclerView rvWinningRecord = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWinningRecord == null) {
        break missingId;
      }

      id = R.id.btnOpenGame;
      TextView btnOpenGame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenGame == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvTurnNum;
      TextView tvTurnNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTurnNum == null) {
        break missingId;
      }

      id = R.id.ivFrame;
      ImageView ivFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new JackpotViewBinding((ConstraintLayout) rootView, setupViews, rvWinningRecord, btnOpenGame, ivBg, ivClose, tvGameName, tvTurnNum, ivFrame, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
