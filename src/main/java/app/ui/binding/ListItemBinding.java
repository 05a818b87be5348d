package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.list_item: the views its screens look up, each required by bind.
 */
public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivBgPattern;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView tvDepositBankItemText;

  @NonNull
  public final FrameLayout bgContainer;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ConstraintLayout itemBg;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView tvItemText;

  @NonNull
  public final TextView ivItemText;

  private ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivBgPattern, @NonNull View dividerView, @NonNull ConstraintLayout bodyLayout, @NonNull TextView nameText, @NonNull ImageView badgeImage, @NonNull TextView tvDepositBankItemText, @NonNull FrameLayout bgContainer, @NonNull FrameLayout itemContainer, @NonNull ImageView ivBankIcon, @NonNull ImageView ivCheck, @NonNull ConstraintLayout itemBg, @NonNull ConstraintLayout itemLayout, @NonNull TextView tvItemText, @NonNull TextView ivItemText) {
    this.rootView = rootView;
    this.ivBgPattern = ivBgPattern;
    this.dividerView = dividerView;
    this.bodyLayout = bodyLayout;
    this.nameText = nameText;
    this.badgeImage = badgeImage;
    this.tvDepositBankItemText = tvDepositBankItemText;
    this.bgContainer = bgContainer;
    this.itemContainer = itemContainer;
    this.ivBankIcon = ivBankIcon;
    this.ivCheck = ivCheck;
    this.itemBg = itemBg;
    this.itemLayout = itemLayout;
    this.tvItemText = tvItemText;
    this.ivItemText = ivItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBgPattern;
      ShapeableImageView ivBgPattern = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgPattern == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.tvDepositBankItemText;
      TextView tvDepositBankItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDepositBankItemText == null) {
        break missingId;
      }

      id = R.id.bgContainer;
      FrameLayout bgContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgContainer == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      FrameLayout itemContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.ivBankIcon;
      ImageView ivBankIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.itemBg;
      ConstraintLayout itemBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tvItemText;
      TextView tvItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      id = R.id.ivItemText;
      TextView ivItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemText == null) {
        break missingId;
      }

      return new ListItemBinding((ConstraintLayout) rootView, ivBgPattern, dividerView, bodyLayout, nameText, badgeImage, tvDepositBankItemText, bgContainer, itemContainer, ivBankIcon, ivCheck, itemBg, itemLayout, tvItemText, ivItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
