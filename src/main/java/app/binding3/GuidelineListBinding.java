/*
 * Binds the guideline_list layout: a ConstraintLayout root with a header layout, a guideline, a
 * separator, a RecyclerView, a Space and a title TextView, all of them required. Callers inflate
 * through inflate, which always ends in bind, or pass an existing root to bind. bind returns a
 * complete binding, or it throws on the first child it cannot find.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class GuidelineListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the view with id headerLayout; the field's name differs from that id.
   */
  @NonNull
  public final ConstraintLayout clPaddingLineLayout;

  /**
   * Filled from the view with id listSplitGuideline.
   */
  @NonNull
  public final Guideline splitGuideline;

  @NonNull
  public final View separatorView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Space spacer;

  /**
   * Filled from the view with id listTitleText.
   */
  @NonNull
  public final TextView titleText;

  public GuidelineListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clPaddingLineLayout, @NonNull Guideline splitGuideline,
      @NonNull View separatorView, @NonNull RecyclerView listView, @NonNull Space spacer,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.clPaddingLineLayout = clPaddingLineLayout;
    this.splitGuideline = splitGuideline;
    this.separatorView = separatorView;
    this.listView = listView;
    this.spacer = spacer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GuidelineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidelineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately means root is always the inflated layout's own
    // root, which bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.guideline_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidelineListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor order, and each one sets id first so that a break leaves the
    // missing view's id behind. With listView and spacer both absent, the message names listView.
    missingId: {
      id = R.id.headerLayout;
      ConstraintLayout clPaddingLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPaddingLineLayout == null) {
        break missingId;
      }

      id = R.id.listSplitGuideline;
      Guideline splitGuideline = ViewBindings.findChildViewById(rootView, id);
      if (splitGuideline == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.spacer;
      // Space here is the androidx.legacy.widget class, so the view in the layout must be that
      // class and not android.widget.Space, or this assignment throws ClassCastException.
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.listTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all six
      // children were found.
      return new GuidelineListBinding((ConstraintLayout) rootView, clPaddingLineLayout, splitGuideline,
          separatorView, listView, spacer, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
