package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_points_mall: the views its screens look up, each required by bind.
 */
public final class ActivityPointsMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RecyclerView rvLimitedProduct;

  private ActivityPointsMallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSort, @NonNull RecyclerView rvLimitedProduct) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.rvLimitedProduct = rvLimitedProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_points_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsMallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSort;
      ImageView ivSort = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.rvLimitedProduct;
      RecyclerView rvLimitedProduct = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLimitedProduct == null) {
        break missingId;
      }

      return new ActivityPointsMallBinding((ConstraintLayout) rootView, ivSort, rvLimitedProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
