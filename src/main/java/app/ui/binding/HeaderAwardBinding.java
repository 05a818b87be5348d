package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.header_award: the views its screens look up, each required by bind.
 */
public final class HeaderAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGrowthValueLabel;

  @NonNull
  public final TextView tvGrowthValueNumerator;

  @NonNull
  public final TextView tvGrowthValueDenominator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Spinner spTopTemp;

  @NonNull
  public final Spinner spTitleHeightTemp;

  @NonNull
  public final Spinner spTitleTempBottom;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPercent;

  private HeaderAwardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDateLabel, @NonNull TextView tvDate, @NonNull TextView tvGrowthValueLabel, @NonNull TextView tvGrowthValueNumerator, @NonNull TextView tvGrowthValueDenominator, @NonNull TextView tvTitle, @NonNull Spinner spTopTemp, @NonNull Spinner spTitleHeightTemp, @NonNull Spinner spTitleTempBottom, @NonNull TextView tvAction, @NonNull TextView tvFooter, @NonNull ProgressBar progressBar, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.tvDateLabel = tvDateLabel;
    this.tvDate = tvDate;
    this.tvGrowthValueLabel = tvGrowthValueLabel;
    this.tvGrowthValueNumerator = tvGrowthValueNumerator;
    this.tvGrowthValueDenominator = tvGrowthValueDenominator;
    this.tvTitle = tvTitle;
    this.spTopTemp = spTopTemp;
    this.spTitleHeightTemp = spTitleHeightTemp;
    this.spTitleTempBottom = spTitleTempBottom;
    this.tvAction = tvAction;
    this.tvFooter = tvFooter;
    this.progressBar = progressBar;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAwardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDateLabel;
      TextView tvDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGrowthValueLabel;
      TextView tvGrowthValueLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthValueLabel == null) {
        break missingId;
      }

      id = R.id.tvGrowthValueNumerator;
      TextView tvGrowthValueNumerator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthValueNumerator == null) {
        break missingId;
      }

      id = R.id.tvGrowthValueDenominator;
      TextView tvGrowthValueDenominator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthValueDenominator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.spTopTemp;
      Spinner spTopTemp = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spTopTemp == null) {
        break missingId;
      }

      id = R.id.spTitleHeightTemp;
      Spinner spTitleHeightTemp = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spTitleHeightTemp == null) {
        break missingId;
      }

      id = R.id.spTitleTempBottom;
      Spinner spTitleTempBottom = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spTitleTempBottom == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView tvFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      return new HeaderAwardBinding((ConstraintLayout) rootView, tvDateLabel, tvDate, tvGrowthValueLabel, tvGrowthValueNumerator, tvGrowthValueDenominator, tvTitle, spTopTemp, spTitleHeightTemp, spTitleTempBottom, tvAction, tvFooter, progressBar, tvPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
