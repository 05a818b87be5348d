/*
 * Inflates the edit_form layout and binds its child views to final fields, with a ScrollView as
 * the root. Callers use either inflate overload, or call bind on a view that is already inflated;
 * both inflate paths end in bind. bind resolves each required id in a fixed order through nested
 * null checks and reaches the constructor only once every lookup has succeeded, so a binding it
 * returns never holds a null field. The first id that cannot be found stops binding with a
 * NullPointerException that names that id.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.FrameEditText;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.spinner.HintSpinner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final FrameEditText frameEditText;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * This is the same object as rootView, because bind passes the cast root in both places; it is
   * not a separate child found by id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final HintSpinner spinner;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Only stores references and performs no lookup or check, so code that calls this directly,
   * rather than through bind, must itself keep the non-null contract that bind otherwise
   * guarantees.
   */
  public EditFormBinding(@NonNull ScrollView rootView, @NonNull TextView textView1, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView1, @NonNull Button button1, @NonNull Button button2,
      @NonNull EditText editText1, @NonNull EditText editText2, @NonNull EditText editText3,
      @NonNull FrameEditText frameEditText, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ScrollView scrollView, @NonNull HintSpinner spinner, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.imageView1 = imageView1;
    this.button1 = button1;
    this.button2 = button2;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.frameEditText = frameEditText;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.scrollView = scrollView;
    this.spinner = spinner;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the inflated root gets no layout params from a parent.
   */
  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws. The inflater is always told not to attach, because attaching there
   * would make it return parent instead of the layout's own root, which bind needs; attaching is
   * done by hand afterwards.
   */
  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {


    // Always holds the id most recently attempted, which is the one the failure path reports.
    int id;

  id = R.id.editFormTextView1;
      // Each lookup casts to the expected type, so a view that exists under the id but has another
      // type throws ClassCastException instead of reaching the missing-view path.
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
  if (textView1 != null) {
  id = R.id.editFormLinearLayout1;
      LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
  if (linearLayout1 != null) {
  id = R.id.editFormLinearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
  if (linearLayout2 != null) {
  id = R.id.editFormImageView1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
  if (imageView1 != null) {
  id = R.id.editFormButton1;
      Button button1 = (Button) ViewBindings.findChildViewById(rootView, id);
  if (button1 != null) {
  id = R.id.editFormButton2;
      Button button2 = (Button) ViewBindings.findChildViewById(rootView, id);
  if (button2 != null) {
  id = R.id.editFormEditText1;
      EditText editText1 = (EditText) ViewBindings.findChildViewById(rootView, id);
  if (editText1 != null) {
  id = R.id.editFormEditText2;
      EditText editText2 = (EditText) ViewBindings.findChildViewById(rootView, id);
  if (editText2 != null) {
  id = R.id.editFormEditText3;
      EditText editText3 = (EditText) ViewBindings.findChildViewById(rootView, id);
  if (editText3 != null) {
  id = R.id.editFormFrameEditText;
      FrameEditText frameEditText = (FrameEditText) ViewBindings.findChildViewById(rootView, id);
  if (frameEditText != null) {
  id = R.id.editFormImageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
  if (imageView2 != null) {
  id = R.id.editFormImageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
  if (imageView3 != null) {
    // The root itself serves as scrollView with no lookup; a root that is not a ScrollView fails
    // here with ClassCastException, part-way through the chain, not with the missing-view message.
    ScrollView scrollView = (ScrollView) rootView;
  id = R.id.editFormSpinner;
      HintSpinner spinner = (HintSpinner) ViewBindings.findChildViewById(rootView, id);
  if (spinner != null) {
  id = R.id.editFormTextView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
  if (textView2 != null) {
  id = R.id.editFormTextView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
  if (textView3 != null) {
  id = R.id.editFormTextView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
  if (textView4 != null) {
    // Reached only when every lookup above returned non-null.
    return new EditFormBinding((ScrollView) rootView, textView1, linearLayout1, linearLayout2, imageView1,
        button1, button2, editText1, editText2, editText3, frameEditText, imageView2, imageView3,
        scrollView, spinner, textView2, textView3, textView4);
  }
  }
  }
  }
  }
  }
  }
  }
  }
  }
  }
  }
  }
  }
  }
  }

  // Control arrives here after the first null lookup, whose id is still in id. For example, if
  // editFormButton2 is absent, button1 was found, id equals R.id.editFormButton2, and no later
  // lookup runs, so the message names that entry in Android's package:type/entry form.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
