/*
 * Builds the hot_cold_item binding in two stages. bind first requires five children and throws a
 * NullPointerException naming the first missing id; only then does it construct the object.
 * Afterwards it fills three non-final fields with lookups whose null results are stored without
 * any check. Callers must therefore null-check ivCheckMark, tvNumber and clNumber before use,
 * while the final fields are non-null once bind returns.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.obsanor.play.HotColdTagView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the hot and cold item layout. It holds a shaped image, two texts and both tag
 * views, all required, under a ConstraintLayout root.
 */
public final class HotColdItemBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public ShapeableImageView ivCheckMark;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView tvNumber;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.constraintlayout.widget.ConstraintLayout clNumber;

  public final ConstraintLayout rootView;

  /**
   * Found under the hot_cold_tag id, while viewColorLeft uses the separate hotColdTag id, so the
   * layout must define both ids for bind to succeed.
   */
  public final HotColdTagView viewHotCold;

  public final ShapeableImageView imageSecond;

  /**
   * Filled from the primary_text id, and textSecond from secondary_text.
   */
  public final TextView tvColor;

  public final TextView textSecond;

  public final HotColdTagView viewColorLeft;

  /**
   * Takes only the required views; the three optional fields stay null until bind assigns them
   * after this constructor returns.
   */
  public HotColdItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HotColdTagView viewHotCold, @NonNull ShapeableImageView imageSecond,
      @NonNull TextView tvColor, @NonNull TextView textSecond,
      @NonNull HotColdTagView viewColorLeft) {
    this.rootView = rootView;
    this.viewHotCold = viewHotCold;
    this.imageSecond = imageSecond;
    this.tvColor = tvColor;
    this.textSecond = textSecond;
    this.viewColorLeft = viewColorLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotColdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotColdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout parameters; the addView below is the only place the
    // root is attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.hot_cold_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotColdItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if hot_cold_tag and secondary_image are found but primary_text is absent, id is
    // R.id.primary_text when the block is left, and neither secondary_text nor hotColdTag is
    // looked up.
    missingId: {
      id = R.id.hot_cold_tag;
      HotColdTagView viewHotCold = (HotColdTagView) ViewBindings.findChildViewById(rootView, id);
      if (viewHotCold == null) {
        break missingId;
      }

      id = R.id.secondary_image;
      ShapeableImageView imageSecond = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView tvColor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.hotColdTag;
      HotColdTagView viewColorLeft = (HotColdTagView) ViewBindings.findChildViewById(rootView, id);
      if (viewColorLeft == null) {
        break missingId;
      }

      // Constructed before the optional lookups so their results can be written onto the instance;
      // all five required views are non-null here, and the root cast to ConstraintLayout happens
      // at this point.
      HotColdItemBinding bound = new HotColdItemBinding((ConstraintLayout) rootView, viewHotCold, imageSecond,
          tvColor, textSecond, viewColorLeft);
      // No null check follows these three lookups, so an absent view leaves its field null and
      // bind still returns. A view that exists under one of these ids but has another class fails
      // the cast.
      bound.ivCheckMark = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivCheckMark);
      bound.tvNumber = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvNumber);
      bound.clNumber = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.clNumber);
      return bound;
    }
    // Reached only from a failed required lookup; the optional views never lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
