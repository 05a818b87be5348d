package databinding;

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
 * Binding for R.layout.status: the views its screens look up, each required by bind.
 */
public final class StatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelMiddle;

  @NonNull
  public final TextView labelBottom;

  @NonNull
  public final TextView valueLeft;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconCenter;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView valueRight;

  @NonNull
  public final TextView labelTop;

  private StatusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelMiddle, @NonNull TextView labelBottom, @NonNull TextView valueLeft, @NonNull ImageView iconLeft, @NonNull ImageView iconCenter, @NonNull ImageView iconRight, @NonNull TextView valueRight, @NonNull TextView labelTop) {
    this.rootView = rootView;
    this.labelMiddle = labelMiddle;
    this.labelBottom = labelBottom;
    this.valueLeft = valueLeft;
    this.iconLeft = iconLeft;
    this.iconCenter = iconCenter;
    this.iconRight = iconRight;
    this.valueRight = valueRight;
    this.labelTop = labelTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelMiddle;
      TextView labelMiddle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelMiddle == null) {
        break missingId;
      }

      id = R.id.labelBottom;
      TextView labelBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelBottom == null) {
        break missingId;
      }

      id = R.id.valueLeft;
      TextView valueLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueLeft == null) {
        break missingId;
      }

      id = R.id.iconLeft;
      ImageView iconLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iconCenter;
      ImageView iconCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconCenter == null) {
        break missingId;
      }

      id = R.id.iconRight;
      ImageView iconRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.valueRight;
      TextView valueRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueRight == null) {
        break missingId;
      }

      id = R.id.labelTop;
      TextView labelTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTop == null) {
        break missingId;
      }

      return new StatusBinding((ConstraintLayout) rootView, labelMiddle, labelBottom, valueLeft, iconLeft, iconCenter, iconRight, valueRight, labelTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
