/*
 * Binds the slot_anim layout: a ConstraintLayout root holding a Space and a SlotAnimTextView.
 * inflate builds the tree and passes it to bind, which looks both up by id and throws naming the
 * first missing one.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import org.sytavik.wbpalmstar.uex11818.ui.game.live.component.SlotAnimTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlotAnimBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Filled from the spaceLeft id, so edits to the layout must keep that id on this Space.
     */
    public final Space spacer;
    public final SlotAnimTextView slotAnimText;

    @NonNull
    public static SlotAnimBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SlotAnimBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false; attaching happens only through addView, which needs a
        // non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.slot_anim, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public SlotAnimBinding(ConstraintLayout constraintLayout, Space space, SlotAnimTextView slotAnimTextView) {
        this.root = constraintLayout;
        this.spacer = space;
        this.slotAnimText = slotAnimTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static SlotAnimBinding bind(@NonNull View view) {
        int i = R.id.spaceLeft;
        Space space = (Space) ViewBindings.findChildViewById(view, i);
        if (space != null) {
            i = R.id.slotAnimText;
            // Cast to SlotAnimTextView exactly, so a plain TextView with this id throws
            // ClassCastException instead of being bound.
            SlotAnimTextView slotAnimTextView = (SlotAnimTextView) ViewBindings.findChildViewById(view, i);
            if (slotAnimTextView != null) {
                return new SlotAnimBinding((ConstraintLayout) view, space, slotAnimTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
