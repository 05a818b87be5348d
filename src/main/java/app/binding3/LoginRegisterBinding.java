/*
 * Binds the login_register layout, a ConstraintLayout with three CustomEditText inputs, a
 * constraint Group, four ImageViews, a ProgressBar and three TextViews. inflate builds the tree,
 * and bind resolves all twelve child ids and returns a binding whose fields point at those views.
 * Because bind stops at the first id it cannot find, every listed view is required, and a layout
 * variant lacking any one of them cannot be bound.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText accountInput;

  @NonNull
  public final CustomEditText confirmInput;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Group is a ConstraintLayout helper that applies visibility and elevation to the views it
   * references. It is found by id like any child but holds no content of its own.
   */
  @NonNull
  public final Group inputGroup;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final CustomEditText passwordInput;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * bind relies on this parameter order, which differs from the field order: the account, password
   * and confirm inputs, then the group, the left, right and close icons, the progress bar and the
   * logo, then the title, subtitle and action texts. The three CustomEditText slots and the three
   * TextView slots are interchangeable to the compiler.
   */
  public LoginRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText accountInput, @NonNull CustomEditText passwordInput,
      @NonNull CustomEditText confirmInput, @NonNull Group inputGroup,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull ImageView closeIcon,
      @NonNull ProgressBar progressBar, @NonNull ImageView logoImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.accountInput = accountInput;
    this.confirmInput = confirmInput;
    this.closeIcon = closeIcon;
    this.inputGroup = inputGroup;
    this.leftIcon = leftIcon;
    this.logoImage = logoImage;
    this.progressBar = progressBar;
    this.rightIcon = rightIcon;
    this.actionText = actionText;
    this.passwordInput = passwordInput;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the add below happens only after inflation.
    // When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.login_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor parameters, and id is reassigned before
    // each one, so a break leaves it on the failing id. If both login_confirm_input and
    // login_logo_image are missing, only login_confirm_input is reported, since the block exits at
    // the first.
    missingId: {
      id = R.id.login_account_input;
      CustomEditText accountInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.login_password_input;
      CustomEditText passwordInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.login_confirm_input;
      CustomEditText confirmInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.login_input_group;
      // A Group is a View in the hierarchy, so the lookup can return it. A view of another class
      // under this id throws ClassCastException instead.
      Group inputGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (inputGroup == null) {
        break missingId;
      }

      id = R.id.login_left_icon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.login_right_icon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.login_close_icon;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.login_progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.login_logo_image;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.login_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.login_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.login_action_text;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      return new LoginRegisterBinding((ConstraintLayout) rootView, accountInput, passwordInput,
          confirmInput, inputGroup, leftIcon, rightIcon, closeIcon, progressBar, logoImage,
          titleText, subtitleText, actionText);
    }
    // The message uses the resource name rather than the raw integer so the missing view can be
    // identified. getResourceName itself throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
