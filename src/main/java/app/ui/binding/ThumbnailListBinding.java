/*
 * Binds the thumbnail_list views. bind requires three images and a RecyclerView, looked up in that
 * order, and throws an exception naming the first absent id. After construction it looks up one
 * more RecyclerView without checking it, so that field may stay null. The required views are final
 * fields; the optional one is public and mutable.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThumbnailListBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.recyclerview.widget.RecyclerView rvChipsScrollView;

  public final ConstraintLayout rootLayout;

  public final ImageView ivChipSetting;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  public final RecyclerView thumbnailList;

  @NonNull
  public static ThumbnailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbnailListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.thumbnail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rvChipsScrollView is not a parameter; it stays null until bind assigns it.
   */
  public ThumbnailListBinding(ConstraintLayout rootLayout, ImageView ivChipSetting,
      ImageView imageSecond, ImageView imageThird, RecyclerView thumbnailList) {
    this.rootLayout = rootLayout;
    this.ivChipSetting = ivChipSetting;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.thumbnailList = thumbnailList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ThumbnailListBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that is missing.
    missingId: {
      id = R.id.thumbnail_image_first;
      // The view under thumbnail_image_first fills ivChipSetting.
      ImageView ivChipSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChipSetting == null) {
        break missingId;
      }

      id = R.id.thumbnail_image_second;
      ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.thumbnail_image_third;
      ImageView imageThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.thumbnail_recycler;
      RecyclerView thumbnailList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailList == null) {
        break missingId;
      }

      // Reached only after all four required lookups returned non-null.
      ThumbnailListBinding bound = new ThumbnailListBinding((ConstraintLayout) rootView, ivChipSetting, imageSecond,
          imageThird, thumbnailList);
      // A missing id yields null, which passes the cast, while a view of another class throws
      // ClassCastException.
      bound.rvChipsScrollView = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rvChipsScrollView);
      return bound;
    }
    // id names the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
