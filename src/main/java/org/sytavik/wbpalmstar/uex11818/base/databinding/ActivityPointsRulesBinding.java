package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_points_rules: the views its screens look up, each required by bind.
 */
public final class ActivityPointsRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View applySkinColors;

  @NonNull
  public final TextView tvGetPointContent1;

  @NonNull
  public final TextView tvGetPointContent2;

  @NonNull
  public final TextView tvGetPointContent3;

  @NonNull
  public final TextView tvGetPointContent4;

  @NonNull
  public final TextView tvUsePointContent1;

  @NonNull
  public final TextView tvUsePointContent2;

  @NonNull
  public final TextView tvUsePointContent3;

  @NonNull
  public final TextView tvDeductionRulesContent1;

  @NonNull
  public final TextView tvDeductionRulesContent2;

  @NonNull
  public final TextView tvDeductionRulesContent3;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvGetPointTitle;

  @NonNull
  public final ConstraintLayout layoutGetPointContent;

  @NonNull
  public final TextView tvUsePointTitle;

  @NonNull
  public final ConstraintLayout layoutUsePointContent;

  @NonNull
  public final TextView tvDeductionRulesTitle;

  @NonNull
  public final ConstraintLayout layoutDeductionRulesContent;

  private ActivityPointsRulesBinding(@NonNull ConstraintLayout rootView, @NonNull View applySkinColors, @NonNull TextView tvGetPointContent1, @NonNull TextView tvGetPointContent2, @NonNull TextView tvGetPointContent3, @NonNull TextView tvGetPointContent4, @NonNull TextView tvUsePointContent1, @NonNull TextView tvUsePointContent2, @NonNull TextView tvUsePointContent3, @NonNull TextView tvDeductionRulesContent1, @NonNull TextView tvDeductionRulesContent2, @NonNull TextView tvDeductionRulesContent3, @NonNull RelativeLayout rlLayout, @NonNull TextView tvGetPointTitle, @NonNull ConstraintLayout layoutGetPointContent, @NonNull TextView tvUsePointTitle, @NonNull ConstraintLayout layoutUsePointContent, @NonNull TextView tvDeductionRulesTitle, @NonNull ConstraintLayout layoutDeductionRulesContent) {
    this.rootView = rootView;
    this.applySkinColors = applySkinColors;
    this.tvGetPointContent1 = tvGetPointContent1;
    this.tvGetPointContent2 = tvGetPointContent2;
    this.tvGetPointContent3 = tvGetPointContent3;
    this.tvGetPointContent4 = tvGetPointContent4;
    this.tvUsePointContent1 = tvUsePointContent1;
    this.tvUsePointContent2 = tvUsePointContent2;
    this.tvUsePointContent3 = tvUsePointContent3;
    this.tvDeductionRulesContent1 = tvDeductionRulesContent1;
    this.tvDeductionRulesContent2 = tvDeductionRulesContent2;
    this.tvDeductionRulesContent3 = tvDeductionRulesContent3;
    this.rlLayout = rlLayout;
    this.tvGetPointTitle = tvGetPointTitle;
    this.layoutGetPointContent = layoutGetPointContent;
    this.tvUsePointTitle = tvUsePointTitle;
    this.layoutUsePointContent = layoutUsePointContent;
    this.tvDeductionRulesTitle = tvDeductionRulesTitle;
    this.layoutDeductionRulesContent = layoutDeductionRulesContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_points_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsRulesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.applySkinColors;
      View applySkinColors = ViewBindings.findChildViewById(rootView, id);
      if (applySkinColors == null) {
        break missingId;
      }

      id = R.id.tvGetPointContent1;
      TextView tvGetPointContent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetPointContent1 == null) {
        break missingId;
      }

      id = R.id.tvGetPointContent2;
      TextView tvGetPointContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetPointContent2 == null) {
        break missingId;
      }

      id = R.id.tvGetPointContent3;
      TextView tvGetPointContent3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetPointContent3 == null) {
        break missingId;
      }

      id = R.id.tvGetPointContent4;
      TextView tvGetPointContent4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetPointContent4 == null) {
        break missingId;
      }

      id = R.id.tvUsePointContent1;
      TextView tvUsePointContent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsePointContent1 == null) {
        break missingId;
      }

      id = R.id.tvUsePointContent2;
      TextView tvUsePointContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsePointContent2 == null) {
        break missingId;
      }

      id = R.id.tvUsePointContent3;
      TextView tvUsePointContent3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsePointContent3 == null) {
        break missingId;
      }

      id = R.id.tvDeductionRulesContent1;
      TextView tvDeductionRulesContent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionRulesContent1 == null) {
        break missingId;
      }

      id = R.id.tvDeductionRulesContent2;
      TextView tvDeductionRulesContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionRulesContent2 == null) {
        break missingId;
      }

      id = R.id.tvDeductionRulesContent3;
      TextView tvDeductionRulesContent3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionRulesContent3 == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tvGetPointTitle;
      TextView tvGetPointTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetPointTitle == null) {
        break missingId;
      }

      id = R.id.layoutGetPointContent;
      ConstraintLayout layoutGetPointContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGetPointContent == null) {
        break missingId;
      }

      id = R.id.tvUsePointTitle;
      TextView tvUsePointTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsePointTitle == null) {
        break missingId;
      }

      id = R.id.layoutUsePointContent;
      ConstraintLayout layoutUsePointContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutUsePointContent == null) {
        break missingId;
      }

      id = R.id.tvDeductionRulesTitle;
      TextView tvDeductionRulesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionRulesTitle == null) {
        break missingId;
      }

      id = R.id.layoutDeductionRulesContent;
      ConstraintLayout layoutDeductionRulesContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDeductionRulesContent == null) {
        break missingId;
      }

      return new ActivityPointsRulesBinding((ConstraintLayout) rootView, applySkinColors, tvGetPointContent1, tvGetPointContent2, tvGetPointContent3, tvGetPointContent4, tvUsePointContent1, tvUsePointContent2, tvUsePointContent3, tvDeductionRulesContent1, tvDeductionRulesContent2, tvDeductionRulesContent3, rlLayout, tvGetPointTitle, layoutGetPointContent, tvUsePointTitle, layoutUsePointContent, tvDeductionRulesTitle, layoutDeductionRulesContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
