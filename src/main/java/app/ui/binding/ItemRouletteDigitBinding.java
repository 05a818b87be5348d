package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.item_roulette_digit: the views its screens look up, each required by bind.
 */
public final class ItemRouletteDigitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView digitImage;

  private ItemRouletteDigitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView digitImage) {
    this.rootView = rootView;
    this.digitImage = digitImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouletteDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouletteDigitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_roulette_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouletteDigitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.digitImage;
      ImageView digitImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (digitImage == null) {
        break missingId;
      }

      return new ItemRouletteDigitBinding((ConstraintLayout) rootView, digitImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
