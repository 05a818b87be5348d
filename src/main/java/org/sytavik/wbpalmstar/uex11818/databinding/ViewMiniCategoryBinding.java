package org.sytavik.wbpalmstar.uex11818.databinding;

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
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.TagImageView;
import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView;

/**
 * Binding for R.layout.view_mini_category: the views its screens look up, each required by bind.
 */
public final class ViewMiniCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TagImageView tagImage;

  @NonNull
  public final CertificationAndMaintainStatusTagView statusTag;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPlaying;

  @NonNull
  public final TextView tvPlayingTitle;

  @NonNull
  public final TextView tvRebate;

  private ViewMiniCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ImageView ivHot, @NonNull TagImageView tagImage, @NonNull CertificationAndMaintainStatusTagView statusTag, @NonNull ImageView ivIcon, @NonNull TextView tvPlaying, @NonNull TextView tvPlayingTitle, @NonNull TextView tvRebate) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.ivHot = ivHot;
    this.tagImage = tagImage;
    this.statusTag = statusTag;
    this.ivIcon = ivIcon;
    this.tvPlaying = tvPlaying;
    this.tvPlayingTitle = tvPlayingTitle;
    this.tvRebate = tvRebate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMiniCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMiniCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mini_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMiniCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ivHot;
      ImageView ivHot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tagImage;
      TagImageView tagImage = (TagImageView) ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.statusTag;
      CertificationAndMaintainStatusTagView statusTag = (CertificationAndMaintainStatusTagView) ViewBindings.findChildViewById(rootView, id);
      if (statusTag == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvPlaying;
      TextView tvPlaying = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlaying == null) {
        break missingId;
      }

      id = R.id.tvPlayingTitle;
      TextView tvPlayingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayingTitle == null) {
        break missingId;
      }

      id = R.id.tvRebate;
      TextView tvRebate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      return new ViewMiniCategoryBinding((ConstraintLayout) rootView, recyclerView, ivHot, tagImage, statusTag, ivIcon, tvPlaying, tvPlayingTitle, tvRebate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
