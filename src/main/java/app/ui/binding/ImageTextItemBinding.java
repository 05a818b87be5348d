/*
 * Binds the image_text_item layout: a ConstraintLayout root holding one ImageView and one
 * TextView. Both inflate overloads finish in bind, which looks up the two children by id and
 * returns the binding. If a child is missing, bind throws a NullPointerException carrying the
 * resource name of the first one absent.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ImageTextItemBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Filled from R.id.thumbImage, not from an id that matches the field name.
   */
  @NonNull
  public final android.widget.ImageView ivTag;

  @NonNull
  public final android.widget.TextView captionText;

  public ImageTextItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.ImageView ivTag,
      @NonNull android.widget.TextView captionText) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.image_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.thumbImage;
      // thumbImage is checked before captionText, so if both are missing the message names
      // thumbImage.
      android.widget.ImageView ivTag = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.captionText;
      android.widget.TextView captionText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // rootView is cast last, so a missing thumbImage or captionText is reported before any wrong
      // root type.
      return new ImageTextItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          ivTag, captionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
