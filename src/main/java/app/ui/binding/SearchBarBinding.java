/*
 * Inflates search_bar_register_edit_text, a LinearLayout that holds a search container, an input
 * field, several text views and icons, a MotionLayout and a divider, and keeps each one as a
 * field. bind requires twelve child views, checks them one by one in a fixed order, and throws,
 * naming the first id absent. After constructing the holder, bind also looks up the optional
 * motionContent EditText, which may be null. inflate only builds the tree and attaches it on
 * request before calling bind.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.EditText motionContent;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final ImageView ivPwdEyes;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llErrorMessageLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View divider;

  /**
   * Requires the root plus all twelve children; the optional motionContent is assigned separately.
   */
  public SearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout searchContainer, @NonNull ImageView ivPwdEyes,
      @NonNull ImageView ivError, @NonNull LinearLayout llErrorMessageLayout,
      @NonNull EditText searchInput, @NonNull TextView hintText,
      @NonNull MotionLayout motionLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView iconImage, @NonNull TextView emptyText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
    this.ivPwdEyes = ivPwdEyes;
    this.ivError = ivError;
    this.llErrorMessageLayout = llErrorMessageLayout;
    this.searchInput = searchInput;
    this.hintText = hintText;
    this.motionLayout = motionLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.emptyText = emptyText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only; attaching is done by addView
    // below when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.search_bar_register_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so breaking out leaves it naming the view that failed;
    // for example, if searchContainer is found but backButton is not, the message reports
    // backButton.
    missingId: {
      id = R.id.searchContainer;
      RelativeLayout searchContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      // ivPwdEyes is read from R.id.backButton, and ivError from R.id.clearButton just below; an
      // edited layout must keep these ids, whatever the field names suggest.
      id = R.id.backButton;
      ImageView ivPwdEyes = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPwdEyes == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageView ivError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // llErrorMessageLayout is read from R.id.inputLayout and must be a LinearLayout, or the cast
      // throws ClassCastException.
      id = R.id.inputLayout;
      LinearLayout llErrorMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llErrorMessageLayout == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      // The view with this id must be a MotionLayout; a plain ConstraintLayout would fail the cast
      // with ClassCastException.
      MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      // The titleText field is read from R.id.labelText; field and id names differ, so look up
      // by id when changing the layout.
      id = R.id.labelText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The divider field is read from R.id.bottomDivider.
      id = R.id.bottomDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a LinearLayout for the
      // cast.
      SearchBarBinding bound = new SearchBarBinding((LinearLayout) rootView, searchContainer, ivPwdEyes, ivError,
          llErrorMessageLayout, searchInput, hintText, motionLayout, titleText, subtitleText, iconImage,
          emptyText, divider);
      // Unlike the lookups above, a null result here does not abort binding; the field simply
      // stays null. A view with this id of any type other than EditText would still throw on the
      // cast.
      bound.motionContent = (android.widget.EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.motionContent);
      return bound;
    }
    // The failing id becomes its full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
