package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.home_menu_dj: the views its screens look up, each required by bind.
 */
public final class HomeMenuDjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  /** The "more" entry of the DJ row; looked up by bind after construction. */
  public android.widget.TextView djEntry;

  public final HomeMenuDjImageListBinding imageList;

  @NonNull
  public final ImageView ivTint;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View emptyView;

  private HomeMenuDjBinding(@NonNull ConstraintLayout rootView, @NonNull HomeMenuDjImageListBinding imageList, @NonNull ImageView ivTint, @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull View emptyView) {
    this.rootView = rootView;
    this.imageList = imageList;
    this.ivTint = ivTint;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuDjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuDjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_menu_dj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuDjBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageList;
      View imageListView = ViewBindings.findChildViewById(rootView, id);
      if (imageListView == null) {
        break missingId;
      }
      HomeMenuDjImageListBinding imageList = HomeMenuDjImageListBinding.bind(imageListView);

      id = R.id.ivTint;
      ImageView ivTint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTint == null) {
        break missingId;
      }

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

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      HomeMenuDjBinding bound = new HomeMenuDjBinding((ConstraintLayout) rootView, imageList, ivTint, ivIcon, tvTitle, emptyView);
      bound.djEntry = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.djEntry);
      return bound;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
