/*
 * Gives typed, final references to the views of one inflated registration-form layout, so callers
 * reach each widget through a field instead of repeated id lookups. There are two ways in: inflate
 * builds the layout from its resource and can add it to a parent, and bind takes a root that is
 * already inflated. bind searches below the root for each required id in a fixed order. It stops
 * at the first id it cannot find and throws with that id's resource name. When every id is
 * present, it passes the views and the root, cast to ConstraintLayout, to the constructor, and the
 * instance then just hands those views back through its fields and getRoot.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.CustomRegisterEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so getRoot can be used wherever a generic binding root is expected. An
 * instance holds nothing but view references, all final and set once in the constructor. None is
 * reassigned or cleared, so the whole view tree stays reachable for as long as a caller keeps the
 * binding.
 */
public final class RegisterFormBinding2 implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout, which getRoot returns as the same object.
     * The layout's outermost element must therefore be a ConstraintLayout or a subclass, or bind
     * throws ClassCastException, and it does so only after every child lookup has succeeded.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * First id in the lookup chain. If the layout lacks it, the exception names backImage and no
     * other lookup runs at all, whatever else may also be missing.
     */
    @NonNull
    public final ImageView backImage;

    /**
     * Declared as LinearLayout, so the element under this id must be a LinearLayout or a subclass.
     * The lookup result is cast on assignment, and any other class throws ClassCastException
     * inside bind instead of the missing-view error.
     */
    @NonNull
    public final LinearLayout topSection;

    /**
     * A TextView field, so any TextView subclass under this id, such as a Button or an EditText,
     * also passes the cast during bind.
     */
    @NonNull
    public final TextView topTitle;

    /**
     * Checked in declaration order like every field. A missing leftSection is reported only when
     * backImage, topSection and topTitle were all found before it.
     */
    @NonNull
    public final LinearLayout leftSection;

    /**
     * Held as TextView, so only TextView methods are reachable through this field; a caller
     * needing a subclass method must cast it again.
     */
    @NonNull
    public final TextView leftTitle;

    /**
     * Last of the LinearLayout sections at the head of the chain. After it, bind moves on to the
     * four ConstraintLayout containers.
     */
    @NonNull
    public final LinearLayout bottomSection;

    /**
     * One of four ConstraintLayout containers that bind requires in the order phoneLayout,
     * codeLayout, passwordLayout, confirmLayout. Each must be a ConstraintLayout or a subclass of
     * it.
     */
    @NonNull
    public final ConstraintLayout phoneLayout;

    /**
     * Looked up from the root by its own id, not from inside phoneLayout, so it may sit anywhere
     * below the root as long as the id exists there.
     */
    @NonNull
    public final ConstraintLayout codeLayout;

    /**
     * If this id appears more than once below the root, the lookup returns one match and the
     * binding holds only that view. The other copies are not reachable through this class.
     */
    @NonNull
    public final ConstraintLayout passwordLayout;

    /**
     * Like the other containers, it is non-null once an instance has come out of bind, because
     * bind returns nothing until this view has passed its null check.
     */
    @NonNull
    public final ConstraintLayout confirmLayout;

    /**
     * First of the CustomRegisterEditText fields. The element under this id must be that class or
     * a subclass, so a plain EditText in its place fails the cast during bind.
     */
    @NonNull
    public final CustomRegisterEditText phoneInput;

    /**
     * Required like every other field, so a layout variant without this input cannot be bound by
     * this class at all. bind would throw for it.
     */
    @NonNull
    public final CustomRegisterEditText codeInput;

    /**
     * Held as the custom type rather than as EditText, so callers can use any methods that class
     * adds without casting.
     */
    @NonNull
    public final CustomRegisterEditText passwordInput;

    /**
     * Last of the four inputs whose names follow the same order as the four ConstraintLayout
     * containers above, and it is looked up right after passwordInput.
     */
    @NonNull
    public final CustomRegisterEditText confirmInput;

    /**
     * nameInput through positionInput are eight more CustomRegisterEditText views, checked one
     * after another once confirmInput has been found.
     */
    @NonNull
    public final CustomRegisterEditText nameInput;

    /**
     * The name idInput belongs to this field only. It has nothing to do with the int local id in
     * bind, which holds resource ids during the lookups.
     */
    @NonNull
    public final CustomRegisterEditText idInput;

    /**
     * A missing addressInput gives a message naming addressInput, because bind sets id just before
     * this lookup and the failure path reads that variable.
     */
    @NonNull
    public final CustomRegisterEditText addressInput;

    /**
     * Types are checked view by view as each is found, so a wrong class here throws before any
     * later view, such as inviteInput, is looked up.
     */
    @NonNull
    public final CustomRegisterEditText emailInput;

    /**
     * Stored by reference only. Any text typed into it is read from the view itself, since the
     * binding keeps no copy of view state.
     */
    @NonNull
    public final CustomRegisterEditText inviteInput;

    /**
     * Required even when the layout hides it. A lookup by id does not depend on visibility, only
     * on whether the view is in the tree.
     */
    @NonNull
    public final CustomRegisterEditText schoolInput;

    /**
     * Reachable through the binding for as long as the caller holds the instance, whether or not
     * the view is still attached to a window.
     */
    @NonNull
    public final CustomRegisterEditText companyInput;

    /**
     * Last of the named CustomRegisterEditText inputs. After it, bind checks the seven extraInput
     * views in numeric order.
     */
    @NonNull
    public final CustomRegisterEditText positionInput;

    /**
     * extraInputOne to extraInputSeven are seven more CustomRegisterEditText lookups. The first
     * one absent stops the chain, and its own id goes into the message.
     */
    @NonNull
    public final CustomRegisterEditText extraInputOne;

    /**
     * Looked up only after extraInputOne succeeds. If both are missing, the exception names
     * extraInputOne alone.
     */
    @NonNull
    public final CustomRegisterEditText extraInputTwo;

    /**
     * Has the same type rule as the other extra inputs. A view of another class under this id
     * throws ClassCastException, not the NullPointerException bind uses for absent views.
     */
    @NonNull
    public final CustomRegisterEditText extraInputThree;

    @NonNull
    public final CustomRegisterEditText extraInputFour;

    @NonNull
    public final CustomRegisterEditText extraInputFive;

    @NonNull
    public final CustomRegisterEditText extraInputSix;

    /**
     * Last CustomRegisterEditText lookup. From the next field on, the chain moves to four views
     * declared as plain EditText.
     */
    @NonNull
    public final CustomRegisterEditText extraInputSeven;

    /**
     * remarkInput, detailInput, noteInput and descInput are declared as EditText, so the element
     * under each id may be EditText or any subclass of it.
     */
    @NonNull
    public final EditText remarkInput;

    @NonNull
    public final EditText detailInput;

    @NonNull
    public final EditText noteInput;

    /**
     * Last EditText lookup, right before the two ConstraintLayout Group helpers.
     */
    @NonNull
    public final EditText descInput;

    /**
     * A ConstraintLayout Group keeps a list of referenced view ids and applies its visibility to
     * those views. Setting visibility here therefore changes the referenced views, not a
     * container, and the Group itself must sit below the root to be found.
     */
    @NonNull
    public final Group groupOne;

    /**
     * Found by its own id like groupOne. bind checks only that the Group exists, not that the
     * views it references exist.
     */
    @NonNull
    public final Group groupTwo;

    /**
     * iconOne through iconSeven are seven required ImageView lookups done in numeric order right
     * after the two Groups.
     */
    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconFive;

    @NonNull
    public final ImageView iconSix;

    /**
     * Last ImageView of the numbered set. A missing iconSeven is reported only if iconOne to
     * iconSix were all present.
     */
    @NonNull
    public final ImageView iconSeven;

    /**
     * Of the eight sectionLayout views, seven are LinearLayout and sectionLayoutFour is a
     * ConstraintLayout. Changing the element type of any of them in the layout means changing its
     * field, its constructor parameter and its local in bind together.
     */
    @NonNull
    public final LinearLayout sectionLayoutOne;

    @NonNull
    public final LinearLayout sectionLayoutTwo;

    @NonNull
    public final LinearLayout sectionLayoutThree;

    /**
     * The only sectionLayout field declared as ConstraintLayout. A LinearLayout under this id
     * fails the cast during bind.
     */
    @NonNull
    public final ConstraintLayout sectionLayoutFour;

    @NonNull
    public final LinearLayout sectionLayoutFive;

    @NonNull
    public final LinearLayout sectionLayoutSix;

    @NonNull
    public final LinearLayout sectionLayoutSeven;

    @NonNull
    public final LinearLayout sectionLayoutEight;

    /**
     * Held as ProgressBar, so callers can set progress or visibility on it directly. Like the
     * other views, it must be present in the tree for bind to succeed.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView logoImage;

    /**
     * RelativeLayout container. It and bannerView are each looked up from the root, so bind does
     * not check that bannerView actually sits inside it.
     */
    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * A plain ScrollView, which takes a single direct child. bind checks only that the ScrollView
     * exists, not what it contains.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Held as the SmartRefreshLayout type, so that widget's own listener and state methods can be
     * called without casting. A different refresh container under this id fails the cast.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageView closeImage;

    /**
     * The androidx.appcompat Toolbar, not the platform android.widget.Toolbar. A platform Toolbar
     * in the layout fails the cast during bind.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * titleText through linkText are eleven required TextView lookups, done in declaration order
     * after the toolbar.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Declared as TextView, so a Button under this id still binds, because Button extends
     * TextView.
     */
    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView agreementText;

    /**
     * Held as a TextView, which gives access to its text, enabled state and click handling without
     * knowing the exact class in the layout.
     */
    @NonNull
    public final TextView sendCodeText;

    @NonNull
    public final TextView loginText;

    @NonNull
    public final TextView registerText;

    @NonNull
    public final TextView forgetText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView linkText;

    /**
     * The four dividers are typed as plain View, so any view class under these ids is accepted.
     * For them the only way bind can fail is a missing id.
     */
    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final View dividerFour;

    /**
     * RelativeLayout found by id like the others. Where it sits in the tree does not matter to
     * bind, only that it is below the root.
     */
    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * Comes from the XBanner library and is the last id in the chain. A missing bannerView is
     * reported only when every other child view was found.
     */
    @NonNull
    public final XBanner bannerView;

    public RegisterFormBinding2(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView backImage,
            @NonNull LinearLayout topSection,
            @NonNull TextView topTitle,
            @NonNull LinearLayout leftSection,
            @NonNull TextView leftTitle,
            @NonNull LinearLayout bottomSection,
            @NonNull ConstraintLayout phoneLayout,
            @NonNull ConstraintLayout codeLayout,
            @NonNull ConstraintLayout passwordLayout,
            @NonNull ConstraintLayout confirmLayout,
            @NonNull CustomRegisterEditText phoneInput,
            @NonNull CustomRegisterEditText codeInput,
            @NonNull CustomRegisterEditText passwordInput,
            @NonNull CustomRegisterEditText confirmInput,
            @NonNull CustomRegisterEditText nameInput,
            @NonNull CustomRegisterEditText idInput,
            @NonNull CustomRegisterEditText addressInput,
            @NonNull CustomRegisterEditText emailInput,
            @NonNull CustomRegisterEditText inviteInput,
            @NonNull CustomRegisterEditText schoolInput,
            @NonNull CustomRegisterEditText companyInput,
            @NonNull CustomRegisterEditText positionInput,
            @NonNull CustomRegisterEditText extraInputOne,
            @NonNull CustomRegisterEditText extraInputTwo,
            @NonNull CustomRegisterEditText extraInputThree,
            @NonNull CustomRegisterEditText extraInputFour,
            @NonNull CustomRegisterEditText extraInputFive,
            @NonNull CustomRegisterEditText extraInputSix,
            @NonNull CustomRegisterEditText extraInputSeven,
            @NonNull EditText remarkInput,
            @NonNull EditText detailInput,
            @NonNull EditText noteInput,
            @NonNull EditText descInput,
            @NonNull Group groupOne,
            @NonNull Group groupTwo,
            @NonNull ImageView iconOne,
            @NonNull ImageView iconTwo,
            @NonNull ImageView iconThree,
            @NonNull ImageView iconFour,
            @NonNull ImageView iconFive,
            @NonNull ImageView iconSix,
            @NonNull ImageView iconSeven,
            @NonNull LinearLayout sectionLayoutOne,
            @NonNull LinearLayout sectionLayoutTwo,
            @NonNull LinearLayout sectionLayoutThree,
            @NonNull ConstraintLayout sectionLayoutFour,
            @NonNull LinearLayout sectionLayoutFive,
            @NonNull LinearLayout sectionLayoutSix,
            @NonNull LinearLayout sectionLayoutSeven,
            @NonNull LinearLayout sectionLayoutEight,
            @NonNull ProgressBar progressBar,
            @NonNull ImageView logoImage,
            @NonNull RelativeLayout bannerLayout,
            @NonNull RelativeLayout contentLayout,
            @NonNull ScrollView scrollView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ImageView closeImage,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView submitText,
            @NonNull TextView agreementText,
            @NonNull TextView sendCodeText,
            @NonNull TextView loginText,
            @NonNull TextView registerText,
            @NonNull TextView forgetText,
            @NonNull TextView hintText,
            @NonNull TextView tipText,
            @NonNull TextView linkText,
            @NonNull View dividerOne,
            @NonNull View dividerTwo,
            @NonNull View dividerThree,
            @NonNull View dividerFour,
            @NonNull RelativeLayout footerLayout,
            @NonNull XBanner bannerView) {
        // Parameters are taken in the same order bind passes them. Many neighbours share a type,
        // so swapping two same-typed arguments still compiles but binds the wrong view to a field.
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.topSection = topSection;
        this.topTitle = topTitle;
        this.leftSection = leftSection;
        this.leftTitle = leftTitle;
        this.bottomSection = bottomSection;
        this.phoneLayout = phoneLayout;
        this.codeLayout = codeLayout;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.nameInput = nameInput;
        this.idInput = idInput;
        this.addressInput = addressInput;
        this.emailInput = emailInput;
        this.inviteInput = inviteInput;
        this.schoolInput = schoolInput;
        this.companyInput = companyInput;
        this.positionInput = positionInput;
        this.extraInputOne = extraInputOne;
        this.extraInputTwo = extraInputTwo;
        this.extraInputThree = extraInputThree;
        this.extraInputFour = extraInputFour;
        this.extraInputFive = extraInputFive;
        this.extraInputSix = extraInputSix;
        this.extraInputSeven = extraInputSeven;
        this.remarkInput = remarkInput;
        this.detailInput = detailInput;
        this.noteInput = noteInput;
        this.descInput = descInput;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.sectionLayoutOne = sectionLayoutOne;
        this.sectionLayoutTwo = sectionLayoutTwo;
        this.sectionLayoutThree = sectionLayoutThree;
        this.sectionLayoutFour = sectionLayoutFour;
        this.sectionLayoutFive = sectionLayoutFive;
        this.sectionLayoutSix = sectionLayoutSix;
        this.sectionLayoutSeven = sectionLayoutSeven;
        this.sectionLayoutEight = sectionLayoutEight;
        this.progressBar = progressBar;
        this.logoImage = logoImage;
        this.bannerLayout = bannerLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.closeImage = closeImage;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitText = submitText;
        this.agreementText = agreementText;
        this.sendCodeText = sendCodeText;
        this.loginText = loginText;
        this.registerText = registerText;
        this.forgetText = forgetText;
        this.hintText = hintText;
        this.tipText = tipText;
        this.linkText = linkText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.footerLayout = footerLayout;
        this.bannerView = bannerView;
    }

    /**
     * Returns the view given to bind. After inflate, that is the layout's own root, and when
     * inflate was asked to attach, it is the child that was added, not the parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Uses a null parent, so LayoutInflater has no parent to build layout params from and drops
     * the root element's layout_ attributes. The root gets default params when it is later added
     * somewhere.
     */
    @NonNull
    public static RegisterFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Hands off to the three-argument form with attachToParent false, so the result is not
        // added to any parent.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly. When it is false, parent may be null and is only used for layout params.
     */
    @NonNull
    public static RegisterFormBinding2 inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so this call returns the layout's own root
        // rather than parent. A non-null parent still turns the root's layout_ attributes into
        // layout params. For example, inflate(inflater, list, true) gives view as the
        // ConstraintLayout root, which is then added to list.
        View view = inflater.inflate(R.layout.register_form_register_form_binding2, parent, false);
        if (attachToParent) {
            // Adds the view after inflation so that view, not parent, is what bind receives.
            // Inflating with attachToRoot true would return parent, and the cast in bind would
            // then apply to the parent.
            parent.addView(view);
        }
        // Runs after any addView. If bind throws here, a view already added to parent stays
        // attached, because nothing removes it on failure.
        return bind(view);
    }

    /**
     * Works on any view tree already inflated elsewhere that carries every required id. Nothing is
     * inflated here, and the tree is only read, never changed.
     */
    @NonNull
    public static RegisterFormBinding2 bind(@NonNull View rootView) {
        // id is overwritten just before each lookup and not after it. When a null check fails,
        // control leaves all the nested blocks with id still holding the view that was missing,
        // and the throw at the end relies on this order.
        int id = R.id.backImage;
        // findChildViewById searches the descendants of rootView, not rootView itself, and returns
        // null when none has the id. A root with no children therefore finds nothing and backImage
        // is reported missing.
        ImageView backImage = ViewBindings.findChildViewById(rootView, id);
        // Each nested if both tests one view and encloses every later lookup. So at most one
        // missing view is reported: with topTitle absent, everything after topTitle is skipped.
        if (backImage != null) {
            id = R.id.topSection;
            // Lookups run in declaration order. Reordering them changes which id is reported when
            // several are missing, but not whether bind succeeds on a complete layout.
            LinearLayout topSection = ViewBindings.findChildViewById(rootView, id);
            if (topSection != null) {
                id = R.id.topTitle;
                TextView topTitle = ViewBindings.findChildViewById(rootView, id);
                if (topTitle != null) {
                    id = R.id.leftSection;
                    LinearLayout leftSection = ViewBindings.findChildViewById(rootView, id);
                    if (leftSection != null) {
                        id = R.id.leftTitle;
                        TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
                        if (leftTitle != null) {
                            id = R.id.bottomSection;
                            LinearLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
                            if (bottomSection != null) {
                                id = R.id.phoneLayout;
                                // The generic result is narrowed to ConstraintLayout on
                                // assignment. A view of another class under this id throws
                                // ClassCastException from this statement, which leaves bind
                                // without the missing-view message.
                                ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
                                if (phoneLayout != null) {
                                    id = R.id.codeLayout;
                                    ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (codeLayout != null) {
                                        id = R.id.passwordLayout;
                                        ConstraintLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (passwordLayout != null) {
                                            id = R.id.confirmLayout;
                                            ConstraintLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (confirmLayout != null) {
                                                id = R.id.phoneInput;
                                                // Example trace: if phoneInput is absent, id holds
                                                // R.id.phoneInput when this if fails, every later
                                                // block is skipped, and the message ends in the
                                                // resource name for phoneInput.
                                                CustomRegisterEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
                                                if (phoneInput != null) {
                                                    id = R.id.codeInput;
                                                    CustomRegisterEditText codeInput = ViewBindings.findChildViewById(rootView, id);
                                                    if (codeInput != null) {
                                                        id = R.id.passwordInput;
                                                        CustomRegisterEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
                                                        if (passwordInput != null) {
                                                            id = R.id.confirmInput;
                                                            CustomRegisterEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
                                                            if (confirmInput != null) {
                                                                id = R.id.nameInput;
                                                                CustomRegisterEditText nameInput = ViewBindings.findChildViewById(rootView, id);
                                                                if (nameInput != null) {
                                                                    id = R.id.idInput;
                                                                    CustomRegisterEditText idInput = ViewBindings.findChildViewById(rootView, id);
                                                                    if (idInput != null) {
                                                                        id = R.id.addressInput;
                                                                        CustomRegisterEditText addressInput = ViewBindings.findChildViewById(rootView, id);
                                                                        if (addressInput != null) {
                                                                            id = R.id.emailInput;
                                                                            CustomRegisterEditText emailInput = ViewBindings.findChildViewById(rootView, id);
                                                                            if (emailInput != null) {
                                                                                id = R.id.inviteInput;
                                                                                CustomRegisterEditText inviteInput = ViewBindings.findChildViewById(rootView, id);
                                                                                if (inviteInput != null) {
                                                                                    id = R.id.schoolInput;
                                                                                    CustomRegisterEditText schoolInput = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (schoolInput != null) {
                                                                                        id = R.id.companyInput;
                                                                                        CustomRegisterEditText companyInput = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (companyInput != null) {
                                                                                            id = R.id.positionInput;
                                                                                            CustomRegisterEditText positionInput = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (positionInput != null) {
                                                                                                // From here on, the ifs are written at one
                                                                                                // indentation level, but each still opens a block
                                                                                                // that closes near the end. The nesting and the
                                                                                                // skipping after a null work exactly as above.
                                                                                                id = R.id.extraInputOne;
                                                                                                CustomRegisterEditText extraInputOne = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (extraInputOne != null) {
                                                                                                id = R.id.extraInputTwo;
                                                                                                CustomRegisterEditText extraInputTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (extraInputTwo != null) {
                                                                                                id = R.id.extraInputThree;
                                                                                                CustomRegisterEditText extraInputThree = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (extraInputThree != null) {
                                                                                                id = R.id.extraInputFour;
                                                                                                CustomRegisterEditText extraInputFour = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (extraInputFour != null) {
                                                                                                id = R.id.extraInputFive;
                                                                                                CustomRegisterEditText extraInputFive = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (extraInputFive != null) {
                                                                                                id = R.id.extraInputSix;
                                                                                                CustomRegisterEditText extraInputSix = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (extraInputSix != null) {
                                                                                                id = R.id.extraInputSeven;
                                                                                                CustomRegisterEditText extraInputSeven = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (extraInputSeven != null) {
                                                                                                id = R.id.remarkInput;
                                                                                                EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (remarkInput != null) {
                                                                                                id = R.id.detailInput;
                                                                                                EditText detailInput = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (detailInput != null) {
                                                                                                id = R.id.noteInput;
                                                                                                EditText noteInput = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (noteInput != null) {
                                                                                                id = R.id.descInput;
                                                                                                EditText descInput = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (descInput != null) {
                                                                                                id = R.id.groupOne;
                                                                                                // A Group is a view in the tree under its own id, so
                                                                                                // findChildViewById can return it just like a
                                                                                                // widget.
                                                                                                Group groupOne = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (groupOne != null) {
                                                                                                id = R.id.groupTwo;
                                                                                                Group groupTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (groupTwo != null) {
                                                                                                id = R.id.iconOne;
                                                                                                ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (iconOne != null) {
                                                                                                id = R.id.iconTwo;
                                                                                                ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (iconTwo != null) {
                                                                                                id = R.id.iconThree;
                                                                                                ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (iconThree != null) {
                                                                                                id = R.id.iconFour;
                                                                                                ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (iconFour != null) {
                                                                                                id = R.id.iconFive;
                                                                                                ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (iconFive != null) {
                                                                                                id = R.id.iconSix;
                                                                                                ImageView iconSix = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (iconSix != null) {
                                                                                                id = R.id.iconSeven;
                                                                                                ImageView iconSeven = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (iconSeven != null) {
                                                                                                id = R.id.sectionLayoutOne;
                                                                                                LinearLayout sectionLayoutOne = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (sectionLayoutOne != null) {
                                                                                                id = R.id.sectionLayoutTwo;
                                                                                                LinearLayout sectionLayoutTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (sectionLayoutTwo != null) {
                                                                                                id = R.id.sectionLayoutThree;
                                                                                                LinearLayout sectionLayoutThree = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (sectionLayoutThree != null) {
                                                                                                id = R.id.sectionLayoutFour;
                                                                                                // Breaks the run of LinearLayout lookups. Its local
                                                                                                // type, field type and constructor parameter must
                                                                                                // agree, or the constructor call below does not
                                                                                                // compile.
                                                                                                ConstraintLayout sectionLayoutFour = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (sectionLayoutFour != null) {
                                                                                                id = R.id.sectionLayoutFive;
                                                                                                LinearLayout sectionLayoutFive = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (sectionLayoutFive != null) {
                                                                                                id = R.id.sectionLayoutSix;
                                                                                                LinearLayout sectionLayoutSix = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (sectionLayoutSix != null) {
                                                                                                id = R.id.sectionLayoutSeven;
                                                                                                LinearLayout sectionLayoutSeven = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (sectionLayoutSeven != null) {
                                                                                                id = R.id.sectionLayoutEight;
                                                                                                LinearLayout sectionLayoutEight = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (sectionLayoutEight != null) {
                                                                                                id = R.id.progressBar;
                                                                                                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (progressBar != null) {
                                                                                                id = R.id.logoImage;
                                                                                                ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (logoImage != null) {
                                                                                                id = R.id.bannerLayout;
                                                                                                RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (bannerLayout != null) {
                                                                                                id = R.id.contentLayout;
                                                                                                RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (contentLayout != null) {
                                                                                                id = R.id.scrollView;
                                                                                                ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (scrollView != null) {
                                                                                                id = R.id.refreshLayout;
                                                                                                // Found by id like the others, with the library
                                                                                                // class as the target of the cast. Any view
                                                                                                // registered under this id must be a
                                                                                                // SmartRefreshLayout.
                                                                                                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (refreshLayout != null) {
                                                                                                id = R.id.closeImage;
                                                                                                ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (closeImage != null) {
                                                                                                id = R.id.toolbar;
                                                                                                // The assignment casts to the androidx Toolbar
                                                                                                // imported above. A layout element of the platform
                                                                                                // Toolbar class fails the cast here.
                                                                                                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (toolbar != null) {
                                                                                                id = R.id.titleText;
                                                                                                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (titleText != null) {
                                                                                                id = R.id.subtitleText;
                                                                                                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (subtitleText != null) {
                                                                                                id = R.id.submitText;
                                                                                                TextView submitText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (submitText != null) {
                                                                                                id = R.id.agreementText;
                                                                                                TextView agreementText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (agreementText != null) {
                                                                                                id = R.id.sendCodeText;
                                                                                                TextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (sendCodeText != null) {
                                                                                                id = R.id.loginText;
                                                                                                TextView loginText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (loginText != null) {
                                                                                                id = R.id.registerText;
                                                                                                TextView registerText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (registerText != null) {
                                                                                                id = R.id.forgetText;
                                                                                                TextView forgetText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (forgetText != null) {
                                                                                                id = R.id.hintText;
                                                                                                TextView hintText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (hintText != null) {
                                                                                                id = R.id.tipText;
                                                                                                TextView tipText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tipText != null) {
                                                                                                id = R.id.linkText;
                                                                                                TextView linkText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (linkText != null) {
                                                                                                id = R.id.dividerOne;
                                                                                                // Lookups typed as View need no narrowing cast, so
                                                                                                // only a null result can stop the chain at the
                                                                                                // dividers.
                                                                                                View dividerOne = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (dividerOne != null) {
                                                                                                id = R.id.dividerTwo;
                                                                                                View dividerTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (dividerTwo != null) {
                                                                                                id = R.id.dividerThree;
                                                                                                View dividerThree = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (dividerThree != null) {
                                                                                                id = R.id.dividerFour;
                                                                                                View dividerFour = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (dividerFour != null) {
                                                                                                id = R.id.footerLayout;
                                                                                                RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (footerLayout != null) {
                                                                                                id = R.id.bannerView;
                                                                                                XBanner bannerView = ViewBindings.findChildViewById(rootView, id);
                                                                                                // Last check in the chain. Passing it means all
                                                                                                // seventy-five child lookups returned non-null, and
                                                                                                // this is the only path that builds a binding.
                                                                                                if (bannerView != null) {
                                                                                                    // rootView is cast to ConstraintLayout only here,
                                                                                                    // after every child check has passed. A root of
                                                                                                    // another ViewGroup class with all ids present still
                                                                                                    // throws ClassCastException at this point.
                                                                                                    return new RegisterFormBinding2(
                                                                                                            (ConstraintLayout) rootView,
                                                                                                            backImage,
                                                                                                            topSection,
                                                                                                            topTitle,
                                                                                                            leftSection,
                                                                                                            leftTitle,
                                                                                                            bottomSection,
                                                                                                            phoneLayout,
                                                                                                            codeLayout,
                                                                                                            passwordLayout,
                                                                                                            confirmLayout,
                                                                                                            phoneInput,
                                                                                                            codeInput,
                                                                                                            passwordInput,
                                                                                                            confirmInput,
                                                                                                            nameInput,
                                                                                                            idInput,
                                                                                                            addressInput,
                                                                                                            emailInput,
                                                                                                            inviteInput,
                                                                                                            schoolInput,
                                                                                                            companyInput,
                                                                                                            positionInput,
                                                                                                            extraInputOne,
                                                                                                            extraInputTwo,
                                                                                                            extraInputThree,
                                                                                                            extraInputFour,
                                                                                                            extraInputFive,
                                                                                                            extraInputSix,
                                                                                                            extraInputSeven,
                                                                                                            remarkInput,
                                                                                                            detailInput,
                                                                                                            noteInput,
                                                                                                            descInput,
                                                                                                            groupOne,
                                                                                                            groupTwo,
                                                                                                            iconOne,
                                                                                                            iconTwo,
                                                                                                            iconThree,
                                                                                                            iconFour,
                                                                                                            iconFive,
                                                                                                            iconSix,
                                                                                                            iconSeven,
                                                                                                            sectionLayoutOne,
                                                                                                            sectionLayoutTwo,
                                                                                                            sectionLayoutThree,
                                                                                                            sectionLayoutFour,
                                                                                                            sectionLayoutFive,
                                                                                                            sectionLayoutSix,
                                                                                                            sectionLayoutSeven,
                                                                                                            sectionLayoutEight,
                                                                                                            progressBar,
                                                                                                            logoImage,
                                                                                                            bannerLayout,
                                                                                                            contentLayout,
                                                                                                            scrollView,
                                                                                                            refreshLayout,
                                                                                                            closeImage,
                                                                                                            toolbar,
                                                                                                            titleText,
                                                                                                            subtitleText,
                                                                                                            submitText,
                                                                                                            agreementText,
                                                                                                            sendCodeText,
                                                                                                            loginText,
                                                                                                            registerText,
                                                                                                            forgetText,
                                                                                                            hintText,
                                                                                                            tipText,
                                                                                                            linkText,
                                                                                                            dividerOne,
                                                                                                            dividerTwo,
                                                                                                            dividerThree,
                                                                                                            dividerFour,
                                                                                                            footerLayout,
                                                                                                            bannerView);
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
        // id holds the first view id that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        // missingId comes from getResourceName, which turns the int id into its package:type/entry
        // form, ending in id/topTitle when topTitle was the missing view. The exception propagates
        // out of bind and out of both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
