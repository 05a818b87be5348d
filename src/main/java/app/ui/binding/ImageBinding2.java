/*
 * Wraps the image2 layout, whose ConstraintLayout root contains a single ImageView with the id
 * image, exposed as ivProductThumb. Both inflate overloads funnel into bind, which either returns
 * the binding or throws naming the image id.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ImageBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductThumb;

  public ImageBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProductThumb) {
    this.rootView = rootView;
    this.ivProductThumb = ivProductThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBinding2 bind(@NonNull View rootView) {
    int id;
    // With only one lookup the labeled block has one break, so its exit always reports the image
    // id.
    missingId: {
      id = R.id.image;
      ImageView ivProductThumb = ViewBindings.findChildViewById(rootView, R.id.image);
      if (ivProductThumb == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails on this cast even though the image was found.
      return new ImageBinding2((ConstraintLayout) rootView, ivProductThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
