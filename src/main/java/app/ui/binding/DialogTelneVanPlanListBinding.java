package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.dialog_telne_van_plan_list: the views its screens look up, each required by bind.
 */
public final class DialogTelneVanPlanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView totalMoneyText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final TextView numberCountText;

  @NonNull
  public final TextView turnNumText;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView currencyLabel;

  private DialogTelneVanPlanListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit, @NonNull TextView btnCancel, @NonNull TextView totalMoneyText, @NonNull TextView moneyText, @NonNull RecyclerView recyclerView, @NonNull TextView gameNameText, @NonNull TextView numberCountText, @NonNull TextView turnNumText, @NonNull TextView currencyText, @NonNull TextView currencyLabel) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnCancel = btnCancel;
    this.totalMoneyText = totalMoneyText;
    this.moneyText = moneyText;
    this.recyclerView = recyclerView;
    this.gameNameText = gameNameText;
    this.numberCountText = numberCountText;
    this.turnNumText = turnNumText;
    this.currencyText = currencyText;
    this.currencyLabel = currencyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTelneVanPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTelneVanPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_telne_van_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTelneVanPlanListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.totalMoneyText;
      TextView totalMoneyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyText == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.gameNameText;
      TextView gameNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gameNameText == null) {
        break missingId;
      }

      id = R.id.numberCountText;
      TextView numberCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberCountText == null) {
        break missingId;
      }

      id = R.id.turnNumText;
      TextView turnNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (turnNumText == null) {
        break missingId;
      }

      id = R.id.currencyText;
      TextView currencyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.currencyLabel;
      TextView currencyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currencyLabel == null) {
        break missingId;
      }

      return new DialogTelneVanPlanListBinding((ConstraintLayout) rootView, btnSubmit, btnCancel, totalMoneyText, moneyText, recyclerView, gameNameText, numberCountText, turnNumText, currencyText, currencyLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
