package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.vip_detail: the views its screens look up, each required by bind.
 */
public final class VipDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView mainContentText;

  @NonNull
  public final TextView subContentText;

  @NonNull
  public final LinearLayout listContentLayout;

  private VipDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout detailLayout, @NonNull ImageView iconView, @NonNull TextView titleText, @NonNull TextView mainContentText, @NonNull TextView subContentText, @NonNull LinearLayout listContentLayout) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.mainContentText = mainContentText;
    this.subContentText = subContentText;
    this.listContentLayout = listContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is detailLayout, the row that the adapter's view holder takes.
      ConstraintLayout detailLayout = (ConstraintLayout) rootView;

      id = R.id.iconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mainContentText;
      TextView mainContentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainContentText == null) {
        break missingId;
      }

      id = R.id.subContentText;
      TextView subContentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subContentText == null) {
        break missingId;
      }

      id = R.id.listContentLayout;
      LinearLayout listContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContentLayout == null) {
        break missingId;
      }

      return new VipDetailBinding((ConstraintLayout) rootView, detailLayout, iconView, titleText, mainContentText, subContentText, listContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
