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
 * Binding for R.layout.view_home_menu_dz: the views its screens look up, each required by bind.
 */
public final class ViewHomeMenuDzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView h;

  @NonNull
  public final ImageView e;

  @NonNull
  public final View i;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final View g;

  @NonNull
  public final View d;

  @NonNull
  public final ImageView f;

  @NonNull
  public final TextView j;

  @NonNull
  public final ImageView btnArrowLeft;

  @NonNull
  public final RecyclerView rvAlignLeft;

  @NonNull
  public final ImageView btnArrowRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final ImageView ivArrow;

  private ViewHomeMenuDzBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView h, @NonNull ImageView e, @NonNull View i, @NonNull ImageView b, @NonNull ImageView c, @NonNull View g, @NonNull View d, @NonNull ImageView f, @NonNull TextView j, @NonNull ImageView btnArrowLeft, @NonNull RecyclerView rvAlignLeft, @NonNull ImageView btnArrowRight, @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull ConstraintLayout layoutHeader, @NonNull ConstraintLayout layoutContent, @NonNull TextView tvSeeMore, @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.h = h;
    this.e = e;
    this.i = i;
    this.b = b;
    this.c = c;
    this.g = g;
    this.d = d;
    this.f = f;
    this.j = j;
    this.btnArrowLeft = btnArrowLeft;
    this.rvAlignLeft = rvAlignLeft;
    this.btnArrowRight = btnArrowRight;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.layoutHeader = layoutHeader;
    this.layoutContent = layoutContent;
    this.tvSeeMore = tvSeeMore;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMenuDzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMenuDzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_menu_dz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMenuDzBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.h;
      RecyclerView h = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.e;
      ImageView e = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.i;
      View i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.b;
      ImageView b = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      ImageView c = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.f;
      ImageView f = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.j;
      TextView j = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.btnArrowLeft;
      ImageView btnArrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnArrowLeft == null) {
        break missingId;
      }

      id = R.id.rvAlignLeft;
      RecyclerView rvAlignLeft = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAlignLeft == null) {
        break missingId;
      }

      id = R.id.btnArrowRight;
      ImageView btnArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnArrowRight == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;

      TextView tvSeeMore = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (tvSeeMore == null) {

        break missingId;

      }


      id = R.id.ivArrow;

      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);

      if (ivArrow == null) {

        break missingId;

      }


      return new ViewHomeMenuDzBinding((ConstraintLayout) rootView, h, e, i, b, c, g, d, f, j, btnArrowLeft, rvAlignLeft, btnArrowRight, ivIcon, tvTitle, layoutHeader, layoutContent, tvSeeMore, ivArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
