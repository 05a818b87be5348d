package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.points_order: the views its screens look up, each required by bind.
 */
public final class PointsOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topAreaDivider;

  @NonNull
  public final ProgressBar progressCard;

  @NonNull
  public final ProgressBar progressTrack;

  @NonNull
  public final ProgressBar progressFill;

  @NonNull
  public final ProgressBar progressFillSecondary;

  @NonNull
  public final View contentBackground;

  @NonNull
  public final RelativeLayout rlInfoCard1;

  @NonNull
  public final RelativeLayout rlInfoCard2;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView firstValue;

  @NonNull
  public final TextView firstCopy;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final View remarkDivider;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final TextView remarkValue;

  @NonNull
  public final View remarkDivider2;

  @NonNull
  public final TextView remarkTitle2;

  @NonNull
  public final TextView remarkValue2;

  @NonNull
  public final View groupRemark;

  @NonNull
  public final View groupRemark2;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final TextView thirdValue;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final TextView fourthTitle;

  @NonNull
  public final TextView fourthValue;

  @NonNull
  public final TextView fourthCopy;

  @NonNull
  public final View pointsDivider;

  @NonNull
  public final TextView pointsTitle;

  @NonNull
  public final TextView pointsValue;

  @NonNull
  public final TextView fifthTitle;

  @NonNull
  public final TextView fifthValue;

  @NonNull
  public final View sixthDivider;

  @NonNull
  public final TextView sixthTitle;

  @NonNull
  public final TextView sixthValue;

  @NonNull
  public final View seventhDivider;

  @NonNull
  public final TextView seventhTitle;

  @NonNull
  public final TextView seventhValue;

  @NonNull
  public final TextView bottomActionText;

  @NonNull
  public final View orderHint;

  @NonNull
  public final View startDot;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final View endDot;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextView endLabel;

  @NonNull
  public final View groupCenterType;

  @NonNull
  public final View centerDot;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final TextView centerLabel;

  @NonNull
  public final ImageView awardIcon;

  @NonNull
  public final ConstraintLayout vTypeProgressLeftCoverBar;

  @NonNull
  public final ConstraintLayout vTypeProgressRightCoverBar;

  @NonNull
  public final View vCenterCircle;

  @NonNull
  public final View vRightCircle;

  @NonNull
  public final ImageView ivCenterCircleType;

  @NonNull
  public final ImageView ivRightCircleType;

  @NonNull
  public final TextView tvCenterStatus;

  @NonNull
  public final TextView tvRightStatus;

  @NonNull
  public final ImageView ivCenterImg;

  @NonNull
  public final ImageView ivRightImg;

  @NonNull
  public final ProgressBar vTypeProgressBar;

  private PointsOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View topAreaDivider, @NonNull ProgressBar progressCard, @NonNull ProgressBar progressTrack, @NonNull ProgressBar progressFill, @NonNull ProgressBar progressFillSecondary, @NonNull View contentBackground, @NonNull RelativeLayout rlInfoCard1, @NonNull RelativeLayout rlInfoCard2, @NonNull TextView firstTitle, @NonNull TextView firstValue, @NonNull TextView firstCopy, @NonNull View secondDivider, @NonNull TextView secondTitle, @NonNull TextView secondValue, @NonNull View remarkDivider, @NonNull TextView remarkTitle, @NonNull TextView remarkValue, @NonNull View remarkDivider2, @NonNull TextView remarkTitle2, @NonNull TextView remarkValue2, @NonNull View groupRemark, @NonNull View groupRemark2, @NonNull View thirdDivider, @NonNull TextView thirdTitle, @NonNull TextView thirdValue, @NonNull View fourthDivider, @NonNull TextView fourthTitle, @NonNull TextView fourthValue, @NonNull TextView fourthCopy, @NonNull View pointsDivider, @NonNull TextView pointsTitle, @NonNull TextView pointsValue, @NonNull TextView fifthTitle, @NonNull TextView fifthValue, @NonNull View sixthDivider, @NonNull TextView sixthTitle, @NonNull TextView sixthValue, @NonNull View seventhDivider, @NonNull TextView seventhTitle, @NonNull TextView seventhValue, @NonNull TextView bottomActionText, @NonNull View orderHint, @NonNull View startDot, @NonNull ImageView startIcon, @NonNull TextView startLabel, @NonNull View endDot, @NonNull ImageView endIcon, @NonNull TextView endLabel, @NonNull View groupCenterType, @NonNull View centerDot, @NonNull ImageView centerIcon, @NonNull TextView centerLabel, @NonNull ImageView awardIcon, @NonNull ConstraintLayout vTypeProgressLeftCoverBar, @NonNull ConstraintLayout vTypeProgressRightCoverBar, @NonNull View vCenterCircle, @NonNull View vRightCircle, @NonNull ImageView ivCenterCircleType, @NonNull ImageView ivRightCircleType, @NonNull TextView tvCenterStatus, @NonNull TextView tvRightStatus, @NonNull ImageView ivCenterImg, @NonNull ImageView ivRightImg, @NonNull ProgressBar vTypeProgressBar) {
    this.rootView = rootView;
    this.topAreaDivider = topAreaDivider;
    this.progressCard = progressCard;
    this.progressTrack = progressTrack;
    this.progressFill = progressFill;
    this.progressFillSecondary = progressFillSecondary;
    this.contentBackground = contentBackground;
    this.rlInfoCard1 = rlInfoCard1;
    this.rlInfoCard2 = rlInfoCard2;
    this.firstTitle = firstTitle;
    this.firstValue = firstValue;
    this.firstCopy = firstCopy;
    this.secondDivider = secondDivider;
    this.secondTitle = secondTitle;
    this.secondValue = secondValue;
    this.remarkDivider = remarkDivider;
    this.remarkTitle = remarkTitle;
    this.remarkValue = remarkValue;
    this.remarkDivider2 = remarkDivider2;
    this.remarkTitle2 = remarkTitle2;
    this.remarkValue2 = remarkValue2;
    this.groupRemark = groupRemark;
    this.groupRemark2 = groupRemark2;
    this.thirdDivider = thirdDivider;
    this.thirdTitle = thirdTitle;
    this.thirdValue = thirdValue;
    this.fourthDivider = fourthDivider;
    this.fourthTitle = fourthTitle;
    this.fourthValue = fourthValue;
    this.fourthCopy = fourthCopy;
    this.pointsDivider = pointsDivider;
    this.pointsTitle = pointsTitle;
    this.pointsValue = pointsValue;
    this.fifthTitle = fifthTitle;
    this.fifthValue = fifthValue;
    this.sixthDivider = sixthDivider;
    this.sixthTitle = sixthTitle;
    this.sixthValue = sixthValue;
    this.seventhDivider = seventhDivider;
    this.seventhTitle = seventhTitle;
    this.seventhValue = seventhValue;
    this.bottomActionText = bottomActionText;
    this.orderHint = orderHint;
    this.startDot = startDot;
    this.startIcon = startIcon;
    this.startLabel = startLabel;
    this.endDot = endDot;
    this.endIcon = endIcon;
    this.endLabel = endLabel;
    this.groupCenterType = groupCenterType;
    this.centerDot = centerDot;
    this.centerIcon = centerIcon;
    this.centerLabel = centerLabel;
    this.awardIcon = awardIcon;
    this.vTypeProgressLeftCoverBar = vTypeProgressLeftCoverBar;
    this.vTypeProgressRightCoverBar = vTypeProgressRightCoverBar;
    this.vCenterCircle = vCenterCircle;
    this.vRightCircle = vRightCircle;
    this.ivCenterCircleType = ivCenterCircleType;
    this.ivRightCircleType = ivRightCircleType;
    this.tvCenterStatus = tvCenterStatus;
    this.tvRightStatus = tvRightStatus;
    this.ivCenterImg = ivCenterImg;
    this.ivRightImg = ivRightImg;
    this.vTypeProgressBar = vTypeProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.points_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topAreaDivider;
      View topAreaDivider = ViewBindings.findChildViewById(rootView, id);
      if (topAreaDivider == null) {
        break missingId;
      }

      id = R.id.progressCard;
      ProgressBar progressCard = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressCard == null) {
        break missingId;
      }

      id = R.id.progressTrack;
      ProgressBar progressTrack = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressTrack == null) {
        break missingId;
      }

      id = R.id.progressFill;
      ProgressBar progressFill = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressFill == null) {
        break missingId;
      }

      id = R.id.progressFillSecondary;
      ProgressBar progressFillSecondary = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressFillSecondary == null) {
        break missingId;
      }

      id = R.id.contentBackground;
      View contentBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentBackground == null) {
        break missingId;
      }

      id = R.id.rlInfoCard1;
      RelativeLayout rlInfoCard1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlInfoCard1 == null) {
        break missingId;
      }

      id = R.id.rlInfoCard2;
      RelativeLayout rlInfoCard2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlInfoCard2 == null) {
        break missingId;
      }

      id = R.id.firstTitle;
      TextView firstTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.firstValue;
      TextView firstValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.firstCopy;
      TextView firstCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstCopy == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.secondTitle;
      TextView secondTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.secondValue;
      TextView secondValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.remarkDivider;
      View remarkDivider = ViewBindings.findChildViewById(rootView, id);
      if (remarkDivider == null) {
        break missingId;
      }

      id = R.id.remarkTitle;
      TextView remarkTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = R.id.remarkValue;
      TextView remarkValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remarkValue == null) {
        break missingId;
      }

      id = R.id.remarkDivider2;
      View remarkDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (remarkDivider2 == null) {
        break missingId;
      }

      id = R.id.remarkTitle2;
      TextView remarkTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remarkTitle2 == null) {
        break missingId;
      }

      id = R.id.remarkValue2;
      TextView remarkValue2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remarkValue2 == null) {
        break missingId;
      }

      id = R.id.groupRemark;
      View groupRemark = ViewBindings.findChildViewById(rootView, id);
      if (groupRemark == null) {
        break missingId;
      }

      id = R.id.groupRemark2;
      View groupRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (groupRemark2 == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.thirdTitle;
      TextView thirdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      id = R.id.thirdValue;
      TextView thirdValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdValue == null) {
        break missingId;
      }

      id = R.id.fourthDivider;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      id = R.id.fourthTitle;
      TextView fourthTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthTitle == null) {
        break missingId;
      }

      id = R.id.fourthValue;
      TextView fourthValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthValue == null) {
        break missingId;
      }

      id = R.id.fourthCopy;
      TextView fourthCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthCopy == null) {
        break missingId;
      }

      id = R.id.pointsDivider;
      View pointsDivider = ViewBindings.findChildViewById(rootView, id);
      if (pointsDivider == null) {
        break missingId;
      }

      id = R.id.pointsTitle;
      TextView pointsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointsTitle == null) {
        break missingId;
      }

      id = R.id.pointsValue;
      TextView pointsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointsValue == null) {
        break missingId;
      }

      id = R.id.fifthTitle;
      TextView fifthTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthTitle == null) {
        break missingId;
      }

      id = R.id.fifthValue;
      TextView fifthValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthValue == null) {
        break missingId;
      }

      id = R.id.sixthDivider;
      View sixthDivider = ViewBindings.findChildViewById(rootView, id);
      if (sixthDivider == null) {
        break missingId;
      }

      id = R.id.sixthTitle;
      TextView sixthTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthTitle == null) {
        break missingId;
      }

      id = R.id.sixthValue;
      TextView sixthValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthValue == null) {
        break missingId;
      }

      id = R.id.seventhDivider;
      View seventhDivider = ViewBindings.findChildViewById(rootView, id);
      if (seventhDivider == null) {
        break missingId;
      }

      id = R.id.seventhTitle;
      TextView seventhTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seventhTitle == null) {
        break missingId;
      }

      id = R.id.seventhValue;
      TextView seventhValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seventhValue == null) {
        break missingId;
      }

      id = R.id.bottomActionText;
      TextView bottomActionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomActionText == null) {
        break missingId;
      }

      id = R.id.orderHint;
      View orderHint = ViewBindings.findChildViewById(rootView, id);
      if (orderHint == null) {
        break missingId;
      }

      id = R.id.startDot;
      View startDot = ViewBindings.findChildViewById(rootView, id);
      if (startDot == null) {
        break missingId;
      }

      id = R.id.startIcon;
      ImageView startIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.startLabel;
      TextView startLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.endDot;
      View endDot = ViewBindings.findChildViewById(rootView, id);
      if (endDot == null) {
        break missingId;
      }

      id = R.id.endIcon;
      ImageView endIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.endLabel;
      TextView endLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endLabel == null) {
        break missingId;
      }

      id = R.id.groupCenterType;
      View groupCenterType = ViewBindings.findChildViewById(rootView, id);
      if (groupCenterType == null) {
        break missingId;
      }

      id = R.id.centerDot;
      View centerDot = ViewBindings.findChildViewById(rootView, id);
      if (centerDot == null) {
        break missingId;
      }

      id = R.id.centerIcon;
      ImageView centerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.centerLabel;
      TextView centerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (centerLabel == null) {
        break missingId;
      }

      id = R.id.awardIcon;
      ImageView awardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (awardIcon == null) {
        break missingId;
      }

      id = R.id.vTypeProgressLeftCoverBar;
      ConstraintLayout vTypeProgressLeftCoverBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vTypeProgressLeftCoverBar == null) {
        break missingId;
      }

      id = R.id.vTypeProgressRightCoverBar;
      ConstraintLayout vTypeProgressRightCoverBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vTypeProgressRightCoverBar == null) {
        break missingId;
      }

      id = R.id.vCenterCircle;
      View vCenterCircle = ViewBindings.findChildViewById(rootView, id);
      if (vCenterCircle == null) {
        break missingId;
      }

      id = R.id.vRightCircle;
      View vRightCircle = ViewBindings.findChildViewById(rootView, id);
      if (vRightCircle == null) {
        break missingId;
      }

      id = R.id.ivCenterCircleType;
      ImageView ivCenterCircleType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCenterCircleType == null) {
        break missingId;
      }

      id = R.id.ivRightCircleType;
      ImageView ivRightCircleType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightCircleType == null) {
        break missingId;
      }

      id = R.id.tvCenterStatus;
      TextView tvCenterStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCenterStatus == null) {
        break missingId;
      }

      id = R.id.tvRightStatus;
      TextView tvRightStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightStatus == null) {
        break missingId;
      }

      id = R.id.ivCenterImg;
      ImageView ivCenterImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCenterImg == null) {
        break missingId;
      }

      id = R.id.ivRightImg;
      ImageView ivRightImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightImg == null) {
        break missingId;
      }

      id = R.id.vTypeProgressBar;
      ProgressBar vTypeProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (vTypeProgressBar == null) {
        break missingId;
      }

      return new PointsOrderBinding((ConstraintLayout) rootView, topAreaDivider, progressCard, progressTrack, progressFill, progressFillSecondary, contentBackground, rlInfoCard1, rlInfoCard2, firstTitle, firstValue, firstCopy, secondDivider, secondTitle, secondValue, remarkDivider, remarkTitle, remarkValue, remarkDivider2, remarkTitle2, remarkValue2, groupRemark, groupRemark2, thirdDivider, thirdTitle, thirdValue, fourthDivider, fourthTitle, fourthValue, fourthCopy, pointsDivider, pointsTitle, pointsValue, fifthTitle, fifthValue, sixthDivider, sixthTitle, sixthValue, seventhDivider, seventhTitle, seventhValue, bottomActionText, orderHint, startDot, startIcon, startLabel, endDot, endIcon, endLabel, groupCenterType, centerDot, centerIcon, centerLabel, awardIcon, vTypeProgressLeftCoverBar, vTypeProgressRightCoverBar, vCenterCircle, vRightCircle, ivCenterCircleType, ivRightCircleType, tvCenterStatus, tvRightStatus, ivCenterImg, ivRightImg, vTypeProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
