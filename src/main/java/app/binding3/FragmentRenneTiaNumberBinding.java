package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_renne_tia_number: the views its screens look up, each required by bind.
 */
public final class FragmentRenneTiaNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final FragmentRenneTiaNumberStrokeToggleBinding strokeToggle;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView betButton;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.PlusMinusLayout chaseCountInput;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.PlusMinusLayout multipleInput;

  @NonNull
  public final View tipView;

  @NonNull
  public final RecyclerView chaseList;

  private FragmentRenneTiaNumberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView summaryText, @NonNull FragmentRenneTiaNumberStrokeToggleBinding strokeToggle, @NonNull TextView confirmButton, @NonNull TextView betButton, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.PlusMinusLayout chaseCountInput, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.PlusMinusLayout multipleInput, @NonNull View tipView, @NonNull RecyclerView chaseList) {
    this.rootView = rootView;
    this.summaryText = summaryText;
    this.strokeToggle = strokeToggle;
    this.confirmButton = confirmButton;
    this.betButton = betButton;
    this.chaseCountInput = chaseCountInput;
    this.multipleInput = multipleInput;
    this.tipView = tipView;
    this.chaseList = chaseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenneTiaNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenneTiaNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_renne_tia_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenneTiaNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.summaryText;
      TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.strokeToggle;
      View strokeToggleView = ViewBindings.findChildViewById(rootView, id);
      if (strokeToggleView == null) {
        break missingId;
      }
      FragmentRenneTiaNumberStrokeToggleBinding strokeToggle = FragmentRenneTiaNumberStrokeToggleBinding.bind(strokeToggleView);

      id = R.id.confirmButton;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.betButton;
      TextView betButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (betButton == null) {
        break missingId;
      }

      id = R.id.chaseCountInput;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.PlusMinusLayout chaseCountInput = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.PlusMinusLayout) ViewBindings.findChildViewById(rootView, id);
      if (chaseCountInput == null) {
        break missingId;
      }

      id = R.id.multipleInput;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.PlusMinusLayout multipleInput = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.PlusMinusLayout) ViewBindings.findChildViewById(rootView, id);
      if (multipleInput == null) {
        break missingId;
      }

      id = R.id.tipView;
      View tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.chaseList;
      RecyclerView chaseList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chaseList == null) {
        break missingId;
      }

      return new FragmentRenneTiaNumberBinding((ConstraintLayout) rootView, summaryText, strokeToggle, confirmButton, betButton, chaseCountInput, multipleInput, tipView, chaseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
