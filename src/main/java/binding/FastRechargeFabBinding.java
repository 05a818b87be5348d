package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fast_recharge_fab: the views its screens look up, each required by bind.
 */
public final class FastRechargeFabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View FastRechargeFabBinding;

  @NonNull
  public final View fab;

  private FastRechargeFabBinding(@NonNull ConstraintLayout rootView, @NonNull View FastRechargeFabBinding, @NonNull View fab) {
    this.rootView = rootView;
    this.FastRechargeFabBinding = FastRechargeFabBinding;
    this.fab = fab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastRechargeFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastRechargeFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fast_recharge_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastRechargeFabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.FastRechargeFabBinding;
      View FastRechargeFabBinding = ViewBindings.findChildViewById(rootView, id);
      if (FastRechargeFabBinding == null) {
        break missingId;
      }

      id = R.id.fab;
      View fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      return new FastRechargeFabBinding((ConstraintLayout) rootView, FastRechargeFabBinding, fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
