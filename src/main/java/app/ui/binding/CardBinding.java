/*
 * Binds the card layout, a ConstraintLayout holding an image, two text lines and a divider, into
 * typed final fields. inflate creates the view tree, optionally attaches it and hands it to bind.
 * bind looks up the four children in a fixed order and fails on the first one that is absent.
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

public final class CardBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView ivIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The divider is kept as a plain View, so no cast is applied and any view type with that ID is
   * accepted.
   */
  public final View divider;

  public CardBinding(ConstraintLayout root, ImageView ivIcon, TextView titleText,
      TextView subtitleText, View divider) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root gets no parent-derived layout parameters and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers only views beneath rootView. A found view whose type differs from the
      // cast target raises ClassCastException rather than the missing-view error.
      id = R.id.item_image;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.card_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.card_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root itself is cast without a lookup, so binding a view that is not a ConstraintLayout
      // fails here, after every child was found.
      return new CardBinding((ConstraintLayout) rootView, ivIcon, titleText, subtitleText,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
