package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.view.GameBetResultListView;

/**
 * Binding for R.layout.fragment_game_vietnam_lottery_result: the views its screens look up, each required by bind.
 */
public final class FragmentGameVietnamLotteryResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final GameBetResultListView gameBetResultListView;

  @NonNull
  public final FrameLayout containerNoData;

  @NonNull
  public final RecyclerView rvLotteryResult;

  private FragmentGameVietnamLotteryResultBinding(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull GameBetResultListView gameBetResultListView, @NonNull FrameLayout containerNoData, @NonNull RecyclerView rvLotteryResult) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.gameBetResultListView = gameBetResultListView;
    this.containerNoData = containerNoData;
    this.rvLotteryResult = rvLotteryResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameVietnamLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameVietnamLotteryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_vietnam_lottery_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameVietnamLotteryResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.gameBetResultListView;
      GameBetResultListView gameBetResultListView = (GameBetResultListView) ViewBindings.findChildViewById(rootView, id);
      if (gameBetResultListView == null) {
        break missingId;
      }

      id = R.id.containerNoData;
      FrameLayout containerNoData = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerNoData == null) {
        break missingId;
      }

      id = R.id.rvLotteryResult;
      RecyclerView rvLotteryResult = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLotteryResult == null) {
        break missingId;
      }

      return new FragmentGameVietnamLotteryResultBinding((ConstraintLayout) rootView, refreshLayout, gameBetResultListView, containerNoData, rvLotteryResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
