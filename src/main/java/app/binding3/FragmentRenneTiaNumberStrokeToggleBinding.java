package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_renne_tia_number_stroke_toggle: the views its screens look up, each required by bind.
 */
public final class FragmentRenneTiaNumberStrokeToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView toggleIcon;

  private FragmentRenneTiaNumberStrokeToggleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView toggleIcon) {
    this.rootView = rootView;
    this.toggleIcon = toggleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenneTiaNumberStrokeToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenneTiaNumberStrokeToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_renne_tia_number_stroke_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenneTiaNumberStrokeToggleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toggleIcon;
      ImageView toggleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toggleIcon == null) {
        break missingId;
      }

      return new FragmentRenneTiaNumberStrokeToggleBinding((ConstraintLayout) rootView, toggleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
