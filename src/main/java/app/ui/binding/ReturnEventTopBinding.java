package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.return_event_top: the views its screens look up, each required by bind.
 */
public final class ReturnEventTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMaxLevel;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivPeriodIcon;

  private ReturnEventTopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLevel, @NonNull TextView tvMaxLevel, @NonNull TextView tvPeriod, @NonNull ImageView ivBanner, @NonNull ImageView ivTitle, @NonNull ImageView ivPeriodIcon) {
    this.rootView = rootView;
    this.tvLevel = tvLevel;
    this.tvMaxLevel = tvMaxLevel;
    this.tvPeriod = tvPeriod;
    this.ivBanner = ivBanner;
    this.ivTitle = ivTitle;
    this.ivPeriodIcon = ivPeriodIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnEventTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnEventTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.return_event_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnEventTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvLevel;
      TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMaxLevel;
      TextView tvMaxLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLevel == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivPeriodIcon;
      ImageView ivPeriodIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPeriodIcon == null) {
        break missingId;
      }

      return new ReturnEventTopBinding((ConstraintLayout) rootView, tvLevel, tvMaxLevel, tvPeriod, ivBanner, ivTitle, ivPeriodIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
