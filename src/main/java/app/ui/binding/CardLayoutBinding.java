/*
 * Holds typed references to the views of the card_layout resource, so callers can reach them
 * without doing their own ID lookups. The inflate methods inflate that resource and pass the new
 * view to bind, and bind can also be called directly on a view already inflated from that layout.
 * bind fetches each child by ID in a fixed order and stops at the first one it can't find,
 * throwing with that ID's resource name. The object is built only when every lookup succeeds. The
 * root view is held twice, as rootLayout and as bottomLayout, so both fields name the same
 * ConstraintLayout.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class CardLayoutBinding
implements ViewBinding {
    /**
     * The top-level view of the inflated layout. getRoot returns it, and it is the same object as
     * bottomLayout.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout topLayout;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final Guideline firstGuideline;
    public final Guideline secondGuideline;
    public final ConstraintLayout middleLayout;
    public final ImageView thirdImage;
    public final Guideline thirdGuideline;
    public final Guideline fourthGuideline;
    /**
     * Not a separate child: bind passes the root view here, so any change made through this field
     * also acts on rootLayout.
     */
    public final ConstraintLayout bottomLayout;
    public final Space firstSpacer;
    public final Space secondSpacer;
    public final TextView labelText;

    /**
     * Stores the views exactly as given, with no checks. bind is the path that ensures none of
     * them is null, so a caller using this constructor directly takes on that duty.
     */
    public CardLayoutBinding(ConstraintLayout rootLayout, ConstraintLayout topLayout, ImageView firstImage, ImageView secondImage, Guideline firstGuideline, Guideline secondGuideline, ConstraintLayout middleLayout, ImageView thirdImage, Guideline thirdGuideline, Guideline fourthGuideline, ConstraintLayout bottomLayout, Space firstSpacer, Space secondSpacer, TextView labelText) {
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.middleLayout = middleLayout;
        this.thirdImage = thirdImage;
        this.thirdGuideline = thirdGuideline;
        this.fourthGuideline = fourthGuideline;
        this.bottomLayout = bottomLayout;
        this.firstSpacer = firstSpacer;
        this.secondSpacer = secondSpacer;
        this.labelText = labelText;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Satisfies ViewBinding by handing back the top-level view, which is the one a caller
        // places on screen or adds to a parent.
        return this.rootLayout;
    }

    @NonNull
    public static CardLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent until some caller adds it to one.
        return CardLayoutBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CardLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // suited to it without adding the view and still returns the layout root itself. The add
        // happens below only when asked, so bind always searches from that root.
        View view = layoutInflater.inflate(R.layout.card_layout, viewGroup, false);
        // When attachToParent is true the parent must not be null, because addView is called on it
        // directly. If bind then throws, the view stays added.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return CardLayoutBinding.bind(view);
    }

    @NonNull
    public static CardLayoutBinding bind(@NonNull View view) {
        // n always holds the ID being looked up, so when a lookup fails the code after the nested
        // checks can name exactly which view was missing.
        int n = R.id.card_layout_top_layout;
        // A view that has the ID but is of another class makes the cast throw ClassCastException
        // instead of reaching the missing-view error.
        ConstraintLayout topLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, n);
        if (topLayout != null) {
            n = R.id.card_layout_first_image;
            ImageView firstImage = (ImageView)ViewBindings.findChildViewById(view, n);
            if (firstImage != null) {
                n = R.id.card_layout_second_image;
                ImageView secondImage = (ImageView)ViewBindings.findChildViewById(view, n);
                if (secondImage != null) {
                    n = R.id.card_layout_first_guideline;
                    Guideline firstGuideline = (Guideline)ViewBindings.findChildViewById(view, n);
                    if (firstGuideline != null) {
                        n = R.id.card_layout_second_guideline;
                        Guideline secondGuideline = (Guideline)ViewBindings.findChildViewById(view, n);
                        if (secondGuideline != null) {
                            n = R.id.card_layout_middle_layout;
                            ConstraintLayout middleLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, n);
                            if (middleLayout != null) {
                                n = R.id.card_layout_third_image;
                                ImageView thirdImage = (ImageView)ViewBindings.findChildViewById(view, n);
                                if (thirdImage != null) {
                                    n = R.id.card_layout_third_guideline;
                                    Guideline thirdGuideline = (Guideline)ViewBindings.findChildViewById(view, n);
                                    if (thirdGuideline != null) {
                                        n = R.id.card_layout_fourth_guideline;
                                        Guideline fourthGuideline = (Guideline)ViewBindings.findChildViewById(view, n);
                                        // Inside this branch the root view is cast to
                                        // ConstraintLayout without any lookup, so a root of
                                        // another class fails here with ClassCastException.
                                        if (fourthGuideline != null) {
                                            // The root view also serves as the bottom layout
                                            ConstraintLayout bottomLayout = (ConstraintLayout)view;
                                            n = R.id.card_layout_first_spacer;
                                            Space firstSpacer = (Space)ViewBindings.findChildViewById(view, n);
                                            if (firstSpacer != null) {
                                                n = R.id.card_layout_second_spacer;
                                                Space secondSpacer = (Space)ViewBindings.findChildViewById(view, n);
                                                if (secondSpacer != null) {
                                                    n = R.id.card_layout_label_text;
                                                    TextView labelText = (TextView)ViewBindings.findChildViewById(view, n);
                                                    if (labelText != null) {
                                                        // rootLayout and bottomLayout both receive the cast
                                                        // root view. All other arguments are children found
                                                        // by ID above.
                                                        return new CardLayoutBinding(bottomLayout, topLayout, firstImage, secondImage, firstGuideline, secondGuideline, middleLayout, thirdImage, thirdGuideline, fourthGuideline, bottomLayout, firstSpacer, secondSpacer, labelText);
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
        // Reached only when some lookup returned null, and n still holds that ID. For example, if
        // firstImage is absent, n is card_layout_first_image and the message ends with that
        // resource's full name, ending in id/card_layout_first_image.
        String resourceName = view.getResources().getResourceName(n);
        // The failure is thrown rather than returned as null, so callers never receive a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
