/*
 * Binds the register_form layout, rooted in a NestedScrollView, to typed fields for its
 * containers, check box, five CustomEditText inputs, images, rows, progress bar, spacer, texts,
 * divider, banner and refresh icon. inflate inflates the layout and delegates to bind. bind looks
 * up all twenty-two children by id and checks each for null right after its lookup, throwing a
 * NullPointerException that names the first absent id. The root is cast and the binding built only
 * when every lookup succeeds.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomEditText;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RegisterFormBinding implements ViewBinding {
  /**
   * The only binding in this package whose root is a NestedScrollView. getRoot returns the scroll
   * view, and the layout must have one at its top.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

  @NonNull
  public final android.widget.CheckBox agreeCheckBox;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout formLayout;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  /**
   * The five inputs share the CustomEditText type, so the constructor and bind must keep phone,
   * code, password, confirm and invite in the same positions. Swapping two of them compiles
   * without error.
   */
  @NonNull
  public final CustomEditText phoneInput;

  @NonNull
  public final CustomEditText codeInput;

  @NonNull
  public final CustomEditText passwordInput;

  @NonNull
  public final CustomEditText confirmPasswordInput;

  @NonNull
  public final CustomEditText inviteInput;

  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.ImageView logoImage;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView shapedImage;

  @NonNull
  public final android.widget.LinearLayout rowOne;

  @NonNull
  public final android.widget.LinearLayout rowTwo;

  @NonNull
  public final android.widget.LinearLayout rowThree;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.legacy.widget.Space spacer;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  /**
   * A plain View: bind performs no cast on it, so any view class carrying R.id.registerDivider
   * fits.
   */
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final com.stx.xhb.androidx.XBanner banner;

  @NonNull
  public final android.widget.ImageView ivRefreshVerificationCode;

  /**
   * Assigns each argument to the field of the same name. With twenty-three positional parameters,
   * several of them sharing a type, direct callers must follow this exact order.
   */
  public RegisterFormBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout containerLayout,
      @NonNull android.widget.CheckBox agreeCheckBox,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout formLayout,
      @NonNull androidx.cardview.widget.CardView cardView,
      @NonNull CustomEditText phoneInput,
      @NonNull CustomEditText codeInput,
      @NonNull CustomEditText passwordInput,
      @NonNull CustomEditText confirmPasswordInput,
      @NonNull CustomEditText inviteInput,
      @NonNull android.widget.ImageView avatarImage,
      @NonNull android.widget.ImageView logoImage,
      @NonNull com.google.android.material.imageview.ShapeableImageView shapedImage,
      @NonNull android.widget.LinearLayout rowOne,
      @NonNull android.widget.LinearLayout rowTwo,
      @NonNull android.widget.LinearLayout rowThree,
      @NonNull android.widget.ProgressBar progressBar,
      @NonNull androidx.legacy.widget.Space spacer,
      @NonNull android.widget.TextView titleText,
      @NonNull android.widget.TextView subtitleText,
      @NonNull android.view.View divider,
      @NonNull com.stx.xhb.androidx.XBanner banner,
      @NonNull android.widget.ImageView ivRefreshVerificationCode) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.agreeCheckBox = agreeCheckBox;
    this.formLayout = formLayout;
    this.cardView = cardView;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.inviteInput = inviteInput;
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.shapedImage = shapedImage;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.progressBar = progressBar;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.banner = banner;
    this.ivRefreshVerificationCode = ivRefreshVerificationCode;
  }

  @Override
  @NonNull
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. When attachToParent is true, parent
    // must be non-null, and the view is added before bind runs.
    View root = inflater.inflate(R.layout.register_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups start at the outer container and go through the form in field order. For example,
      // if both codeInput and registerBanner are missing, the break at codeInput comes first and
      // only that id appears in the message.
      id = R.id.registerContainer;
      androidx.constraintlayout.widget.ConstraintLayout containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.agreeCheckBox;
      android.widget.CheckBox agreeCheckBox = (android.widget.CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      // This is a view id from ViewIds, not the layout id R.layout.register_form passed to
      // inflate.
      id = R.id.registerForm;
      androidx.constraintlayout.widget.ConstraintLayout formLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.registerCard;
      androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      // Cast to the project's CustomEditText, so a plain EditText under this id fails with
      // ClassCastException rather than the missing-view error.
      CustomEditText phoneInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.codeInput;
      CustomEditText codeInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      CustomEditText passwordInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInput;
      CustomEditText confirmPasswordInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.inviteInput;
      CustomEditText inviteInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (inviteInput == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      android.widget.ImageView avatarImage = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.logoImage;
      android.widget.ImageView logoImage = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.shapedImage;
      com.google.android.material.imageview.ShapeableImageView shapedImage = (com.google.android.material.imageview.ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (shapedImage == null) {
        break missingId;
      }

      id = R.id.registerRowOne;
      android.widget.LinearLayout rowOne = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.registerRowTwo;
      android.widget.LinearLayout rowTwo = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.registerRowThree;
      android.widget.LinearLayout rowThree = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.registerProgress;
      android.widget.ProgressBar progressBar = (android.widget.ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.registerSpacer;
      // The cast is to androidx.legacy.widget.Space, so a framework android.widget.Space with this
      // id fails it.
      androidx.legacy.widget.Space spacer = (androidx.legacy.widget.Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.registerTitle;
      android.widget.TextView titleText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.registerSubtitle;
      android.widget.TextView subtitleText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.registerDivider;
      android.view.View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.registerBanner;
      com.stx.xhb.androidx.XBanner banner = (com.stx.xhb.androidx.XBanner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivRefreshVerificationCode;
      // The last lookup: only after it succeeds is the constructor reached.
      android.widget.ImageView ivRefreshVerificationCode = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshVerificationCode == null) {
        break missingId;
      }

      // rootView is cast to NestedScrollView only now. A layout with a different root reports
      // missing ids first, and throws ClassCastException only when every child exists.
      return new RegisterFormBinding((androidx.core.widget.NestedScrollView) rootView, containerLayout,
          agreeCheckBox, formLayout, cardView, phoneInput, codeInput, passwordInput, confirmPasswordInput,
          inviteInput, avatarImage, logoImage, shapedImage, rowOne, rowTwo, rowThree, progressBar, spacer,
          titleText, subtitleText, divider, banner, ivRefreshVerificationCode);
    }
    // getResourceName renders the failing id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
