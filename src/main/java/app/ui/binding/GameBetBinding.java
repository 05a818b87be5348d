/*
 * Holds typed references to the views of the game_bet layout in two groups: forty children that
 * must be present and sixteen that may be absent. The inflate methods inflate that layout and pass
 * its root to bind, and bind can also be called on a root inflated elsewhere. bind looks up the
 * required children one at a time in a fixed order and throws, naming the first one missing.
 * Otherwise it builds the object through the constructor, then fills the optional fields with
 * further lookups that accept null. The required references are final, while the optional ones are
 * public and writable, so any code holding the binding can reassign them.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;


public final class GameBetBinding
implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView twentiethLabel;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView twentyFirstLabel;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.view.View topCardShadow;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.view.View topCardBackground;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView btnConfirm;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView receiveInfoTitle;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView receiveNameLabel;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView phoneNumberLabel;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView receiveAddressLabel;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView switchLabel;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.constraintlayout.widget.ConstraintLayout infoLeftMessageLayout;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.constraintlayout.widget.ConstraintLayout thirdInnerLayout;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.constraintlayout.widget.ConstraintLayout fifthInnerLayout;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView ivProduct;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView ivSwitchBtnOpen;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView ivSwitchBtnClose;

    /**
     * The root view, cast from the view given to bind only after every required child was found.
     * getRoot returns it.
     */
    public final ConstraintLayout rootLayout;
    /**
     * The first required lookup in bind. Together with the next two edit texts it starts the fixed
     * lookup order that decides which missing view gets reported.
     */
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final EditText thirdEditText;
    /**
     * A constraint-layout Group controls the visibility of the views it references rather than
     * holding children of its own. It is still looked up and required like any other child.
     */
    public final Group groupInfo;
    /**
     * Filled from the game_bet_top_icon ID, not from an ID matching this field's name. Changing
     * the layout ID therefore means changing bind, not the field.
     */
    public final ImageView ivReceiveNameClear;
    /**
     * Filled from game_bet_header_layout right after the top icon. It is a child of the root and a
     * different object from rootLayout.
     */
    public final ConstraintLayout headerLayout;
    public final ImageView firstImage;
    public final ImageView secondImage;
    /**
     * Filled from game_bet_third_image. The images from first to seventh keep their numeric order
     * in bind.
     */
    public final ImageView talkImage;
    public final ImageView fourthImage;
    public final ImageView fifthImage;
    public final ImageView sixthImage;
    public final ImageView seventhImage;
    /**
     * A material ShapeableImageView. The cast in bind requires the layout to declare that class or
     * a subclass under game_bet_avatar_image.
     */
    public final ShapeableImageView avatarImage;
    /**
     * Filled from game_bet_eighth_image. The next two fields take game_bet_ninth_image and
     * game_bet_tenth_image, in that order.
     */
    public final ImageView ivPhoneNumberClear;
    public final ImageView ivReceiveAddressClear;
    public final ImageView ivSwitchBg;
    /**
     * Typed as plain View, so bind accepts any view class under game_bet_divider and does no cast.
     */
    public final View divider;
    /**
     * A child ConstraintLayout from game_bet_content_layout. It is separate from the root even
     * though it shares the root's class.
     */
    public final ConstraintLayout contentLayout;
    /**
     * bind only finds and stores this FragmentContainerView. No fragment is placed in it by this
     * class.
     */
    public final FragmentContainerView fragmentContainer;
    /**
     * The nineteen label fields from firstLabel to nineteenthLabel map in order to
     * game_bet_first_label through game_bet_nineteenth_label. Three of them carry other names:
     * talkLabel, vipLabel and tvFundValue.
     */
    public final TextView firstLabel;
    public final TextView secondLabel;
    /**
     * Filled from game_bet_third_label. vipLabel and tvFundValue below take the fifth and sixth
     * label IDs.
     */
    public final TextView talkLabel;
    public final TextView fourthLabel;
    public final TextView vipLabel;
    /**
     * Filled from game_bet_sixth_label. bind treats it like every other label and does nothing to
     * its text.
     */
    public final TextView tvFundValue;
    public final TextView seventhLabel;
    public final TextView eighthLabel;
    public final TextView ninthLabel;
    public final TextView tenthLabel;
    public final TextView eleventhLabel;
    public final TextView twelfthLabel;
    public final TextView thirteenthLabel;
    public final TextView fourteenthLabel;
    public final TextView fifteenthLabel;
    public final TextView sixteenthLabel;
    public final TextView seventeenthLabel;
    public final TextView eighteenthLabel;
    public final TextView nineteenthLabel;
    /**
     * The last required lookup, so it is the final ID checked before the object is built. It is
     * also a plain View with no cast.
     */
    public final View footerDivider;

    /**
     * Assigns all forty-one views as given, with no null checks, and leaves the sixteen optional
     * fields null. bind sets those only after this returns, so a caller using the constructor
     * directly gets them only by assigning them.
     */
    public GameBetBinding(ConstraintLayout rootLayout, EditText firstEditText, EditText secondEditText, EditText thirdEditText, Group groupInfo, ImageView ivReceiveNameClear, ConstraintLayout headerLayout, ImageView firstImage, ImageView secondImage, ImageView talkImage, ImageView fourthImage, ImageView fifthImage, ImageView sixthImage, ImageView seventhImage, ShapeableImageView avatarImage, ImageView ivPhoneNumberClear, ImageView ivReceiveAddressClear, ImageView ivSwitchBg, View divider, ConstraintLayout contentLayout, FragmentContainerView fragmentContainer, TextView firstLabel, TextView secondLabel, TextView talkLabel, TextView fourthLabel, TextView vipLabel, TextView tvFundValue, TextView seventhLabel, TextView eighthLabel, TextView ninthLabel, TextView tenthLabel, TextView eleventhLabel, TextView twelfthLabel, TextView thirteenthLabel, TextView fourteenthLabel, TextView fifteenthLabel, TextView sixteenthLabel, TextView seventeenthLabel, TextView eighteenthLabel, TextView nineteenthLabel, View footerDivider) {
        this.rootLayout = rootLayout;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.groupInfo = groupInfo;
        this.ivReceiveNameClear = ivReceiveNameClear;
        this.headerLayout = headerLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.talkImage = talkImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.seventhImage = seventhImage;
        this.avatarImage = avatarImage;
        this.ivPhoneNumberClear = ivPhoneNumberClear;
        this.ivReceiveAddressClear = ivReceiveAddressClear;
        this.ivSwitchBg = ivSwitchBg;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.talkLabel = talkLabel;
        this.fourthLabel = fourthLabel;
        this.vipLabel = vipLabel;
        this.tvFundValue = tvFundValue;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.eleventhLabel = eleventhLabel;
        this.twelfthLabel = twelfthLabel;
        this.thirteenthLabel = thirteenthLabel;
        this.fourteenthLabel = fourteenthLabel;
        this.fifteenthLabel = fifteenthLabel;
        this.sixteenthLabel = sixteenthLabel;
        this.seventeenthLabel = seventeenthLabel;
        this.eighteenthLabel = eighteenthLabel;
        this.nineteenthLabel = nineteenthLabel;
        this.footerDivider = footerDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind cast from its argument, not a view found
        // among the children.
        return this.rootLayout;
    }

    @NonNull
    public static GameBetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This form passes a null parent and no attachment, so the attach branch in the other
        // overload is never taken from here.
        return GameBetBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GameBetBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout root rather than the
        // parent, and bind needs that root to search from. When a parent is given, the inflater
        // can still build layout params suited to it.
        View view = layoutInflater.inflate(R.layout.game_bet, viewGroup, false);
        // Attaching is done by hand after inflation. A true flag with a null parent fails on the
        // addView call.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind runs after any attach, so if a required child is missing the exception is thrown
        // while the view remains added to the parent.
        return GameBetBinding.bind(view);
    }

    @NonNull
    public static GameBetBinding bind(@NonNull View view) {
        // n is overwritten before every lookup, so at any exit from the nested checks it holds the
        // ID of the last view tried, which is the missing one.
        int n = R.id.game_bet_first_edit_text;
        // A view of another class under this ID throws ClassCastException from the cast, which
        // bypasses the missing-view message at the end.
        EditText firstEditText = (EditText)ViewBindings.findChildViewById(view, n);
        // Each found view opens one more nesting level. Failing at any level skips all later
        // lookups and goes straight to the error.
        if (firstEditText != null) {
            n = R.id.game_bet_second_edit_text;
            EditText secondEditText = (EditText)ViewBindings.findChildViewById(view, n);
            if (secondEditText != null) {
                n = R.id.game_bet_third_edit_text;
                EditText thirdEditText = (EditText)ViewBindings.findChildViewById(view, n);
                if (thirdEditText != null) {
                    // The info group is checked after the three edit texts, so a layout missing
                    // both an edit text and the group reports the edit text.
                    n = R.id.game_bet_info_group;
                    Group groupInfo = (Group)ViewBindings.findChildViewById(view, n);
                    if (groupInfo != null) {
                        // This ID feeds ivReceiveNameClear. Field names do not follow ID names
                        // here, so when the error message names a view, look for the ID rather
                        // than the field.
                        n = R.id.game_bet_top_icon;
                        ImageView ivReceiveNameClear = (ImageView)ViewBindings.findChildViewById(view, n);
                        if (ivReceiveNameClear != null) {
                            // The header layout is cast to ConstraintLayout and comes after the
                            // top icon in the check order.
                            n = R.id.game_bet_header_layout;
                            ConstraintLayout headerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, n);
                            if (headerLayout != null) {
                                n = R.id.game_bet_first_image;
                                ImageView firstImage = (ImageView)ViewBindings.findChildViewById(view, n);
                                if (firstImage != null) {
                                    n = R.id.game_bet_second_image;
                                    ImageView secondImage = (ImageView)ViewBindings.findChildViewById(view, n);
                                    if (secondImage != null) {
                                        n = R.id.game_bet_third_image;
                                        ImageView talkImage = (ImageView)ViewBindings.findChildViewById(view, n);
                                        if (talkImage != null) {
                                            n = R.id.game_bet_fourth_image;
                                            ImageView fourthImage = (ImageView)ViewBindings.findChildViewById(view, n);
                                            if (fourthImage != null) {
                                                n = R.id.game_bet_fifth_image;
                                                ImageView fifthImage = (ImageView)ViewBindings.findChildViewById(view, n);
                                                if (fifthImage != null) {
                                                    n = R.id.game_bet_sixth_image;
                                                    ImageView sixthImage = (ImageView)ViewBindings.findChildViewById(view, n);
                                                    if (sixthImage != null) {
                                                        n = R.id.game_bet_seventh_image;
                                                        ImageView seventhImage = (ImageView)ViewBindings.findChildViewById(view, n);
                                                        if (seventhImage != null) {
                                                            // The cast to ShapeableImageView makes this the one
                                                            // image lookup that rejects a plain ImageView under
                                                            // its ID.
                                                            n = R.id.game_bet_avatar_image;
                                                            ShapeableImageView avatarImage = (ShapeableImageView)ViewBindings.findChildViewById(view, n);
                                                            if (avatarImage != null) {
                                                                // game_bet_eighth_image feeds ivPhoneNumberClear,
                                                                // the ninth image feeds ivReceiveAddressClear, and
                                                                // the tenth feeds ivSwitchBg.
                                                                n = R.id.game_bet_eighth_image;
                                                                ImageView ivPhoneNumberClear = (ImageView)ViewBindings.findChildViewById(view, n);
                                                                if (ivPhoneNumberClear != null) {
                                                                    n = R.id.game_bet_ninth_image;
                                                                    ImageView ivReceiveAddressClear = (ImageView)ViewBindings.findChildViewById(view, n);
                                                                    if (ivReceiveAddressClear != null) {
                                                                        n = R.id.game_bet_tenth_image;
                                                                        ImageView ivSwitchBg = (ImageView)ViewBindings.findChildViewById(view, n);
                                                                        if (ivSwitchBg != null) {
                                                                            // There is no cast on this lookup or on the footer
                                                                            // one, so only absence can make them fail.
                                                                            n = R.id.game_bet_divider;
                                                                            View divider = ViewBindings.findChildViewById(view, n);
                                                                            if (divider != null) {
                                                                                // The content layout and the fragment container
                                                                                // follow the divider. Both must be present before
                                                                                // any label is checked.
                                                                                n = R.id.game_bet_content_layout;
                                                                                ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, n);
                                                                                if (contentLayout != null) {
                                                                                    // Only the container view is found here; no fragment
                                                                                    // transaction happens.
                                                                                    n = R.id.game_bet_fragment_container;
                                                                                    FragmentContainerView fragmentContainer = (FragmentContainerView)ViewBindings.findChildViewById(view, n);
                                                                                    if (fragmentContainer != null) {
                                                                                        // The nineteen label lookups run in the numeric
                                                                                        // order of their ID names, and all are cast to
                                                                                        // TextView.
                                                                                        n = R.id.game_bet_first_label;
                                                                                        TextView firstLabel = (TextView)ViewBindings.findChildViewById(view, n);
                                                                                        if (firstLabel != null) {
                                                                                            n = R.id.game_bet_second_label;
                                                                                            TextView secondLabel = (TextView)ViewBindings.findChildViewById(view, n);
                                                                                            if (secondLabel != null) {
                                                                                                // The third label ID goes to talkLabel, and the
                                                                                                // fifth and sixth label IDs go to vipLabel and
                                                                                                // tvFundValue.
                                                                                                n = R.id.game_bet_third_label;
                                                                                                TextView talkLabel = (TextView)ViewBindings.findChildViewById(view, n);
                                                                                                if (talkLabel != null) {
                                                                                                    n = R.id.game_bet_fourth_label;
                                                                                                    TextView fourthLabel = (TextView)ViewBindings.findChildViewById(view, n);
                                                                                                    if (fourthLabel != null) {
                                                                                                        n = R.id.game_bet_fifth_label;
                                                                                                        TextView vipLabel = (TextView)ViewBindings.findChildViewById(view, n);
                                                                                                        if (vipLabel != null) {
                                                                                                            n = R.id.game_bet_sixth_label;
                                                                                                            TextView tvFundValue = (TextView)ViewBindings.findChildViewById(view, n);
                                                                                                            if (tvFundValue != null) {
                                                                                                                n = R.id.game_bet_seventh_label;
                                                                                                                TextView seventhLabel = (TextView)ViewBindings.findChildViewById(view, n);
                                                                                                                if (seventhLabel != null) {
                                                                                                                    n = R.id.game_bet_eighth_label;
                                                                                                                    TextView eighthLabel = (TextView)ViewBindings.findChildViewById(view, n);
                                                                                                                    if (eighthLabel != null) {
                                                                                                                        n = R.id.game_bet_ninth_label;
                                                                                                                        TextView ninthLabel = (TextView)ViewBindings.findChildViewById(view, n);
                                                                                                                        if (ninthLabel != null) {
                                                                                                                            n = R.id.game_bet_tenth_label;
                                                                                                                            TextView tenthLabel = (TextView)ViewBindings.findChildViewById(view, n);
                                                                                                                            if (tenthLabel != null) {
                                                                                                                                n = R.id.game_bet_eleventh_label;
                                                                                                                                TextView eleventhLabel = (TextView)ViewBindings.findChildViewById(view, n);
                                                                                                                                if (eleventhLabel != null) {
                                                                                                                                    n = R.id.game_bet_twelfth_label;
                                                                                                                                    TextView twelfthLabel = (TextView)ViewBindings.findChildViewById(view, n);
                                                                                                                                    if (twelfthLabel != null) {
                                                                                                                                        n = R.id.game_bet_thirteenth_label;
                                                                                                                                        TextView thirteenthLabel = (TextView)ViewBindings.findChildViewById(view, n);
                                                                                                                                        if (thirteenthLabel != null) {
                                                                                                                                            n = R.id.game_bet_fourteenth_label;
                                                                                                                                            TextView fourteenthLabel = (TextView)ViewBindings.findChildViewById(view, n);
                                                                                                                                            if (fourteenthLabel != null) {
                                                                                                                                                n = R.id.game_bet_fifteenth_label;
                                                                                                                                                TextView fifteenthLabel = (TextView)ViewBindings.findChildViewById(view, n);
                                                                                                                                                if (fifteenthLabel != null) {
                                                                                                                                                    n = R.id.game_bet_sixteenth_label;
                                                                                                                                                    TextView sixteenthLabel = (TextView)ViewBindings.findChildViewById(view, n);
                                                                                                                                                    if (sixteenthLabel != null) {
                                                                                                                                                        n = R.id.game_bet_seventeenth_label;
                                                                                                                                                        TextView seventeenthLabel = (TextView)ViewBindings.findChildViewById(view, n);
                                                                                                                                                        if (seventeenthLabel != null) {
                                                                                                                                                            n = R.id.game_bet_eighteenth_label;
                                                                                                                                                            TextView eighteenthLabel = (TextView)ViewBindings.findChildViewById(view, n);
                                                                                                                                                            if (eighteenthLabel != null) {
                                                                                                                                                                n = R.id.game_bet_nineteenth_label;
                                                                                                                                                                TextView nineteenthLabel = (TextView)ViewBindings.findChildViewById(view, n);
                                                                                                                                                                if (nineteenthLabel != null) {
                                                                                                                                                                    // The fortieth and last required lookup. Passing it
                                                                                                                                                                    // is the only way to reach the constructor.
                                                                                                                                                                    n = R.id.game_bet_footer_divider;
                                                                                                                                                                    View footerDivider = ViewBindings.findChildViewById(view, n);
                                                                                                                                                                    if (footerDivider != null) {
                                                                                                                                                                        // The root is cast to ConstraintLayout only here,
                                                                                                                                                                        // after every child was found. A root of another
                                                                                                                                                                        // class therefore throws ClassCastException only
                                                                                                                                                                        // once all lookups have succeeded.
                                                                                                                                                                        GameBetBinding bound = new GameBetBinding((ConstraintLayout)view, firstEditText, secondEditText, thirdEditText, groupInfo, ivReceiveNameClear, headerLayout, firstImage, secondImage, talkImage, fourthImage, fifthImage, sixthImage, seventhImage, avatarImage, ivPhoneNumberClear, ivReceiveAddressClear, ivSwitchBg, divider, contentLayout, fragmentContainer, firstLabel, secondLabel, talkLabel, fourthLabel, vipLabel, tvFundValue, seventhLabel, eighthLabel, ninthLabel, tenthLabel, eleventhLabel, twelfthLabel, thirteenthLabel, fourteenthLabel, fifteenthLabel, sixteenthLabel, seventeenthLabel, eighteenthLabel, nineteenthLabel, footerDivider);
                                                                                                                                                                        // From here on, each lookup result is stored without
                                                                                                                                                                        // a null check, so an absent view leaves its field
                                                                                                                                                                        // null and never stops the bind. These IDs are named
                                                                                                                                                                        // without the game_bet_ prefix.
                                                                                                                                                                        bound.infoLeftMessageLayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.infoLeftMessageLayout);
                                                                                                                                                                        // Both inner layouts are cast to ConstraintLayout
                                                                                                                                                                        // and stored whether or not they are found.
                                                                                                                                                                        bound.thirdInnerLayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.thirdInnerLayout);
                                                                                                                                                                        bound.fifthInnerLayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fifthInnerLayout);
                                                                                                                                                                        // The casts still apply to non-null results. A view
                                                                                                                                                                        // of another class under one of these IDs throws
                                                                                                                                                                        // ClassCastException even though absence is allowed.
                                                                                                                                                                        bound.ivProduct = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivProduct);
                                                                                                                                                                        // The open and close switch images are looked up
                                                                                                                                                                        // separately, so one can be present while the other
                                                                                                                                                                        // is null.
                                                                                                                                                                        bound.ivSwitchBtnOpen = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivSwitchBtnOpen);
                                                                                                                                                                        bound.ivSwitchBtnClose = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivSwitchBtnClose);
                                                                                                                                                                        // Labels twenty and twenty-one continue the
                                                                                                                                                                        // numbering of the required labels, but they are
                                                                                                                                                                        // optional.
                                                                                                                                                                        bound.twentiethLabel = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.twentiethLabel);
                                                                                                                                                                        bound.twentyFirstLabel = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.twentyFirstLabel);
                                                                                                                                                                        // The card shadow and background are stored as plain
                                                                                                                                                                        // View with no cast, so the class declared for them
                                                                                                                                                                        // does not matter.
                                                                                                                                                                        bound.topCardShadow = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.topCardShadow);
                                                                                                                                                                        bound.topCardBackground = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.topCardBackground);
                                                                                                                                                                        // btnConfirm is typed TextView, so the layout may
                                                                                                                                                                        // declare it as a TextView or as any subclass, such
                                                                                                                                                                        // as Button.
                                                                                                                                                                        bound.btnConfirm = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnConfirm);
                                                                                                                                                                        // The receive info title and the three receive-info
                                                                                                                                                                        // labels after it are all optional TextViews, stored
                                                                                                                                                                        // as found.
                                                                                                                                                                        bound.receiveInfoTitle = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.receiveInfoTitle);
                                                                                                                                                                        bound.receiveNameLabel = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.receiveNameLabel);
                                                                                                                                                                        bound.phoneNumberLabel = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.phoneNumberLabel);
                                                                                                                                                                        bound.receiveAddressLabel = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.receiveAddressLabel);
                                                                                                                                                                        bound.switchLabel = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.switchLabel);
                                                                                                                                                                        // Returned only after all sixteen optional lookups
                                                                                                                                                                        // have run. Their order does not matter, because
                                                                                                                                                                        // each writes only its own field.
                                                                                                                                                                        return bound;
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
        // This is the shared failure path for all forty required lookups. For example, if the
        // three edit texts and the group are found but game_bet_top_icon is not, n holds that ID
        // and the message is the fixed prefix followed by the resource's full name, ending in
        // id/game_bet_top_icon.
        String resourceName = view.getResources().getResourceName(n);
        // Thrown as NullPointerException. No binding is returned, and the optional fields are
        // never looked up on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
