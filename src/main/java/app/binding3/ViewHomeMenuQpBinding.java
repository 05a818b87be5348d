package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for R.layout.view_home_menu_qp: the views its screens look up, each required by bind.
 */
public final class ViewHomeMenuQpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageListBinding layoutGameList;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final TextView btnArrowLeft;

  @NonNull
  public final TextView btnArrowRight;

  @NonNull
  public final ViewHomeMenuQpImageListBinding imageList;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView ivArrow;

  private ViewHomeMenuQpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull ImageListBinding layoutGameList, @NonNull RecyclerView rvGameList, @NonNull ImageView ivMore, @NonNull ConstraintLayout viewContent, @NonNull TextView btnArrowLeft, @NonNull TextView btnArrowRight, @NonNull ViewHomeMenuQpImageListBinding imageList, @NonNull TextView tvSeeMore, @NonNull View emptyView, @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.layoutGameList = layoutGameList;
    this.rvGameList = rvGameList;
    this.ivMore = ivMore;
    this.viewContent = viewContent;
    this.btnArrowLeft = btnArrowLeft;
    this.btnArrowRight = btnArrowRight;
    this.imageList = imageList;
    this.tvSeeMore = tvSeeMore;
    this.emptyView = emptyView;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMenuQpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMenuQpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_menu_qp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMenuQpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.layoutGameList;
      View layoutGameListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameListView == null) {
        break missingId;
      }
      ImageListBinding layoutGameList = ImageListBinding.bind(layoutGameListView);

      id = R.id.rvGameList;
      RecyclerView rvGameList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.viewContent;
      ConstraintLayout viewContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.btnArrowLeft;
      TextView btnArrowLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnArrowLeft == null) {
        break missingId;
      }

      id = R.id.btnArrowRight;
      TextView btnArrowRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnArrowRight == null) {
        break missingId;
      }

      id = R.id.imageList;
      View imageListView = ViewBindings.findChildViewById(rootView, id);
      if (imageListView == null) {
        break missingId;
      }
      ViewHomeMenuQpImageListBinding imageList = ViewHomeMenuQpImageListBinding.bind(imageListView);

      id = R.id.tvSeeMore;
      TextView tvSeeMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      return new ViewHomeMenuQpBinding((ConstraintLayout) rootView, ivIcon, tvTitle, layoutGameList, rvGameList, ivMore, viewContent, btnArrowLeft, btnArrowRight, imageList, tvSeeMore, emptyView, ivArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
