/*
 * Gives callers typed access to the views of the deposit_payment layout, whose root is a
 * ScrollView. Each inflate overload inflates the layout and hands the root to bind. bind looks up
 * every required child by id in a fixed order, throws with the resource name of the first one
 * absent, and otherwise passes them all to the constructor. Once the instance exists, bind fills
 * paymentInput, amountNoteInput and vPaymentHintDivider from lookups that skip the missing-view
 * check. Some ids are read twice, so pairs of fields can hold one view, and scrollContent and
 * rootLayout both hold the root.
 */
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

public final class DepositPaymentBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public PaymentInputView paymentInput;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public PaymentInputView amountNoteInput;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView vPaymentHintDivider;

    /**
     * Bound from depositTransferSeventh, the same id later read into transferSeventh, so both
     * fields hold one view.
     */
    public final TransferPayInfoView shortCutInfoView;

    /**
     * Bound from depositTransferSecond, the id also read into transferSecond, so the two fields
     * hold one view.
     */
    public final TransferPayInfoView addressInfoView;

    /**
     * Bound from depositHintFirst; like every final field here, it is set once in the constructor
     * and is non-null after bind.
     */
    public final InfoHintView verifiedCodeInfoHintView;

    /**
     * Bound from depositHintFourth.
     */
    public final InfoHintView amountNoteInfoHintView;

    /**
     * Bound from depositHintSecond.
     */
    public final InfoHintView amountErrorInfoHintView;

    /**
     * Bound from depositHintSeventh.
     */
    public final InfoHintView noteErrorInfoHintView;

    /**
     * Bound from depositHintSixth.
     */
    public final InfoHintView amountInfoHintView;

    public final DepositDiscountComponent depositDiscountComponent;

    /**
     * Bound from depositTransferThird, the same id as transferThird, so both fields hold one view.
     */
    public final TransferPayInfoView channelInfoView;

    /**
     * Bound from the amountNoteInput id, so after bind it is the same view as the amountNoteInput
     * field.
     */
    public final PaymentInputView paymentFirst;

    /**
     * Bound from the paymentInput id, so after bind it is the same view as the paymentInput field.
     */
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
     * Typed as plain View, so whatever widget the layout puts under depositDivider passes the
     * lookup.
     */
    public final View dividerView;

    public final Space spacer;

    public final TextView tvChannelBankTitle;

    public final TextView tvAmountTitle;

    /**
     * Not a child lookup: bind casts the root itself, so this is the same object as rootLayout.
     */
    public final ScrollView scrollContent;

    /**
     * Returned by getRoot; bind casts the given root to ScrollView, so a root of any other type
     * throws ClassCastException.
     */
    public final ScrollView rootLayout;

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is left
     * detached.
     */
    @NonNull
    public static DepositPaymentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DepositPaymentBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // Passes false here even when attaching, so the inflater only uses viewGroup to build
        // layout params; the view is added by hand below.
        View v = layoutInflater.inflate(R.layout.deposit_payment, viewGroup, false);
        // With attachToParent true, viewGroup must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(v);
        }
        // The view is already added when bind runs, so if a required child is missing it stays in
        // viewGroup while the exception propagates.
        return bind(v);
    }

    /**
     * Stores every argument as given, with no checks; only bind guarantees they are non-null, and
     * the three mutable fields stay null until bind sets them.
     */
    public DepositPaymentBinding(ScrollView rootView,
            TransferPayInfoView transferFirst,
            TransferPayInfoView transferSecond, InfoHintView verifiedCodeInfoHintView,
            InfoHintView amountErrorInfoHintView, DepositDiscountComponent depositDiscountComponent,
            PaymentInputView paymentFirst, TransferPayInfoView transferThird,
            TransferPayInfoView shortCutInfoView, TransferPayInfoView channelInfoView,
            TransferPayInfoView transferFourth, InfoHintView amountNoteInfoHintView,
            TransferPayInfoView addressInfoView, InfoHintView amountInfoHintView,
            PaymentInputView paymentSecond, TransferPayInfoView transferFifth,
            RelativeLayout relativeLayout, TransferPayInfoView transferSixth,
            RecyclerView recyclerFirst, RecyclerView recyclerSecond,
            RecyclerView recyclerThird, ScrollView scrollContent,
            TransferPayInfoView transferSeventh, Space spacer,
            TextView tvAmountTitle, TextView tvChannelBankTitle, View dividerView,
            InfoHintView noteErrorInfoHintView, TransferPayInfoView transferEighth) {
        this.rootLayout = rootView;
        this.transferFirst = transferFirst;
        this.transferSecond = transferSecond;
        this.verifiedCodeInfoHintView = verifiedCodeInfoHintView;
        this.amountErrorInfoHintView = amountErrorInfoHintView;
        this.depositDiscountComponent = depositDiscountComponent;
        this.paymentFirst = paymentFirst;
        this.transferThird = transferThird;
        this.shortCutInfoView = shortCutInfoView;
        this.channelInfoView = channelInfoView;
        this.transferFourth = transferFourth;
        this.amountNoteInfoHintView = amountNoteInfoHintView;
        this.addressInfoView = addressInfoView;
        this.amountInfoHintView = amountInfoHintView;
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
        this.tvAmountTitle = tvAmountTitle;
        this.tvChannelBankTitle = tvChannelBankTitle;
        this.dividerView = dividerView;
        this.noteErrorInfoHintView = noteErrorInfoHintView;
        this.transferEighth = transferEighth;
    }

    /**
     * Narrows ViewBinding's View return type to ScrollView; the value is the root passed to the
     * constructor.
     */
    @Override
    public ScrollView getRoot() {
        return rootLayout;
    }

    /**
     * findChildViewById searches the root's descendants but never the root itself, which is why
     * root-typed values are cast rather than looked up. Its generic result is cast to the variable
     * type on assignment, so a view of another class under an expected id throws
     * ClassCastException instead of reaching the null check.
     */
    @NonNull
    public static DepositPaymentBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        // Each step writes its id before the lookup, so whichever check breaks leaves exactly that
        // id for the message after the block.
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
            InfoHintView verifiedCodeInfoHintView = ViewBindings.findChildViewById(rootView, id);
            if (verifiedCodeInfoHintView == null) {
                break missingId;
            }

            id = R.id.depositHintSecond;
            InfoHintView amountErrorInfoHintView = ViewBindings.findChildViewById(rootView, id);
            if (amountErrorInfoHintView == null) {
                break missingId;
            }

            id = R.id.depositDiscount;
            DepositDiscountComponent depositDiscountComponent = ViewBindings.findChildViewById(rootView, id);
            if (depositDiscountComponent == null) {
                break missingId;
            }

            // The note input, also read as amountNoteInput below.
            id = R.id.amountNoteInput;
            PaymentInputView paymentFirst = ViewBindings.findChildViewById(rootView, id);
            if (paymentFirst == null) {
                break missingId;
            }

            id = R.id.depositTransferThird;
            TransferPayInfoView transferThird = ViewBindings.findChildViewById(rootView, id);
            if (transferThird == null) {
                break missingId;
            }

            // depositTransferSeventh is first checked here; the transferSeventh lookup further
            // down reads the same id again.
            id = R.id.depositTransferSeventh;
            TransferPayInfoView shortCutInfoView = ViewBindings.findChildViewById(rootView, id);
            if (shortCutInfoView == null) {
                break missingId;
            }

            // A second read of depositTransferThird, which already passed above, so
            // channelInfoView receives the same view as transferThird.
            id = R.id.depositTransferThird;
            TransferPayInfoView channelInfoView = ViewBindings.findChildViewById(rootView, id);
            if (channelInfoView == null) {
                break missingId;
            }

            id = R.id.depositTransferFourth;
            TransferPayInfoView transferFourth = ViewBindings.findChildViewById(rootView, id);
            if (transferFourth == null) {
                break missingId;
            }

            id = R.id.depositHintFourth;
            InfoHintView amountNoteInfoHintView = ViewBindings.findChildViewById(rootView, id);
            if (amountNoteInfoHintView == null) {
                break missingId;
            }

            // A second read of depositTransferSecond, which already passed above, so
            // addressInfoView receives the same view as transferSecond.
            id = R.id.depositTransferSecond;
            TransferPayInfoView addressInfoView = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoView == null) {
                break missingId;
            }

            id = R.id.depositHintSixth;
            InfoHintView amountInfoHintView = ViewBindings.findChildViewById(rootView, id);
            if (amountInfoHintView == null) {
                break missingId;
            }

            // The amount input, also read as paymentInput below.
            id = R.id.paymentInput;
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

            // The cast sits mid-sequence, so a root that is not a ScrollView throws
            // ClassCastException only after all earlier lookups pass.
            ScrollView scrollContent = (ScrollView) rootView;

            // Re-reads depositTransferSeventh, already required for shortCutInfoView.
            id = R.id.depositTransferSeventh;
            TransferPayInfoView transferSeventh = ViewBindings.findChildViewById(rootView, id);
            if (transferSeventh == null) {
                break missingId;
            }

            id = R.id.depositSpacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.depositTitle;
            TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountTitle == null) {
                break missingId;
            }

            id = R.id.depositSubtitle;
            TextView tvChannelBankTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelBankTitle == null) {
                break missingId;
            }

            id = R.id.depositDivider;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.depositHintSeventh;
            InfoHintView noteErrorInfoHintView = ViewBindings.findChildViewById(rootView, id);
            if (noteErrorInfoHintView == null) {
                break missingId;
            }

            id = R.id.depositTransferEighth;
            TransferPayInfoView transferEighth = ViewBindings.findChildViewById(rootView, id);
            if (transferEighth == null) {
                break missingId;
            }

            // Arguments are positional and follow the constructor's parameter order, not the field
            // order; many neighbours share a type, so a swap would still compile and bind the
            // wrong view.
            DepositPaymentBinding bound = new DepositPaymentBinding((ScrollView) rootView, transferFirst, transferSecond,
                    verifiedCodeInfoHintView, amountErrorInfoHintView, depositDiscountComponent, paymentFirst, transferThird, shortCutInfoView,
                    channelInfoView, transferFourth, amountNoteInfoHintView, addressInfoView, amountInfoHintView, paymentSecond,
                    transferFifth, relativeLayout, transferSixth, recyclerFirst, recyclerSecond,
                    recyclerThird, scrollContent, transferSeventh, spacer, tvAmountTitle, tvChannelBankTitle,
                    dividerView, noteErrorInfoHintView, transferEighth);
            // The paymentInput and amountNoteInput ids were already required above, so these two
            // are non-null here; only vPaymentHintDivider can stay null.
            bound.paymentInput = (PaymentInputView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.paymentInput);
            bound.amountNoteInput = (PaymentInputView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.amountNoteInput);
            // Cast explicitly to TextView, so a view of another class under vPaymentHintDivider
            // throws ClassCastException here.
            bound.vPaymentHintDivider = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.vPaymentHintDivider);
            return bound;
        }
        // Reached only through a break; getResourceName turns the recorded id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as NullPointerException, so that is the type a caller must catch
        // to recover from a layout lacking a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
