/*
 * Holds typed references to the views of the constraint_pair layout. inflate creates the layout
 * and hands its root to bind, which looks up the two images and the label by id. bind then builds
 * a holder with final fields, or throws a NullPointerException that names the first id it could
 * not find. The root view is stored twice, as rootView and as layoutContent.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView labelText;

  public ConstraintPairBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull ImageView imageLeft,
      @NonNull ImageView imageRight, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintPairBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the call returns the new layout root
    // rather than parent. parent still supplies the root's layout params, and the root is added to
    // parent here only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.constraint_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintPairBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.constraint_pair_image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.constraint_pair_image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.constraint_pair_label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new ConstraintPairBinding(layoutContent, layoutContent, imageLeft,
          imageRight, labelText);
    }
    // id still holds the last id tried. For example, if imageLeft was found but imageRight was
    // not, the message carries the full resource name of constraint_pair_image_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
