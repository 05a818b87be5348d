package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_app_version_update: the views its screens look up, each required by bind.
 */
public final class ActivityAppVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView btnInternalDownload;

  @NonNull
  public final TextView btnExternalDownload;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvUpdateStatus;

  private ActivityAppVersionUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack, @NonNull ImageView ivLogo, @NonNull TextView btnInternalDownload, @NonNull TextView btnExternalDownload, @NonNull ProgressBar progressBar, @NonNull ConstraintLayout toolBar, @NonNull TextView tvVersion, @NonNull TextView tvUpdateStatus) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivLogo = ivLogo;
    this.btnInternalDownload = btnInternalDownload;
    this.btnExternalDownload = btnExternalDownload;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
    this.tvVersion = tvVersion;
    this.tvUpdateStatus = tvUpdateStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppVersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppVersionUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.btnInternalDownload;
      TextView btnInternalDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnInternalDownload == null) {
        break missingId;
      }

      id = R.id.btnExternalDownload;
      TextView btnExternalDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnExternalDownload == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvUpdateStatus;
      TextView tvUpdateStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateStatus == null) {
        break missingId;
      }

      return new ActivityAppVersionUpdateBinding((ConstraintLayout) rootView, btnBack, ivLogo, btnInternalDownload, btnExternalDownload, progressBar, toolBar, tvVersion, tvUpdateStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
