/*
 * Binds the payment_form layout, whose root is a NestedScrollView, to eighteen required
 * descendants. These include hint views, two input views, a deposit-discount component, two
 * relative layouts, three recycler views, a Space, two text views and one untyped View. Both
 * inflate overloads create the tree and pass its root to bind. bind checks each child in sequence
 * and either returns a fully populated binding or throws naming the first absent ID. Callers
 * receive the scroll view through getRoot and reach every part of the form through the public
 * final fields, which never change after construction.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.view.DepositDiscountComponent;
import org.sytavik.wbpalmstar.uex11818.base.view.custom.InfoHintView;
import org.sytavik.wbpalmstar.uex11818.base.view.custom.PaymentInputView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentFormBinding implements ViewBinding {
    /**
     * Holds the same object that was passed to bind, cast to NestedScrollView.
     */
    public final NestedScrollView rootView;

    public final InfoHintView paymentFirstHint;

    public final PaymentInputView paymentFirstInput;

    public final InfoHintView paymentSecondHint;

    public final PaymentInputView paymentSecondInput;

    public final DepositDiscountComponent depositDiscount;

    public final InfoHintView paymentThirdHint;

    public final InfoHintView paymentFourthHint;

    public final InfoHintView paymentFifthHint;

    public final InfoHintView paymentSixthHint;

    public final RelativeLayout paymentFirstLayout;

    public final RelativeLayout paymentSecondLayout;

    public final RecyclerView paymentFirstRecycler;

    public final RecyclerView paymentSecondRecycler;

    public final RecyclerView paymentThirdRecycler;

    public final Space paymentSpace;

    public final TextView paymentFirstText;

    public final TextView paymentSecondText;

    /**
     * Declared as a plain View because bind stores whatever view has payment_view without casting
     * it to a subclass.
     */
    public final View paymentView;

    /**
     * Nineteen parameters in the same order as the fields. bind passes the cast root first and
     * then each child in its lookup order. Swapping two arguments of the same type, such as two
     * InfoHintView hints, would compile but wire the wrong views.
     */
    public PaymentFormBinding(NestedScrollView rootView, InfoHintView paymentFirstHint, PaymentInputView paymentFirstInput, InfoHintView paymentSecondHint, PaymentInputView paymentSecondInput, DepositDiscountComponent depositDiscount, InfoHintView paymentThirdHint, InfoHintView paymentFourthHint, InfoHintView paymentFifthHint, InfoHintView paymentSixthHint, RelativeLayout paymentFirstLayout, RelativeLayout paymentSecondLayout, RecyclerView paymentFirstRecycler, RecyclerView paymentSecondRecycler, RecyclerView paymentThirdRecycler, Space paymentSpace, TextView paymentFirstText, TextView paymentSecondText, View paymentView) {
        this.rootView = rootView;
        this.paymentFirstHint = paymentFirstHint;
        this.paymentFirstInput = paymentFirstInput;
        this.paymentSecondHint = paymentSecondHint;
        this.paymentSecondInput = paymentSecondInput;
        this.depositDiscount = depositDiscount;
        this.paymentThirdHint = paymentThirdHint;
        this.paymentFourthHint = paymentFourthHint;
        this.paymentFifthHint = paymentFifthHint;
        this.paymentSixthHint = paymentSixthHint;
        this.paymentFirstLayout = paymentFirstLayout;
        this.paymentSecondLayout = paymentSecondLayout;
        this.paymentFirstRecycler = paymentFirstRecycler;
        this.paymentSecondRecycler = paymentSecondRecycler;
        this.paymentThirdRecycler = paymentThirdRecycler;
        this.paymentSpace = paymentSpace;
        this.paymentFirstText = paymentFirstText;
        this.paymentSecondText = paymentSecondText;
        this.paymentView = paymentView;
    }

    @NonNull
    public static PaymentFormBinding bind(@NonNull View view) {
        // Each step reassigns id before its lookup, so a failure at any depth reports that step's
        // ID. For example, if the five views from payment_first_hint through deposit_discount are
        // found and payment_third_hint is not, id equals R.id.payment_third_hint at the throw and
        // the later twelve IDs are never searched.
        int id = R.id.payment_first_hint;
        // A null result means no descendant has this ID. A descendant with the ID but a class
        // other than InfoHintView throws ClassCastException at this cast instead.
        InfoHintView paymentFirstHint = (InfoHintView) ViewBindings.findChildViewById(view, id);
        if (paymentFirstHint != null) {
            id = R.id.payment_first_input;
            PaymentInputView paymentFirstInput = (PaymentInputView) ViewBindings.findChildViewById(view, id);
            if (paymentFirstInput != null) {
                id = R.id.payment_second_hint;
                InfoHintView paymentSecondHint = (InfoHintView) ViewBindings.findChildViewById(view, id);
                if (paymentSecondHint != null) {
                    id = R.id.payment_second_input;
                    PaymentInputView paymentSecondInput = (PaymentInputView) ViewBindings.findChildViewById(view, id);
                    if (paymentSecondInput != null) {
                        id = R.id.deposit_discount;
                        // DepositDiscountComponent is a custom view type, so the cast succeeds
                        // only if the layout declares exactly that class or a subclass for
                        // deposit_discount.
                        DepositDiscountComponent depositDiscount = (DepositDiscountComponent) ViewBindings.findChildViewById(view, id);
                        if (depositDiscount != null) {
                            id = R.id.payment_third_hint;
                            InfoHintView paymentThirdHint = (InfoHintView) ViewBindings.findChildViewById(view, id);
                            if (paymentThirdHint != null) {
                                id = R.id.payment_fourth_hint;
                                InfoHintView paymentFourthHint = (InfoHintView) ViewBindings.findChildViewById(view, id);
                                if (paymentFourthHint != null) {
                                    id = R.id.payment_fifth_hint;
                                    InfoHintView paymentFifthHint = (InfoHintView) ViewBindings.findChildViewById(view, id);
                                    if (paymentFifthHint != null) {
                                        id = R.id.payment_sixth_hint;
                                        InfoHintView paymentSixthHint = (InfoHintView) ViewBindings.findChildViewById(view, id);
                                        if (paymentSixthHint != null) {
                                            id = R.id.payment_first_layout;
                                            RelativeLayout paymentFirstLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                            if (paymentFirstLayout != null) {
                                                id = R.id.payment_second_layout;
                                                RelativeLayout paymentSecondLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (paymentSecondLayout != null) {
                                                    id = R.id.payment_first_recycler;
                                                    RecyclerView paymentFirstRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                    if (paymentFirstRecycler != null) {
                                                        id = R.id.payment_second_recycler;
                                                        RecyclerView paymentSecondRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                        if (paymentSecondRecycler != null) {
                                                            id = R.id.payment_third_recycler;
                                                            RecyclerView paymentThirdRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                            if (paymentThirdRecycler != null) {
                                                                id = R.id.payment_space;
                                                                // Space here is the androidx.legacy widget class. A
                                                                // framework android.widget.Space with this ID would
                                                                // fail the cast.
                                                                Space paymentSpace = (Space) ViewBindings.findChildViewById(view, id);
                                                                if (paymentSpace != null) {
                                                                    id = R.id.payment_first_text;
                                                                    TextView paymentFirstText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (paymentFirstText != null) {
                                                                        id = R.id.payment_second_text;
                                                                        TextView paymentSecondText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (paymentSecondText != null) {
                                                                            id = R.id.payment_view;
                                                                            // No cast is applied, so any View class satisfies
                                                                            // this lookup; only its absence counts as a failure.
                                                                            View paymentView = ViewBindings.findChildViewById(view, id);
                                                                            if (paymentView != null) {
                                                                                // Reached only when all eighteen lookups returned
                                                                                // non-null. The root cast happens last, so a layout
                                                                                // whose root is not a NestedScrollView throws
                                                                                // ClassCastException even though every child exists.
                                                                                return new PaymentFormBinding((NestedScrollView) view, paymentFirstHint, paymentFirstInput, paymentSecondHint, paymentSecondInput, depositDiscount, paymentThirdHint, paymentFourthHint, paymentFifthHint, paymentSixthHint, paymentFirstLayout, paymentSecondLayout, paymentFirstRecycler, paymentSecondRecycler, paymentThirdRecycler, paymentSpace, paymentFirstText, paymentSecondText, paymentView);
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
        // Shared exit for every failed lookup. The message appends the resource name from
        // getResourceName, so logs show a readable entry name instead of an integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PaymentFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent. The root gets no LayoutParams from its XML attributes, and the
        // caller must attach getRoot() to a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PaymentFormBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the NestedScrollView itself, which
        // bind casts. Passing true would return viewGroup and make the root cast fail.
        View inflate = layoutInflater.inflate(R.layout.payment_form, viewGroup, false);
        if (attachToParent) {
            // Precondition: attachToParent may be true only with a non-null viewGroup. Otherwise
            // this call throws NullPointerException.
            viewGroup.addView(inflate);
        }
        // bind runs after attachment, so a missing child throws while the root is already a child
        // of viewGroup.
        return bind(inflate);
    }

    // Root view of the inflated layout.
    @Override
    public NestedScrollView getRoot() {
        // The covariant return type gives callers the NestedScrollView without a cast.
        return this.rootView;
    }
}
