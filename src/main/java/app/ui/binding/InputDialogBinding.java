/*
 * Binds input_dialog, a ConstraintLayout root holding a text view, a send button, an EditText and
 * an image. inflate builds the tree and passes its root to bind. bind looks up the four ids in
 * constructor-argument order and throws naming the first one absent. All fields are final once the
 * constructor returns.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class InputDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView btnCancel;

  /**
   * The parameter order (btnCancel, btnSend, inputText, iconImage) differs from the field
   * order. Callers must follow this signature.
   */
  public InputDialogBinding(@NonNull ConstraintLayout root, @NonNull TextView btnCancel,
      @NonNull Button btnSend, @NonNull EditText inputText, @NonNull ImageView iconImage) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.inputText = inputText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.dialog_title_text;
      // btnCancel is read from dialog_title_text and only needs to be a TextView, while btnSend is
      // read from confirm_button and must be a Button.
      TextView btnCancel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button btnSend = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.input_text;
      // The cast requires the input_text view to be an EditText; any other view type throws
      // ClassCastException.
      EditText inputText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.input_icon_image;
      ImageView iconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The arguments follow the constructor signature, with btnCancel second, not the field
      // order.
      return new InputDialogBinding((ConstraintLayout) rootView, btnCancel, btnSend, inputText,
          iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
