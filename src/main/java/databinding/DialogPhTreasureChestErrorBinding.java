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
 * Binding for R.layout.dialog_ph_treasure_chest_error: the views its screens look up, each required by bind.
 */
public final class DialogPhTreasureChestErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ImageView ivTreasureChestErrorImg;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView firstText;

  private DialogPhTreasureChestErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionButton, @NonNull ImageView iconImage, @NonNull TextView tvMsg, @NonNull ImageView ivTreasureChestErrorImg, @NonNull TextView thirdText, @NonNull TextView firstText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.tvMsg = tvMsg;
    this.ivTreasureChestErrorImg = ivTreasureChestErrorImg;
    this.thirdText = thirdText;
    this.firstText = firstText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhTreasureChestErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhTreasureChestErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ph_treasure_chest_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhTreasureChestErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.ivTreasureChestErrorImg;
      ImageView ivTreasureChestErrorImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTreasureChestErrorImg == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      return new DialogPhTreasureChestErrorBinding((ConstraintLayout) rootView, actionButton, iconImage, tvMsg, ivTreasureChestErrorImg, thirdText, firstText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
