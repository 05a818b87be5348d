/*
 * Binds the shaped_image_group layout: inflate builds the tree, and bind finds eight required
 * views by id and constructs the binding. It then sets four optional fields, which stay null when
 * their ids are absent. Lookups stop at the first missing required id, and that id's resource name
 * is reported in a NullPointerException. The root is cast to ConstraintLayout only after all eight
 * are found. Three of the required views are Material ShapeableImageView instances, found under
 * the numbered img_item ids.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShapedImageGroupBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView tvViewAll;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.constraintlayout.widget.ConstraintLayout contentGroup;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public ImageView ivFirmTag;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public Group groupMaintainStatus;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group taken from id g_slip. groupMaintainStatus above is a separate,
   * optional Group with its own id.
   */
  @NonNull
  public final Group vMaintainStatus;

  @NonNull
  public final ImageView ivIcon;

  /**
   * ivMaintainStatusBg, ivArrow and ivFavorite come from img_item1, img_item2 and img_item3, in
   * that order.
   */
  @NonNull
  public final ShapeableImageView ivMaintainStatusBg;

  @NonNull
  public final ShapeableImageView ivArrow;

  @NonNull
  public final ShapeableImageView ivFavorite;

  @NonNull
  public final TextView tvName;

  /**
   * Filled from id tv_desc.
   */
  @NonNull
  public final TextView tvMaintainStatus;

  @NonNull
  public final View vLine;

  /**
   * Stores references only. bind is what ensures that each argument was found in the tree.
   */
  public ShapedImageGroupBinding(@NonNull ConstraintLayout rootView, @NonNull Group vMaintainStatus,
      @NonNull ImageView ivIcon,
      @NonNull ShapeableImageView ivMaintainStatusBg, @NonNull ShapeableImageView ivArrow,
      @NonNull ShapeableImageView ivFavorite,
      @NonNull TextView tvName,
      @NonNull TextView tvMaintainStatus,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.vMaintainStatus = vMaintainStatus;
    this.ivIcon = ivIcon;
    this.ivMaintainStatusBg = ivMaintainStatusBg;
    this.ivArrow = ivArrow;
    this.ivFavorite = ivFavorite;
    this.tvName = tvName;
    this.tvMaintainStatus = tvMaintainStatus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapedImageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapedImageGroupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is not attached during inflation, so bind gets the layout root itself, and an
    // optional addView follows.
    View root = inflater.inflate(R.layout.shaped_image_group, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapedImageGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break carries control to the error code below with id holding the lookup that returned
    // null.
    missingId: {
      id = R.id.g_slip;
      Group vMaintainStatus = (Group) ViewBindings.findChildViewById(rootView, id);
      if (vMaintainStatus == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.img_item1;
      ShapeableImageView ivMaintainStatusBg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMaintainStatusBg == null) {
        break missingId;
      }

      id = R.id.img_item2;
      ShapeableImageView ivArrow = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.img_item3;
      ShapeableImageView ivFavorite = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvMaintainStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainStatus == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all eight required views exist. Only then can a root that is not a
      // ConstraintLayout throw ClassCastException.
      ShapedImageGroupBinding bound = new ShapedImageGroupBinding((ConstraintLayout) rootView, vMaintainStatus,
          ivIcon, ivMaintainStatusBg, ivArrow, ivFavorite,
          tvName,
          tvMaintainStatus, vLine);
      // All four optional lookups store null for an absent id. A present view of a different class
      // still throws ClassCastException at its cast.
      bound.tvViewAll = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvViewAll);
      bound.contentGroup = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.contentGroup);
      bound.ivFirmTag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivFirmTag);
      bound.groupMaintainStatus = (Group) ViewBindings.findChildViewById(rootView, R.id.groupMaintainStatus);
      return bound;
    }
    // For example, if img_item2 is missing, g_slip, iv_icon and img_item1 were found, and the
    // message names img_item2 by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
