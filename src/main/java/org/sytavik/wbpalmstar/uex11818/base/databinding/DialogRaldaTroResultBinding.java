package org.sytavik.wbpalmstar.uex11818.base.databinding;

import com.google.android.material.imageview.ShapeableImageView;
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
 * Binding for R.layout.dialog_ralda_tro_result: the views its screens look up, each required by bind.
 */
public final class DialogRaldaTroResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView tvResultMessage;

  @NonNull
  public final ImageView ivSecondBonusIcon;

  @NonNull
  public final TextView tvSecondBonusValue;

  @NonNull
  public final View groupSecondBonus;

  @NonNull
  public final ImageView ivFirstBonusIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView noteText;

  private DialogRaldaTroResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivResult, @NonNull ImageView avatarImage, @NonNull TextView tvResultMessage, @NonNull ImageView ivSecondBonusIcon, @NonNull TextView tvSecondBonusValue, @NonNull View groupSecondBonus, @NonNull ImageView ivFirstBonusIcon, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ShapeableImageView coverImage, @NonNull TextView noteText) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.avatarImage = avatarImage;
    this.tvResultMessage = tvResultMessage;
    this.ivSecondBonusIcon = ivSecondBonusIcon;
    this.tvSecondBonusValue = tvSecondBonusValue;
    this.groupSecondBonus = groupSecondBonus;
    this.ivFirstBonusIcon = ivFirstBonusIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.coverImage = coverImage;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRaldaTroResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRaldaTroResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ralda_tro_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRaldaTroResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivResult;
      ImageView ivResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tvResultMessage;
      TextView tvResultMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResultMessage == null) {
        break missingId;
      }

      id = R.id.ivSecondBonusIcon;
      ImageView ivSecondBonusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSecondBonusIcon == null) {
        break missingId;
      }

      id = R.id.tvSecondBonusValue;
      TextView tvSecondBonusValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondBonusValue == null) {
        break missingId;
      }

      id = R.id.groupSecondBonus;
      View groupSecondBonus = ViewBindings.findChildViewById(rootView, id);
      if (groupSecondBonus == null) {
        break missingId;
      }

      id = R.id.ivFirstBonusIcon;
      ImageView ivFirstBonusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFirstBonusIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ShapeableImageView coverImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      return new DialogRaldaTroResultBinding((ConstraintLayout) rootView, ivResult, avatarImage, tvResultMessage, ivSecondBonusIcon, tvSecondBonusValue, groupSecondBonus, ivFirstBonusIcon, titleText, subtitleText, coverImage, noteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
