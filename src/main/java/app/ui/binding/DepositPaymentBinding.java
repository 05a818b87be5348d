package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.view.DepositDiscountComponent;
import org.sytavik.wbpalmstar.uex11818.base.view.custom.InfoHintView;
import org.sytavik.wbpalmstar.uex11818.base.view.custom.PaymentInputView;
import org.sytavik.wbpalmstar.uex11818.base.view.custom.TransferPayInfoView;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Typed handles to the views of the deposit payment layout, rooted at a ScrollView. Fields are
 * declared in a different order from the constructor parameters. Only the constructor order has to
 * stay in step with bind.
 */
public final class DepositPaymentBinding implements ViewBinding {
    public final DepositDiscountComponent depositDiscount;

    public final InfoHintView hintFifth;

    public final InfoHintView hintFirst;

    public final InfoHintView hintFourth;

    public final InfoHintView hintSecond;

    public final InfoHintView hintSeventh;

    public final InfoHintView hintSixth;

    public final InfoHintView hintThird;

    public final LinearLayout infoLayout;

    public final PaymentInputView paymentFirst;

    public final PaymentInputView paymentSecond;

    public final RecyclerView recyclerFirst;

    public final RecyclerView recyclerSecond;

    public final RecyclerView recyclerThird;

    public final RelativeLayout relativeLayout;

    public final TransferPayInfoView transferEighth;

    public final TransferPayInfoView transferFifth;

    public final TransferPayInfoView transferFirst;

    public final TransferPayInfoView transferFourth;

    public final TransferPayInfoView transferSecond;

    public final TransferPayInfoView transferSeventh;

    public final TransferPayInfoView transferSixth;

    public final TransferPayInfoView transferThird;

    /**
     * Typed as plain View, so a view of any type with this id is accepted.
     */
    public final View dividerView;

    public final Space spacer;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Holds the same object as rootLayout, because both are set from rootView.
     */
    public final ScrollView scrollContent;

    public final ScrollView rootLayout;

