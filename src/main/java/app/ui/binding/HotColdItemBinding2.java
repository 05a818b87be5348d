package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;


import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.obsanor.play.HotColdTagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root ConstraintLayout and nine required child views of the hot/cold item layout. An
 * instance exists only when all of them were found.
 */
public final class HotColdItemBinding2 implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView ivCheckMark;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView tvNumber;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.constraintlayout.widget.ConstraintLayout clNumber;


  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView card;

  @NonNull
  public final HotColdTagView viewHotCold;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final View viewColorLeft;

  @NonNull
  public final View viewColorRight;

  @NonNull
  public final HotColdTagView hotColdTag;

  @NonNull
  public final View bottomSeparator;

  /**
   * Inflates a view hierarchy from the specified {@link LayoutInflater}.
   *
   * @param inflater The inflater for views.
   * @return A view binding instance.
   */
  @NonNull
  public static HotColdItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a view hierarchy from the specified {@link LayoutInflater}, according to the provided
   * {@code attachToParent} flag.
   * <p>
   * If {@code attachToParent} is {@code true}, the resulting view binding instance contains a view
   * hierarchy that is attached to the specified {@code parent}.
   * </p>
   *
   * @param inflater The inflater for views.
   * @param parent The parent to be used.
   * @param attachToParent If to attach the inflated view hierarchy to {@code parent}.
   * @return A view binding instance.
   */
  @NonNull
  public static HotColdItemBinding2 inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false even when attaching. With true, LayoutInflater returns the parent
    // instead of the new root, and bind needs the layout's own root. The parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.hot_cold_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the view hierarchy from the specified root view.
   *
   * @param root The root view of the view hierarchy.
   * @return A view binding instance.
   */
  @NonNull
  public static HotColdItemBinding2 bind(@NonNull View root) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first
    // missing view. Views after it are not looked up.
    missingId: {
      id = R.id.hotColdTag;
      HotColdTagView viewHotCold = ViewBindings.findChildViewById(root, id);
      if (viewHotCold == null) {
        break missingId;
      }

      id = R.id.hotColdCard;
      CardView card = ViewBindings.findChildViewById(root, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.hotColdImage;
      ImageView imageSecond = ViewBindings.findChildViewById(root, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.hotColdLabel;
      TextView tvColor = ViewBindings.findChildViewById(root, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.hotColdFirstSeparator;
      View firstSeparator = ViewBindings.findChildViewById(root, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.hotColdSecondSeparator;
      View viewColorLeft = ViewBindings.findChildViewById(root, id);
      if (viewColorLeft == null) {
        break missingId;
      }

      id = R.id.hotColdThirdSeparator;
      View viewColorRight = ViewBindings.findChildViewById(root, id);
      if (viewColorRight == null) {
        break missingId;
      }

      id = R.id.hot_cold_tag;
      HotColdTagView hotColdTag = ViewBindings.findChildViewById(root, id);
      if (hotColdTag == null) {
        break missingId;
      }

      id = R.id.hotColdBottomSeparator;
      View bottomSeparator = ViewBindings.findChildViewById(root, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup succeeds. A root that is not a
      // ConstraintLayout, with all children present, throws ClassCastException instead of the
      // missing-view error.
      HotColdItemBinding2 bound = new HotColdItemBinding2((ConstraintLayout) root, viewHotCold, card, imageSecond, tvColor,
          firstSeparator, viewColorLeft, viewColorRight, hotColdTag, bottomSeparator);
      bound.ivCheckMark = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.ivCheckMark);
      bound.tvNumber = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvNumber);
      bound.clNumber = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.clNumber);
      return bound;
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Arguments are positional and four of them are plain Views, so swapping two separators still
   * compiles but binds the wrong views. No null check is done here.
   */
  public HotColdItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull HotColdTagView viewHotCold, @NonNull CardView card, @NonNull ImageView imageSecond,
      @NonNull TextView tvColor, @NonNull View firstSeparator,
      @NonNull View viewColorLeft, @NonNull View viewColorRight,
      @NonNull HotColdTagView hotColdTag, @NonNull View bottomSeparator) {
    this.rootLayout = rootView;
    this.viewHotCold = viewHotCold;
    this.card = card;
    this.imageSecond = imageSecond;
    this.tvColor = tvColor;
    this.firstSeparator = firstSeparator;
    this.viewColorLeft = viewColorLeft;
    this.viewColorRight = viewColorRight;
    this.hotColdTag = hotColdTag;
    this.bottomSeparator = bottomSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
