/*
 * Turns the search_bar_new_register_edit_text layout into typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up twelve required children in a fixed order and
 * throws on the first one it cannot find. It then casts the root to LinearLayout and constructs
 * the binding. Finally it looks up motionContent as an optional extra and stores it on the new
 * instance, leaving null when that lookup finds nothing. Bindings made directly through the
 * constructor leave motionContent null.
 */
package app.binding2;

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


/**
 * Holds the views of R.layout.search_bar_new_register_edit_text. Each field is set once in the constructor and is never
 * reassigned afterwards.
 */
public final class SearchBarBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.EditText motionContent;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout llErrorMessageLayout;

  @NonNull
  public final ImageView ivPwdEyes;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final EditText titleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root for bind. A true attachToParent
    // then adds the root by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.search_bar_new_register_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    // Some fields are bound to IDs with different names: llErrorMessageLayout to search_box,
    // ivPwdEyes to back_icon, ivError to more_icon, headerLayout to search_input, titleText to
    // search_edit and ivIcon to search_icon. Each step stores its ID before the lookup, so a break
    // leaves id on the view that was missing.
    missingId: {
      id = R.id.search_box;
      RelativeLayout llErrorMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (llErrorMessageLayout == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView ivPwdEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdEyes == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.search_input;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all twelve lookups succeed. A wrong root type
      // therefore surfaces as ClassCastException, and only when no required child is missing.
      SearchBarBinding bound = new SearchBarBinding((LinearLayout) rootView, llErrorMessageLayout, ivPwdEyes, ivError, headerLayout, titleText, actionText, motionLayout, hintText, tipText, ivIcon, countText, divider);
      // This lookup is optional. A null result does not abort the bind, and the field stays null.
      // The explicit cast to EditText still throws ClassCastException if a view with this ID
      // exists but has another class. The lookup must run after construction because the
      // constructor has no parameter for this view.
      bound.motionContent = (android.widget.EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.motionContent);
      return bound;
    }
    // Only a break reaches this point, and id then names the first required view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public SearchBarBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout llErrorMessageLayout,
      @NonNull ImageView ivPwdEyes, @NonNull ImageView ivError, @NonNull LinearLayout headerLayout,
      @NonNull EditText titleText, @NonNull TextView actionText,
      @NonNull MotionLayout motionLayout, @NonNull TextView hintText, @NonNull TextView tipText,
      @NonNull ImageView ivIcon, @NonNull TextView countText, @NonNull View divider) {
    this.root = rootView;
    this.llErrorMessageLayout = llErrorMessageLayout;
    this.ivPwdEyes = ivPwdEyes;
    this.ivError = ivError;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.actionText = actionText;
    this.motionLayout = motionLayout;
    this.hintText = hintText;
    this.tipText = tipText;
    this.ivIcon = ivIcon;
    this.countText = countText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
