package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.view_home_menu_mini: the views its screens look up, each required by bind.
 */
public final class ViewHomeMenuMiniBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final RecyclerView rvMiniGames;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final RecyclerView listContainer;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView btnArrowLeft;

  @NonNull
  public final ImageView btnArrowRight;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewHomeMenuMiniBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIndicator, @NonNull ConstraintLayout layoutHeader, @NonNull RecyclerView rvMiniGames, @NonNull FrameLayout layoutContainer, @NonNull View divider, @NonNull TextView tvTitle, @NonNull TextView tvSeeMore, @NonNull RecyclerView listContainer, @NonNull FrameLayout headerContainer, @NonNull ImageView ivIcon, @NonNull ImageView btnArrowLeft, @NonNull ImageView btnArrowRight, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.layoutHeader = layoutHeader;
    this.rvMiniGames = rvMiniGames;
    this.layoutContainer = layoutContainer;
    this.divider = divider;
    this.tvTitle = tvTitle;
    this.tvSeeMore = tvSeeMore;
    this.listContainer = listContainer;
    this.headerContainer = headerContainer;
    this.ivIcon = ivIcon;
    this.btnArrowLeft = btnArrowLeft;
    this.btnArrowRight = btnArrowRight;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMenuMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMenuMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_menu_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMenuMiniBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIndicator;
      ImageView ivIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.rvMiniGames;
      RecyclerView rvMiniGames = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMiniGames == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      FrameLayout layoutContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.listContainer;
      RecyclerView listContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewHomeMenuMiniBinding((ConstraintLayout) rootView, ivIndicator, layoutHeader, rvMiniGames, layoutContainer, divider, tvTitle, tvSeeMore, listContainer, headerContainer, ivIcon, btnArrowLeft, btnArrowRight, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
