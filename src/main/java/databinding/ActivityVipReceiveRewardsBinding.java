package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_vip_receive_rewards: the views its screens look up, each required by bind.
 */
public final class ActivityVipReceiveRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTabLeft;

  @NonNull
  public final ImageView ivTabMiddle;

  @NonNull
  public final ImageView ivTabRight;

  @NonNull
  public final TextView tabLeftText;

  @NonNull
  public final TextView tabMiddleText;

  @NonNull
  public final TextView tabRightText;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final View vLeftTabBg;

  @NonNull
  public final View vMiddleTabBg;

  @NonNull
  public final View vRightTabBg;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Guideline middleGuide;

  @NonNull
  public final Guideline rightGuide;

  private ActivityVipReceiveRewardsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTabLeft, @NonNull ImageView ivTabMiddle, @NonNull ImageView ivTabRight, @NonNull TextView tabLeftText, @NonNull TextView tabMiddleText, @NonNull TextView tabRightText, @NonNull TextView backButton, @NonNull View vLeftTabBg, @NonNull View vMiddleTabBg, @NonNull View vRightTabBg, @NonNull Guideline leftGuide, @NonNull Guideline middleGuide, @NonNull Guideline rightGuide) {
    this.rootView = rootView;
    this.ivTabLeft = ivTabLeft;
    this.ivTabMiddle = ivTabMiddle;
    this.ivTabRight = ivTabRight;
    this.tabLeftText = tabLeftText;
    this.tabMiddleText = tabMiddleText;
    this.tabRightText = tabRightText;
    this.backButton = backButton;
    this.vLeftTabBg = vLeftTabBg;
    this.vMiddleTabBg = vMiddleTabBg;
    this.vRightTabBg = vRightTabBg;
    this.leftGuide = leftGuide;
    this.middleGuide = middleGuide;
    this.rightGuide = rightGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipReceiveRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipReceiveRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_receive_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipReceiveRewardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTabLeft;
      ImageView ivTabLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTabLeft == null) {
        break missingId;
      }

      id = R.id.ivTabMiddle;
      ImageView ivTabMiddle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTabMiddle == null) {
        break missingId;
      }

      id = R.id.ivTabRight;
      ImageView ivTabRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTabRight == null) {
        break missingId;
      }

      id = R.id.tabLeftText;
      TextView tabLeftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabLeftText == null) {
        break missingId;
      }

      id = R.id.tabMiddleText;
      TextView tabMiddleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabMiddleText == null) {
        break missingId;
      }

      id = R.id.tabRightText;
      TextView tabRightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabRightText == null) {
        break missingId;
      }

      id = R.id.backButton;
      TextView backButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.vLeftTabBg;
      View vLeftTabBg = ViewBindings.findChildViewById(rootView, id);
      if (vLeftTabBg == null) {
        break missingId;
      }
      id = R.id.vMiddleTabBg;
      View vMiddleTabBg = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleTabBg == null) {
        break missingId;
      }
      id = R.id.vRightTabBg;
      View vRightTabBg = ViewBindings.findChildViewById(rootView, id);
      if (vRightTabBg == null) {
        break missingId;
      }
      id = R.id.leftGuide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }
      id = R.id.middleGuide;
      Guideline middleGuide = ViewBindings.findChildViewById(rootView, id);
      if (middleGuide == null) {
        break missingId;
      }
      id = R.id.rightGuide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }
      return new ActivityVipReceiveRewardsBinding((ConstraintLayout) rootView, ivTabLeft, ivTabMiddle, ivTabRight, tabLeftText, tabMiddleText, tabRightText, backButton, vLeftTabBg, vMiddleTabBg, vRightTabBg, leftGuide, middleGuide, rightGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
