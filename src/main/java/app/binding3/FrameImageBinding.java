/*
 * Binds the frame_image layout, whose FrameLayout root has one required ImageView and three
 * optional views. bind throws only when the required view is absent. The optional views are looked
 * up after the binding exists and are simply left null when the layout does not contain them, so
 * callers must null-check them.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FrameImageBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView tvViewAll;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView ivIcon;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.constraintlayout.widget.ConstraintLayout contentGroup;

  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the view with id frameImageView; the field name and the id differ.
   */
  @NonNull
  public final ImageView ivArrow;

  public FrameImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this lookup can make bind fail. It is also the only one that assigns id, so the error
      // message can name nothing else.
      id = R.id.frameImageView;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Built before the optional lookups because those fields are not constructor arguments. They
      // are plain assignments on the returned object, made with explicit casts, and none of them
      // is null-checked.
      FrameImageBinding bound = new FrameImageBinding((FrameLayout) rootView, ivArrow);
      bound.tvViewAll = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvViewAll);
      bound.ivIcon = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      bound.contentGroup = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.contentGroup);
      return bound;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
