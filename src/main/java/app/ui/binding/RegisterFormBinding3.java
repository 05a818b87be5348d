/*
 * Binds the register_form layout, whose root is a NestedScrollView, to one object with 45 final
 * view fields. These include 18 CustomEditText inputs, one CustomWeightedPasswordEditText, four
 * plain EditTexts, image views, layouts, text views, two untyped dividers, a progress bar, a Space
 * and an XBanner. Both inflate methods inflate the layout and end in bind, which can also be
 * called on a root inflated elsewhere. bind makes 43 ID lookups in a fixed nested order and, only
 * when every one is non-null, passes the results with the root (twice) to the constructor. The
 * first null lookup instead ends binding with a NullPointerException that names the missing ID.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.stx.xhb.androidx.XBanner;


import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomEditText;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomWeightedPasswordEditText;

/**
 * Instances hold nothing but the references handed to the constructor. No field is ever
 * reassigned, so a binding stays tied to the one view tree it was built from.
 */
public final class RegisterFormBinding3 implements ViewBinding {

    /**
     * The field order here differs from the constructor's parameter order, which starts with
     * scrollRoot. Only the constructor order matters when passing values.
     */
    public final EditText extraEditText;

    public final ImageView iconImage;

    public final ImageView actionImage;

    public final ImageView hintImage;

    /**
     * A Material ShapeableImageView. bind casts the profile_image lookup to this type, so a plain
     * ImageView under that ID fails the cast with ClassCastException.
     */
    public final ShapeableImageView profileImage;

    public final LinearLayout optionLayout;

    public final ConstraintLayout bodyLayout;

    public final LinearLayout inputLayout;

    public final LinearLayout buttonLayout;

    public final LinearLayout footerLayout;

    public final ProgressBar progressBar;

    /**
     * Not found by ID: bind casts rootView to NestedScrollView for this field, so it is the same
     * object as scrollRoot.
     */
    public final NestedScrollView scrollView;

    /**
     * Typed as androidx.legacy Space and bound by ID bottom_space.
     */
    public final Space bottomSpace;

    public final TextView hintText;

    public final TextView tipText;

    public final TextView submitText;

    /**
     * Typed as plain View because bind stores the top_divider lookup without a cast, so any view
     * class under that ID is accepted; bottomDivider is handled the same way.
     */
    public final View topDivider;

    public final View bottomDivider;

    /**
     * The last view bind looks up. It is only searched after all 42 earlier lookups have
     * succeeded.
     */
    public final XBanner banner;

    /**
     * Layout root returned by getRoot; it holds the same object as scrollView.
     */
    public final NestedScrollView scrollRoot;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout formLayout;

    public final CardView formCard;

    /**
     * First of 18 CustomEditText fields. Because they share one type, the compiler cannot catch
     * two of them swapped in the constructor's argument list.
     */
    public final CustomEditText nameInput;

    public final CustomEditText phoneInput;

    public final CustomEditText codeInput;

    public final CustomEditText passwordInput;

    public final CustomEditText confirmPasswordInput;

    public final CustomEditText inviteInput;

    /**
     * The only CustomWeightedPasswordEditText field. Its lookup sits between invite_input and
     * address_input.
     */
    public final CustomWeightedPasswordEditText secureInput;

    public final CustomEditText addressInput;

    public final CustomEditText cityInput;

    public final CustomEditText districtInput;

    public final CustomEditText detailInput;

    public final CustomEditText zipInput;

    public final CustomEditText emailInput;

    public final CustomEditText companyInput;

    public final CustomEditText titleInput;

    public final CustomEditText remarkInput;

    public final CustomEditText extraInput;

    public final CustomEditText extraInput2;

    public final CustomEditText extraInput3;

    /**
     * The first of four plain EditText fields (captcha, sms, referral, extra edit text). bind
     * casts their lookups to EditText only.
     */
    public final EditText captchaInput;

    public final EditText smsInput;

    public final EditText referralInput;

