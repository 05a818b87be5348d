/*
 * Holds typed references to the views of the play_item_bet layout: seven children that must be
 * present and one optional chip layout. The inflate methods inflate the layout and pass its root
 * to bind, which may also be called on a root inflated elsewhere. bind looks up the seven children
 * in a fixed order and throws naming the first one missing. Otherwise it builds the object, then
 * fills the optional field, leaving it null when that view is absent.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.FlickerLayout;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout;

public final class PlayItemBetBinding
implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.constraintlayout.widget.ConstraintLayout picclFgOddLeftTopImageBetChipLayout;

    /**
     * The root ConstraintLayout, cast in bind only after all seven children are found.
     */
    public final ConstraintLayout rootLayout;
    /**
     * A FlickerLayout, and the first ID checked. Its cast in bind needs that class or a subclass
     * under play_item_bet_flicker_layout.
     */
    public final FlickerLayout flickerLayout;
    public final ImageView firstImage;
    public final ImageView secondImage;
    /**
     * Two chip layouts are held, betChipLayout and chipLayout. They come from two different IDs
     * and are checked in that order.
     */
    public final PlayItemBetChipConstraintLayout betChipLayout;
    public final PlayItemChipRelativeLayout chipLayout;
    public final Space spacer;
    public final TextView amountText;

    /**
     * Sets the eight final views with no null checks and leaves the optional field null for bind
     * to fill in afterwards.
     */
    public PlayItemBetBinding(ConstraintLayout rootLayout, FlickerLayout flickerLayout, ImageView firstImage, ImageView secondImage, PlayItemBetChipConstraintLayout betChipLayout, PlayItemChipRelativeLayout chipLayout, Space spacer, TextView amountText) {
        this.rootLayout = rootLayout;
        this.flickerLayout = flickerLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.betChipLayout = betChipLayout;
        this.chipLayout = chipLayout;
        this.spacer = spacer;
        this.amountText = amountText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static PlayItemBetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return PlayItemBetBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PlayItemBetBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root for bind, even when a
        // parent is given for layout params.
        View view = layoutInflater.inflate(R.layout.play_item_bet, viewGroup, false);
        // A true flag needs a non-null parent. If bind then throws, the view stays added.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return PlayItemBetBinding.bind(view);
    }

    @NonNull
    public static PlayItemBetBinding bind(@NonNull View view) {
        // n tracks the ID being looked up, so the error at the end can name the first one missing.
        int n = R.id.play_item_bet_flicker_layout;
        FlickerLayout flickerLayout = (FlickerLayout)ViewBindings.findChildViewById(view, n);
        if (flickerLayout != null) {
            n = R.id.play_item_bet_first_image;
            ImageView firstImage = (ImageView)ViewBindings.findChildViewById(view, n);
            if (firstImage != null) {
                n = R.id.play_item_bet_second_image;
                ImageView secondImage = (ImageView)ViewBindings.findChildViewById(view, n);
                if (secondImage != null) {
                    n = R.id.play_item_bet_bet_chip_layout;
                    PlayItemBetChipConstraintLayout betChipLayout = (PlayItemBetChipConstraintLayout)ViewBindings.findChildViewById(view, n);
                    if (betChipLayout != null) {
                        n = R.id.play_item_bet_chip_layout;
                        PlayItemChipRelativeLayout chipLayout = (PlayItemChipRelativeLayout)ViewBindings.findChildViewById(view, n);
                        if (chipLayout != null) {
                            n = R.id.play_item_bet_spacer;
                            Space spacer = (Space)ViewBindings.findChildViewById(view, n);
                            if (spacer != null) {
                                n = R.id.play_item_bet_amount_text;
                                TextView amountText = (TextView)ViewBindings.findChildViewById(view, n);
                                if (amountText != null) {
                                    // Construction happens only after all seven lookups pass. The
                                    // root cast here can still throw ClassCastException.
                                    PlayItemBetBinding bound = new PlayItemBetBinding((ConstraintLayout)view, flickerLayout, firstImage, secondImage, betChipLayout, chipLayout, spacer, amountText);
                                    // Stored without a null check. A view of another class under
                                    // this ID still throws ClassCastException from the cast.
                                    bound.picclFgOddLeftTopImageBetChipLayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.picclFgOddLeftTopImageBetChipLayout);
                                    return bound;
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the spacer is missing, n holds play_item_bet_spacer and the message ends
        // with that resource's full name.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
