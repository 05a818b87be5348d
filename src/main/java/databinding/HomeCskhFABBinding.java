package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.home_cskh_fab: the views its screens look up, each required by bind.
 */
public final class HomeCskhFABBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner spriteView;

  @NonNull
  public final View customView;

  @NonNull
  public final FrameLayout fabContainer;

  private HomeCskhFABBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner spriteView, @NonNull View customView, @NonNull FrameLayout fabContainer) {
    this.rootView = rootView;
    this.spriteView = spriteView;
    this.customView = customView;
    this.fabContainer = fabContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCskhFABBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCskhFABBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cskh_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCskhFABBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spriteView;
      Spinner spriteView = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spriteView == null) {
        break missingId;
      }

      id = R.id.customView;
      View customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.fabContainer;
      FrameLayout fabContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fabContainer == null) {
        break missingId;
      }

      return new HomeCskhFABBinding((ConstraintLayout) rootView, spriteView, customView, fabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
