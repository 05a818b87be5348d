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
 * Binding for R.layout.bet_chip_rh: the views its screens look up, each required by bind.
 */
public final class BetChipRhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout roLayout;

  @NonNull
  public final TextView roAmount;

  @NonNull
  public final ImageView ivBetChipRhRo;

  @NonNull
  public final ConstraintLayout hoLayout;

  @NonNull
  public final TextView hoAmount;

  @NonNull
  public final ImageView ivBetChipRhHo;

  @NonNull
  public final ConstraintLayout hoaLayout;

  @NonNull
  public final TextView hoaAmount;

  @NonNull
  public final ImageView ivBetChipRhHoa;

  @NonNull
  public final View roBackground;

  @NonNull
  public final View hoBackground;

  @NonNull
  public final View hoaBackground;

  private BetChipRhBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout roLayout, @NonNull TextView roAmount, @NonNull ImageView ivBetChipRhRo, @NonNull ConstraintLayout hoLayout, @NonNull TextView hoAmount, @NonNull ImageView ivBetChipRhHo, @NonNull ConstraintLayout hoaLayout, @NonNull TextView hoaAmount, @NonNull ImageView ivBetChipRhHoa, @NonNull View roBackground, @NonNull View hoBackground, @NonNull View hoaBackground) {
    this.rootView = rootView;
    this.roLayout = roLayout;
    this.roAmount = roAmount;
    this.ivBetChipRhRo = ivBetChipRhRo;
    this.hoLayout = hoLayout;
    this.hoAmount = hoAmount;
    this.ivBetChipRhHo = ivBetChipRhHo;
    this.hoaLayout = hoaLayout;
    this.hoaAmount = hoaAmount;
    this.ivBetChipRhHoa = ivBetChipRhHoa;
    this.roBackground = roBackground;
    this.hoBackground = hoBackground;
    this.hoaBackground = hoaBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetChipRhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetChipRhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bet_chip_rh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetChipRhBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.roLayout;
      ConstraintLayout roLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (roLayout == null) {
        break missingId;
      }

      id = R.id.roAmount;
      TextView roAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roAmount == null) {
        break missingId;
      }

      id = R.id.ivBetChipRhRo;
      ImageView ivBetChipRhRo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBetChipRhRo == null) {
        break missingId;
      }

      id = R.id.hoLayout;
      ConstraintLayout hoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hoLayout == null) {
        break missingId;
      }

      id = R.id.hoAmount;
      TextView hoAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hoAmount == null) {
        break missingId;
      }

      id = R.id.ivBetChipRhHo;
      ImageView ivBetChipRhHo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBetChipRhHo == null) {
        break missingId;
      }

      id = R.id.hoaLayout;
      ConstraintLayout hoaLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hoaLayout == null) {
        break missingId;
      }

      id = R.id.hoaAmount;
      TextView hoaAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hoaAmount == null) {
        break missingId;
      }

      id = R.id.ivBetChipRhHoa;
      ImageView ivBetChipRhHoa = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBetChipRhHoa == null) {
        break missingId;
      }

      id = R.id.roBackground;
      View roBackground = ViewBindings.findChildViewById(rootView, id);
      if (roBackground == null) {
        break missingId;
      }

      id = R.id.hoBackground;
      View hoBackground = ViewBindings.findChildViewById(rootView, id);
      if (hoBackground == null) {
        break missingId;
      }

      id = R.id.hoaBackground;
      View hoaBackground = ViewBindings.findChildViewById(rootView, id);
      if (hoaBackground == null) {
        break missingId;
      }

      return new BetChipRhBinding((ConstraintLayout) rootView, roLayout, roAmount, ivBetChipRhRo, hoLayout, hoAmount, ivBetChipRhHo, hoaLayout, hoaAmount, ivBetChipRhHoa, roBackground, hoBackground, hoaBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
