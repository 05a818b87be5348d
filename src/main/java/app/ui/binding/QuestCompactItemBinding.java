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
import com.google.android.material.imageview.ShapeableImageView;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.quest_compact_item: the views its screens look up, each required by bind.
 */
public final class QuestCompactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopTitleBg;

  @NonNull
  public final TextView tvMissionName;

  @NonNull
  public final View infoClickView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvBannerTag;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ShapeableImageView ivExecute;

  @NonNull
  public final TextView tvExecute;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final ConstraintLayout rewardBg;

  @NonNull
  public final RecyclerView rewardList;

  private QuestCompactItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTopTitleBg, @NonNull TextView tvMissionName, @NonNull View infoClickView, @NonNull ImageView ivInfo, @NonNull ImageView ivBanner, @NonNull TextView tvBannerTag, @NonNull TextView tvLabel, @NonNull ShapeableImageView ivExecute, @NonNull TextView tvExecute, @NonNull ImageView ivAnimation, @NonNull TextView tvSubtitle, @NonNull TextView tvAmount, @NonNull TextView tvReward, @NonNull ConstraintLayout rewardBg, @NonNull RecyclerView rewardList) {
    this.rootView = rootView;
    this.ivTopTitleBg = ivTopTitleBg;
    this.tvMissionName = tvMissionName;
    this.infoClickView = infoClickView;
    this.ivInfo = ivInfo;
    this.ivBanner = ivBanner;
    this.tvBannerTag = tvBannerTag;
    this.tvLabel = tvLabel;
    this.ivExecute = ivExecute;
    this.tvExecute = tvExecute;
    this.ivAnimation = ivAnimation;
    this.tvSubtitle = tvSubtitle;
    this.tvAmount = tvAmount;
    this.tvReward = tvReward;
    this.rewardBg = rewardBg;
    this.rewardList = rewardList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestCompactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestCompactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.quest_compact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestCompactItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTopTitleBg;
      ImageView ivTopTitleBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopTitleBg == null) {
        break missingId;
      }

      id = R.id.tvMissionName;
      TextView tvMissionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMissionName == null) {
        break missingId;
      }

      id = R.id.infoClickView;
      View infoClickView = ViewBindings.findChildViewById(rootView, id);
      if (infoClickView == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvBannerTag;
      TextView tvBannerTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTag == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.ivExecute;
      ShapeableImageView ivExecute = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExecute == null) {
        break missingId;
      }

      id = R.id.tvExecute;
      TextView tvExecute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExecute == null) {
        break missingId;
      }

      id = R.id.ivAnimation;
      ImageView ivAnimation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.rewardBg;
      ConstraintLayout rewardBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewardBg == null) {
        break missingId;
      }

      id = R.id.rewardList;
      RecyclerView rewardList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rewardList == null) {
        break missingId;
      }

      return new QuestCompactItemBinding((ConstraintLayout) rootView, ivTopTitleBg, tvMissionName, infoClickView, ivInfo, ivBanner, tvBannerTag, tvLabel, ivExecute, tvExecute, ivAnimation, tvSubtitle, tvAmount, tvReward, rewardBg, rewardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
