package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.chip_anim: the views its screens look up, each required by bind.
 */
public final class ChipAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFgChipAnimLayout;

  private ChipAnimBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flFgChipAnimLayout) {
    this.rootView = rootView;
    this.flFgChipAnimLayout = flFgChipAnimLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipAnimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flFgChipAnimLayout;
      FrameLayout flFgChipAnimLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFgChipAnimLayout == null) {
        break missingId;
      }

      return new ChipAnimBinding((ConstraintLayout) rootView, flFgChipAnimLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
