/*
 * Inflates the register_form2 layout and binds its child views to final fields, with a
 * ConstraintLayout as the root. The bound views include a Toolbar, an XBanner,
 * CustomRegisterEditText fields and ConstraintLayout Group helpers. Both inflate overloads end in
 * bind, which looks up every id in a fixed order inside nested null checks and calls the
 * constructor only when all of them are found. The first missing id stops binding with a
 * NullPointerException naming it, so a binding returned by bind has no null fields.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.stx.xhb.androidx.XBanner;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.CustomRegisterEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterFormBinding2 implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout only in the final constructor
   * call.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CustomRegisterEditText editText1;

  @NonNull
  public final CustomRegisterEditText editText2;

  @NonNull
  public final CustomRegisterEditText editText3;

  @NonNull
  public final CustomRegisterEditText editText4;

  @NonNull
  public final CustomRegisterEditText editText5;

  /**
   * Group helpers are looked up and stored the same way as the visible children; a missing Group
   * id fails binding just like a missing widget.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView imageView8;

  /**
   * Unlike the edit form binding, this ScrollView is a child found under its own id,
   * registerScrollView, not the root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * The view1 to view4 fields are typed as plain View, and bind looks them up without a cast, so
   * any view type under those ids is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final XBanner banner;

  /**
   * Stores each argument as given, with no lookup or null check; only bind guarantees that the
   * non-null annotations hold.
   */
  public RegisterFormBinding2(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearLayout1,
      @NonNull ImageView imageView1, @NonNull LinearLayout linearLayout2, @NonNull TextView textView1,
      @NonNull ConstraintLayout constraintLayout1, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout constraintLayout2, @NonNull CustomRegisterEditText editText1,
      @NonNull CustomRegisterEditText editText2, @NonNull CustomRegisterEditText editText3,
      @NonNull CustomRegisterEditText editText4, @NonNull CustomRegisterEditText editText5,
      @NonNull Group group1, @NonNull Group group2, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
      @NonNull ProgressBar progressBar, @NonNull ImageView imageView8, @NonNull ScrollView scrollView,
      @NonNull ImageView imageView9, @NonNull Toolbar toolbar, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull RelativeLayout relativeLayout, @NonNull XBanner banner) {
    this.rootView = rootView;
    this.linearLayout1 = linearLayout1;
    this.imageView1 = imageView1;
    this.linearLayout2 = linearLayout2;
    this.textView1 = textView1;
    this.constraintLayout1 = constraintLayout1;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.checkBox = checkBox;
    this.constraintLayout2 = constraintLayout2;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.group1 = group1;
    this.group2 = group2;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.progressBar = progressBar;
    this.imageView8 = imageView8;
    this.scrollView = scrollView;
    this.imageView9 = imageView9;
    this.toolbar = toolbar;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.relativeLayout = relativeLayout;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static RegisterFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since parent.addView is called directly.
   * The inflater is always told not to attach, so that it returns the layout's own root for bind
   * rather than parent.
   */
  @NonNull
  public static RegisterFormBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_form2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated register_form2 root, or a view with the same children. Every
   * lookup is required, and a view found with the wrong type throws ClassCastException from its
   * cast.
   */
  @NonNull
  public static RegisterFormBinding2 bind(@NonNull View rootView) {


    // Updated before each lookup so that, on failure, it still holds the id whose lookup returned
    // null.
    int id;

  // Lookup order decides which id is reported when several are missing: the first one missing in
  // this sequence wins. If registerEditText3 and registerToolbar are both absent, the editText3
  // check fails first, the toolbar lookup never runs, and the message names registerEditText3.
  id = R.id.registerLinearLayout1;
      LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
  if (linearLayout1 != null) {
  id = R.id.registerImageView1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
  if (imageView1 != null) {
  id = R.id.registerLinearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
  if (linearLayout2 != null) {
  id = R.id.registerTextView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
  if (textView1 != null) {
  id = R.id.registerConstraintLayout1;
      ConstraintLayout constraintLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
  if (constraintLayout1 != null) {
  id = R.id.registerLinearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
  if (linearLayout3 != null) {
  id = R.id.registerLinearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
  if (linearLayout4 != null) {
  id = R.id.registerCheckBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
  if (checkBox != null) {
  id = R.id.registerConstraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
  if (constraintLayout2 != null) {
  id = R.id.registerEditText1;
      // The five form fields must be CustomRegisterEditText instances; a plain EditText under
      // these ids would throw ClassCastException here.
      CustomRegisterEditText editText1 = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
  if (editText1 != null) {
  id = R.id.registerEditText2;
      CustomRegisterEditText editText2 = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
  if (editText2 != null) {
  id = R.id.registerEditText3;
      CustomRegisterEditText editText3 = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
  if (editText3 != null) {
  id = R.id.registerEditText4;
      CustomRegisterEditText editText4 = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
  if (editText4 != null) {
  id = R.id.registerEditText5;
      CustomRegisterEditText editText5 = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
  if (editText5 != null) {
  id = R.id.registerGroup1;
      // Group comes from the ConstraintLayout library; the id must belong to a Group, or the cast
      // fails.
      Group group1 = (Group) ViewBindings.findChildViewById(rootView, id);
  if (group1 != null) {
  id = R.id.registerGroup2;
      Group group2 = (Group) ViewBindings.findChildViewById(rootView, id);
  if (group2 != null) {
  id = R.id.registerImageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
  if (imageView2 != null) {
  id = R.id.registerImageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
  if (imageView3 != null) {
  id = R.id.registerImageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
  if (imageView4 != null) {
  id = R.id.registerImageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
  if (imageView5 != null) {
  id = R.id.registerImageView6;
      ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
  if (imageView6 != null) {
  id = R.id.registerImageView7;
      ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
  if (imageView7 != null) {
  id = R.id.registerLinearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
  if (linearLayout5 != null) {
  id = R.id.registerLinearLayout6;
      LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
  if (linearLayout6 != null) {
  id = R.id.registerLinearLayout7;
      LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
  if (linearLayout7 != null) {
  id = R.id.registerLinearLayout8;
      LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
  if (linearLayout8 != null) {
  id = R.id.registerLinearLayout9;
      LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
  if (linearLayout9 != null) {
  id = R.id.registerProgressBar;
      // The ProgressBar is bound like any other child; its visibility is left to the code that
      // uses the binding.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
  if (progressBar != null) {
  id = R.id.registerImageView8;
      ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
  if (imageView8 != null) {
  id = R.id.registerScrollView;
      // A null result here, as with every lookup, drops straight to the failure path with id set
      // to registerScrollView.
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
  if (scrollView != null) {
  id = R.id.registerImageView9;
      ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
  if (imageView9 != null) {
  id = R.id.registerToolbar;
      // The AndroidX Toolbar type is required; a platform Toolbar under this id would fail the
      // cast.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
  if (toolbar != null) {
  id = R.id.registerTextView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
  if (textView2 != null) {
  id = R.id.registerTextView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
  if (textView3 != null) {
  id = R.id.registerTextView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
  if (textView4 != null) {
  id = R.id.registerTextView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
  if (textView5 != null) {
  id = R.id.registerTextView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
  if (textView6 != null) {
  id = R.id.registerTextView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
  if (textView7 != null) {
  id = R.id.registerTextView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
  if (textView8 != null) {
  id = R.id.registerTextView9;
      TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
  if (textView9 != null) {
  id = R.id.registerView1;
      // No cast is needed because the field type is View, so only a missing id can fail this step.
      View view1 = ViewBindings.findChildViewById(rootView, id);
  if (view1 != null) {
  id = R.id.registerView2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
  if (view2 != null) {
  id = R.id.registerView3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
  if (view3 != null) {
  id = R.id.registerView4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
  if (view4 != null) {
  id = R.id.registerRelativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
  if (relativeLayout != null) {
  id = R.id.registerBanner;
      // The banner is looked up last, so it is reported only when every earlier view was found.
      XBanner banner = (XBanner) ViewBindings.findChildViewById(rootView, id);
  if (banner != null) {
    // Reached only when every lookup succeeded. The root is cast only here, so a root that is not
    // a ConstraintLayout throws ClassCastException after all child lookups have passed, not the
    // missing-view exception.
    return new RegisterFormBinding2((ConstraintLayout) rootView, linearLayout1, imageView1, linearLayout2,
        textView1, constraintLayout1, linearLayout3, linearLayout4, checkBox, constraintLayout2,
        editText1, editText2, editText3, editText4, editText5, group1, group2, imageView2, imageView3,
        imageView4, imageView5, imageView6, imageView7, linearLayout5, linearLayout6, linearLayout7,
        linearLayout8, linearLayout9, progressBar, imageView8, scrollView, imageView9, toolbar,
        textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9,
        view1, view2, view3, view4, relativeLayout, banner);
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

  // Reached after the first failed lookup. For example, if only registerView2 is missing, id
  // equals R.id.registerView2 at this point, and getResourceName turns it into the
  // package:type/entry string appended to the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
