package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.dialog_mission_pop_up: the views its screens look up, each required by bind.
 * contentView holds the background, title, list and tick row; buttonView (the close button's row)
 * sits below it, and BottomAlignListener pins it to the bottom when the two overflow the screen.
 */
public final class DialogMissionPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeableImageView ivBackground;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivTickOffBackground;

  @NonNull
  public final ImageView ivTickOff;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final View buttonView;

  @NonNull
  public final View contentView;

  private DialogMissionPopUpBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ShapeableImageView ivBackground, @NonNull ImageView ivTitle, @NonNull CardView cardView, @NonNull ImageView ivTickOffBackground, @NonNull ImageView ivTickOff, @NonNull ImageView ivClose, @NonNull TextView tvDescription, @NonNull View buttonView, @NonNull View contentView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.ivBackground = ivBackground;
    this.ivTitle = ivTitle;
    this.cardView = cardView;
    this.ivTickOffBackground = ivTickOffBackground;
    this.ivTickOff = ivTickOff;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.buttonView = buttonView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMissionPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMissionPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mission_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMissionPopUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ShapeableImageView ivBackground = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivTickOffBackground;
      ImageView ivTickOffBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTickOffBackground == null) {
        break missingId;
      }

      id = R.id.ivTickOff;
      ImageView ivTickOff = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTickOff == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.buttonView;
      View buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.contentView;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      return new DialogMissionPopUpBinding((ConstraintLayout) rootView, recyclerView, ivBackground, ivTitle, cardView, ivTickOffBackground, ivTickOff, ivClose, tvDescription, buttonView, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
