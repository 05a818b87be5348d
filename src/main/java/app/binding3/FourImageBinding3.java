/*
 * Binds the four_image layout, a ConstraintLayout holding four ImageViews found by IDs that match
 * their field names. inflate creates the tree and passes it to bind. bind looks the images up in
 * top-left, top-right, bottom-left, bottom-right order and either returns a holder with all four
 * or throws, naming the first absent ID.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FourImageBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTopLeft;

  @NonNull
  public final ImageView imageTopRight;

  @NonNull
  public final ImageView imageBottomLeft;

  @NonNull
  public final ImageView imageBottomRight;

  public FourImageBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView imageTopLeft,
      @NonNull ImageView imageTopRight, @NonNull ImageView imageBottomLeft,
      @NonNull ImageView imageBottomRight) {
    this.rootView = rootView;
    this.imageTopLeft = imageTopLeft;
    this.imageTopRight = imageTopRight;
    this.imageBottomLeft = imageBottomLeft;
    this.imageBottomRight = imageBottomRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourImageBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourImageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is offered to the inflater only for layout params. Attaching happens separately
    // below, so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.four_image, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourImageBinding3 bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. The code after the block runs only on
    // failure, since the success path returns inside it.
    missingId: {
      id = R.id.imageTopLeft;
      ImageView imageTopLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTopLeft == null) {
        break missingId;
      }

      id = R.id.imageTopRight;
      ImageView imageTopRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTopRight == null) {
        break missingId;
      }

      id = R.id.imageBottomLeft;
      ImageView imageBottomLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBottomLeft == null) {
        break missingId;
      }

      id = R.id.imageBottomRight;
      ImageView imageBottomRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBottomRight == null) {
        break missingId;
      }

      // All four images are non-null here. The cast throws ClassCastException if bind receives a
      // root that is not a ConstraintLayout.
      return new FourImageBinding3((ConstraintLayout) rootView, imageTopLeft, imageTopRight,
          imageBottomLeft, imageBottomRight);
    }
    // id still holds the ID whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
