package databinding;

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
import com.google.android.material.imageview.ShapeableImageView;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.dialog_fragment_wingo_random_number: the views its screens look up, each required by bind.
 */
public final class DialogFragmentWingoRandomNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final TextView tvTurnNum;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivEffect;

  @NonNull
  public final ShapeableImageView ivBackground;

  private DialogFragmentWingoRandomNumberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNumber, @NonNull TextView tvTurnNum, @NonNull View maskView, @NonNull TextView tvTitle, @NonNull ImageView ivEffect, @NonNull ShapeableImageView ivBackground) {
    this.rootView = rootView;
    this.ivNumber = ivNumber;
    this.tvTurnNum = tvTurnNum;
    this.maskView = maskView;
    this.tvTitle = tvTitle;
    this.ivEffect = ivEffect;
    this.ivBackground = ivBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentWingoRandomNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentWingoRandomNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_wingo_random_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentWingoRandomNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivNumber;
      ImageView ivNumber = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.tvTurnNum;
      TextView tvTurnNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTurnNum == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivEffect;
      ImageView ivEffect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEffect == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ShapeableImageView ivBackground = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      return new DialogFragmentWingoRandomNumberBinding((ConstraintLayout) rootView, ivNumber, tvTurnNum, maskView, tvTitle, ivEffect, ivBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
