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

import org.sytavik.wbpalmstar.uex11818.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the payment form, whose root is a NestedScrollView. All eighteen child views are
 * required, including the InfoHintView, PaymentInputView and DepositDiscountComponent instances.
 */
public final class PaymentFormBinding implements ViewBinding {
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

    public final View paymentView;

    /**
     * Parameter order must follow bind() exactly. Six InfoHintViews, two PaymentInputViews, two
     * RelativeLayouts, three RecyclerViews and two TextViews share types, so a swap among them
     * compiles and binds the wrong views.
     */
    public PaymentFormBinding(NestedScrollView nestedScrollView, InfoHintView infoHintView, PaymentInputView paymentInputView, InfoHintView infoHintView2, PaymentInputView paymentInputView2, DepositDiscountComponent depositDiscountComponent, InfoHintView infoHintView3, InfoHintView infoHintView4, InfoHintView infoHintView5, InfoHintView infoHintView6, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, Space space, TextView textView, TextView textView2, View view) {
        this.rootView = nestedScrollView;
        this.paymentFirstHint = infoHintView;
        this.paymentFirstInput = paymentInputView;
        this.paymentSecondHint = infoHintView2;
        this.paymentSecondInput = paymentInputView2;
        this.depositDiscount = depositDiscountComponent;
        this.paymentThirdHint = infoHintView3;
        this.paymentFourthHint = infoHintView4;
        this.paymentFifthHint = infoHintView5;
        this.paymentSixthHint = infoHintView6;
        this.paymentFirstLayout = relativeLayout;
        this.paymentSecondLayout = relativeLayout2;
        this.paymentFirstRecycler = recyclerView;
        this.paymentSecondRecycler = recyclerView2;
        this.paymentThirdRecycler = recyclerView3;
        this.paymentSpace = space;
        this.paymentFirstText = textView;
        this.paymentSecondText = textView2;
        this.paymentView = view;
    }

    @NonNull
    public static PaymentFormBinding bind(@NonNull View view) {
        // Eighteen lookups run in field order. id is reassigned before each one so the exception
        // names the first view that came back null.
        int id = R.id.payment_first_hint;
        InfoHintView infoHintView = (InfoHintView) ViewBindings.findChildViewById(view, id);
        if (infoHintView != null) {
            id = R.id.payment_first_input;
            // Each custom view is cast to its exact class. A view of another class with this ID
            // throws ClassCastException rather than reporting a missing view.
            PaymentInputView paymentInputView = (PaymentInputView) ViewBindings.findChildViewById(view, id);
            if (paymentInputView != null) {
                id = R.id.payment_second_hint;
                InfoHintView infoHintView2 = (InfoHintView) ViewBindings.findChildViewById(view, id);
                if (infoHintView2 != null) {
                    id = R.id.payment_second_input;
                    PaymentInputView paymentInputView2 = (PaymentInputView) ViewBindings.findChildViewById(view, id);
                    if (paymentInputView2 != null) {
                        id = R.id.deposit_discount;
                        // DepositDiscountComponent is required like the other views. The form
                        // cannot be bound without it.
                        DepositDiscountComponent depositDiscountComponent = (DepositDiscountComponent) ViewBindings.findChildViewById(view, id);
                        if (depositDiscountComponent != null) {
                            id = R.id.payment_third_hint;
                            InfoHintView infoHintView3 = (InfoHintView) ViewBindings.findChildViewById(view, id);
                            if (infoHintView3 != null) {
                                id = R.id.payment_fourth_hint;
                                InfoHintView infoHintView4 = (InfoHintView) ViewBindings.findChildViewById(view, id);
                                if (infoHintView4 != null) {
                                    id = R.id.payment_fifth_hint;
                                    InfoHintView infoHintView5 = (InfoHintView) ViewBindings.findChildViewById(view, id);
                                    if (infoHintView5 != null) {
                                        id = R.id.payment_sixth_hint;
                                        InfoHintView infoHintView6 = (InfoHintView) ViewBindings.findChildViewById(view, id);
                                        if (infoHintView6 != null) {
                                            id = R.id.payment_first_layout;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                            if (relativeLayout != null) {
                                                id = R.id.payment_second_layout;
                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (relativeLayout2 != null) {
                                                    id = R.id.payment_first_recycler;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                    if (recyclerView != null) {
                                                        id = R.id.payment_second_recycler;
                                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                        if (recyclerView2 != null) {
                                                            id = R.id.payment_third_recycler;
                                                            RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                            if (recyclerView3 != null) {
                                                                id = R.id.payment_space;
                                                                // The cast targets androidx.legacy Space. A
                                                                // framework android.widget.Space with this ID would
                                                                // throw ClassCastException.
                                                                Space space = (Space) ViewBindings.findChildViewById(view, id);
                                                                if (space != null) {
                                                                    id = R.id.payment_first_text;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textView != null) {
                                                                        id = R.id.payment_second_text;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textView2 != null) {
                                                                            id = R.id.payment_view;
                                                                            // paymentView is kept as a plain View with no cast,
                                                                            // so any view type with this ID is accepted.
                                                                            View paymentView = ViewBindings.findChildViewById(view, id);
                                                                            if (paymentView != null) {
                                                                                // The root is cast to NestedScrollView. A root of
                                                                                // another type throws ClassCastException here.
                                                                                return new PaymentFormBinding((NestedScrollView) view, infoHintView, paymentInputView, infoHintView2, paymentInputView2, depositDiscountComponent, infoHintView3, infoHintView4, infoHintView5, infoHintView6, relativeLayout, relativeLayout2, recyclerView, recyclerView2, recyclerView3, space, textView, textView2, paymentView);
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
        // getResourceName throws Resources.NotFoundException if id is not a resource in this
        // view's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PaymentFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes from XML are not turned into layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PaymentFormBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The form is inflated unattached so that the returned view is the NestedScrollView root.
        // Attaching happens below only on request.
        View inflate = layoutInflater.inflate(R.layout.payment_form, viewGroup, false);
        if (attachToParent) {
            // A true flag with a null viewGroup throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    // Root view of the inflated layout.
    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
