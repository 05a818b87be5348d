/*
 * Holds typed references to the sixteen views of the deposit_page layout, rooted at a
 * NestedScrollView. A caller either calls inflate, which inflates the layout and hands the new
 * root to bind, or calls bind directly on a root it already has. bind looks up fifteen child views
 * by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. Otherwise bind passes every view to the constructor,
 * and because the fields are final they never change afterwards.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.view.DepositDiscountComponent;
import org.sytavik.wbpalmstar.uex11818.base.view.custom.BankSpinnerView;
import org.sytavik.wbpalmstar.uex11818.base.view.custom.InfoHintView;
import org.sytavik.wbpalmstar.uex11818.base.view.custom.PaymentInputView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DepositPageBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to NestedScrollView; getRoot returns this same object.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final BankSpinnerView bankSpinner;

    @NonNull
    public final RelativeLayout bottomLayout;

    /**
     * Typed as a plain View, so bind applies no cast and accepts any kind of view under its id.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final InfoHintView firstHintView;

    @NonNull
    public final DepositDiscountComponent discountComponent;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final PaymentInputView paymentInput;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final InfoHintView secondHintView;

    @NonNull
    public final InfoHintView thirdHintView;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final RecyclerView thirdList;

    /**
     * Stores each view as given, with no checks. The parameter order differs from the field order,
     * so a call must follow this list, as bind does. The three InfoHintViews and the three
     * RecyclerViews share a type, so swapping two of them in a call compiles without error.
     */
    public DepositPageBinding(
        @NonNull NestedScrollView rootView,
        @NonNull InfoHintView firstHintView,
        @NonNull InfoHintView secondHintView,
        @NonNull BankSpinnerView bankSpinner,
        @NonNull InfoHintView thirdHintView,
        @NonNull DepositDiscountComponent discountComponent,
        @NonNull PaymentInputView paymentInput,
        @NonNull RelativeLayout bottomLayout,
        @NonNull RecyclerView firstList,
        @NonNull RecyclerView secondList,
        @NonNull RecyclerView thirdList,
        @NonNull Space spacer,
        @NonNull ConstraintLayout footerLayout,
        @NonNull TextView noteText,
        @NonNull TextView totalText,
        @NonNull View divider
    ) {
        this.rootView = rootView;
        this.firstHintView = firstHintView;
        this.secondHintView = secondHintView;
        this.bankSpinner = bankSpinner;
        this.thirdHintView = thirdHintView;
        this.discountComponent = discountComponent;
        this.paymentInput = paymentInput;
        this.bottomLayout = bottomLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.spacer = spacer;
        this.footerLayout = footerLayout;
        this.noteText = noteText;
        this.totalText = totalText;
        this.divider = divider;
    }

    /**
     * Returns the same view that bind received, which inflate has either left unattached or added
     * to the parent.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static DepositPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater still gets the parent but is told not to attach, so the root picks up the
     * parent's layout parameters. The inflater then returns the layout root itself rather than the
     * parent. The root is added by hand only when attachToParent is true.
     */
    @NonNull
    public static DepositPageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.deposit_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each found view is cast to its field type, so a view with the right id but another class
     * throws ClassCastException instead of the NullPointerException below. The root must be a
     * NestedScrollView for the final cast to succeed.
     */
    @NonNull
    public static DepositPageBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this block with id still holding the id just tried. A
        // failure therefore runs only the statements after the block, and the success path leaves
        // through the return inside it.
        missingId: {
            id = R.id.firstHintView;
            InfoHintView firstHintView = (InfoHintView) ViewBindings.findChildViewById(rootView, id);
            if (firstHintView == null) {
                break missingId;
            }

            id = R.id.secondHintView;
            InfoHintView secondHintView = (InfoHintView) ViewBindings.findChildViewById(rootView, id);
            if (secondHintView == null) {
                break missingId;
            }

            // For example, if both hint views are found but bankSpinner is not, id holds
            // R.id.bankSpinner when the block is left and the message names that id; the later
            // views are never searched.
            id = R.id.bankSpinner;
            BankSpinnerView bankSpinner = (BankSpinnerView) ViewBindings.findChildViewById(rootView, id);
            if (bankSpinner == null) {
                break missingId;
            }

            id = R.id.thirdHintView;
            InfoHintView thirdHintView = (InfoHintView) ViewBindings.findChildViewById(rootView, id);
            if (thirdHintView == null) {
                break missingId;
            }

            id = R.id.discountComponent;
            DepositDiscountComponent discountComponent = (DepositDiscountComponent) ViewBindings.findChildViewById(rootView, id);
            if (discountComponent == null) {
                break missingId;
            }

            id = R.id.paymentInput;
            PaymentInputView paymentInput = (PaymentInputView) ViewBindings.findChildViewById(rootView, id);
            if (paymentInput == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.firstList;
            RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (firstList == null) {
                break missingId;
            }

            id = R.id.secondList;
            RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (secondList == null) {
                break missingId;
            }

            id = R.id.thirdList;
            RecyclerView thirdList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (thirdList == null) {
                break missingId;
            }

            id = R.id.spacer;
            Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.noteText;
            TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.totalText;
            TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            // The divider field is bound from R.id.dividerBottom.
            id = R.id.dividerBottom;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed. The root cast comes last, so a root
            // of the wrong type is reported only after every child was found.
            return new DepositPageBinding((NestedScrollView) rootView, firstHintView, secondHintView, bankSpinner,
                thirdHintView, discountComponent, paymentInput, bottomLayout, firstList, secondList, thirdList,
                spacer, footerLayout, noteText, totalText, divider);
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows a
        // readable name for the first missing view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
