package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_game_vietnam_zenro_lix_advanced: the views its screens look up, each required by bind.
 */
public final class FragmentGameVietnamZenroLixAdvancedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView121;

  @NonNull
  public final TextView textView126;

  @NonNull
  public final FragmentGameVietnamZenroLixAdvancedCheckLayoutBinding checkLayout;

  @NonNull
  public final EditText editTextNumberDecimal;

  @NonNull
  public final EditText editTextNumberDecimal3;

  @NonNull
  public final EditText editTextNumberDecimal4;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.PlusMinusLayout numberAdjuster112;

  @NonNull
  public final ImageView ivMinimumProfitability;

  @NonNull
  public final ImageView imageView76;

  @NonNull
  public final ImageView ivMinimumProfitAmount;

  @NonNull
  public final ImageView imageView77;

  @NonNull
  public final ImageView ivAmountNotExceed;

  @NonNull
  public final ImageView imageView78;

  @NonNull
  public final View closeButtonConfirm;

  @NonNull
  public final RecyclerView recyclerWageProposal;

  @NonNull
  public final View closeButtonPay;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final NestedScrollView scrollView28;

  @NonNull
  public final CardView cardView31;

  private FragmentGameVietnamZenroLixAdvancedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView119, @NonNull TextView textView121, @NonNull TextView textView126, @NonNull FragmentGameVietnamZenroLixAdvancedCheckLayoutBinding checkLayout, @NonNull EditText editTextNumberDecimal, @NonNull EditText editTextNumberDecimal3, @NonNull EditText editTextNumberDecimal4, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.PlusMinusLayout numberAdjuster112, @NonNull ImageView ivMinimumProfitability, @NonNull ImageView imageView76, @NonNull ImageView ivMinimumProfitAmount, @NonNull ImageView imageView77, @NonNull ImageView ivAmountNotExceed, @NonNull ImageView imageView78, @NonNull View closeButtonConfirm, @NonNull RecyclerView recyclerWageProposal, @NonNull View closeButtonPay, @NonNull TextView closeButton, @NonNull NestedScrollView scrollView28, @NonNull CardView cardView31) {
    this.rootView = rootView;
    this.textView119 = textView119;
    this.textView121 = textView121;
    this.textView126 = textView126;
    this.checkLayout = checkLayout;
    this.editTextNumberDecimal = editTextNumberDecimal;
    this.editTextNumberDecimal3 = editTextNumberDecimal3;
    this.editTextNumberDecimal4 = editTextNumberDecimal4;
    this.numberAdjuster112 = numberAdjuster112;
    this.ivMinimumProfitability = ivMinimumProfitability;
    this.imageView76 = imageView76;
    this.ivMinimumProfitAmount = ivMinimumProfitAmount;
    this.imageView77 = imageView77;
    this.ivAmountNotExceed = ivAmountNotExceed;
    this.imageView78 = imageView78;
    this.closeButtonConfirm = closeButtonConfirm;
    this.recyclerWageProposal = recyclerWageProposal;
    this.closeButtonPay = closeButtonPay;
    this.closeButton = closeButton;
    this.scrollView28 = scrollView28;
    this.cardView31 = cardView31;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameVietnamZenroLixAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameVietnamZenroLixAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_vietnam_zenro_lix_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameVietnamZenroLixAdvancedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView119;
      TextView textView119 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView119 == null) {
        break missingId;
      }

      id = R.id.textView121;
      TextView textView121 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView121 == null) {
        break missingId;
      }

      id = R.id.textView126;
      TextView textView126 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView126 == null) {
        break missingId;
      }

      id = R.id.checkLayout;
      View checkLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (checkLayoutView == null) {
        break missingId;
      }
      FragmentGameVietnamZenroLixAdvancedCheckLayoutBinding checkLayout = FragmentGameVietnamZenroLixAdvancedCheckLayoutBinding.bind(checkLayoutView);

      id = R.id.editTextNumberDecimal;
      EditText editTextNumberDecimal = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextNumberDecimal == null) {
        break missingId;
      }

      id = R.id.editTextNumberDecimal3;
      EditText editTextNumberDecimal3 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextNumberDecimal3 == null) {
        break missingId;
      }

      id = R.id.editTextNumberDecimal4;
      EditText editTextNumberDecimal4 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextNumberDecimal4 == null) {
        break missingId;
      }

      id = R.id.numberAdjuster112;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.PlusMinusLayout numberAdjuster112 = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.PlusMinusLayout) ViewBindings.findChildViewById(rootView, id);
      if (numberAdjuster112 == null) {
        break missingId;
      }

      id = R.id.ivMinimumProfitability;
      ImageView ivMinimumProfitability = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMinimumProfitability == null) {
        break missingId;
      }

      id = R.id.imageView76;
      ImageView imageView76 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView76 == null) {
        break missingId;
      }

      id = R.id.ivMinimumProfitAmount;
      ImageView ivMinimumProfitAmount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMinimumProfitAmount == null) {
        break missingId;
      }

      id = R.id.imageView77;
      ImageView imageView77 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView77 == null) {
        break missingId;
      }

      id = R.id.ivAmountNotExceed;
      ImageView ivAmountNotExceed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAmountNotExceed == null) {
        break missingId;
      }

      id = R.id.imageView78;
      ImageView imageView78 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView78 == null) {
        break missingId;
      }

      id = R.id.closeButtonConfirm;
      View closeButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerWageProposal;
      RecyclerView recyclerWageProposal = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerWageProposal == null) {
        break missingId;
      }

      id = R.id.closeButtonPay;
      View closeButtonPay = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonPay == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.scrollView28;
      NestedScrollView scrollView28 = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView28 == null) {
        break missingId;
      }

      id = R.id.cardView31;
      CardView cardView31 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView31 == null) {
        break missingId;
      }

      return new FragmentGameVietnamZenroLixAdvancedBinding((ConstraintLayout) rootView, textView119, textView121, textView126, checkLayout, editTextNumberDecimal, editTextNumberDecimal3, editTextNumberDecimal4, numberAdjuster112, ivMinimumProfitability, imageView76, ivMinimumProfitAmount, imageView77, ivAmountNotExceed, imageView78, closeButtonConfirm, recyclerWageProposal, closeButtonPay, closeButton, scrollView28, cardView31);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
