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
 * Binding for R.layout.view_home_menu_esport_user_info: the views its screens look up, each required by bind.
 */
public final class ViewHomeMenuEsportUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final ImageView btnArrowLeft;

  @NonNull
  public final ImageView btnArrowRight;

  private ViewHomeMenuEsportUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvGameList, @NonNull ConstraintLayout innerLayout, @NonNull ImageView btnArrowLeft, @NonNull ImageView btnArrowRight) {
    this.rootView = rootView;
    this.rvGameList = rvGameList;
    this.innerLayout = innerLayout;
    this.btnArrowLeft = btnArrowLeft;
    this.btnArrowRight = btnArrowRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMenuEsportUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMenuEsportUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_menu_esport_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMenuEsportUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvGameList;
      RecyclerView rvGameList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      ConstraintLayout innerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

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

      return new ViewHomeMenuEsportUserInfoBinding((ConstraintLayout) rootView, rvGameList, innerLayout, btnArrowLeft, btnArrowRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
