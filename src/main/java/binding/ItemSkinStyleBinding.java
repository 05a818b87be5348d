package binding;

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
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.item_skin_style: one row of the skin picker (colour dot, name, check mark).
 */
public final class ItemSkinStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSkinColor;

  @NonNull
  public final TextView tvSkinName;

  @NonNull
  public final TextView tvCheck;

  private ItemSkinStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSkinColor,
      @NonNull TextView tvSkinName, @NonNull TextView tvCheck) {
    this.rootView = rootView;
    this.ivSkinColor = ivSkinColor;
    this.tvSkinName = tvSkinName;
    this.tvCheck = tvCheck;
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
      id = R.id.ivSkinColor;
      ImageView ivSkinColor = ViewBindings.findChildViewById(rootView, id);
      if (ivSkinColor == null) {
        break missingId;
      }

      id = R.id.tvSkinName;
      TextView tvSkinName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinName == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      return new ItemSkinStyleBinding((ConstraintLayout) rootView, ivSkinColor, tvSkinName, tvCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
