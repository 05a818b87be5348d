/*
 * Builds one object whose public final fields point at the views of a fixed layout, from a view
 * tree that inflate creates or that the caller already has. The one-argument inflate delegates to
 * the three-argument inflate. That method inflates the layout, optionally attaches it to a parent,
 * and hands the new view to bind. bind looks up every required id in a fixed order and throws at
 * the first one that is absent. Otherwise it passes the root and all found views to the
 * constructor, which only stores them. getRoot then returns the root so the caller can put it on
 * screen.
 */
package app.binding2;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.stx.xhb.androidx.XBanner;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.custom.widget.NewCustomRegisterEditText;

/**
 * Holds direct references to every view in the R.layout.register_form_register_binding layout. Each view is looked
 * up once in bind, so later access costs no further searches. An instance is only valid for the
 * view tree it was bound to. The root of that tree must be a ConstraintLayout.
 */
public final class RegisterBinding implements ViewBinding {

    /**
     * This is the same object bind received as rootView, cast to ConstraintLayout, and it is the
     * value getRoot returns. Unlike every other field, it is never searched by id.
     */
    @NonNull public final ConstraintLayout rootLayout;
    /**
     * Each field's declared type is the cast bind applies. If a view exists under the id but has
     * an incompatible class, bind fails with ClassCastException rather than the
     * NullPointerException it uses for absent ids.
     */
    @NonNull public final ImageView backImage;
    @NonNull public final ImageView closeImage;
    @NonNull public final LinearLayout formLayout;
    /**
     * The TextView casts also accept subclasses such as Button or EditText, since both extend
     * TextView.
     */
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final LinearLayout agreementLayout;
    @NonNull public final TextView agreementText;
    @NonNull public final LinearLayout actionLayout;
    /**
     * These ids must resolve to ConstraintLayout or a subclass of it, or the cast in bind throws.
     */
    @NonNull public final ConstraintLayout phoneLayout;
    @NonNull public final ConstraintLayout emailLayout;
    @NonNull public final ConstraintLayout passwordLayout;
    @NonNull public final ConstraintLayout codeLayout;
    /**
     * These fields use the project's NewCustomRegisterEditText class, so the layout must create
     * that class, or a subclass, under each of these ids. A plain EditText would fail the cast.
     */
    @NonNull public final NewCustomRegisterEditText phoneInput;
    @NonNull public final NewCustomRegisterEditText codeInput;
    @NonNull public final NewCustomRegisterEditText passwordInput;
    @NonNull public final NewCustomRegisterEditText confirmPasswordInput;
    @NonNull public final NewCustomRegisterEditText inviteCodeInput;
    @NonNull public final NewCustomRegisterEditText nameInput;
    @NonNull public final NewCustomRegisterEditText idNumberInput;
    @NonNull public final NewCustomRegisterEditText addressInput;
    @NonNull public final NewCustomRegisterEditText emailInput;
    @NonNull public final NewCustomRegisterEditText cityInput;
    @NonNull public final NewCustomRegisterEditText companyInput;
    @NonNull public final NewCustomRegisterEditText positionInput;
    @NonNull public final NewCustomRegisterEditText zipInput;
    @NonNull public final NewCustomRegisterEditText detailInputA;
    @NonNull public final NewCustomRegisterEditText detailInputB;
    @NonNull public final NewCustomRegisterEditText detailInputC;
    @NonNull public final NewCustomRegisterEditText detailInputD;
    @NonNull public final NewCustomRegisterEditText detailInputE;
    @NonNull public final NewCustomRegisterEditText detailInputF;
    /**
     * These fields are typed as plain EditText, so any EditText subclass placed in the layout
     * under these ids satisfies the cast.
     */
    @NonNull public final EditText smsCodeInput;
    @NonNull public final EditText captchaInput;
    @NonNull public final EditText remarkInput;
    @NonNull public final EditText extraInput;
    /**
     * Group is a ConstraintLayout helper that refers to other views by id and applies its
     * visibility and elevation to them. Here it is found and stored like any other view.
     */
    @NonNull public final Group optionalGroup;
    @NonNull public final Group extraGroup;
    /**
     * These are typed as View, so bind stores them without a cast and accepts any view class under
     * these ids.
     */
    @NonNull public final View dividerM;
    @NonNull public final View dividerN;
    @NonNull public final View dividerO;
    /**
     * The ImageView casts also accept ImageButton, which extends ImageView.
     */
    @NonNull public final ImageView iconP;
    @NonNull public final ImageView iconQ;
    @NonNull public final ImageView iconR;
    @NonNull public final ImageView iconS;
    @NonNull public final ImageView iconT;
    @NonNull public final ImageView iconU;
    @NonNull public final ImageView iconV;
    @NonNull public final ImageView iconW;
    @NonNull public final LinearLayout sectionX;
    @NonNull public final LinearLayout sectionY;
    @NonNull public final LinearLayout sectionZ;
    @NonNull public final ConstraintLayout footerLayout;
    @NonNull public final LinearLayout buttonLayoutB;
    @NonNull public final LinearLayout buttonLayoutC;
    @NonNull public final LinearLayout buttonLayoutD;
    @NonNull public final LinearLayout buttonLayoutE;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final ImageView helpIcon;
    @NonNull public final RelativeLayout contentLayoutH;
    @NonNull public final RelativeLayout contentLayoutI;
    /**
     * This is the androidx.core NestedScrollView. A framework ScrollView under this id would fail
     * the cast in bind.
     */
    @NonNull public final NestedScrollView scrollContainer;
    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. A framework Toolbar
     * under this id would fail the cast in bind.
     */
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView labelL;
    @NonNull public final TextView labelM;
    @NonNull public final TextView labelN;
    @NonNull public final TextView labelO;
    @NonNull public final TextView labelP;
    @NonNull public final TextView labelQ;
    @NonNull public final TextView labelR;
    @NonNull public final TextView labelS;
    @NonNull public final TextView labelT;
    @NonNull public final TextView labelU;
    @NonNull public final TextView labelV;
    /**
     * Like the divider fields, these have no cast in bind, so their view class in the layout can
     * change without any edit to this file.
     */
    @NonNull public final View lineW;
    @NonNull public final View lineX;
    @NonNull public final View lineY;
    @NonNull public final View lineZ;
    @NonNull public final RelativeLayout bannerContainer;
    /**
     * XBanner comes from an external library. It is the last id bind checks, so it is looked up
     * only after every earlier view has been found.
     */
    @NonNull public final XBanner banner;

