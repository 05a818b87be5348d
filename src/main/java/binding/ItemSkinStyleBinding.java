package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.item_skin_style: the views its screens look up, each required by bind.
 */
public final class ItemSkinStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ItemSkinStyleBinding;

  private ItemSkinStyleBinding(@NonNull ConstraintLayout rootView, @NonNull View ItemSkinStyleBinding) {
    this.rootView = rootView;
    this.ItemSkinStyleBinding = ItemSkinStyleBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkinStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkinStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skin_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkinStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ItemSkinStyleBinding;
      View ItemSkinStyleBinding = ViewBindings.findChildViewById(rootView, id);
      if (ItemSkinStyleBinding == null) {
        break missingId;
      }

      return new ItemSkinStyleBinding((ConstraintLayout) rootView, ItemSkinStyleBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
