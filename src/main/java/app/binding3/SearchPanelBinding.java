/*
 * Binds the search_panel layout, a LinearLayout root with two Buttons, two EditTexts, a Guideline,
 * a RecyclerView and five TextViews. inflate creates the view tree, and bind resolves the eleven
 * children by id in a fixed sequence before calling the constructor. The field names do not follow
 * the id names, so only bind fixes the pairing: search_positive_button goes to tvRateHint,
 * search_negative_button to btnGetMoney, search_input_first to editGetAmount, search_header_text
 * to tvDeduction, search_footer_text to tvGetAllBalance and search_action_text to btnReset.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnGetMoney;

  @NonNull
  public final Button tvRateHint;

  /**
   * A Guideline is a ConstraintLayout helper. It is looked up here like any other child and, like
   * the rest, must be present for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final EditText editGetAmount;

  @NonNull
  public final EditText inputSecond;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView tvGetAllBalance;

  @NonNull
  public final TextView tvDeduction;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Parameters come in bind's lookup order, not field order. tvRateHint and btnGetMoney are both
   * Buttons and several TextViews sit side by side, so a positional mix-up compiles and silently
   * swaps views.
   */
  public SearchPanelBinding(@NonNull LinearLayout rootView, @NonNull Button tvRateHint,
      @NonNull Button btnGetMoney, @NonNull EditText editGetAmount, @NonNull EditText inputSecond,
      @NonNull Guideline guideline, @NonNull RecyclerView itemList, @NonNull TextView tvDeduction,
      @NonNull TextView subtitleText, @NonNull TextView hintText, @NonNull TextView tvGetAllBalance,
      @NonNull TextView btnReset) {
    this.rootView = rootView;
    this.tvRateHint = tvRateHint;
    this.btnGetMoney = btnGetMoney;
    this.guideline = guideline;
    this.editGetAmount = editGetAmount;
    this.inputSecond = inputSecond;
    this.itemList = itemList;
    this.btnReset = btnReset;
    this.tvGetAllBalance = tvGetAllBalance;
    this.tvDeduction = tvDeduction;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards means parent only supplies layout
    // params during inflation. Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.search_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so on a break the exception names exactly the first absent id.
    // For a panel missing only search_hint_text, the eight earlier views are found and discarded
    // before the throw.
    missingId: {
      id = R.id.search_positive_button;
      Button tvRateHint = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvRateHint == null) {
        break missingId;
      }

      id = R.id.search_negative_button;
      Button btnGetMoney = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGetMoney == null) {
        break missingId;
      }

      id = R.id.search_input_first;
      EditText editGetAmount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editGetAmount == null) {
        break missingId;
      }

      id = R.id.search_input_second;
      EditText inputSecond = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputSecond == null) {
        break missingId;
      }

      id = R.id.search_guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.search_item_list;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.search_header_text;
      TextView tvDeduction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeduction == null) {
        break missingId;
      }

      id = R.id.search_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.search_hint_text;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.search_footer_text;
      TextView tvGetAllBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetAllBalance == null) {
        break missingId;
      }

      id = R.id.search_action_text;
      TextView btnReset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root type; a different root throws
      // ClassCastException even when every child was found.
      return new SearchPanelBinding((LinearLayout) rootView, tvRateHint, btnGetMoney,
          editGetAmount, inputSecond, guideline, itemList, tvDeduction, subtitleText, hintText,
          tvGetAllBalance, btnReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
