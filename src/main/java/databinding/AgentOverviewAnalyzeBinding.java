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
 * Binding for R.layout.agent_overview_analyze: the views its screens look up, each required by bind.
 */
public final class AgentOverviewAnalyzeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView monthTab;

  @NonNull
  public final TextView lastMonthTab;

  @NonNull
  public final TextView helpButton;

  @NonNull
  public final TextView rulesButton;

  @NonNull
  public final TextView newRegisterTitle;

  @NonNull
  public final TextView newRegisterValue;

  @NonNull
  public final TextView validPlayerTitle;

  @NonNull
  public final TextView validPlayerValue;

  @NonNull
  public final TextView validBetTitle;

  @NonNull
  public final TextView validBetValue;

  @NonNull
  public final TextView commissionTitle;

  @NonNull
  public final TextView commissionValue;

  @NonNull
  public final TextView todayNewRegisterTitle;

  @NonNull
  public final TextView todayNewRegisterValue;

  @NonNull
  public final TextView todayValidPlayerTitle;

  @NonNull
  public final TextView todayValidPlayerValue;

  @NonNull
  public final TextView todayValidBetTitle;

  @NonNull
  public final TextView todayValidBetValue;

  @NonNull
  public final TextView todayCommissionTitle;

  @NonNull
  public final TextView todayCommissionValue;

  private AgentOverviewAnalyzeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView monthTab, @NonNull TextView lastMonthTab, @NonNull TextView helpButton, @NonNull TextView rulesButton, @NonNull TextView newRegisterTitle, @NonNull TextView newRegisterValue, @NonNull TextView validPlayerTitle, @NonNull TextView validPlayerValue, @NonNull TextView validBetTitle, @NonNull TextView validBetValue, @NonNull TextView commissionTitle, @NonNull TextView commissionValue, @NonNull TextView todayNewRegisterTitle, @NonNull TextView todayNewRegisterValue, @NonNull TextView todayValidPlayerTitle, @NonNull TextView todayValidPlayerValue, @NonNull TextView todayValidBetTitle, @NonNull TextView todayValidBetValue, @NonNull TextView todayCommissionTitle, @NonNull TextView todayCommissionValue) {
    this.rootView = rootView;
    this.monthTab = monthTab;
    this.lastMonthTab = lastMonthTab;
    this.helpButton = helpButton;
    this.rulesButton = rulesButton;
    this.newRegisterTitle = newRegisterTitle;
    this.newRegisterValue = newRegisterValue;
    this.validPlayerTitle = validPlayerTitle;
    this.validPlayerValue = validPlayerValue;
    this.validBetTitle = validBetTitle;
    this.validBetValue = validBetValue;
    this.commissionTitle = commissionTitle;
    this.commissionValue = commissionValue;
    this.todayNewRegisterTitle = todayNewRegisterTitle;
    this.todayNewRegisterValue = todayNewRegisterValue;
    this.todayValidPlayerTitle = todayValidPlayerTitle;
    this.todayValidPlayerValue = todayValidPlayerValue;
    this.todayValidBetTitle = todayValidBetTitle;
    this.todayValidBetValue = todayValidBetValue;
    this.todayCommissionTitle = todayCommissionTitle;
    this.todayCommissionValue = todayCommissionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentOverviewAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentOverviewAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.agent_overview_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentOverviewAnalyzeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.monthTab;
      TextView monthTab = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthTab == null) {
        break missingId;
      }

      id = R.id.lastMonthTab;
      TextView lastMonthTab = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastMonthTab == null) {
        break missingId;
      }

      id = R.id.helpButton;
      TextView helpButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.rulesButton;
      TextView rulesButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rulesButton == null) {
        break missingId;
      }

      id = R.id.newRegisterTitle;
      TextView newRegisterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newRegisterTitle == null) {
        break missingId;
      }

      id = R.id.newRegisterValue;
      TextView newRegisterValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newRegisterValue == null) {
        break missingId;
      }

      id = R.id.validPlayerTitle;
      TextView validPlayerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (validPlayerTitle == null) {
        break missingId;
      }

      id = R.id.validPlayerValue;
      TextView validPlayerValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (validPlayerValue == null) {
        break missingId;
      }

      id = R.id.validBetTitle;
      TextView validBetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (validBetTitle == null) {
        break missingId;
      }

      id = R.id.validBetValue;
      TextView validBetValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (validBetValue == null) {
        break missingId;
      }

      id = R.id.commissionTitle;
      TextView commissionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commissionTitle == null) {
        break missingId;
      }

      id = R.id.commissionValue;
      TextView commissionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commissionValue == null) {
        break missingId;
      }

      id = R.id.todayNewRegisterTitle;
      TextView todayNewRegisterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (todayNewRegisterTitle == null) {
        break missingId;
      }

      id = R.id.todayNewRegisterValue;
      TextView todayNewRegisterValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (todayNewRegisterValue == null) {
        break missingId;
      }

      id = R.id.todayValidPlayerTitle;
      TextView todayValidPlayerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (todayValidPlayerTitle == null) {
        break missingId;
      }

      id = R.id.todayValidPlayerValue;
      TextView todayValidPlayerValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (todayValidPlayerValue == null) {
        break missingId;
      }

      id = R.id.todayValidBetTitle;
      TextView todayValidBetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (todayValidBetTitle == null) {
        break missingId;
      }

      id = R.id.todayValidBetValue;
      TextView todayValidBetValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (todayValidBetValue == null) {
        break missingId;
      }

      id = R.id.todayCommissionTitle;
      TextView todayCommissionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (todayCommissionTitle == null) {
        break missingId;
      }

      id = R.id.todayCommissionValue;
      TextView todayCommissionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (todayCommissionValue == null) {
        break missingId;
      }

      return new AgentOverviewAnalyzeBinding((ConstraintLayout) rootView, monthTab, lastMonthTab, helpButton, rulesButton, newRegisterTitle, newRegisterValue, validPlayerTitle, validPlayerValue, validBetTitle, validBetValue, commissionTitle, commissionValue, todayNewRegisterTitle, todayNewRegisterValue, todayValidPlayerTitle, todayValidPlayerValue, todayValidBetTitle, todayValidBetValue, todayCommissionTitle, todayCommissionValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
