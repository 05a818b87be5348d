/*
 * Gives typed access to the slot_result layout: a ConstraintLayout root with a
 * MultipleSlotBallView, a Button, an ImageButton, two ConstraintLayout containers, two CardViews
 * and six texts, all required. inflate passes the inflated root to bind. bind checks the thirteen
 * IDs in a fixed order and keeps the current ID in a local, so one throw at the end can report the
 * first that is missing. The root is cast only once every child has been found.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.sytavik.wbpalmstar.uex11818.ui.game.result.MultipleSlotBallView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlotResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Found by the slot_ball_view ID, the first lookup in bind, so a missing one is reported
     * before any other child.
     */
    @NonNull
    public final MultipleSlotBallView slotBallView;

    @NonNull
    public final Button resultButton;

    @NonNull
    public final TextView resultFirstText;

    @NonNull
    public final TextView resultSecondText;

    @NonNull
    public final ConstraintLayout resultFirstContainer;

    @NonNull
    public final ConstraintLayout resultSecondContainer;

    @NonNull
    public final CardView resultFirstCard;

    @NonNull
    public final CardView resultSecondCard;

    @NonNull
    public final ImageButton resultImageButton;

    @NonNull
    public final TextView resultThirdText;

    @NonNull
    public final TextView resultFourthText;

    @NonNull
    public final TextView resultFifthText;

    @NonNull
    public final TextView resultSixthText;

    /**
     * Arguments are positional. resultFirstText and resultSecondText come before the containers,
     * while the other four texts follow the image button, and bind supplies them in exactly that
     * order. Swapping two TextView arguments still compiles but binds different views.
     */
    public SlotResultBinding(@NonNull ConstraintLayout root, @NonNull MultipleSlotBallView slotBallView,
            @NonNull Button resultButton, @NonNull TextView resultFirstText, @NonNull TextView resultSecondText,
            @NonNull ConstraintLayout resultFirstContainer, @NonNull ConstraintLayout resultSecondContainer,
            @NonNull CardView resultFirstCard, @NonNull CardView resultSecondCard, @NonNull ImageButton resultImageButton,
            @NonNull TextView resultThirdText, @NonNull TextView resultFourthText, @NonNull TextView resultFifthText,
            @NonNull TextView resultSixthText) {
        this.root = root;
        this.slotBallView = slotBallView;
        this.resultButton = resultButton;
        this.resultFirstText = resultFirstText;
        this.resultSecondText = resultSecondText;
        this.resultFirstContainer = resultFirstContainer;
        this.resultSecondContainer = resultSecondContainer;
        this.resultFirstCard = resultFirstCard;
        this.resultSecondCard = resultSecondCard;
        this.resultImageButton = resultImageButton;
        this.resultThirdText = resultThirdText;
        this.resultFourthText = resultFourthText;
        this.resultFifthText = resultFifthText;
        this.resultSixthText = resultSixthText;
    }

    @NonNull
    public static SlotResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attaching, so the root's XML layout params are not applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SlotResultBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false returns the inflated root, not the parent, which bind needs.
        View root = layoutInflater.inflate(R.layout.slot_result, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null, or addView throws
            // NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlotResultBinding bind(@NonNull View view) {
        // Each ID is stored in i just before its lookup, so the failing one remains in i as the
        // nested ifs unwind. Example: if result_first_card and result_sixth_text are both missing,
        // the six lookups before result_first_card pass, i holds result_first_card when its check
        // fails, and only that ID is named.
        int i = R.id.slot_ball_view;
        // findChildViewById returns null only when no view beneath the root has the ID. A view of
        // a different class under the ID throws ClassCastException at this cast instead.
        MultipleSlotBallView multipleSlotBallView = (MultipleSlotBallView) ViewBindings.findChildViewById(view, i);
        if (multipleSlotBallView != null) {
            i = R.id.result_button;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = R.id.result_first_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.result_second_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.result_first_container;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (constraintLayout != null) {
                            i = R.id.result_second_container;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                            if (constraintLayout2 != null) {
                                i = R.id.result_first_card;
                                CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                                if (cardView != null) {
                                    i = R.id.result_second_card;
                                    CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, i);
                                    if (cardView2 != null) {
                                        i = R.id.result_image_button;
                                        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
                                        if (imageButton != null) {
                                            i = R.id.result_third_text;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView3 != null) {
                                                i = R.id.result_fourth_text;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView4 != null) {
                                                    i = R.id.result_fifth_text;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView5 != null) {
                                                        i = R.id.result_sixth_text;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView6 != null) {
                                                            // The root cast happens only after all thirteen
                                                            // children are found. A root that is not a
                                                            // ConstraintLayout throws ClassCastException rather
                                                            // than the missing-view error.
                                                            return new SlotResultBinding((ConstraintLayout) view, multipleSlotBallView, button, textView, textView2, constraintLayout, constraintLayout2, cardView, cardView2, imageButton, textView3, textView4, textView5, textView6);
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
        // i holds the id of the first required view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind cast and stored, the top of the inflated tree.
        return this.root;
    }
}
