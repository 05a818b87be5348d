/*
 * Binds the register_form layout, rooted at a LinearLayout, to fields for its header, four
 * CustomRegisterEditText inputs, button and footer areas, a toolbar and several texts. inflate
 * creates and optionally attaches the tree and passes it to bind. bind resolves each required view
 * in order and stops at the first missing one with an exception naming its id. The root is kept in
 * rootLayout, which getRoot returns.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.CustomRegisterEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterFormBinding implements ViewBinding{

  public final TextView agreementText;

  public final ImageView backImage;

  public final LinearLayout buttonsLayout;

  public final CustomRegisterEditText codeInput;

  public final ConstraintLayout bottomLayout;

  public final ConstraintLayout headerLayout;

  public final LinearLayout footerLayout;

  public final TextView helpText;

  public final TextView loginText;

  public final CustomRegisterEditText nameInput;

  public final CustomRegisterEditText passwordInput;

  public final CustomRegisterEditText phoneInput;

  /**
   * Holds the root given to the constructor. When built by bind, this is the inflated view cast to
   * LinearLayout.
   */
  public final LinearLayout rootLayout;

  public final TextView submitText;

  public final TextView subtitleText;

  /**
   * This is the androidx.appcompat Toolbar, so a platform Toolbar at this id would fail the cast
   * in bind.
   */
  public final Toolbar toolbar;

  public final TextView titleText;

  /**
   * Assigns every argument to its matching field without null checks, in the same order bind looks
   * the views up.
   */
  public RegisterFormBinding(LinearLayout rootLayout, ImageView backImage, TextView titleText,
      TextView subtitleText, ConstraintLayout headerLayout, CustomRegisterEditText nameInput,
      CustomRegisterEditText phoneInput, CustomRegisterEditText codeInput,
      CustomRegisterEditText passwordInput, LinearLayout buttonsLayout, TextView agreementText,
      LinearLayout footerLayout, Toolbar toolbar, TextView submitText, TextView loginText,
      TextView helpText, ConstraintLayout bottomLayout) {
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.passwordInput = passwordInput;
    this.buttonsLayout = buttonsLayout;
    this.agreementText = agreementText;
    this.footerLayout = footerLayout;
    this.toolbar = toolbar;
    this.submitText = submitText;
    this.loginText = loginText;
    this.helpText = helpText;
    this.bottomLayout = bottomLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the register_form root itself. Otherwise bind
    // would receive the parent.
    View root = inflater.inflate(R.layout.register_form, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFormBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup, so that the exception after the labeled block can name the first
    // view found missing.
    int id;
    missingId: {
      id = R.id.backImage;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.nameInput;
      // Each of the four inputs must be a CustomRegisterEditText. A view of another class at these
      // ids throws ClassCastException rather than being treated as missing.
      CustomRegisterEditText nameInput = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      CustomRegisterEditText phoneInput = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.codeInput;
      CustomRegisterEditText codeInput = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      CustomRegisterEditText passwordInput = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.agreementText;
      TextView agreementText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found like any other child. The binding stores it but does not install it as an action
      // bar.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.helpText;
      TextView helpText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a non-LinearLayout root
      // would raise ClassCastException.
      return new RegisterFormBinding((LinearLayout) rootView, backImage, titleText, subtitleText,
          headerLayout, nameInput, phoneInput, codeInput, passwordInput,
          buttonsLayout, agreementText, footerLayout, toolbar, submitText,
          loginText, helpText, bottomLayout);
    }

    // For example, if backImage through helpText resolve but bottomLayout does not, id still holds
    // R.id.bottomLayout and getResourceName gives its full name for the message.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
