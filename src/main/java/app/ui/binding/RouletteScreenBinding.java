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

import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for the roulette_screen layout. All twelve child views are required, and bind fails on
 * the first one absent.
 */
public final class RouletteScreenBinding implements ViewBinding
{
    public final ConstraintLayout rootView;
    public final ImageView ivBgLight;
    public final ImageView imageOne;
    public final ImageView ivTreasure;
    public final ImageView imageTwo;
    public final ImageView ivBg3;
    public final ImageView ivWinningEffect;
    public final ImageView ivPointer;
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
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static RouletteScreenBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z)
    {
        // The parent only supplies LayoutParams here. Attaching is left to the branch below, so
        // the result is always the layout root.
        View inflate = layoutInflater.inflate(R.layout.roulette_screen, viewGroup, false);
        // A true z with a null viewGroup throws NullPointerException from addView.
        if (z)
        {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Seven ImageView parameters run back to back. A reordering in bind compiles and silently
     * swaps images.
     */
    public RouletteScreenBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, RouletteView rouletteView, RecyclerView recyclerList, TextView tvRewardMoneyLimit, View view, View view2)
    {
        this.rootView = constraintLayout;
        this.ivBgLight = imageView;
        this.imageOne = imageView2;
        this.ivTreasure = imageView3;
        this.imageTwo = imageView4;
        this.ivBg3 = imageView5;
        this.ivWinningEffect = imageView6;
        this.ivPointer = imageView7;
        this.rouletteView = rouletteView;
        this.recyclerList = recyclerList;
        this.tvRewardMoneyLimit = tvRewardMoneyLimit;
        this.dividerBottom = view;
        this.vClickEffect = view2;
    }
    
    @NonNull
    public static RouletteScreenBinding bind(@NonNull View view)
    {
        // i tracks the ID being looked up so the final throw reports the first missing view. Order
        // matters only for which ID gets reported.
        int i = R.id.roulette_first_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null)
        {
            i = R.id.roulette_second_image;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null)
            {
                i = R.id.roulette_third_image;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView3 != null)
                {
                    i = R.id.roulette_fourth_image;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView4 != null)
                    {
                        i = R.id.roulette_fifth_image;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView5 != null)
                        {
                            i = R.id.roulette_sixth_image;
                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView6 != null)
                            {
                                i = R.id.roulette_seventh_image;
                                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView7 != null)
                                {
                                    i = R.id.roulette_view;
                                    // The layout must declare RouletteView, or a subclass, at this
                                    // ID. Any other class throws ClassCastException rather than
                                    // the missing-view error.
                                    RouletteView rouletteView = (RouletteView) ViewBindings.findChildViewById(view, i);
                                    if (rouletteView != null)
                                    {
                                        i = R.id.roulette_recycler_view;
                                        RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                        if (recyclerList != null)
                                        {
                                            i = R.id.roulette_text;
                                            TextView tvRewardMoneyLimit = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (tvRewardMoneyLimit != null)
                                            {
                                                i = R.id.roulette_first_view;
                                                // No cast here, so only absence can fail this step.
                                                View viewById = ViewBindings.findChildViewById(view, i);
                                                if (viewById != null)
                                                {
                                                    i = R.id.roulette_second_view;
                                                    View viewById2 = ViewBindings.findChildViewById(view, i);
                                                    if (viewById2 != null)
                                                    {
                                                        // The root is cast, not searched for, because
                                                        // findChildViewById only looks below it. A
                                                        // non-ConstraintLayout root throws
                                                        // ClassCastException.
                                                        return new RouletteScreenBinding((ConstraintLayout) view, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, rouletteView, recyclerList, tvRewardMoneyLimit, viewById, viewById2);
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
        // Reached only after some lookup returned null. i still holds that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    @Override
    public ConstraintLayout getRoot()
    {
        return this.rootView;
    }
}
