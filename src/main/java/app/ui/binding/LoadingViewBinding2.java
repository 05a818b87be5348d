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
 * Binding for R.layout.loading_view2: the views its screens look up, each required by bind.
 */
public final class LoadingViewBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconBg;

  @NonNull
  public final ImageView ivDescBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView animImageV;

  @NonNull
  public final ImageView iconImageV;

  private LoadingViewBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIconBg, @NonNull ImageView ivDescBg, @NonNull TextView tvDesc, @NonNull ImageView animImageV, @NonNull ImageView iconImageV) {
    this.rootView = rootView;
    this.ivIconBg = ivIconBg;
    this.ivDescBg = ivDescBg;
    this.tvDesc = tvDesc;
    this.animImageV = animImageV;
    this.iconImageV = iconImageV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIconBg;
      ImageView ivIconBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = R.id.ivDescBg;
      ImageView ivDescBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDescBg == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.animImageV;
      ImageView animImageV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (animImageV == null) {
        break missingId;
      }

      id = R.id.iconImageV;
      ImageView iconImageV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageV == null) {
        break missingId;
      }

      return new LoadingViewBinding2((ConstraintLayout) rootView, ivIconBg, ivDescBg, tvDesc, animImageV, iconImageV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
