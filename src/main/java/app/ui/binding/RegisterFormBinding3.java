package app.ui.binding;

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

import res.LayoutIds;
import res.ViewIds;

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomEditText;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomWeightedPasswordEditText;

/**
 * Holds direct references to every view in the register_form layout, so callers reach them without
 * repeated lookups. A binding built by bind never holds a null field, because bind throws before
 * construction if any listed view is missing. The layout root must be a NestedScrollView, and
 * scrollRoot and scrollView both end up pointing at that same root object.
 */
public final class RegisterFormBinding3 implements ViewBinding {

    public final EditText extraEditText;

    public final ImageView iconImage;

    public final ImageView actionImage;

    public final ImageView hintImage;

    public final ShapeableImageView profileImage;

    public final LinearLayout optionLayout;

    public final ConstraintLayout bodyLayout;

    public final LinearLayout inputLayout;

    public final LinearLayout buttonLayout;

    public final LinearLayout footerLayout;

    public final ProgressBar progressBar;

    /**
     * This view is not looked up by ID. bind assigns the root view itself here, so it is the same
     * object as scrollRoot and not a nested scroller inside the form.
     */
    public final NestedScrollView scrollView;

    public final Space bottomSpace;

    public final TextView hintText;

    public final TextView tipText;

    public final TextView submitText;

    public final View topDivider;

    public final View bottomDivider;

    public final XBanner banner;

    /**
     * Same object as scrollView. getRoot returns this field.
     */
    public final NestedScrollView scrollRoot;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout formLayout;

    public final CardView formCard;

    public final CustomEditText nameInput;

    public final CustomEditText phoneInput;

    public final CustomEditText codeInput;

    public final CustomEditText passwordInput;

    public final CustomEditText confirmPasswordInput;

    public final CustomEditText inviteInput;

    /**
     * This is the only input typed as CustomWeightedPasswordEditText. bind casts the view under
     * secure_input to this class, so the layout must declare that class, or a subclass of it, for
     * that ID.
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
     * captchaInput, smsInput, referralInput and extraEditText are typed as plain EditText, unlike
     * the CustomEditText inputs above. Changing one to a narrower type also changes the cast in
     * bind, and the layout has to follow.
     */
    public final EditText captchaInput;

    public final EditText smsInput;

    public final EditText referralInput;