    @NonNull
    public static DepositPaymentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DepositPaymentBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done by hand, so viewGroup must be
        // non-null when attachToParent is true.
        View v = layoutInflater.inflate(R.layout.deposit_payment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(v);
        }
        // The returned binding is rooted at the inflated ScrollView, not at viewGroup.
        return bind(v);
    }

    /**
     * Eight parameters are TransferPayInfoView and seven are InfoHintView. Swapping two arguments
     * of the same type still compiles and binds the wrong view to a field, so this order must
     * match the argument list in bind.
     */
    public DepositPaymentBinding(ScrollView rootView,
            TransferPayInfoView transferFirst,
            TransferPayInfoView transferSecond, InfoHintView hintFirst,
            InfoHintView hintSecond, InfoHintView hintThird,
            PaymentInputView paymentFirst, TransferPayInfoView transferThird,
            DepositDiscountComponent depositDiscount, LinearLayout infoLayout,
            TransferPayInfoView transferFourth, InfoHintView hintFourth,
            InfoHintView hintFifth, InfoHintView hintSixth,
            PaymentInputView paymentSecond, TransferPayInfoView transferFifth,
            RelativeLayout relativeLayout, TransferPayInfoView transferSixth,
            RecyclerView recyclerFirst, RecyclerView recyclerSecond,
            RecyclerView recyclerThird, ScrollView scrollContent,
            TransferPayInfoView transferSeventh, Space spacer,
            TextView titleText, TextView subtitleText, View dividerView,
            InfoHintView hintSeventh, TransferPayInfoView transferEighth) {
        this.rootLayout = rootView;
        this.transferFirst = transferFirst;
        this.transferSecond = transferSecond;
        this.hintFirst = hintFirst;
        this.hintSecond = hintSecond;
        this.hintThird = hintThird;
        this.paymentFirst = paymentFirst;
        this.transferThird = transferThird;
        this.depositDiscount = depositDiscount;
        this.infoLayout = infoLayout;
        this.transferFourth = transferFourth;
        this.hintFourth = hintFourth;
        this.hintFifth = hintFifth;
        this.hintSixth = hintSixth;
        this.paymentSecond = paymentSecond;
        this.transferFifth = transferFifth;
        this.relativeLayout = relativeLayout;
        this.transferSixth = transferSixth;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
        this.scrollContent = scrollContent;
        this.transferSeventh = transferSeventh;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.hintSeventh = hintSeventh;
        this.transferEighth = transferEighth;
    }

    @Override
    public ScrollView getRoot() {
        return rootLayout;
    }

    /**
     * rootView must be a ScrollView whose descendants carry every id below. Lookups run in a fixed
     * order, and the first id not found is named in the exception. If a view is found under an id
     * but has the wrong type, the assignment throws ClassCastException instead.
     */
    @NonNull
    public static DepositPaymentBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.depositTransferFirst;
            TransferPayInfoView transferFirst = ViewBindings.findChildViewById(rootView, id);
            if (transferFirst == null) {
                break missingId;
            }

            id = R.id.depositTransferSecond;
            TransferPayInfoView transferSecond = ViewBindings.findChildViewById(rootView, id);
            if (transferSecond == null) {
                break missingId;
            }

            id = R.id.depositHintFirst;
            InfoHintView hintFirst = ViewBindings.findChildViewById(rootView, id);
            if (hintFirst == null) {
                break missingId;
            }

            id = R.id.depositHintSecond;
            InfoHintView hintSecond = ViewBindings.findChildViewById(rootView, id);
            if (hintSecond == null) {
                break missingId;
            }

            id = R.id.depositHintThird;
            InfoHintView hintThird = ViewBindings.findChildViewById(rootView, id);
            if (hintThird == null) {
                break missingId;
            }

            id = R.id.depositPaymentFirst;
            PaymentInputView paymentFirst = ViewBindings.findChildViewById(rootView, id);
            if (paymentFirst == null) {
                break missingId;
            }

            id = R.id.depositTransferThird;
            TransferPayInfoView transferThird = ViewBindings.findChildViewById(rootView, id);
            if (transferThird == null) {
                break missingId;
            }

            id = R.id.depositDiscount;
            DepositDiscountComponent depositDiscount = ViewBindings.findChildViewById(rootView, id);
            if (depositDiscount == null) {
                break missingId;
            }

            id = R.id.depositInfoLayout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.depositTransferFourth;
            TransferPayInfoView transferFourth = ViewBindings.findChildViewById(rootView, id);
            if (transferFourth == null) {
                break missingId;
            }

            id = R.id.depositHintFourth;
            InfoHintView hintFourth = ViewBindings.findChildViewById(rootView, id);
            if (hintFourth == null) {
                break missingId;
            }

            id = R.id.depositHintFifth;
            InfoHintView hintFifth = ViewBindings.findChildViewById(rootView, id);
            if (hintFifth == null) {
                break missingId;
            }

            id = R.id.depositHintSixth;
            InfoHintView hintSixth = ViewBindings.findChildViewById(rootView, id);
            if (hintSixth == null) {
                break missingId;
            }

            id = R.id.depositPaymentSecond;
            PaymentInputView paymentSecond = ViewBindings.findChildViewById(rootView, id);
            if (paymentSecond == null) {
                break missingId;
            }

            id = R.id.depositTransferFifth;
            TransferPayInfoView transferFifth = ViewBindings.findChildViewById(rootView, id);
            if (transferFifth == null) {
                break missingId;
            }

            id = R.id.depositRelativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.depositTransferSixth;
            TransferPayInfoView transferSixth = ViewBindings.findChildViewById(rootView, id);
            if (transferSixth == null) {
                break missingId;
            }

            id = R.id.depositRecyclerFirst;
            RecyclerView recyclerFirst = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFirst == null) {
                break missingId;
            }

            id = R.id.depositRecyclerSecond;
            RecyclerView recyclerSecond = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSecond == null) {
                break missingId;
            }

            id = R.id.depositRecyclerThird;
            RecyclerView recyclerThird = ViewBindings.findChildViewById(rootView, id);
            if (recyclerThird == null) {
                break missingId;
            }

            // The root itself is this field, so it is cast rather than looked up, since
            // findChildViewById searches only below rootView. Because the cast sits between
            // lookups, a root that is not a ScrollView throws ClassCastException here. The ids
            // after this point are then never checked.
            ScrollView scrollContent = (ScrollView) rootView;

            id = R.id.depositTransferSeventh;
            TransferPayInfoView transferSeventh = ViewBindings.findChildViewById(rootView, id);
            if (transferSeventh == null) {
                break missingId;
            }

            // The id must belong to an androidx.legacy Space. A different Space class under this
            // id fails the assignment with ClassCastException.
            id = R.id.depositSpacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.depositTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.depositSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.depositDivider;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.depositHintSeventh;
            InfoHintView hintSeventh = ViewBindings.findChildViewById(rootView, id);
            if (hintSeventh == null) {
                break missingId;
            }

            id = R.id.depositTransferEighth;
            TransferPayInfoView transferEighth = ViewBindings.findChildViewById(rootView, id);
            if (transferEighth == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once, through scrollContent, as a
            // child field.
            return new DepositPaymentBinding((ScrollView) rootView, transferFirst, transferSecond,
                    hintFirst, hintSecond, hintThird, paymentFirst, transferThird, depositDiscount,
                    infoLayout, transferFourth, hintFourth, hintFifth, hintSixth, paymentSecond,
                    transferFifth, relativeLayout, transferSixth, recyclerFirst, recyclerSecond,
                    recyclerThird, scrollContent, transferSeventh, spacer, titleText, subtitleText,
                    dividerView, hintSeventh, transferEighth);
        }
        // id holds the lookup that failed. Ids after it in the order above were never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
