package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.slot: the views its screens look up, each required by bind.
 */
public final class SlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewSlotUp;

  @NonNull
  public final TextView viewSlotMiddle;

  @NonNull
  public final TextView viewSlotDown;

  @NonNull
  public final TextView viewSlotText;

  private SlotBinding(@NonNull ConstraintLayout rootView, @NonNull TextView viewSlotUp, @NonNull TextView viewSlotMiddle, @NonNull TextView viewSlotDown, @NonNull TextView viewSlotText) {
    this.rootView = rootView;
    this.viewSlotUp = viewSlotUp;
    this.viewSlotMiddle = viewSlotMiddle;
    this.viewSlotDown = viewSlotDown;
    this.viewSlotText = viewSlotText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewSlotUp;
      TextView viewSlotUp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSlotUp == null) {
        break missingId;
      }

      id = R.id.viewSlotMiddle;
      TextView viewSlotMiddle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSlotMiddle == null) {
        break missingId;
      }

      id = R.id.viewSlotDown;
      TextView viewSlotDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSlotDown == null) {
        break missingId;
      }

      id = R.id.viewSlotText;
      TextView viewSlotText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSlotText == null) {
        break missingId;
      }

      return new SlotBinding((ConstraintLayout) rootView, viewSlotUp, viewSlotMiddle, viewSlotDown, viewSlotText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