    /**
     * Inflates with no parent and no attaching. The root then carries no LayoutParams from the XML
     * until it is added to a ViewGroup.
     */
    @NonNull
    public static RegisterFormBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because the root is then added to
     * it directly. With false, parent may be null.
     */
    @NonNull
    public static RegisterFormBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is always false here. parent is used only to build the root's LayoutParams, so
        // the inflater returns the scroll view root itself rather than parent, which is the view
        // bind needs.
        View root = inflater.inflate(R.layout.register_form, parent, false);
        if (attachToParent) {
            // The view is added before bind runs. So if a required view is missing, the exception
            // is thrown with the root already inside parent.
            parent.addView(root);
        }
        // Both inflate paths end here, so inflated roots and externally supplied roots get the
        // same checks.
        return bind(root);
    }

    /**
     * Takes 45 arguments by position, and several runs share a type: 18 CustomEditText, four
     * EditText, four LinearLayout, three ConstraintLayout, three ImageView, three TextView, two
     * View and two NestedScrollView. A reordered argument therefore compiles and silently stores
     * the wrong view. No argument is checked for null; only bind ensures non-null values.
     */
    public RegisterFormBinding3(NestedScrollView scrollRoot, ConstraintLayout headerLayout, ConstraintLayout formLayout, CardView formCard, CustomEditText nameInput,
            CustomEditText phoneInput, CustomEditText codeInput, CustomEditText passwordInput, CustomEditText confirmPasswordInput, CustomEditText inviteInput,
            CustomWeightedPasswordEditText secureInput, CustomEditText addressInput, CustomEditText cityInput, CustomEditText districtInput, CustomEditText detailInput,
            CustomEditText zipInput, CustomEditText emailInput, CustomEditText companyInput, CustomEditText titleInput, CustomEditText remarkInput,
            CustomEditText extraInput, CustomEditText extraInput2, CustomEditText extraInput3, EditText captchaInput, EditText smsInput, EditText referralInput,
            EditText extraEditText, ImageView iconImage, ImageView actionImage, ImageView hintImage, ShapeableImageView profileImage, LinearLayout optionLayout, ConstraintLayout bodyLayout, LinearLayout inputLayout, LinearLayout buttonLayout,
            LinearLayout footerLayout, ProgressBar progressBar, NestedScrollView scrollView, Space bottomSpace, TextView hintText, TextView tipText, TextView submitText, View topDivider, View bottomDivider,
            XBanner banner) {
        // The constructor only assigns and looks nothing up. Code that builds a binding directly,
        // instead of through bind, gets none of bind's null or type checks.
        this.scrollRoot = scrollRoot;
        this.headerLayout = headerLayout;
        this.formLayout = formLayout;
        this.formCard = formCard;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.inviteInput = inviteInput;
        this.secureInput = secureInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.districtInput = districtInput;
        this.detailInput = detailInput;
        this.zipInput = zipInput;
        this.emailInput = emailInput;
        this.companyInput = companyInput;
        this.titleInput = titleInput;
        this.remarkInput = remarkInput;
        this.extraInput = extraInput;
        this.extraInput2 = extraInput2;
        this.extraInput3 = extraInput3;
        this.captchaInput = captchaInput;
        this.smsInput = smsInput;
        this.referralInput = referralInput;
        this.extraEditText = extraEditText;
        this.iconImage = iconImage;
        this.actionImage = actionImage;
        this.hintImage = hintImage;
        this.profileImage = profileImage;
        this.optionLayout = optionLayout;
        this.bodyLayout = bodyLayout;
        this.inputLayout = inputLayout;
        this.buttonLayout = buttonLayout;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.bottomSpace = bottomSpace;
        this.hintText = hintText;
        this.tipText = tipText;
        this.submitText = submitText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.banner = banner;
    }

    /**
     * Returns the NestedScrollView that was passed to bind as rootView.
     */
    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return scrollRoot;
    }

    /**
     * Each lookup is nested inside the null check of the one before, so binding stops at the first
     * missing view and later IDs are never searched. id tracks the ID of the most recent lookup
     * and is the only value the final throw reads. Example: if everything through zip_input is
     * found but email_input returns null, id was last set to R.id.email_input. Every enclosing
     * branch then ends without returning, and the message names email_input.
     */
    @NonNull
    public static RegisterFormBinding3 bind(@NonNull View rootView) {
        // Declared without initial values. Java accepts this because each variable is read only
        // inside the branch reached after its own assignment, so none is read while unassigned.
        CardView formCard;
        CustomEditText nameInput;
        CustomEditText phoneInput;
        CustomEditText codeInput;
        CustomEditText passwordInput;
        CustomEditText confirmPasswordInput;
        CustomEditText inviteInput;
        CustomWeightedPasswordEditText secureInput;
        CustomEditText addressInput;
        CustomEditText cityInput;
        CustomEditText districtInput;
        CustomEditText detailInput;
        CustomEditText zipInput;
        CustomEditText emailInput;
        CustomEditText companyInput;
        CustomEditText titleInput;
        CustomEditText remarkInput;
        CustomEditText extraInput;
        CustomEditText extraInput2;
        CustomEditText extraInput3;
        EditText captchaInput;
        EditText smsInput;
        EditText referralInput;
        EditText extraEditText;
        ImageView iconImage;
        ImageView actionImage;
        ImageView hintImage;
        ShapeableImageView profileImage;
        LinearLayout optionLayout;
        ConstraintLayout bodyLayout;
        LinearLayout inputLayout;
        LinearLayout buttonLayout;
        LinearLayout footerLayout;
        ProgressBar progressBar;
        NestedScrollView scrollView;
        Space bottomSpace;
        TextView hintText;
        TextView tipText;
        TextView submitText;
        View topDivider;
        View bottomDivider;
        XBanner banner;
        // Holds the ID to report on failure. Every lookup overwrites it right after searching, so
        // at any null check it names the view that check is testing.
        int id;
        // Lookup results are cast before their null check. A null result passes any cast, but a
        // view of the wrong class under a listed ID throws ClassCastException here instead of the
        // missing-view message.
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.header_layout);
        id = R.id.header_layout;
        // Every branch below runs only when this view exists. If header_layout itself is missing,
        // id is R.id.header_layout and no other ID is searched.
        if (headerLayout != null) {
            // Like headerLayout, this local is declared at its lookup. From formCard onward,
            // results go into the locals declared above.
            ConstraintLayout formLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.form_layout);
            id = R.id.form_layout;
            if (formLayout != null) {
                formCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.form_card);
                id = R.id.form_card;
                if (formCard != null) {
                    // Starts the run of input lookups: name, phone, code, password, confirm
                    // password and invite, then the weighted password field, then address through
                    // extra_input3. The order decides which ID is reported when several are
                    // missing. Example: if both phone_input and zip_input are absent, only
                    // phone_input is reported, because zip_input is never searched.
                    nameInput = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.name_input);
                    id = R.id.name_input;
                    if (nameInput != null) {
                        phoneInput = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.phone_input);
                        id = R.id.phone_input;
                        if (phoneInput != null) {
                            codeInput = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.code_input);
                            id = R.id.code_input;
                            if (codeInput != null) {
                                passwordInput = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.password_input);
                                id = R.id.password_input;
                                if (passwordInput != null) {
                                    confirmPasswordInput = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.confirm_password_input);
                                    id = R.id.confirm_password_input;
                                    if (confirmPasswordInput != null) {
                                        inviteInput = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.invite_input);
                                        id = R.id.invite_input;
                                        if (inviteInput != null) {
                                            // The cast target differs from its neighbours. A view
                                            // under secure_input that is not a
                                            // CustomWeightedPasswordEditText fails this cast.
                                            secureInput = (CustomWeightedPasswordEditText) ViewBindings.findChildViewById(rootView, R.id.secure_input);
                                            id = R.id.secure_input;
                                            if (secureInput != null) {
                                                addressInput = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.address_input);
                                                id = R.id.address_input;
                                                if (addressInput != null) {
                                                    cityInput = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.city_input);
                                                    id = R.id.city_input;
                                                    if (cityInput != null) {
                                                        districtInput = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.district_input);
                                                        id = R.id.district_input;
                                                        if (districtInput != null) {
                                                            detailInput = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.detail_input);
                                                            id = R.id.detail_input;
                                                            if (detailInput != null) {
                                                                zipInput = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.zip_input);
                                                                id = R.id.zip_input;
                                                                if (zipInput != null) {
                                                                    emailInput = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.email_input);
                                                                    id = R.id.email_input;
                                                                    if (emailInput != null) {
                                                                        companyInput = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.company_input);
                                                                        id = R.id.company_input;
                                                                        if (companyInput != null) {
                                                                            titleInput = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.title_input);
                                                                            id = R.id.title_input;
                                                                            if (titleInput != null) {
                                                                                remarkInput = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.remark_input);
                                                                                id = R.id.remark_input;
                                                                                if (remarkInput != null) {
                                                                                    extraInput = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.extra_input);
                                                                                    id = R.id.extra_input;
                                                                                    if (extraInput != null) {
                                                                                        extraInput2 = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.extra_input2);
                                                                                        id = R.id.extra_input2;
                                                                                        if (extraInput2 != null) {
                                                                                            extraInput3 = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.extra_input3);
                                                                                            id = R.id.extra_input3;
                                                                                            if (extraInput3 != null) {
                                                                                                // Four plain EditText lookups follow. From here the
                                                                                                // indentation stops growing, but each lookup is
                                                                                                // still inside the braces of the previous null
                                                                                                // check, so the nesting rule is unchanged.
                                                                                                captchaInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.captcha_input);
                                                                                                id = R.id.captcha_input;
                                                                                                if (captchaInput != null) {
                                                                                                smsInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.sms_input);
                                                                                                id = R.id.sms_input;
                                                                                                if (smsInput != null) {
                                                                                                referralInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.referral_input);
                                                                                                id = R.id.referral_input;
                                                                                                if (referralInput != null) {
                                                                                                extraEditText = (EditText) ViewBindings.findChildViewById(rootView, R.id.extra_edit_text);
                                                                                                id = R.id.extra_edit_text;
                                                                                                if (extraEditText != null) {
                                                                                                // Three ImageView lookups, followed by the
                                                                                                // ShapeableImageView at profile_image.
                                                                                                iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_image);
                                                                                                id = R.id.icon_image;
                                                                                                if (iconImage != null) {
                                                                                                actionImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.action_image);
                                                                                                id = R.id.action_image;
                                                                                                if (actionImage != null) {
                                                                                                hintImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.hint_image);
                                                                                                id = R.id.hint_image;
                                                                                                if (hintImage != null) {
                                                                                                profileImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.profile_image);
                                                                                                id = R.id.profile_image;
                                                                                                if (profileImage != null) {
                                                                                                // Container lookups: LinearLayout for option, input,
                                                                                                // button and footer, and ConstraintLayout for body.
                                                                                                optionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.option_layout);
                                                                                                id = R.id.option_layout;
                                                                                                if (optionLayout != null) {
                                                                                                bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.body_layout);
                                                                                                id = R.id.body_layout;
                                                                                                if (bodyLayout != null) {
                                                                                                inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.input_layout);
                                                                                                id = R.id.input_layout;
                                                                                                if (inputLayout != null) {
                                                                                                buttonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.button_layout);
                                                                                                id = R.id.button_layout;
                                                                                                if (buttonLayout != null) {
                                                                                                footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.footer_layout);
                                                                                                id = R.id.footer_layout;
                                                                                                if (footerLayout != null) {
                                                                                                // progress_bar is the 36th lookup. Its branch holds
                                                                                                // the root cast and the remaining seven lookups.
                                                                                                progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                                                                                                id = R.id.progress_bar;
                                                                                                if (progressBar != null) {
                                                                                                    // No lookup here. rootView itself becomes
                                                                                                    // scrollView, so a root that is not a
                                                                                                    // NestedScrollView throws ClassCastException at this
                                                                                                    // point, after 36 children have already been found.
                                                                                                    scrollView = (NestedScrollView) rootView;
                                                                                                    // Lookups continue after the root cast. id was last
                                                                                                    // set at progress_bar, and the cast never changes
                                                                                                    // it.
                                                                                                    bottomSpace = (Space) ViewBindings.findChildViewById(rootView, R.id.bottom_space);
                                                                                                    id = R.id.bottom_space;
                                                                                                    if (bottomSpace != null) {
                                                                                                    // Three TextView lookups in the order hint_text,
                                                                                                    // tip_text, submit_text. Example: if hint_text is
                                                                                                    // present but tip_text is not, id is R.id.tip_text
                                                                                                    // at the throw.
                                                                                                    hintText = (TextView) ViewBindings.findChildViewById(rootView, R.id.hint_text);
                                                                                                    id = R.id.hint_text;
                                                                                                    if (hintText != null) {
                                                                                                    tipText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tip_text);
                                                                                                    id = R.id.tip_text;
                                                                                                    if (tipText != null) {
                                                                                                    submitText = (TextView) ViewBindings.findChildViewById(rootView, R.id.submit_text);
                                                                                                    id = R.id.submit_text;
                                                                                                    if (submitText != null) {
                                                                                                    // Both dividers are stored as returned, with no
                                                                                                    // cast, so only their presence is checked.
                                                                                                    topDivider = ViewBindings.findChildViewById(rootView, R.id.top_divider);
                                                                                                    id = R.id.top_divider;
                                                                                                    if (topDivider != null) {
                                                                                                    bottomDivider = ViewBindings.findChildViewById(rootView, R.id.bottom_divider);
                                                                                                    id = R.id.bottom_divider;
                                                                                                    if (bottomDivider != null) {
                                                                                                    // The last required view. If only banner is missing,
                                                                                                    // id is R.id.banner when the throw runs.
                                                                                                    banner = (XBanner) ViewBindings.findChildViewById(rootView, R.id.banner);
                                                                                                    id = R.id.banner;
                                                                                                    if (banner != null) {
                                                                                                        // Reached only after all 43 lookups returned
                                                                                                        // non-null. rootView is passed as both scrollRoot
                                                                                                        // and scrollView, and the arguments must follow the
                                                                                                        // constructor's parameter list exactly.
                                                                                                        return new RegisterFormBinding3((NestedScrollView) rootView, headerLayout, formLayout, formCard, nameInput, phoneInput, codeInput, passwordInput, confirmPasswordInput, inviteInput, secureInput, addressInput, cityInput, districtInput, detailInput, zipInput, emailInput, companyInput, titleInput, remarkInput, extraInput, extraInput2, extraInput3, captchaInput, smsInput, referralInput, extraEditText, iconImage, actionImage, hintImage, profileImage, optionLayout, bodyLayout, inputLayout, buttonLayout, footerLayout, progressBar, scrollView, bottomSpace, hintText, tipText, submitText, topDivider, bottomDivider, banner);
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
        // Every failed null check falls through the closing braces to this single throw.
        // getResourceName expands the stored integer into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
