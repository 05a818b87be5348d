/*
 * Wraps the jackpot_slot layout, whose inflated root is cast straight to
 * LiveJackpotSlotAnimImageView, with no child lookups. inflate always ends in bind. bind fails
 * with NullPointerException on a null view and with ClassCastException when the root is another
 * type.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import org.sytavik.wbpalmstar.uex11818.ui.game.live.jackpot.LiveJackpotSlotAnimImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for jackpot_slot, whose root is itself the LiveJackpotSlotAnimImageView. root and
 * reelSecond are the same instance.
 */
public final class JackpotSlotBinding implements ViewBinding {
    @NonNull
    public final LiveJackpotSlotAnimImageView root;

    @NonNull
    public final LiveJackpotSlotAnimImageView reelSecond;

    public JackpotSlotBinding(@NonNull LiveJackpotSlotAnimImageView root, @NonNull LiveJackpotSlotAnimImageView reelSecond) {
        this.root = root;
        this.reelSecond = reelSecond;
    }

    @NonNull
    public static JackpotSlotBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static JackpotSlotBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false hands bind the slot view itself. Attaching afterwards requires a
        // non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.jackpot_slot, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JackpotSlotBinding bind(@NonNull View view) {
        // Casting null would succeed in Java and build a binding with null fields, so the null
        // check comes first and fails with the named message.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        LiveJackpotSlotAnimImageView slotView = (LiveJackpotSlotAnimImageView) view;
        return new JackpotSlotBinding(slotView, slotView);
    }

    @NonNull
    @Override
    public LiveJackpotSlotAnimImageView getRoot() {
        return this.root;
    }
}
