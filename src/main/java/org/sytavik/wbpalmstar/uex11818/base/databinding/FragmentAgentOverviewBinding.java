package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentContainerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.AgentOverviewAnalyzeView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.AgentOverviewCommissionView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.AgentOverviewShareView;

/**
 * Binding for R.layout.fragment_agent_overview: the views its screens look up, each required by bind.
 */
public final class FragmentAgentOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgentOverviewCommissionView commissionView;

  @NonNull
  public final AgentOverviewAnalyzeView analyzeView;

  @NonNull
  public final AgentOverviewShareView shareView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private FragmentAgentOverviewBinding(@NonNull ConstraintLayout rootView, @NonNull AgentOverviewCommissionView commissionView, @NonNull AgentOverviewAnalyzeView analyzeView, @NonNull AgentOverviewShareView shareView, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.commissionView = commissionView;
    this.analyzeView = analyzeView;
    this.shareView = shareView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agent_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commissionView;
      AgentOverviewCommissionView commissionView = (AgentOverviewCommissionView) ViewBindings.findChildViewById(rootView, id);
      if (commissionView == null) {
        break missingId;
      }

      id = R.id.analyzeView;
      AgentOverviewAnalyzeView analyzeView = (AgentOverviewAnalyzeView) ViewBindings.findChildViewById(rootView, id);
      if (analyzeView == null) {
        break missingId;
      }

      id = R.id.shareView;
      AgentOverviewShareView shareView = (AgentOverviewShareView) ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new FragmentAgentOverviewBinding((ConstraintLayout) rootView, commissionView, analyzeView, shareView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
