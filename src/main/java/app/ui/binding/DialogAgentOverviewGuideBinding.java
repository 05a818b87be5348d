package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.dialog_agent_overview_guide: the views its screens look up, each required by bind.
 */
public final class DialogAgentOverviewGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommissionRule;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View lutcTip;

  @NonNull
  public final ImageView ivCloud;

  private DialogAgentOverviewGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCommissionRule, @NonNull TextView subtitleText, @NonNull View lutcTip, @NonNull ImageView ivCloud) {
    this.rootView = rootView;
    this.tvCommissionRule = tvCommissionRule;
    this.subtitleText = subtitleText;
    this.lutcTip = lutcTip;
    this.ivCloud = ivCloud;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentOverviewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentOverviewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agent_overview_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentOverviewGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCommissionRule;
      TextView tvCommissionRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionRule == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.lutcTip;

      View lutcTip = ViewBindings.findChildViewById(rootView, id);

      if (lutcTip == null) {

        break missingId;

      }


      id = R.id.ivCloud;

      ImageView ivCloud = (ImageView) ViewBindings.findChildViewById(rootView, id);

      if (ivCloud == null) {

        break missingId;

      }


      return new DialogAgentOverviewGuideBinding((ConstraintLayout) rootView, tvCommissionRule, subtitleText, lutcTip, ivCloud);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
