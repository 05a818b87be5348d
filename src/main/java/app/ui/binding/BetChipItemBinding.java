/*
 * Gives typed access to the views of the bet_chip_item layout, so callers need not look them up
 * one by one. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id in a fixed order, and either builds the binding or throws with the name of
 * the first id it could not find. After the constructor runs, bind sets two further references
 * without checking them, so a layout that lacks those ids still binds.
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
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.FlickerLayout;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every final field is set once, in the constructor. Callers should treat the non-final pair as
 * optional.
 */
public final class BetChipItemBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout picclFgOddLeftTopImageBetChipLayout;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public app.bet.widget.BaseChipLayout chipLayout;

    /**
     * The same object that was passed to bind, returned unchanged by getRoot.
     */
    public final ConstraintLayout rootView;

    public final FlickerLayout flickerLayout;

    public final Group chipGroup;

    public final ImageView chipIcon1;

    public final ImageView chipIcon2;

    public final ImageView chipIcon3;

    public final ImageView chipIcon4;

    public final PlayItemBetChipConstraintLayout betChipLayout;

    /**
     * Filled from the view with id chipRelativeLayout, so a failed lookup reports that id, not
     * this field's name.
     */
    public final PlayItemChipRelativeLayout picclFgOddLeftTopImageChipLayout;

    public final Space spacer;

    public final TextView amountText;

    public BetChipItemBinding(ConstraintLayout rootView, FlickerLayout flickerLayout, Group chipGroup, ImageView chipIcon1, ImageView chipIcon2, ImageView chipIcon3, ImageView chipIcon4, PlayItemBetChipConstraintLayout betChipLayout, PlayItemChipRelativeLayout picclFgOddLeftTopImageChipLayout, Space spacer, TextView amountText) {
        this.rootView = rootView;
        this.flickerLayout = flickerLayout;
        this.chipGroup = chipGroup;
        this.chipIcon1 = chipIcon1;
        this.chipIcon2 = chipIcon2;
        this.chipIcon3 = chipIcon3;
        this.chipIcon4 = chipIcon4;
        this.betChipLayout = betChipLayout;
        this.picclFgOddLeftTopImageChipLayout = picclFgOddLeftTopImageChipLayout;
        this.spacer = spacer;
        this.amountText = amountText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BetChipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BetChipItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself. With attachment the inflater would return the
        // parent, and bind needs the layout's own root. Passing the parent still lets it supply
        // layout params.
        View view = inflater.inflate(R.layout.bet_chip_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BetChipItemBinding bind(@NonNull View view) {
        // Declared outside the labelled block so that, after a break, the error path still holds
        // the id of the lookup that failed.
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
        // Lookups run in this order, and the first null stops the rest. If chipIcon3 were absent,
        // id would still hold R.id.chipIcon3 and chipIcon4 onward would never be searched.
        id = R.id.flickerLayout;
        FlickerLayout flickerLayout = (FlickerLayout) ViewBindings.findChildViewById(view, id);
        if (flickerLayout == null) break missingId;

        id = R.id.chipGroup;
        Group chipGroup = (Group) ViewBindings.findChildViewById(view, id);
        if (chipGroup == null) break missingId;

        id = R.id.chipIcon1;
        ImageView chipIcon1 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (chipIcon1 == null) break missingId;

        id = R.id.chipIcon2;
        ImageView chipIcon2 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (chipIcon2 == null) break missingId;

        id = R.id.chipIcon3;
        ImageView chipIcon3 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (chipIcon3 == null) break missingId;

        id = R.id.chipIcon4;
        ImageView chipIcon4 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (chipIcon4 == null) break missingId;

        id = R.id.betChipLayout;
        PlayItemBetChipConstraintLayout betChipLayout = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (betChipLayout == null) break missingId;

        id = R.id.chipRelativeLayout;
        PlayItemChipRelativeLayout picclFgOddLeftTopImageChipLayout = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(view, id);
        if (picclFgOddLeftTopImageChipLayout == null) break missingId;

        id = R.id.spacer;
        Space spacer = (Space) ViewBindings.findChildViewById(view, id);
        if (spacer == null) break missingId;

        id = R.id.amountText;
        TextView amountText = (TextView) ViewBindings.findChildViewById(view, id);
        if (amountText == null) break missingId;

        // The root is cast to ConstraintLayout. Any other root type fails here with
        // ClassCastException, not with the missing-view message.
        BetChipItemBinding bound = new BetChipItemBinding((ConstraintLayout) view, flickerLayout, chipGroup, chipIcon1, chipIcon2, chipIcon3, chipIcon4, betChipLayout, picclFgOddLeftTopImageChipLayout, spacer, amountText);
        // Set after construction with no null check, so missing ids here leave the fields null
        // instead of throwing.
        bound.picclFgOddLeftTopImageBetChipLayout = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.picclFgOddLeftTopImageBetChipLayout);
        bound.chipLayout = (app.bet.widget.BaseChipLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.chipLayout);
        return bound;
        }
        // Reached only by a break. getResourceName turns the failing id into its resource name,
        // which is appended to the fixed message text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
