package binding;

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
import com.google.android.material.button.MaterialButton;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_reward_recovery: the views its screens look up, each required by bind.
 */
public final class ActivityRewardRecoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRecover;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final View viewContentBackground;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomBackground;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ConstraintLayout groupContent;

  @NonNull
  public final View viewSpacer;

  private ActivityRewardRecoveryBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnRecover, @NonNull TextView tvLabel, @NonNull View viewContentBackground, @NonNull RecyclerView rvRewards, @NonNull ImageView ivAward, @NonNull ImageView ivBonus, @NonNull TextView tvAward, @NonNull TextView tvBonus, @NonNull TextView tvTitle, @NonNull View viewBottomBackground, @NonNull View viewDivider, @NonNull ConstraintLayout groupContent, @NonNull View viewSpacer) {
    this.rootView = rootView;
    this.btnRecover = btnRecover;
    this.tvLabel = tvLabel;
    this.viewContentBackground = viewContentBackground;
    this.rvRewards = rvRewards;
    this.ivAward = ivAward;
    this.ivBonus = ivBonus;
    this.tvAward = tvAward;
    this.tvBonus = tvBonus;
    this.tvTitle = tvTitle;
    this.viewBottomBackground = viewBottomBackground;
    this.viewDivider = viewDivider;
    this.groupContent = groupContent;
    this.viewSpacer = viewSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reward_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardRecoveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRecover;
      MaterialButton btnRecover = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRecover == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.viewContentBackground;
      View viewContentBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewContentBackground == null) {
        break missingId;
      }

      id = R.id.rvRewards;
      RecyclerView rvRewards = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.ivAward;
      ImageView ivAward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.ivBonus;
      ImageView ivBonus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.tvAward;
      TextView tvAward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomBackground;
      View viewBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBackground == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.groupContent;
      ConstraintLayout groupContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.viewSpacer;
      View viewSpacer = ViewBindings.findChildViewById(rootView, id);
      if (viewSpacer == null) {
        break missingId;
      }

      return new ActivityRewardRecoveryBinding((ConstraintLayout) rootView, btnRecover, tvLabel, viewContentBackground, rvRewards, ivAward, ivBonus, tvAward, tvBonus, tvTitle, viewBottomBackground, viewDivider, groupContent, viewSpacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
