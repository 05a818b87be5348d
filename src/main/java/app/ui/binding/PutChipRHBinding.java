package app.ui.binding;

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
 * Binding for R.layout.put_chip_rh: the views its screens look up, each required by bind.
 */
public final class PutChipRHBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRhRo;

  @NonNull
  public final TextView tvRhRoAmount;

  @NonNull
  public final ConstraintLayout clRhRoAmount;

  @NonNull
  public final ImageView ivChipRhRo;

  @NonNull
  public final ConstraintLayout clRhHoa;

  @NonNull
  public final TextView tvRhHoaAmount;

  @NonNull
  public final ConstraintLayout clRhHoaAmount;

  @NonNull
  public final ImageView ivChipRhHoa;

  @NonNull
  public final ConstraintLayout clRhHo;

  @NonNull
  public final TextView tvRhHoAmount;

  @NonNull
  public final ConstraintLayout clRhHoAmount;

  @NonNull
  public final ImageView ivChipRhHo;

  private PutChipRHBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRhRo, @NonNull TextView tvRhRoAmount, @NonNull ConstraintLayout clRhRoAmount, @NonNull ImageView ivChipRhRo, @NonNull ConstraintLayout clRhHoa, @NonNull TextView tvRhHoaAmount, @NonNull ConstraintLayout clRhHoaAmount, @NonNull ImageView ivChipRhHoa, @NonNull ConstraintLayout clRhHo, @NonNull TextView tvRhHoAmount, @NonNull ConstraintLayout clRhHoAmount, @NonNull ImageView ivChipRhHo) {
    this.rootView = rootView;
    this.clRhRo = clRhRo;
    this.tvRhRoAmount = tvRhRoAmount;
    this.clRhRoAmount = clRhRoAmount;
    this.ivChipRhRo = ivChipRhRo;
    this.clRhHoa = clRhHoa;
    this.tvRhHoaAmount = tvRhHoaAmount;
    this.clRhHoaAmount = clRhHoaAmount;
    this.ivChipRhHoa = ivChipRhHoa;
    this.clRhHo = clRhHo;
    this.tvRhHoAmount = tvRhHoAmount;
    this.clRhHoAmount = clRhHoAmount;
    this.ivChipRhHo = ivChipRhHo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PutChipRHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PutChipRHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.put_chip_rh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PutChipRHBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clRhRo;
      ConstraintLayout clRhRo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRhRo == null) {
        break missingId;
      }

      id = R.id.tvRhRoAmount;
      TextView tvRhRoAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRhRoAmount == null) {
        break missingId;
      }

      id = R.id.clRhRoAmount;
      ConstraintLayout clRhRoAmount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRhRoAmount == null) {
        break missingId;
      }

      id = R.id.ivChipRhRo;
      ImageView ivChipRhRo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChipRhRo == null) {
        break missingId;
      }

      id = R.id.clRhHoa;
      ConstraintLayout clRhHoa = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRhHoa == null) {
        break missingId;
      }

      id = R.id.tvRhHoaAmount;
      TextView tvRhHoaAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRhHoaAmount == null) {
        break missingId;
      }

      id = R.id.clRhHoaAmount;
      ConstraintLayout clRhHoaAmount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRhHoaAmount == null) {
        break missingId;
      }

      id = R.id.ivChipRhHoa;
      ImageView ivChipRhHoa = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChipRhHoa == null) {
        break missingId;
      }

      id = R.id.clRhHo;
      ConstraintLayout clRhHo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRhHo == null) {
        break missingId;
      }

      id = R.id.tvRhHoAmount;
      TextView tvRhHoAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRhHoAmount == null) {
        break missingId;
      }

      id = R.id.clRhHoAmount;
      ConstraintLayout clRhHoAmount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRhHoAmount == null) {
        break missingId;
      }

      id = R.id.ivChipRhHo;
      ImageView ivChipRhHo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChipRhHo == null) {
        break missingId;
      }

      return new PutChipRHBinding((ConstraintLayout) rootView, clRhRo, tvRhRoAmount, clRhRoAmount, ivChipRhRo, clRhHoa, tvRhHoaAmount, clRhHoaAmount, ivChipRhHoa, clRhHo, tvRhHoAmount, clRhHoAmount, ivChipRhHo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