    /**
     * This form passes a null parent and false, so nothing is attached. With no parent,
     * LayoutInflater creates no LayoutParams for the inflated root, and the layout_ attributes on
     * the layout's root element are not applied. The caller must place getRoot into a container
     * itself.
     */
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated from R.layout.register_form_register_binding. Any layout passed through here must
     * contain every id that bind looks up.
     */
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. When LayoutInflater attaches, inflate
        // returns the parent instead of the new view, so passing false keeps view as the inflated
        // root that bind needs. A non-null parent still lets the inflater build LayoutParams that
        // match the parent's type.
        View view = inflater.inflate(R.layout.register_form_register_binding, parent, false);
        if (attachToParent) {
            // A true flag with a null parent makes this call throw NullPointerException, so
            // callers that ask for attachment must supply a parent.
            parent.addView(view);
        }
        // bind runs after addView. If a required id is missing, the view is already attached to
        // parent when bind throws.
        return bind(view);
    }

    /**
     * Works on any view tree, not only one produced by inflate, provided every id looked up below
     * exists under rootView and rootView is a ConstraintLayout. ViewBindings.findChildViewById
     * searches below rootView, so the root is used only through the cast at the constructor call.
     * bind changes no view state; text, visibility and listeners stay as the tree had them.
     */
    @NonNull
    public static RegisterBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported
        int id;
        // Each local starts unassigned. Java accepts their use in the constructor call only
        // because that call sits inside the if, where every operand of the && chain has already
        // run and assigned its variable.
        ImageView backImage;
        ImageView closeImage;
        LinearLayout formLayout;
        TextView titleText;
        TextView subtitleText;
        LinearLayout agreementLayout;
        TextView agreementText;
        LinearLayout actionLayout;
        ConstraintLayout phoneLayout;
        ConstraintLayout emailLayout;
        ConstraintLayout passwordLayout;
        ConstraintLayout codeLayout;
        NewCustomRegisterEditText phoneInput;
        NewCustomRegisterEditText codeInput;
        NewCustomRegisterEditText passwordInput;
        NewCustomRegisterEditText confirmPasswordInput;
        NewCustomRegisterEditText inviteCodeInput;
        NewCustomRegisterEditText nameInput;
        NewCustomRegisterEditText idNumberInput;
        NewCustomRegisterEditText addressInput;
        NewCustomRegisterEditText emailInput;
        NewCustomRegisterEditText cityInput;
        NewCustomRegisterEditText companyInput;
        NewCustomRegisterEditText positionInput;
        NewCustomRegisterEditText zipInput;
        NewCustomRegisterEditText detailInputA;
        NewCustomRegisterEditText detailInputB;
        NewCustomRegisterEditText detailInputC;
        NewCustomRegisterEditText detailInputD;
        NewCustomRegisterEditText detailInputE;
        NewCustomRegisterEditText detailInputF;
        EditText smsCodeInput;
        EditText captchaInput;
        EditText remarkInput;
        EditText extraInput;
        Group optionalGroup;
        Group extraGroup;
        View dividerM;
        View dividerN;
        View dividerO;
        ImageView iconP;
        ImageView iconQ;
        ImageView iconR;
        ImageView iconS;
        ImageView iconT;
        ImageView iconU;
        ImageView iconV;
        ImageView iconW;
        LinearLayout sectionX;
        LinearLayout sectionY;
        LinearLayout sectionZ;
        ConstraintLayout footerLayout;
        LinearLayout buttonLayoutB;
        LinearLayout buttonLayoutC;
        LinearLayout buttonLayoutD;
        LinearLayout buttonLayoutE;
        ProgressBar progressBar;
        ImageView helpIcon;
        RelativeLayout contentLayoutH;
        RelativeLayout contentLayoutI;
        NestedScrollView scrollContainer;
        Toolbar toolbar;
        TextView labelL;
        TextView labelM;
        TextView labelN;
        TextView labelO;
        TextView labelP;
        TextView labelQ;
        TextView labelR;
        TextView labelS;
        TextView labelT;
        TextView labelU;
        TextView labelV;
        View lineW;
        View lineX;
        View lineY;
        View lineZ;
        RelativeLayout bannerContainer;
        XBanner banner;
        // The && chain runs left to right and stops at the first null result. Later ids are never
        // searched once one is missing, and id is left holding the id that failed. For example, if
        // backImage and closeImage are found but formLayout is not, the third operand is false, id
        // equals R.id.formLayout, and control falls through to the throw. The first operand always
        // runs, so id is definitely assigned at the throw. Any reordering must keep an assignment
        // to id in the first lookup.
        if ((backImage = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.backImage)) != null
                && (closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.closeImage)) != null
                && (formLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.formLayout)) != null
                && (titleText = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.titleText)) != null
                && (subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.subtitleText)) != null
                && (agreementLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.agreementLayout)) != null
                && (agreementText = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.agreementText)) != null
                && (actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.actionLayout)) != null
                && (phoneLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id = R.id.phoneLayout)) != null
                && (emailLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id = R.id.emailLayout)) != null
                && (passwordLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id = R.id.passwordLayout)) != null
                && (codeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id = R.id.codeLayout)) != null
                && (phoneInput = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id = R.id.phoneInput)) != null
                && (codeInput = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id = R.id.codeInput)) != null
                && (passwordInput = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id = R.id.passwordInput)) != null
                && (confirmPasswordInput = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id = R.id.confirmPasswordInput)) != null
                && (inviteCodeInput = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id = R.id.inviteCodeInput)) != null
                && (nameInput = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id = R.id.nameInput)) != null
                && (idNumberInput = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id = R.id.idNumberInput)) != null
                && (addressInput = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id = R.id.addressInput)) != null
                && (emailInput = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id = R.id.emailInput)) != null
                && (cityInput = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id = R.id.cityInput)) != null
                && (companyInput = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id = R.id.companyInput)) != null
                && (positionInput = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id = R.id.positionInput)) != null
                && (zipInput = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id = R.id.zipInput)) != null
                && (detailInputA = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id = R.id.detailInputA)) != null
                && (detailInputB = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id = R.id.detailInputB)) != null
                && (detailInputC = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id = R.id.detailInputC)) != null
                && (detailInputD = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id = R.id.detailInputD)) != null
                && (detailInputE = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id = R.id.detailInputE)) != null
                && (detailInputF = (NewCustomRegisterEditText) ViewBindings.findChildViewById(rootView, id = R.id.detailInputF)) != null
                && (smsCodeInput = (EditText) ViewBindings.findChildViewById(rootView, id = R.id.smsCodeInput)) != null
                && (captchaInput = (EditText) ViewBindings.findChildViewById(rootView, id = R.id.captchaInput)) != null
                && (remarkInput = (EditText) ViewBindings.findChildViewById(rootView, id = R.id.remarkInput)) != null
                && (extraInput = (EditText) ViewBindings.findChildViewById(rootView, id = R.id.extraInput)) != null
                && (optionalGroup = (Group) ViewBindings.findChildViewById(rootView, id = R.id.optionalGroup)) != null
                && (extraGroup = (Group) ViewBindings.findChildViewById(rootView, id = R.id.extraGroup)) != null
                && (dividerM = ViewBindings.findChildViewById(rootView, id = R.id.dividerM)) != null
                && (dividerN = ViewBindings.findChildViewById(rootView, id = R.id.dividerN)) != null
                && (dividerO = ViewBindings.findChildViewById(rootView, id = R.id.dividerO)) != null
                && (iconP = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.iconP)) != null
                && (iconQ = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.iconQ)) != null
                && (iconR = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.iconR)) != null
                && (iconS = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.iconS)) != null
                && (iconT = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.iconT)) != null
                && (iconU = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.iconU)) != null
                && (iconV = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.iconV)) != null
                && (iconW = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.iconW)) != null
                && (sectionX = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.sectionX)) != null
                && (sectionY = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.sectionY)) != null
                && (sectionZ = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.sectionZ)) != null
                && (footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id = R.id.footerLayout)) != null
                && (buttonLayoutB = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.buttonLayoutB)) != null
                && (buttonLayoutC = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.buttonLayoutC)) != null
                && (buttonLayoutD = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.buttonLayoutD)) != null
                && (buttonLayoutE = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.buttonLayoutE)) != null
                && (progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id = R.id.progressBar)) != null
                && (helpIcon = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.helpIcon)) != null
                && (contentLayoutH = (RelativeLayout) ViewBindings.findChildViewById(rootView, id = R.id.contentLayoutH)) != null
                && (contentLayoutI = (RelativeLayout) ViewBindings.findChildViewById(rootView, id = R.id.contentLayoutI)) != null
                && (scrollContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id = R.id.scrollContainer)) != null
                && (toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id = R.id.toolbar)) != null
                && (labelL = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.labelL)) != null
                && (labelM = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.labelM)) != null
                && (labelN = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.labelN)) != null
                && (labelO = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.labelO)) != null
                && (labelP = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.labelP)) != null
                && (labelQ = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.labelQ)) != null
                && (labelR = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.labelR)) != null
                && (labelS = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.labelS)) != null
                && (labelT = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.labelT)) != null
                && (labelU = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.labelU)) != null
                && (labelV = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.labelV)) != null
                && (lineW = ViewBindings.findChildViewById(rootView, id = R.id.lineW)) != null
                && (lineX = ViewBindings.findChildViewById(rootView, id = R.id.lineX)) != null
                && (lineY = ViewBindings.findChildViewById(rootView, id = R.id.lineY)) != null
                && (lineZ = ViewBindings.findChildViewById(rootView, id = R.id.lineZ)) != null
                && (bannerContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id = R.id.bannerContainer)) != null
                && (banner = (XBanner) ViewBindings.findChildViewById(rootView, id = R.id.banner)) != null) {
            // The arguments are positional and many share a type. Swapping two of the same type,
            // such as two TextView labels, still compiles but fills the wrong fields, so keep this
            // list in the constructor's parameter order. The rootView cast happens only here, so a
            // root that is not a ConstraintLayout is reported only after every child lookup has
            // succeeded.
            return new RegisterBinding(
                    (ConstraintLayout) rootView,
                    backImage,
                    closeImage,
                    formLayout,
                    titleText,
                    subtitleText,
                    agreementLayout,
                    agreementText,
                    actionLayout,
                    phoneLayout,
                    emailLayout,
                    passwordLayout,
                    codeLayout,
                    phoneInput,
                    codeInput,
                    passwordInput,
                    confirmPasswordInput,
                    inviteCodeInput,
                    nameInput,
                    idNumberInput,
                    addressInput,
                    emailInput,
                    cityInput,
                    companyInput,
                    positionInput,
                    zipInput,
                    detailInputA,
                    detailInputB,
                    detailInputC,
                    detailInputD,
                    detailInputE,
                    detailInputF,
                    smsCodeInput,
                    captchaInput,
                    remarkInput,
                    extraInput,
                    optionalGroup,
                    extraGroup,
                    dividerM,
                    dividerN,
                    dividerO,
                    iconP,
                    iconQ,
                    iconR,
                    iconS,
                    iconT,
                    iconU,
                    iconV,
                    iconW,
                    sectionX,
                    sectionY,
                    sectionZ,
                    footerLayout,
                    buttonLayoutB,
                    buttonLayoutC,
                    buttonLayoutD,
                    buttonLayoutE,
                    progressBar,
                    helpIcon,
                    contentLayoutH,
                    contentLayoutI,
                    scrollContainer,
                    toolbar,
                    labelL,
                    labelM,
                    labelN,
                    labelO,
                    labelP,
                    labelQ,
                    labelR,
                    labelS,
                    labelT,
                    labelU,
                    labelV,
                    lineW,
                    lineX,
                    lineY,
                    lineZ,
                    bannerContainer,
                    banner);
        }
        // This is reached only when some lookup returned null. getResourceName turns the numeric
        // id into its full package:type/entry name, so the message names the missing view rather
        // than a bare integer. Nothing wraps the exception, so callers of inflate or bind receive
        // this NullPointerException directly.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }

    public RegisterBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView backImage,
            @NonNull ImageView closeImage,
            @NonNull LinearLayout formLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull LinearLayout agreementLayout,
            @NonNull TextView agreementText,
            @NonNull LinearLayout actionLayout,
            @NonNull ConstraintLayout phoneLayout,
            @NonNull ConstraintLayout emailLayout,
            @NonNull ConstraintLayout passwordLayout,
            @NonNull ConstraintLayout codeLayout,
            @NonNull NewCustomRegisterEditText phoneInput,
            @NonNull NewCustomRegisterEditText codeInput,
            @NonNull NewCustomRegisterEditText passwordInput,
            @NonNull NewCustomRegisterEditText confirmPasswordInput,
            @NonNull NewCustomRegisterEditText inviteCodeInput,
            @NonNull NewCustomRegisterEditText nameInput,
            @NonNull NewCustomRegisterEditText idNumberInput,
            @NonNull NewCustomRegisterEditText addressInput,
            @NonNull NewCustomRegisterEditText emailInput,
            @NonNull NewCustomRegisterEditText cityInput,
            @NonNull NewCustomRegisterEditText companyInput,
            @NonNull NewCustomRegisterEditText positionInput,
            @NonNull NewCustomRegisterEditText zipInput,
            @NonNull NewCustomRegisterEditText detailInputA,
            @NonNull NewCustomRegisterEditText detailInputB,
            @NonNull NewCustomRegisterEditText detailInputC,
            @NonNull NewCustomRegisterEditText detailInputD,
            @NonNull NewCustomRegisterEditText detailInputE,
            @NonNull NewCustomRegisterEditText detailInputF,
            @NonNull EditText smsCodeInput,
            @NonNull EditText captchaInput,
            @NonNull EditText remarkInput,
            @NonNull EditText extraInput,
            @NonNull Group optionalGroup,
            @NonNull Group extraGroup,
            @NonNull View dividerM,
            @NonNull View dividerN,
            @NonNull View dividerO,
            @NonNull ImageView iconP,
            @NonNull ImageView iconQ,
            @NonNull ImageView iconR,
            @NonNull ImageView iconS,
            @NonNull ImageView iconT,
            @NonNull ImageView iconU,
            @NonNull ImageView iconV,
            @NonNull ImageView iconW,
            @NonNull LinearLayout sectionX,
            @NonNull LinearLayout sectionY,
            @NonNull LinearLayout sectionZ,
            @NonNull ConstraintLayout footerLayout,
            @NonNull LinearLayout buttonLayoutB,
            @NonNull LinearLayout buttonLayoutC,
            @NonNull LinearLayout buttonLayoutD,
            @NonNull LinearLayout buttonLayoutE,
            @NonNull ProgressBar progressBar,
            @NonNull ImageView helpIcon,
            @NonNull RelativeLayout contentLayoutH,
            @NonNull RelativeLayout contentLayoutI,
            @NonNull NestedScrollView scrollContainer,
            @NonNull Toolbar toolbar,
            @NonNull TextView labelL,
            @NonNull TextView labelM,
            @NonNull TextView labelN,
            @NonNull TextView labelO,
            @NonNull TextView labelP,
            @NonNull TextView labelQ,
            @NonNull TextView labelR,
            @NonNull TextView labelS,
            @NonNull TextView labelT,
            @NonNull TextView labelU,
            @NonNull TextView labelV,
            @NonNull View lineW,
            @NonNull View lineX,
            @NonNull View lineY,
            @NonNull View lineZ,
            @NonNull RelativeLayout bannerContainer,
            @NonNull XBanner banner) {
        // Each assignment only stores a reference. The binding and the view tree share these view
        // objects, so changes made through a field show up in the tree. The binding also keeps the
        // whole tree reachable for as long as the instance is held.
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.formLayout = formLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.agreementLayout = agreementLayout;
        this.agreementText = agreementText;
        this.actionLayout = actionLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.codeLayout = codeLayout;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.inviteCodeInput = inviteCodeInput;
        this.nameInput = nameInput;
        this.idNumberInput = idNumberInput;
        this.addressInput = addressInput;
        this.emailInput = emailInput;
        this.cityInput = cityInput;
        this.companyInput = companyInput;
        this.positionInput = positionInput;
        this.zipInput = zipInput;
        this.detailInputA = detailInputA;
        this.detailInputB = detailInputB;
        this.detailInputC = detailInputC;
        this.detailInputD = detailInputD;
        this.detailInputE = detailInputE;
        this.detailInputF = detailInputF;
        this.smsCodeInput = smsCodeInput;
        this.captchaInput = captchaInput;
        this.remarkInput = remarkInput;
        this.extraInput = extraInput;
        this.optionalGroup = optionalGroup;
        this.extraGroup = extraGroup;
        this.dividerM = dividerM;
        this.dividerN = dividerN;
        this.dividerO = dividerO;
        this.iconP = iconP;
        this.iconQ = iconQ;
        this.iconR = iconR;
        this.iconS = iconS;
        this.iconT = iconT;
        this.iconU = iconU;
        this.iconV = iconV;
        this.iconW = iconW;
        this.sectionX = sectionX;
        this.sectionY = sectionY;
        this.sectionZ = sectionZ;
        this.footerLayout = footerLayout;
        this.buttonLayoutB = buttonLayoutB;
        this.buttonLayoutC = buttonLayoutC;
        this.buttonLayoutD = buttonLayoutD;
        this.buttonLayoutE = buttonLayoutE;
        this.progressBar = progressBar;
        this.helpIcon = helpIcon;
        this.contentLayoutH = contentLayoutH;
        this.contentLayoutI = contentLayoutI;
        this.scrollContainer = scrollContainer;
        this.toolbar = toolbar;
        this.labelL = labelL;
        this.labelM = labelM;
        this.labelN = labelN;
        this.labelO = labelO;
        this.labelP = labelP;
        this.labelQ = labelQ;
        this.labelR = labelR;
        this.labelS = labelS;
        this.labelT = labelT;
        this.labelU = labelU;
        this.labelV = labelV;
        this.lineW = lineW;
        this.lineX = lineX;
        this.lineY = lineY;
        this.lineZ = lineZ;
        this.bannerContainer = bannerContainer;
        // All fields are final, so this constructor is the only place they are set. A newly added
        // field must be assigned here, or the class will not compile.
        this.banner = banner;
    }

    /**
     * Implements ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers
     * get the layout type without casting. It returns the same object on every call.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
