/*
 * Binds the card_item_b2 layout to typed fields. inflate builds the view tree and passes its root
 * to bind. bind finds three children by ID and wraps them with the root, or throws naming the
 * first ID it could not find. The one-argument inflate uses no parent and does not attach.
 */
package app.binding2;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Holds the three children of R.layout.card_item under a ConstraintLayout root.
 */
public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, so
    // bind gets the view it expects. Attaching is then done by hand, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_item_b2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break leaves id on the ID that failed. For
    // example, if arrow_icon is found but icon is not, the message names R.id.icon and the label
    // lookup never runs.
    missingId: {
      id = R.id.arrow_icon;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-ID error.
      return new CardItemBinding((ConstraintLayout) rootView, ivBg, icon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public CardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView icon, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.ivBg = ivBg;
    this.icon = icon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
