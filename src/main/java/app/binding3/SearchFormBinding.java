/*
 * Binds the search_form layout, whose root is a LinearLayout: inflate creates it, and bind
 * resolves fourteen required children by id, passes them to the constructor, then sets two
 * optional EditText fields. Lookups follow a fixed order, and the first id absent from the tree
 * ends bind with a NullPointerException naming that id. The required fields are final and set
 * once. The two optional fields are public, stay null when the layout has no such ids, and can be
 * reassigned.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchFormBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.EditText editGetAmount;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.EditText phoneInput;

  /**
   * Typed LinearLayout, unlike the other bindings here; bind casts the root to that class.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * btnGetMoney is bound to btn_commit and btnReset to btn_reset.
   */
  @NonNull
  public final Button btnGetMoney;

  @NonNull
  public final Button btnReset;

  /**
   * fieldLabel6 and fieldLabel7 are EditText views, the third and fourth ids bind checks.
   */
  @NonNull
  public final EditText fieldLabel6;

  @NonNull
  public final EditText fieldLabel7;

  @NonNull
  public final Guideline guideline;

  /**
   * Filled from rv_bottom_step.
   */
  @NonNull
  public final RecyclerView itemsRecyclerView;

  /**
   * tvRateHint3 and fieldLabel3 come from tv_begin_title and tv_finish_title. tvGetAllBalance and
   * tvDeduction come from tv_begin_delegate and tv_begin_value.
   */
  @NonNull
  public final TextView tvRateHint3;

  @NonNull
  public final TextView fieldLabel3;

  @NonNull
  public final TextView tvGetAllBalance;

  @NonNull
  public final TextView tvDeduction;

  /**
   * The last four TextViews match their ids: tv_begin_role, tv_finish_delegate, tv_finish_value
   * and tv_finish_role.
   */
  @NonNull
  public final TextView tvBeginRole;

  @NonNull
  public final TextView tvFinishDelegate;

  @NonNull
  public final TextView tvFinishValue;

  @NonNull
  public final TextView tvFinishRole;

  /**
   * The parameter order matches bind's lookup order one for one, so adding a view means inserting
   * it at the same position in both places.
   */
  public SearchFormBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetMoney,
      @NonNull Button btnReset, @NonNull EditText fieldLabel6, @NonNull EditText fieldLabel7,
      @NonNull Guideline guideline, @NonNull RecyclerView itemsRecyclerView,
      @NonNull TextView tvRateHint3,
      @NonNull TextView fieldLabel3,
      @NonNull TextView tvGetAllBalance,
      @NonNull TextView tvDeduction,
      @NonNull TextView tvBeginRole, @NonNull TextView tvFinishDelegate,
      @NonNull TextView tvFinishValue,
      @NonNull TextView tvFinishRole) {
    this.rootView = rootView;
    this.btnGetMoney = btnGetMoney;
    this.btnReset = btnReset;
    this.fieldLabel6 = fieldLabel6;
    this.fieldLabel7 = fieldLabel7;
    this.guideline = guideline;
    this.itemsRecyclerView = itemsRecyclerView;
    this.tvRateHint3 = tvRateHint3;
    this.fieldLabel3 = fieldLabel3;
    this.tvGetAllBalance = tvGetAllBalance;
    this.tvDeduction = tvDeduction;
    this.tvBeginRole = tvBeginRole;
    this.tvFinishDelegate = tvFinishDelegate;
    this.tvFinishValue = tvFinishValue;
    this.tvFinishRole = tvFinishRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.search_form, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break exits this block with id naming the failed lookup; falling through to the return
    // inside means all fourteen were found.
    missingId: {
      id = R.id.btn_commit;
      Button btnGetMoney = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGetMoney == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_alipay_node;
      EditText fieldLabel6 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (fieldLabel6 == null) {
        break missingId;
      }

      id = R.id.et_alipay_phone;
      EditText fieldLabel7 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (fieldLabel7 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rv_bottom_step;
      RecyclerView itemsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_begin_title;
      TextView tvRateHint3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRateHint3 == null) {
        break missingId;
      }

      // The finish title is checked before the remaining begin views. With several ids missing,
      // the message names the earliest one in this sequence, not in layout order.
      id = R.id.tv_finish_title;
      TextView fieldLabel3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fieldLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_begin_delegate;
      TextView tvGetAllBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetAllBalance == null) {
        break missingId;
      }

      id = R.id.tv_begin_value;
      TextView tvDeduction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeduction == null) {
        break missingId;
      }

      id = R.id.tv_begin_role;
      TextView tvBeginRole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBeginRole == null) {
        break missingId;
      }

      id = R.id.tv_finish_delegate;
      TextView tvFinishDelegate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinishDelegate == null) {
        break missingId;
      }

      id = R.id.tv_finish_value;
      TextView tvFinishValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinishValue == null) {
        break missingId;
      }

      id = R.id.tv_finish_role;
      TextView tvFinishRole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinishRole == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after every required check. A root of another class
      // therefore throws ClassCastException only when no child is missing.
      SearchFormBinding bound = new SearchFormBinding((LinearLayout) rootView, btnGetMoney, btnReset, fieldLabel6,
          fieldLabel7, guideline, itemsRecyclerView, tvRateHint3,
          fieldLabel3, tvGetAllBalance,
          tvDeduction, tvBeginRole, tvFinishDelegate,
          tvFinishValue, tvFinishRole);
      // Both optional EditTexts store null when their id is absent, but throw ClassCastException
      // if the view found has another class.
      bound.editGetAmount = (android.widget.EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.editGetAmount);
      bound.phoneInput = (android.widget.EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.phoneInput);
      return bound;
    }
    // For example, if btn_reset is absent, btn_commit was found, and the message ends with the
    // resource name whose entry is btn_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
