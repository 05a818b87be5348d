package org.sytavik.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.dialog_vn_notices: the views its screens look up, each required by bind.
 */
public final class DialogVnNoticesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgLight;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivBottomBoyImg;

  @NonNull
  public final ImageView ivGoPageBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivMidBg;

  private DialogVnNoticesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBgLight, @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivTitle, @NonNull View dividerBottom, @NonNull TextView subtitleText, @NonNull TextView countText, @NonNull RecyclerView listView, @NonNull View dividerTop, @NonNull ImageView ivBottomBg, @NonNull ImageView ivBottomBoyImg, @NonNull ImageView ivGoPageBtn, @NonNull TextView titleText, @NonNull ImageView ivClose, @NonNull ImageView ivTopBg, @NonNull ImageView ivMidBg) {
    this.rootView = rootView;
    this.ivBgLight = ivBgLight;
    this.contentLayout = contentLayout;
    this.ivTitle = ivTitle;
    this.dividerBottom = dividerBottom;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.listView = listView;
    this.dividerTop = dividerTop;
    this.ivBottomBg = ivBottomBg;
    this.ivBottomBoyImg = ivBottomBoyImg;
    this.ivGoPageBtn = ivGoPageBtn;
    this.titleText = titleText;
    this.ivClose = ivClose;
    this.ivTopBg = ivTopBg;
    this.ivMidBg = ivMidBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVnNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVnNoticesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vn_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVnNoticesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBgLight;
      ImageView ivBgLight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgLight == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.ivBottomBg;
      ImageView ivBottomBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.ivBottomBoyImg;
      ImageView ivBottomBoyImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBoyImg == null) {
        break missingId;
      }

      id = R.id.ivGoPageBtn;
      ImageView ivGoPageBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoPageBtn == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivMidBg;
      ImageView ivMidBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMidBg == null) {
        break missingId;
      }

      return new DialogVnNoticesBinding((ConstraintLayout) rootView, ivBgLight, contentLayout, ivTitle, dividerBottom, subtitleText, countText, listView, dividerTop, ivBottomBg, ivBottomBoyImg, ivGoPageBtn, titleText, ivClose, ivTopBg, ivMidBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
