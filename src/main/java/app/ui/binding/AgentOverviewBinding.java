/*
 * Inflates the agent_overview layout and keeps typed references to its root scroll view and seven
 * child views, so callers avoid repeated id lookups. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order and fails on the first one absent; otherwise
 * it passes them all to the constructor. getRoot hands the scroll view back to whatever hosts the
 * layout.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.AgentOverviewAnalyzeView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.AgentOverviewCommissionView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.AgentOverviewShareView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, so a binding always reflects the view tree
 * it was built from; each bind call constructs a new binding rather than updating an existing one.
 */
public final class AgentOverviewBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AgentOverviewAnalyzeView analyzeView;

  @NonNull
  public final AgentOverviewCommissionView commissionView;

  @NonNull
  public final AgentOverviewShareView shareView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View divider;

  /**
   * Stores the given views as they are, without checking them; bind is the path that ensures they
   * all come from one inflated tree.
   */
  public AgentOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull AgentOverviewAnalyzeView analyzeView,
      @NonNull AgentOverviewCommissionView commissionView,
      @NonNull AgentOverviewShareView shareView, @NonNull ConstraintLayout contentLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView iconImage,
      @NonNull View divider) {
    this.rootView = rootView;
    this.analyzeView = analyzeView;
    this.commissionView = commissionView;
    this.shareView = shareView;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
    this.iconImage = iconImage;
    this.divider = divider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it, while adding the view stays with the branch below; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.agent_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before checking, so breaking out leaves id pointing at the view
    // that failed; for example, if analyzeView is found but commissionView is not, id equals
    // R.id.commissionView.
    missingId: {
      id = R.id.analyzeView;
      AgentOverviewAnalyzeView analyzeView =
          (AgentOverviewAnalyzeView) ViewBindings.findChildViewById(rootView, id);
      if (analyzeView == null) {
        break missingId;
      }

      id = R.id.commissionView;
      AgentOverviewCommissionView commissionView =
          (AgentOverviewCommissionView) ViewBindings.findChildViewById(rootView, id);
      if (commissionView == null) {
        break missingId;
      }

      id = R.id.shareView;
      AgentOverviewShareView shareView =
          (AgentOverviewShareView) ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The iconImage field is read from R.id.headerImage; field and id names differ, so match
      // by id when editing the layout.
      id = R.id.headerImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type makes
      // this line throw ClassCastException.
      return new AgentOverviewBinding((NestedScrollView) rootView, analyzeView, commissionView,
          shareView, contentLayout, fragmentContainer, iconImage, divider);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message names the view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
