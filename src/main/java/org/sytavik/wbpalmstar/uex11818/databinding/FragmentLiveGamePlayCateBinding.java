package org.sytavik.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Binding for R.layout.fragment_live_game_play_cate: the views its screens look up, each required by bind.
 */
public final class FragmentLiveGamePlayCateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerJackpot;

  @NonNull
  public final RecyclerView rvPlayTab;

  @NonNull
  public final FrameLayout updateJackpotContainer;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final View groupLuckyPick;

  @NonNull
  public final ImageView ivLuckyPick;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout clPlayCate;

  private FragmentLiveGamePlayCateBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout containerJackpot, @NonNull RecyclerView rvPlayTab, @NonNull FrameLayout updateJackpotContainer, @NonNull TextView tvPrize, @NonNull View groupLuckyPick, @NonNull ImageView ivLuckyPick, @NonNull ImageView leftImage, @NonNull TextView titleText, @NonNull ConstraintLayout clPlayCate) {
    this.rootView = rootView;
    this.containerJackpot = containerJackpot;
    this.rvPlayTab = rvPlayTab;
    this.updateJackpotContainer = updateJackpotContainer;
    this.tvPrize = tvPrize;
    this.groupLuckyPick = groupLuckyPick;
    this.ivLuckyPick = ivLuckyPick;
    this.leftImage = leftImage;
    this.titleText = titleText;
    this.clPlayCate = clPlayCate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveGamePlayCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveGamePlayCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_game_play_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveGamePlayCateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerJackpot;
      FrameLayout containerJackpot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerJackpot == null) {
        break missingId;
      }

      id = R.id.rvPlayTab;
      RecyclerView rvPlayTab = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPlayTab == null) {
        break missingId;
      }

      id = R.id.updateJackpotContainer;
      FrameLayout updateJackpotContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (updateJackpotContainer == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      TextView tvPrize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.groupLuckyPick;
      View groupLuckyPick = ViewBindings.findChildViewById(rootView, id);
      if (groupLuckyPick == null) {
        break missingId;
      }

      id = R.id.ivLuckyPick;
      ImageView ivLuckyPick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyPick == null) {
        break missingId;
      }

      id = R.id.leftImage;
      ImageView leftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.clPlayCate;
      ConstraintLayout clPlayCate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPlayCate == null) {
        break missingId;
      }

      return new FragmentLiveGamePlayCateBinding((ConstraintLayout) rootView, containerJackpot, rvPlayTab, updateJackpotContainer, tvPrize, groupLuckyPick, ivLuckyPick, leftImage, titleText, clPlayCate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
