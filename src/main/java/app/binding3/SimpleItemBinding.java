/*
 * Binds the simple_item layout, rooted at a ConstraintLayout, to a logo image, a name text and a
 * spacer view. inflate creates and optionally attaches the tree, and bind finds the three children
 * in order, throwing with the first missing id's resource name.
 */
package app.binding3;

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

public final class SimpleItemBinding implements ViewBinding{

  public final ConstraintLayout rootView;

  public final ImageView logoImage;

  public final TextView nameText;

  public final View spaceView;

  public SimpleItemBinding(ConstraintLayout rootView, ImageView logoImage, TextView nameText,
      View spaceView) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.spaceView = spaceView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The logoImage field is filled from the itemLogoImage id.
      id = R.id.itemLogoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.spaceView;
      // Plain View with no cast, so any view class at spaceView is accepted as long as it exists.
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      return new SimpleItemBinding((ConstraintLayout) rootView, logoImage, nameText, spaceView);
    }

    // If itemLogoImage and nameText resolve but spaceView does not, id holds R.id.spaceView and
    // the message names that resource.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
