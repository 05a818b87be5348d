/*
 * Binds the views of the roulette_screen layout to typed public final fields. Both inflate methods
 * inflate that layout, may add it to a parent, and pass the root to bind. bind can also be called
 * on a root that was inflated elsewhere. It checks twelve child IDs in order, throws at the first
 * absent one, and otherwise builds the binding with the root cast to ConstraintLayout. getRoot
 * returns that root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette.RouletteView;


public final class RouletteScreenBinding implements ViewBinding
{
    public final ConstraintLayout rootView;
    /**
     * ivBgLight, imageOne, ivTreasure, imageTwo, ivBg3, ivWinningEffect and ivPointer take
     * roulette_first_image through roulette_seventh_image in that order.
     */
    public final ImageView ivBgLight;
    public final ImageView imageOne;
    public final ImageView ivTreasure;
    public final ImageView imageTwo;
    public final ImageView ivBg3;
    public final ImageView ivWinningEffect;
    public final ImageView ivPointer;
    /**
     * rouletteView holds roulette_view, cast in bind to the imported RouletteView type, so the
     * view there must be that class or a subclass.
     */
    public final RouletteView rouletteView;
    public final RecyclerView recyclerList;
    public final TextView tvRewardMoneyLimit;
    /**
     * dividerBottom and vClickEffect are typed only as View, so any view class may sit under their IDs
     * without a cast failure.
     */
    public final View dividerBottom;
    public final View vClickEffect;
    
    @NonNull
    public static RouletteScreenBinding inflate(@NonNull LayoutInflater layoutInflater)
    {
        // Inflates with no parent and attaches nothing; the root gets no parent-derived
        // LayoutParams, and the caller must add getRoot to a container.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static RouletteScreenBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent)
    {
        // attachToRoot is always false, so LayoutInflater returns the layout root rather than
        // viewGroup; viewGroup still supplies matching LayoutParams, and addView below does any
        // attaching.
        View inflate = layoutInflater.inflate(R.layout.roulette_screen, viewGroup, false);
        // A true attachToParent with a null viewGroup throws NullPointerException from addView.
        if (attachToParent)
        {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Stores the root and twelve views in order with no checks. Seven ImageView parameters in a
     * row mean a swapped pair still compiles, and bind passes only non-null views.
     */
    public RouletteScreenBinding(ConstraintLayout rootView, ImageView ivBgLight, ImageView imageOne, ImageView ivTreasure, ImageView imageTwo, ImageView ivBg3, ImageView ivWinningEffect, ImageView ivPointer, RouletteView rouletteView, RecyclerView recyclerList, TextView tvRewardMoneyLimit, View dividerBottom, View vClickEffect)
    {
        this.rootView = rootView;
        this.ivBgLight = ivBgLight;
        this.imageOne = imageOne;
        this.ivTreasure = ivTreasure;
        this.imageTwo = imageTwo;
        this.ivBg3 = ivBg3;
        this.ivWinningEffect = ivWinningEffect;
        this.ivPointer = ivPointer;
        this.rouletteView = rouletteView;
        this.recyclerList = recyclerList;
        this.tvRewardMoneyLimit = tvRewardMoneyLimit;
        this.dividerBottom = dividerBottom;
        this.vClickEffect = vClickEffect;
    }
    
    @NonNull
    public static RouletteScreenBinding bind(@NonNull View view)
    {
        // id tracks the ID being looked up so the final throw reports the first missing view. Order
        // matters only for which ID gets reported.
        int id = R.id.roulette_first_image;
        // If view is not a ViewGroup, findChildViewById returns null at once, so
        // roulette_first_image is the ID reported. A wrongly typed view here throws
        // ClassCastException instead.
        ImageView ivBgLight = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivBgLight != null)
        {
            id = R.id.roulette_second_image;
            ImageView imageOne = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageOne != null)
            {
                id = R.id.roulette_third_image;
                ImageView ivTreasure = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivTreasure != null)
                {
                    id = R.id.roulette_fourth_image;
                    ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageTwo != null)
                    {
                        id = R.id.roulette_fifth_image;
                        ImageView ivBg3 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivBg3 != null)
                        {
                            id = R.id.roulette_sixth_image;
                            ImageView ivWinningEffect = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (ivWinningEffect != null)
                            {
                                id = R.id.roulette_seventh_image;
                                ImageView ivPointer = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (ivPointer != null)
                                {
                                    id = R.id.roulette_view;
                                    // Worked case: if roulette_view is absent, the seven image
                                    // lookups succeed, id becomes roulette_view, this test fails,
                                    // and the throw names that ID.
                                    RouletteView rouletteView = (RouletteView) ViewBindings.findChildViewById(view, id);
                                    if (rouletteView != null)
                                    {
                                        id = R.id.roulette_recycler_view;
                                        RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                        if (recyclerList != null)
                                        {
                                            id = R.id.roulette_text;
                                            TextView tvRewardMoneyLimit = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvRewardMoneyLimit != null)
                                            {
                                                id = R.id.roulette_first_view;
                                                // No cast is applied, so roulette_first_view, and
                                                // roulette_second_view below, can be any view class.
                                                View dividerBottom = ViewBindings.findChildViewById(view, id);
                                                if (dividerBottom != null)
                                                {
                                                    id = R.id.roulette_second_view;
                                                    View vClickEffect = ViewBindings.findChildViewById(view, id);
                                                    if (vClickEffect != null)
                                                    {
                                                        // The root is cast only here, after all twelve
                                                        // lookups, so a non-ConstraintLayout root throws
                                                        // ClassCastException instead of the missing-view
                                                        // message.
                                                        return new RouletteScreenBinding((ConstraintLayout) view, ivBgLight, imageOne, ivTreasure, imageTwo, ivBg3, ivWinningEffect, ivPointer, rouletteView, recyclerList, tvRewardMoneyLimit, dividerBottom, vClickEffect);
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
        // Reached only after some lookup returned null. id still holds that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @Override
    public ConstraintLayout getRoot()
    {
        // Returns the root given to bind; rootView is final, so every call returns the same view.
        return this.rootView;
    }
}
