package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.agent_overview_commission: the views its screens look up, each required by bind.
 */
public final class AgentOverviewCommissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView transferButton;

  @NonNull
  public final TextView rulesButton;

  @NonNull
  public final AgentCommissionRowBinding totalRow;

  @NonNull
  public final AgentCommissionRowBinding commissionRow;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView commissionNoteText;

  @NonNull
  public final TextView minCommissionText;

  private AgentOverviewCommissionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView transferButton, @NonNull TextView rulesButton, @NonNull AgentCommissionRowBinding totalRow, @NonNull AgentCommissionRowBinding commissionRow, @NonNull TextView levelText, @NonNull TextView commissionNoteText, @NonNull TextView minCommissionText) {
    this.rootView = rootView;
    this.transferButton = transferButton;
    this.rulesButton = rulesButton;
    this.totalRow = totalRow;
    this.commissionRow = commissionRow;
    this.levelText = levelText;
    this.commissionNoteText = commissionNoteText;
    this.minCommissionText = minCommissionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentOverviewCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentOverviewCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.agent_overview_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentOverviewCommissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.transferButton;
      TextView transferButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      id = R.id.rulesButton;
      TextView rulesButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rulesButton == null) {
        break missingId;
      }

      id = R.id.totalRow;
      View totalRow = ViewBindings.findChildViewById(rootView, id);
      if (totalRow == null) {
        break missingId;
      }
      AgentCommissionRowBinding binding_totalRow = AgentCommissionRowBinding.bind(totalRow);

      id = R.id.commissionRow;
      View commissionRow = ViewBindings.findChildViewById(rootView, id);
      if (commissionRow == null) {
        break missingId;
      }
      AgentCommissionRowBinding binding_commissionRow = AgentCommissionRowBinding.bind(commissionRow);

      id = R.id.levelText;
      TextView levelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.commissionNoteText;
      TextView commissionNoteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commissionNoteText == null) {
        break missingId;
      }

      id = R.id.minCommissionText;
      TextView minCommissionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minCommissionText == null) {
        break missingId;
      }

      return new AgentOverviewCommissionBinding((ConstraintLayout) rootView, transferButton, rulesButton, binding_totalRow, binding_commissionRow, levelText, commissionNoteText, minCommissionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
