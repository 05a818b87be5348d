package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.category_tab: the views its screens look up, each required by bind.
 */
public final class CategoryTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View CategoryTabBinding;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final RelativeLayout rlDown;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final RecyclerView gameList;

  private CategoryTabBinding(@NonNull ConstraintLayout rootView, @NonNull View CategoryTabBinding, @NonNull ImageView ivType, @NonNull TextView tvType, @NonNull TextView tvDate, @NonNull LinearLayout llSpinner, @NonNull RelativeLayout rlDown, @NonNull ImageView ivLive, @NonNull RecyclerView gameList) {
    this.rootView = rootView;
    this.CategoryTabBinding = CategoryTabBinding;
    this.ivType = ivType;
    this.tvType = tvType;
    this.tvDate = tvDate;
    this.llSpinner = llSpinner;
    this.rlDown = rlDown;
    this.ivLive = ivLive;
    this.gameList = gameList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.CategoryTabBinding;
      View CategoryTabBinding = ViewBindings.findChildViewById(rootView, id);
      if (CategoryTabBinding == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.llSpinner;
      LinearLayout llSpinner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSpinner == null) {
        break missingId;
      }

      id = R.id.rlDown;
      RelativeLayout rlDown = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDown == null) {
        break missingId;
      }

      id = R.id.ivLive;
      ImageView ivLive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.gameList;
      RecyclerView gameList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gameList == null) {
        break missingId;
      }

      return new CategoryTabBinding((ConstraintLayout) rootView, CategoryTabBinding, ivType, tvType, tvDate, llSpinner, rlDown, ivLive, gameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