    /**
     * Inflates with no parent and without attaching. The caller is responsible for placing the
     * returned root in a container.
     */
    @NonNull
    public static RegisterFormBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is handed to the inflater so the root's layout params can be generated for it.
     * Attaching is done separately with addView. When attachToParent is true, parent must not be
     * null, or addView throws NullPointerException. bind runs after the root has been added, so if
     * a view is missing the exception is thrown while the root is already inside parent.
     */
    @NonNull
    public static RegisterFormBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, the inflater would return parent instead
        // of the new root, and bind would receive parent as its root view.
        View root = inflater.inflate(LayoutIds.register_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All parameters are positional, and eighteen of them share the CustomEditText type. Swapping
     * two of them still compiles but binds the wrong field without any error. Keep this order in
     * step with the call at the end of bind. bind passes the same object for scrollRoot and
     * scrollView.
     */
    public RegisterFormBinding3(NestedScrollView scrollRoot, ConstraintLayout headerLayout, ConstraintLayout formLayout, CardView formCard, CustomEditText nameInput,
            CustomEditText phoneInput, CustomEditText codeInput, CustomEditText passwordInput, CustomEditText confirmPasswordInput, CustomEditText inviteInput,
            CustomWeightedPasswordEditText secureInput, CustomEditText addressInput, CustomEditText cityInput, CustomEditText districtInput, CustomEditText detailInput,
            CustomEditText zipInput, CustomEditText emailInput, CustomEditText companyInput, CustomEditText titleInput, CustomEditText remarkInput,
            CustomEditText extraInput, CustomEditText extraInput2, CustomEditText extraInput3, EditText captchaInput, EditText smsInput, EditText referralInput,
            EditText extraEditText, ImageView iconImage, ImageView actionImage, ImageView hintImage, ShapeableImageView profileImage, LinearLayout optionLayout, ConstraintLayout bodyLayout, LinearLayout inputLayout, LinearLayout buttonLayout,
            LinearLayout footerLayout, ProgressBar progressBar, NestedScrollView scrollView, Space bottomSpace, TextView hintText, TextView tipText, TextView submitText, View topDivider, View bottomDivider,
            XBanner banner) {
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
     * Returns the same object as scrollView. The NestedScrollView return type lets callers use
     * scroll methods without a cast.
     */
    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return scrollRoot;
    }

    /**
     * Resolves every view by ID among the children of rootView and gives up at the first one
     * missing. rootView must be the NestedScrollView root of register_form. It is cast without a
     * check for scrollView and again for scrollRoot, so any other root type throws
     * ClassCastException once the lookups before it have succeeded. Each found view is also cast
     * to its field type. If an ID sits on a view of another class, the result is
     * ClassCastException, not the missing-view error.
     */
    @NonNull
    public static RegisterFormBinding3 bind(@NonNull View rootView) {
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
        // Always holds the ID of the most recent lookup. When a null check fails, the exception
        // therefore names the view that was not found. Each assignment must stay next to its
        // lookup, or the message will name the wrong ID.
        int id;
        // Lookups run in this fixed order and stop at the first null. When several views are
        // missing, only the first one in this order is reported, and fixing it may reveal the
        // next. findChildViewById searches below rootView, not rootView itself, which is why the
        // root is handled by a cast further down.
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, ViewIds.header_layout);
        id = ViewIds.header_layout;
        if (headerLayout != null) {
            ConstraintLayout formLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, ViewIds.form_layout);
            id = ViewIds.form_layout;
            if (formLayout != null) {
                formCard = (CardView) ViewBindings.findChildViewById(rootView, ViewIds.form_card);
                id = ViewIds.form_card;
                if (formCard != null) {
                    nameInput = (CustomEditText) ViewBindings.findChildViewById(rootView, ViewIds.name_input);
                    id = ViewIds.name_input;
                    if (nameInput != null) {
                        phoneInput = (CustomEditText) ViewBindings.findChildViewById(rootView, ViewIds.phone_input);
                        id = ViewIds.phone_input;
                        if (phoneInput != null) {
                            codeInput = (CustomEditText) ViewBindings.findChildViewById(rootView, ViewIds.code_input);
                            id = ViewIds.code_input;
                            if (codeInput != null) {
                                passwordInput = (CustomEditText) ViewBindings.findChildViewById(rootView, ViewIds.password_input);
                                id = ViewIds.password_input;
                                if (passwordInput != null) {
                                    confirmPasswordInput = (CustomEditText) ViewBindings.findChildViewById(rootView, ViewIds.confirm_password_input);
                                    id = ViewIds.confirm_password_input;
                                    if (confirmPasswordInput != null) {
                                        inviteInput = (CustomEditText) ViewBindings.findChildViewById(rootView, ViewIds.invite_input);
                                        id = ViewIds.invite_input;
                                        if (inviteInput != null) {
                                            // The cast sets the expected class for secure_input. A
                                            // plain CustomEditText in the layout under this ID
                                            // would throw ClassCastException here.
                                            secureInput = (CustomWeightedPasswordEditText) ViewBindings.findChildViewById(rootView, ViewIds.secure_input);
                                            id = ViewIds.secure_input;
                                            if (secureInput != null) {
                                                addressInput = (CustomEditText) ViewBindings.findChildViewById(rootView, ViewIds.address_input);
                                                id = ViewIds.address_input;
                                                if (addressInput != null) {
                                                    cityInput = (CustomEditText) ViewBindings.findChildViewById(rootView, ViewIds.city_input);
                                                    id = ViewIds.city_input;
                                                    if (cityInput != null) {
                                                        districtInput = (CustomEditText) ViewBindings.findChildViewById(rootView, ViewIds.district_input);
                                                        id = ViewIds.district_input;
                                                        if (districtInput != null) {
                                                            detailInput = (CustomEditText) ViewBindings.findChildViewById(rootView, ViewIds.detail_input);
                                                            id = ViewIds.detail_input;
                                                            if (detailInput != null) {
                                                                zipInput = (CustomEditText) ViewBindings.findChildViewById(rootView, ViewIds.zip_input);
                                                                id = ViewIds.zip_input;
                                                                if (zipInput != null) {
                                                                    emailInput = (CustomEditText) ViewBindings.findChildViewById(rootView, ViewIds.email_input);
                                                                    id = ViewIds.email_input;
                                                                    if (emailInput != null) {
                                                                        companyInput = (CustomEditText) ViewBindings.findChildViewById(rootView, ViewIds.company_input);
                                                                        id = ViewIds.company_input;
                                                                        if (companyInput != null) {
                                                                            titleInput = (CustomEditText) ViewBindings.findChildViewById(rootView, ViewIds.title_input);
                                                                            id = ViewIds.title_input;
                                                                            if (titleInput != null) {
                                                                                remarkInput = (CustomEditText) ViewBindings.findChildViewById(rootView, ViewIds.remark_input);
                                                                                id = ViewIds.remark_input;
                                                                                if (remarkInput != null) {
                                                                                    extraInput = (CustomEditText) ViewBindings.findChildViewById(rootView, ViewIds.extra_input);
                                                                                    id = ViewIds.extra_input;
                                                                                    if (extraInput != null) {
                                                                                        extraInput2 = (CustomEditText) ViewBindings.findChildViewById(rootView, ViewIds.extra_input2);
                                                                                        id = ViewIds.extra_input2;
                                                                                        if (extraInput2 != null) {
                                                                                            extraInput3 = (CustomEditText) ViewBindings.findChildViewById(rootView, ViewIds.extra_input3);
                                                                                            id = ViewIds.extra_input3;
                                                                                            if (extraInput3 != null) {
                                                                                                // From here on the casts are to plain EditText, so
                                                                                                // these four IDs accept any EditText subclass in the
                                                                                                // layout.
                                                                                                captchaInput = (EditText) ViewBindings.findChildViewById(rootView, ViewIds.captcha_input);
                                                                                                id = ViewIds.captcha_input;
                                                                                                if (captchaInput != null) {
                                                                                                smsInput = (EditText) ViewBindings.findChildViewById(rootView, ViewIds.sms_input);
                                                                                                id = ViewIds.sms_input;
                                                                                                if (smsInput != null) {
                                                                                                referralInput = (EditText) ViewBindings.findChildViewById(rootView, ViewIds.referral_input);
                                                                                                id = ViewIds.referral_input;
                                                                                                if (referralInput != null) {
                                                                                                extraEditText = (EditText) ViewBindings.findChildViewById(rootView, ViewIds.extra_edit_text);
                                                                                                id = ViewIds.extra_edit_text;
                                                                                                if (extraEditText != null) {
                                                                                                iconImage = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.icon_image);
                                                                                                id = ViewIds.icon_image;
                                                                                                if (iconImage != null) {
                                                                                                actionImage = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.action_image);
                                                                                                id = ViewIds.action_image;
                                                                                                if (actionImage != null) {
                                                                                                hintImage = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.hint_image);
                                                                                                id = ViewIds.hint_image;
                                                                                                if (hintImage != null) {
                                                                                                profileImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, ViewIds.profile_image);
                                                                                                id = ViewIds.profile_image;
                                                                                                if (profileImage != null) {
                                                                                                optionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds.option_layout);
                                                                                                id = ViewIds.option_layout;
                                                                                                if (optionLayout != null) {
                                                                                                bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, ViewIds.body_layout);
                                                                                                id = ViewIds.body_layout;
                                                                                                if (bodyLayout != null) {
                                                                                                inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds.input_layout);
                                                                                                id = ViewIds.input_layout;
                                                                                                if (inputLayout != null) {
                                                                                                buttonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds.button_layout);
                                                                                                id = ViewIds.button_layout;
                                                                                                if (buttonLayout != null) {
                                                                                                footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds.footer_layout);
                                                                                                id = ViewIds.footer_layout;
                                                                                                if (footerLayout != null) {
                                                                                                progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, ViewIds.progress_bar);
                                                                                                id = ViewIds.progress_bar;
                                                                                                if (progressBar != null) {
                                                                                                    // No lookup and no null check: the root itself is
                                                                                                    // reused, and id keeps the value of progress_bar. A
                                                                                                    // root that is not a NestedScrollView fails here
                                                                                                    // with ClassCastException, after the lookups above
                                                                                                    // have already run.
                                                                                                    scrollView = (NestedScrollView) rootView;
                                                                                                    bottomSpace = (Space) ViewBindings.findChildViewById(rootView, ViewIds.bottom_space);
                                                                                                    id = ViewIds.bottom_space;
                                                                                                    if (bottomSpace != null) {
                                                                                                    hintText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.hint_text);
                                                                                                    id = ViewIds.hint_text;
                                                                                                    if (hintText != null) {
                                                                                                    tipText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.tip_text);
                                                                                                    id = ViewIds.tip_text;
                                                                                                    if (tipText != null) {
                                                                                                    submitText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.submit_text);
                                                                                                    id = ViewIds.submit_text;
                                                                                                    if (submitText != null) {
                                                                                                    // Both dividers are typed as plain View, so no cast
                                                                                                    // is applied and any view class is accepted under
                                                                                                    // these two IDs.
                                                                                                    topDivider = ViewBindings.findChildViewById(rootView, ViewIds.top_divider);
                                                                                                    id = ViewIds.top_divider;
                                                                                                    if (topDivider != null) {
                                                                                                    bottomDivider = ViewBindings.findChildViewById(rootView, ViewIds.bottom_divider);
                                                                                                    id = ViewIds.bottom_divider;
                                                                                                    if (bottomDivider != null) {
                                                                                                    banner = (XBanner) ViewBindings.findChildViewById(rootView, ViewIds.banner);
                                                                                                    id = ViewIds.banner;
                                                                                                    if (banner != null) {
                                                                                                        // Argument order must match the constructor exactly.
                                                                                                        // rootView reaches the binding twice: once cast here
                                                                                                        // as scrollRoot, and once through scrollView.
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
        // Reached only when a lookup returned null. The message carries the full resource name of
        // the last ID set, in package:type/entry form. getResourceName throws
        // Resources.NotFoundException if id does not resolve in the root view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
