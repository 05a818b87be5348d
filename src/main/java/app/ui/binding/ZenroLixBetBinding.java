/*
 * Gives typed access to the zenro_lix_bet layout. inflate builds the tree, and bind checks
 * fourteen direct lookups in a fixed order and builds the binding only when all succeed. An
 * included row is wrapped in its own binding type, not held as a plain view. On the first id
 * missing, bind stops and throws with that id's resource name.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.PlusMinusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the zenroLixBet layout, including the chaseRow layout it contains, through that
 * layout's own binding. After bind every field is non-null, and the root must be a
 * ConstraintLayout.
 */
public final class ZenroLixBetBinding implements ViewBinding {
    /**
     * The view passed to bind after its cast, which getRoot returns unchanged.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout headerLayout;

    public final View headerDivider;

    public final CardView cardView;

    public final LinearLayout listLayout;

    public final PlusMinusLayout plusMinusFirst;

    public final PlusMinusLayout plusMinusSecond;

    /**
     * Filled from the chaseRecyclerView id, so a failure here reports chaseRecyclerView.
     */
    public final RecyclerView recyclerView;

    /**
     * Holds the nested binding built from the included view with the chaseRow id, so the row's
     * children are reached through this object.
     */
    public final ZenroLixRowBinding chaseRow;

    /**
     * Looked up after the nested row binding is built. If that nested bind throws, none of the
     * fields from here on are looked up.
     */
    public final NestedScrollView scrollView;

    public final TextView countText;

    public final TextView totalText;

    public final TextView minText;

    public final TextView maxText;

    /**
     * Three separate views, each held as a plain View with no cast, so any view type is accepted
     * under footerDivider, bottomDivider or headerDivider.
     */
    public final View footerDivider;

    public final View bottomDivider;

    public ZenroLixBetBinding(ConstraintLayout rootView, ConstraintLayout headerLayout, View headerDivider, CardView cardView, LinearLayout listLayout, PlusMinusLayout plusMinusFirst, PlusMinusLayout plusMinusSecond, RecyclerView recyclerView, ZenroLixRowBinding chaseRow, NestedScrollView scrollView, TextView countText, TextView totalText, TextView minText, TextView maxText, View footerDivider, View bottomDivider) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.headerDivider = headerDivider;
        this.cardView = cardView;
        this.listLayout = listLayout;
        this.plusMinusFirst = plusMinusFirst;
        this.plusMinusSecond = plusMinusSecond;
        this.recyclerView = recyclerView;
        this.chaseRow = chaseRow;
        this.scrollView = scrollView;
        this.countText = countText;
        this.totalText = totalText;
        this.minText = minText;
        this.maxText = maxText;
        this.footerDivider = footerDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenroLixBetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the new root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenroLixBetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, because an attaching inflate returns the parent and bind
        // needs the layout's own root.
        View view = inflater.inflate(R.layout.zenro_lix_bet, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ZenroLixBetBinding bind(@NonNull View view) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
        // The order matters for reporting. If both cardView and minText were missing, the message
        // would name only cardView, since the lookups stop at the first null.
        id = R.id.headerLayout;
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (headerLayout == null) break missingId;

        id = R.id.headerDivider;
        View headerDivider = ViewBindings.findChildViewById(view, id);
        if (headerDivider == null) break missingId;

        id = R.id.cardView;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
        if (cardView == null) break missingId;

        id = R.id.listLayout;
        LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (listLayout == null) break missingId;

        id = R.id.plusMinusFirst;
        PlusMinusLayout plusMinusFirst = (PlusMinusLayout) ViewBindings.findChildViewById(view, id);
        if (plusMinusFirst == null) break missingId;

        id = R.id.plusMinusSecond;
        PlusMinusLayout plusMinusSecond = (PlusMinusLayout) ViewBindings.findChildViewById(view, id);
        if (plusMinusSecond == null) break missingId;

        id = R.id.chaseRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) break missingId;

        // Only the included root is checked here. The views inside it are resolved by
        // ZenroLixRowBinding.bind, so their absence is not reported through this method's
        // message.
        id = R.id.chaseRow;
        View chaseRowView = ViewBindings.findChildViewById(view, id);
        if (chaseRowView == null) break missingId;
        // Runs only after the included root was found. Any exception from this call leaves this
        // method at once, bypassing the missing-view message built below.
        ZenroLixRowBinding chaseRow = ZenroLixRowBinding.bind(chaseRowView);

        id = R.id.scrollView;
        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
        if (scrollView == null) break missingId;

        id = R.id.countText;
        TextView countText = (TextView) ViewBindings.findChildViewById(view, id);
        if (countText == null) break missingId;

        id = R.id.totalText;
        TextView totalText = (TextView) ViewBindings.findChildViewById(view, id);
        if (totalText == null) break missingId;

        id = R.id.minText;
        TextView minText = (TextView) ViewBindings.findChildViewById(view, id);
        if (minText == null) break missingId;

        id = R.id.maxText;
        TextView maxText = (TextView) ViewBindings.findChildViewById(view, id);
        if (maxText == null) break missingId;

        id = R.id.footerDivider;
        View footerDivider = ViewBindings.findChildViewById(view, id);
        if (footerDivider == null) break missingId;

        id = R.id.bottomDivider;
        View bottomDivider = ViewBindings.findChildViewById(view, id);
        if (bottomDivider == null) break missingId;

        // The root is cast to ConstraintLayout last, after all lookups. A root of another type
        // throws ClassCastException, not the missing-view message.
        return new ZenroLixBetBinding((ConstraintLayout) view, headerLayout, headerDivider, cardView, listLayout, plusMinusFirst, plusMinusSecond, recyclerView, chaseRow, scrollView, countText, totalText, minText, maxText, footerDivider, bottomDivider);
        }
        // Example: if totalText were absent, id would still hold R.id.totalText when the block
        // breaks, and its resource name would follow the fixed prefix of the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
