/*
 * Holds typed, final references to the views of the picker_dialog layout, rooted in a
 * LinearLayout. The inflate overloads inflate that layout and pass the root to bind. bind looks up
 * eleven children by id in order and constructs the binding only if each one exists. The first
 * missing id stops the sequence and is reported through a NullPointerException.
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

public final class PickerDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * tvGetAllBalance holds the Button under picker_positive_button, and btnReset the one under
   * picker_negative_button; the ids in bind, not the field names, determine which views these are.
   */
  @NonNull
  public final Button tvGetAllBalance;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText editGetAmount;

  @NonNull
  public final EditText secondInput;

  /**
   * A ConstraintLayout Guideline is still a view in the tree, so bind requires picker_guideline to
   * be present like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView list;

  /**
   * Bound to picker_title_text, and tvDeduction below to picker_detail_text.
   */
  @NonNull
  public final TextView tvRateHint;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tvDeduction;

  /**
   * Bound to picker_hint_text and cast to Button in bind, so the view under that id must be a
   * Button or subclass even though other picker text ids are plain TextView.
   */
  @NonNull
  public final Button btnGetMoney;

  @NonNull
  public final TextView footerText;

  /**
   * Stores the arguments without checks; direct callers must pass non-null views as annotated.
   */
  public PickerDialogBinding(@NonNull LinearLayout rootView, @NonNull Button tvGetAllBalance,
      @NonNull Button btnReset, @NonNull EditText editGetAmount, @NonNull EditText secondInput,
      @NonNull Guideline guideline, @NonNull RecyclerView list, @NonNull TextView tvRateHint,
      @NonNull TextView subtitleText, @NonNull TextView tvDeduction, @NonNull Button btnGetMoney,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.tvGetAllBalance = tvGetAllBalance;
    this.btnReset = btnReset;
    this.editGetAmount = editGetAmount;
    this.secondInput = secondInput;
    this.guideline = guideline;
    this.list = list;
    this.tvRateHint = tvRateHint;
    this.subtitleText = subtitleText;
    this.tvDeduction = tvDeduction;
    this.btnGetMoney = btnGetMoney;
    this.footerText = footerText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root parent-suited layout params while returning
    // the root itself.
    View root = inflater.inflate(R.layout.picker_dialog, parent, false);
    // parent must be non-null here; the root is added before bind runs its checks.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks here with id holding the failing id. For example, if picker_guideline
    // is absent, the first four lookups succeed, the fifth breaks, and six are skipped.
    missingId: {
      id = R.id.picker_positive_button;
      Button tvGetAllBalance = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvGetAllBalance == null) {
        break missingId;
      }

      id = R.id.picker_negative_button;
      Button btnReset = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.picker_first_input;
      EditText editGetAmount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editGetAmount == null) {
        break missingId;
      }

      id = R.id.picker_second_input;
      EditText secondInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.picker_guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.picker_list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.picker_title_text;
      TextView tvRateHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRateHint == null) {
        break missingId;
      }

      id = R.id.picker_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.picker_detail_text;
      TextView tvDeduction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeduction == null) {
        break missingId;
      }

      id = R.id.picker_hint_text;
      Button btnGetMoney = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGetMoney == null) {
        break missingId;
      }

      id = R.id.picker_footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new PickerDialogBinding((LinearLayout) rootView, tvGetAllBalance, btnReset,
          editGetAmount, secondInput, guideline, list, tvRateHint, subtitleText, tvDeduction, btnGetMoney,
          footerText);
    }
    // Only a break reaches this; the failing id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
