package app.binding3;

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
 * Binding for R.layout.view_home_menu_qp_layout_game_list: the views its screens look up, each required by bind.
 */
public final class ViewHomeMenuQpLayoutGameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnArrowLeft;

  @NonNull
  public final ImageView btnArrowRight;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final RecyclerView layoutList;

  private ViewHomeMenuQpLayoutGameListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnArrowLeft, @NonNull ImageView btnArrowRight, @NonNull RecyclerView rvGameList, @NonNull RecyclerView layoutList) {
    this.rootView = rootView;
    this.btnArrowLeft = btnArrowLeft;
    this.btnArrowRight = btnArrowRight;
    this.rvGameList = rvGameList;
    this.layoutList = layoutList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMenuQpLayoutGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMenuQpLayoutGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_menu_qp_layout_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMenuQpLayoutGameListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnArrowLeft;
      ImageView btnArrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnArrowLeft == null) {
        break missingId;
      }

      id = R.id.btnArrowRight;
      ImageView btnArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnArrowRight == null) {
        break missingId;
      }

      id = R.id.rvGameList;
      RecyclerView rvGameList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.layoutList;
      RecyclerView layoutList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      return new ViewHomeMenuQpLayoutGameListBinding((ConstraintLayout) rootView, btnArrowLeft, btnArrowRight, rvGameList, layoutList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
