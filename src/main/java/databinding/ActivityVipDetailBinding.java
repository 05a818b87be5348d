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
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_vip_detail: the views its screens look up, each required by bind.
 */
public final class ActivityVipDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final ImageView ivLeftTabBackground;

  @NonNull
  public final ImageView ivRightTabBackground;

  private ActivityVipDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView, @NonNull TextView textThree, @NonNull TextView textOne, @NonNull ImageView ivLeftTabBackground, @NonNull ImageView ivRightTabBackground) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.textThree = textThree;
    this.textOne = textOne;
    this.ivLeftTabBackground = ivLeftTabBackground;
    this.ivRightTabBackground = ivRightTabBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.textThree;
      TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.ivLeftTabBackground;
      ImageView ivLeftTabBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTabBackground == null) {
        break missingId;
      }

      id = R.id.ivRightTabBackground;
      ImageView ivRightTabBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightTabBackground == null) {
        break missingId;
      }

      return new ActivityVipDetailBinding((ConstraintLayout) rootView, dividerView, textThree, textOne, ivLeftTabBackground, ivRightTabBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
