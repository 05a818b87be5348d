package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.xodi_item: the views its screens look up, each required by bind.
 */
public final class XodiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ballText;

  @NonNull
  public final RelativeLayout rlBallLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout rlDiceLayout;

  @NonNull
  public final RelativeLayout rlXodiLayout;

  @NonNull
  public final Spinner spacer1;

  @NonNull
  public final Spinner spacer2;

  @NonNull
  public final Spinner spacer3;

  @NonNull
  public final ImageView dice1Image;

  @NonNull
  public final ImageView dice2Image;

  private XodiItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ballText, @NonNull RelativeLayout rlBallLayout, @NonNull ImageView image, @NonNull RelativeLayout rlDiceLayout, @NonNull RelativeLayout rlXodiLayout, @NonNull Spinner spacer1, @NonNull Spinner spacer2, @NonNull Spinner spacer3, @NonNull ImageView dice1Image, @NonNull ImageView dice2Image) {
    this.rootView = rootView;
    this.ballText = ballText;
    this.rlBallLayout = rlBallLayout;
    this.image = image;
    this.rlDiceLayout = rlDiceLayout;
    this.rlXodiLayout = rlXodiLayout;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.spacer3 = spacer3;
    this.dice1Image = dice1Image;
    this.dice2Image = dice2Image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XodiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XodiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.xodi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XodiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ballText;
      TextView ballText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ballText == null) {
        break missingId;
      }

      id = R.id.rlBallLayout;
      RelativeLayout rlBallLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBallLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rlDiceLayout;
      RelativeLayout rlDiceLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDiceLayout == null) {
        break missingId;
      }

      id = R.id.rlXodiLayout;
      RelativeLayout rlXodiLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlXodiLayout == null) {
        break missingId;
      }

      id = R.id.spacer1;
      Spinner spacer1 = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.spacer2;
      Spinner spacer2 = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.spacer3;
      Spinner spacer3 = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spacer3 == null) {
        break missingId;
      }

      id = R.id.dice1Image;
      ImageView dice1Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dice1Image == null) {
        break missingId;
      }

      id = R.id.dice2Image;
      ImageView dice2Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dice2Image == null) {
        break missingId;
      }

      return new XodiItemBinding((ConstraintLayout) rootView, ballText, rlBallLayout, image, rlDiceLayout, rlXodiLayout, spacer1, spacer2, spacer3, dice1Image, dice2Image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
