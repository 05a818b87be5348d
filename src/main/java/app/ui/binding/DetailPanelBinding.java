/*
 * Holds direct references to the views of the detail_panel layout, so callers reach them without
 * doing their own lookups. A binding comes from an inflate overload, which inflates the layout and
 * passes its root to bind, or from bind alone on a view that was inflated elsewhere. bind resolves
 * thirteen required children under the root. It builds the instance only if every one is found,
 * and otherwise throws with the resource name of the first missing id. All fields are final, so
 * the references stay fixed for the life of the binding.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.legacy.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailPanelBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a root of any other type fails with a
   * ClassCastException instead of producing a binding.
   */
  public final ConstraintLayout rootView;

  public final FragmentContainerView panelContainer;

  public final Guideline firstGuideline;

  public final Guideline secondGuideline;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final ImageView fourthIcon;

  public final ImageView fifthIcon;

  public final Space spacer;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * Typed as plain View, so bind stores the lookup result without a cast and any view class under
   * the divider id is accepted.
   */
  public final View divider;

  /**
   * Stores the views exactly as given and checks nothing; the checks live in bind. Arguments are
   * matched by position, and several share a type (two Guidelines, five ImageViews, three
   * TextViews), so reordering parameters without updating the call in bind would silently swap
   * views.
   */
  public DetailPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView panelContainer, @NonNull Guideline firstGuideline,
      @NonNull Guideline secondGuideline, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon, @NonNull ImageView fourthIcon,
      @NonNull ImageView fifthIcon, @NonNull Space spacer, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull View divider) {
    this.rootView = rootView;
    this.panelContainer = panelContainer;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.spacer = spacer;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout parameters from, so the
    // root's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters suited to
    // parent, while the returned view is the new root and not parent; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.detail_panel, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is dereferenced here, so it must be
      // non-null in that case.
      parent.addView(root);
    }
    // Routing the fresh root through bind gives it the same checks as binding an existing view, so
    // a layout that lacks a required id fails here too.
    return bind(root);
  }

  @NonNull
  public static DetailPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order and stop at the first gap. Example: if panel_container is found
    // but first_guideline is absent, the second check breaks out with id set to
    // R.id.first_guideline, and no later view is looked up.
    missingId: {
      id = R.id.panel_container;
      // Each cast assumes the view under this id has the expected class; a view of another class
      // raises ClassCastException, not the missing-view error below.
      FragmentContainerView panelContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.first_guideline;
      Guideline firstGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.second_guideline;
      Guideline secondGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.first_icon;
      ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.third_icon;
      ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.fourth_icon;
      ImageView fourthIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.fifth_icon;
      ImageView fifthIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root is cast only at this
      // point, after every child has been found.
      return new DetailPanelBinding((ConstraintLayout) rootView, panelContainer, firstGuideline,
          secondGuideline, firstIcon, secondIcon, thirdIcon, fourthIcon, fifthIcon, spacer,
          firstText, secondText, thirdText, divider);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id; it throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view produces the same exception class; only the message tells which id was
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
