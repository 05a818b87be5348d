package app.binding3;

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

/**
 * Binding for R.layout.image_list. innerLayout is not a child but the ConstraintLayout root
 * itself.
 */
public final class ImageListBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.recyclerview.widget.RecyclerView rvGameList;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView ivIcon;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView btnArrowLeft;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView btnArrowRight;


  public final ConstraintLayout rootView;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ConstraintLayout innerLayout;

  public final RecyclerView listView;

  /** innerLayout under the names the home menus read (layoutGameList, layoutList). */
  public final ConstraintLayout layoutGameList;

  public final ConstraintLayout layoutList;

  public ImageListBinding(ConstraintLayout rootView, ImageView imageFirst,
      ImageView imageSecond, ConstraintLayout innerLayout,
      RecyclerView listView) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.innerLayout = innerLayout;
    this.listView = listView;
    this.layoutGameList = innerLayout;
    this.layoutList = innerLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break reports the view that came back null.
    missingId: {
      id = R.id.imageListImageFirst;
      ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.imageListImageSecond;
      ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      // The root doubles as innerLayout. The cast runs after both image lookups, so a wrong root
      // type shows up as ClassCastException, never as a missing view.
      ConstraintLayout innerLayout = (ConstraintLayout) rootView;

      id = R.id.imageListList;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      ImageListBinding bound = new ImageListBinding((ConstraintLayout) rootView, imageFirst, imageSecond, innerLayout,
          listView);
      bound.rvGameList = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rvGameList);
      bound.ivIcon = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      bound.btnArrowLeft = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imageListImageFirst);
      bound.btnArrowRight = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imageListImageSecond);
      return bound;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
