/*
 * Binds the edit_text layout: a ConstraintLayout root holding a FrameEditText input plus label and
 * hint text views. inflate creates the view tree and hands it to bind. bind resolves the three
 * children in the order input, label, hint and fails with the name of the first missing one.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.FrameEditText;

public final class EditTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under the id input, not under a name matching this field.
   */
  @NonNull
  public final FrameEditText etRebate;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView hint;

  public EditTextBinding(@NonNull ConstraintLayout rootView, @NonNull FrameEditText etRebate,
      @NonNull TextView label, @NonNull TextView hint) {
    this.rootView = rootView;
    this.etRebate = etRebate;
    this.label = label;
    this.hint = hint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. Attachment happens on the next lines and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout lacking both input and hint reports input.
      id = R.id.input;
      FrameEditText etRebate = ViewBindings.findChildViewById(rootView, R.id.input);
      if (etRebate == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, R.id.hint);
      if (hint == null) {
        break missingId;
      }

      // The root itself is not looked up but cast. Inflating a layout whose root is another type
      // therefore fails here with ClassCastException rather than with the missing-view message.
      return new EditTextBinding((ConstraintLayout) rootView, etRebate, label, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
