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

/**
 * Binding for the image_text layout. The root field repeats rootView, so both hold the same
 * ConstraintLayout.
 */
public final class ImageTextBinding2 implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.RelativeLayout rlDepositBankItemBg;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout root;

  /**
   * The root appears twice in the parameters, first and third, with ivBankIcon between them. Callers
   * must keep these positions.
   */
  public ImageTextBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBankIcon,
      @NonNull ConstraintLayout root, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ivBankIcon = ivBankIcon;
    this.textView = textView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_text_icon_view;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      // The cast happens after ivBankIcon is found and before textView is checked. A root of the
      // wrong type therefore throws ClassCastException only when the icon exists.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.image_text_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Passing root twice is what makes rootView and root refer to one object.
      ImageTextBinding2 bound = new ImageTextBinding2(root, ivBankIcon, root, textView);
      bound.rlDepositBankItemBg = (android.widget.RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rlDepositBankItemBg);
      return bound;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
