package org.sytavik.wbpalmstar.uex11818.base.databinding;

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
 * Binding for R.layout.fragment_casino_lobby: the views its screens look up, each required by bind.
 */
public final class FragmentCasinoLobbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View groupNoRecordBig;

  @NonNull
  public final View groupNoRecordMiddle;

  @NonNull
  public final View groupNoRecordSmall;

  @NonNull
  public final RecyclerView recyclerFourth;

  @NonNull
  public final RecyclerView rvGoodRoadCategory;

  @NonNull
  public final RecyclerView recyclerThird;

  @NonNull
  public final FrameLayout containerLiveGameCategory;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final ImageView ivNoRecordBig;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView ivNoRecordMiddle;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ImageView ivNoRecordSmall;

  @NonNull
  public final TextView title3;

  private FragmentCasinoLobbyBinding(@NonNull ConstraintLayout rootView, @NonNull View groupNoRecordBig, @NonNull View groupNoRecordMiddle, @NonNull View groupNoRecordSmall, @NonNull RecyclerView recyclerFourth, @NonNull RecyclerView rvGoodRoadCategory, @NonNull RecyclerView recyclerThird, @NonNull FrameLayout containerLiveGameCategory, @NonNull RecyclerView recyclerFirst, @NonNull View headerBackground, @NonNull ImageView imageHeader, @NonNull ImageView ivNoRecordBig, @NonNull TextView title, @NonNull ImageView ivNoRecordMiddle, @NonNull TextView title2, @NonNull ImageView ivNoRecordSmall, @NonNull TextView title3) {
    this.rootView = rootView;
    this.groupNoRecordBig = groupNoRecordBig;
    this.groupNoRecordMiddle = groupNoRecordMiddle;
    this.groupNoRecordSmall = groupNoRecordSmall;
    this.recyclerFourth = recyclerFourth;
    this.rvGoodRoadCategory = rvGoodRoadCategory;
    this.recyclerThird = recyclerThird;
    this.containerLiveGameCategory = containerLiveGameCategory;
    this.recyclerFirst = recyclerFirst;
    this.headerBackground = headerBackground;
    this.imageHeader = imageHeader;
    this.ivNoRecordBig = ivNoRecordBig;
    this.title = title;
    this.ivNoRecordMiddle = ivNoRecordMiddle;
    this.title2 = title2;
    this.ivNoRecordSmall = ivNoRecordSmall;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasinoLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCasinoLobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_casino_lobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCasinoLobbyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupNoRecordBig;
      View groupNoRecordBig = ViewBindings.findChildViewById(rootView, id);
      if (groupNoRecordBig == null) {
        break missingId;
      }

      id = R.id.groupNoRecordMiddle;
      View groupNoRecordMiddle = ViewBindings.findChildViewById(rootView, id);
      if (groupNoRecordMiddle == null) {
        break missingId;
      }

      id = R.id.groupNoRecordSmall;
      View groupNoRecordSmall = ViewBindings.findChildViewById(rootView, id);
      if (groupNoRecordSmall == null) {
        break missingId;
      }

      id = R.id.recyclerFourth;
      RecyclerView recyclerFourth = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerFourth == null) {
        break missingId;
      }

      id = R.id.rvGoodRoadCategory;
      RecyclerView rvGoodRoadCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGoodRoadCategory == null) {
        break missingId;
      }

      id = R.id.recyclerThird;
      RecyclerView recyclerThird = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerThird == null) {
        break missingId;
      }

      id = R.id.containerLiveGameCategory;
      FrameLayout containerLiveGameCategory = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLiveGameCategory == null) {
        break missingId;
      }

      id = R.id.recyclerFirst;
      RecyclerView recyclerFirst = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerFirst == null) {
        break missingId;
      }

      id = R.id.headerBackground;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      ImageView imageHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.ivNoRecordBig;
      ImageView ivNoRecordBig = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoRecordBig == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ivNoRecordMiddle;
      ImageView ivNoRecordMiddle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoRecordMiddle == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.ivNoRecordSmall;
      ImageView ivNoRecordSmall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoRecordSmall == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      return new FragmentCasinoLobbyBinding((ConstraintLayout) rootView, groupNoRecordBig, groupNoRecordMiddle, groupNoRecordSmall, recyclerFourth, rvGoodRoadCategory, recyclerThird, containerLiveGameCategory, recyclerFirst, headerBackground, imageHeader, ivNoRecordBig, title, ivNoRecordMiddle, title2, ivNoRecordSmall, title3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
