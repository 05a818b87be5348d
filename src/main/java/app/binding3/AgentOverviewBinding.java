/*
 * Wraps the agent_overview layout so callers get typed references to its root scroll view and
 * seven required children instead of looking each one up. Callers either inflate the layout
 * through inflate, which always ends in bind, or hand an already inflated root to bind directly.
 * bind resolves every child once, in a fixed order, and either returns a fully populated binding
 * or throws. The fields are final, so a binding never changes which views it points at.
 */
package app.binding3;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.AgentOverviewAnalyzeView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.AgentOverviewCommissionView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.AgentOverviewShareView;

public final class AgentOverviewBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final AgentOverviewAnalyzeView analyzeView;

  @NonNull
  public final AgentOverviewCommissionView commissionView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AgentOverviewShareView agentOverviewShareView;

  /**
   * Arguments are positional and do not follow the field order: agentOverviewShareView comes fourth and
   * dividerView last. Callers have to follow this signature, not the field list.
   */
  public AgentOverviewBinding(@NonNull NestedScrollView scrollRoot,
      @NonNull AgentOverviewAnalyzeView analyzeView,
      @NonNull AgentOverviewCommissionView commissionView,
      @NonNull AgentOverviewShareView agentOverviewShareView, @NonNull ConstraintLayout contentLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView imageView,
      @NonNull View dividerView) {
    this.scrollRoot = scrollRoot;
    this.analyzeView = analyzeView;
    this.commissionView = commissionView;
    this.agentOverviewShareView = agentOverviewShareView;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.fragmentContainer = fragmentContainer;
    this.imageView = imageView;
  }

  /**
   * Returns the same NestedScrollView that bind cast from its argument.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return scrollRoot;
  }

  @NonNull
  public static AgentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build the root's layout params from, and
    // false keeps addView from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind can cast it. The parent only supplies layout params, and attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.agent_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentOverviewBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // the labeled block, id still names the view that was missing. Lookups stop at the first gap:
    // if both commissionView and dividerView are absent, only commissionView is reported.
    int id;
    missingId: {
      id = R.id.analyzeView;
      // findChildViewById is generic, so the cast to AgentOverviewAnalyzeView happens at this
      // assignment. A view with this id but another class throws ClassCastException rather than
      // counting as missing.
      AgentOverviewAnalyzeView analyzeView = ViewBindings.findChildViewById(rootView, id);
      if (analyzeView == null) {
        break missingId;
      }

      id = R.id.commissionView;
      AgentOverviewCommissionView commissionView = ViewBindings.findChildViewById(rootView, id);
      if (commissionView == null) {
        break missingId;
      }

      id = R.id.shareView;
      AgentOverviewShareView agentOverviewShareView = ViewBindings.findChildViewById(rootView, id);
      if (agentOverviewShareView == null) {
        break missingId;
      }

      id = R.id.agentContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.agentImageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root is cast only after every child was found, and a root that is not a
      // NestedScrollView throws ClassCastException here.
      return new AgentOverviewBinding((NestedScrollView) rootView, analyzeView, commissionView,
          agentOverviewShareView, contentLayout, fragmentContainer, imageView, dividerView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
