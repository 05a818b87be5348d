package app.ui.binding;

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
 * Binding for R.layout.rebate_item: the views its screens look up, each required by bind.
 */
public final class RebateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLeftGrid;

  @NonNull
  public final View rightGrid;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvLimitTip;

  private RebateItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLeftGrid, @NonNull View rightGrid, @NonNull TextView tvRebate, @NonNull TextView tvLimitTip) {
    this.rootView = rootView;
    this.tvLeftGrid = tvLeftGrid;
    this.rightGrid = rightGrid;
    this.tvRebate = tvRebate;
    this.tvLimitTip = tvLimitTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RebateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RebateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rebate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RebateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvLeftGrid;
      TextView tvLeftGrid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftGrid == null) {
        break missingId;
      }

      id = R.id.rightGrid;
      View rightGrid = ViewBindings.findChildViewById(rootView, id);
      if (rightGrid == null) {
        break missingId;
      }

      id = R.id.tvRebate;
      TextView tvRebate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tvLimitTip;
      TextView tvLimitTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTip == null) {
        break missingId;
      }

      return new RebateItemBinding((ConstraintLayout) rootView, tvLeftGrid, rightGrid, tvRebate, tvLimitTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
