/*
 * Binds the image_text layout by finding two ImageViews and a TextView under a ConstraintLayout
 * root. inflate creates the tree and hands it to bind. bind resolves the children in order and
 * throws NullPointerException with the id's resource name at the first one that is absent.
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

/**
 * Binding for R.layout.image_text. innerLayout is not a child but the ConstraintLayout root
 * itself.
 */
public final class ImageTextBinding3 implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ImageView ivFakeIndicator;

  public final ImageView ivIcon;

  public final ConstraintLayout innerLayout;

  public final TextView textView;

  /**
   * No checks are made here. A binding built directly can hold nulls that bind would have refused.
   */
  public ImageTextBinding3(ConstraintLayout rootView, ImageView ivFakeIndicator,
      ImageView ivIcon, ConstraintLayout innerLayout,
      TextView textView) {
    this.rootView = rootView;
    this.ivFakeIndicator = ivFakeIndicator;
    this.ivIcon = ivIcon;
    this.innerLayout = innerLayout;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view, so it returns the layout root; addView attaches it
    // afterwards, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding3 bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imageTextImageFirst;
      // The ImageView under imageTextImageFirst is stored as ivFakeIndicator, and the one under
      // imageTextImageSecond as ivIcon. Callers read the field names, not the ids.
      ImageView ivFakeIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFakeIndicator == null) {
        break missingId;
      }

      id = R.id.imageTextImageSecond;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taken from the root by a cast and not looked up, because findChildViewById does not match
      // the root. This step leaves id unchanged and cannot break, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout innerLayout = (ConstraintLayout) rootView;

      id = R.id.imageTextText;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ImageTextBinding3((ConstraintLayout) rootView, ivFakeIndicator, ivIcon,
          innerLayout, textView);
    }
    // Reached only through a break, when id holds the last id tried, which is the id of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
