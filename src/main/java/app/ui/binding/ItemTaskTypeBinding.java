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
 * Binding for R.layout.item_task_type: the views its screens look up, each required by bind.
 */
public final class ItemTaskTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final ImageView ivNotifyRedPoint;

  private ItemTaskTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTaskType, @NonNull ImageView ivNotifyRedPoint) {
    this.rootView = rootView;
    this.tvTaskType = tvTaskType;
    this.ivNotifyRedPoint = ivNotifyRedPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTaskType;
      TextView tvTaskType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskType == null) {
        break missingId;
      }

      id = R.id.ivNotifyRedPoint;
      ImageView ivNotifyRedPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyRedPoint == null) {
        break missingId;
      }

      return new ItemTaskTypeBinding((ConstraintLayout) rootView, tvTaskType, ivNotifyRedPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
