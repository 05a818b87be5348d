package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.dialog_service_select: the views its screens look up, each required by bind.
 */
public final class DialogServiceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final LinearLayout dialogServiceSelectLayout;

  @NonNull
  public final ImageView btnClose;

  private DialogServiceSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView serviceIcon, @NonNull LinearLayout dialogServiceSelectLayout, @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.serviceIcon = serviceIcon;
    this.dialogServiceSelectLayout = dialogServiceSelectLayout;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.serviceIcon;
      ImageView serviceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.dialogServiceSelectLayout;
      LinearLayout dialogServiceSelectLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogServiceSelectLayout == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new DialogServiceSelectBinding((ConstraintLayout) rootView, serviceIcon, dialogServiceSelectLayout, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
