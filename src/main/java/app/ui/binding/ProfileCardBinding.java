/*
 * Binds the profile_card views to fields through the same inflate-then-bind path as the other
 * bindings. The root view is stored twice, as rootLayout and bodyLayout. Four children are looked
 * up by id, and the first one absent is reported in a NullPointerException.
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

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileCardBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final ShapeableImageView ivBgPattern;

  public final ImageView badgeImage;

  public final ConstraintLayout bodyLayout;

  public final TextView nameText;

  public final View dividerView;

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bodyLayout and rootLayout arrive as the same object when this is called from bind.
   */
  public ProfileCardBinding(ConstraintLayout rootLayout, ShapeableImageView ivBgPattern,
      ImageView badgeImage, ConstraintLayout bodyLayout, TextView nameText, View dividerView) {
    this.rootLayout = rootLayout;
    this.ivBgPattern = ivBgPattern;
    this.badgeImage = badgeImage;
    this.bodyLayout = bodyLayout;
    this.nameText = nameText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that is missing.
    missingId: {
      id = R.id.profile_avatar;
      // The view under profile_avatar fills ivBgPattern and must be a ShapeableImageView.
      ShapeableImageView ivBgPattern = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgPattern == null) {
        break missingId;
      }

      id = R.id.profile_badge;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // No lookup is done: the root itself serves as bodyLayout, so bind fails here only if the
      // root is not a ConstraintLayout.
      ConstraintLayout bodyLayout = (ConstraintLayout) rootView;

      id = R.id.profile_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.profile_divider;
      // Kept as a plain View, so no cast can fail for profile_divider.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null.
      return new ProfileCardBinding((ConstraintLayout) rootView, ivBgPattern, badgeImage, bodyLayout,
          nameText, dividerView);
    }
    // id holds the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
