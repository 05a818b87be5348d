/*
 * Binds the views of the layout_guide layout to typed public final fields, so callers can reach
 * them without doing their own lookups. Both inflate methods inflate that layout, may add it to a
 * parent, and end in bind. bind can also take a root that was inflated elsewhere. It looks up
 * fourteen child IDs in a fixed order and throws at the first one that is absent. Only when all
 * fourteen are found does it call the constructor with the root cast to ConstraintLayout. getRoot
 * then returns that same root for the ViewBinding contract.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * The class is final and every field is public final and assigned once, so a binding is fixed once
 * it is built; a new inflation needs a new binding.
 */
public final class LayoutGuideBinding implements ViewBinding
{
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    /**
     * frameBottom is filled from guide_first_frame and frameTop from guide_second_frame; check
     * bind before relying on which frame either name means.
     */
    public final FrameLayout frameBottom;
    public final FrameLayout frameTop;
    public final Guideline guideline;
    /**
     * ivFunnyBetStartHint and ivFunnyBetStopHint hold guide_first_image and guide_second_image;
     * imageOne to imageFour hold guide_third_image to guide_sixth_image in that order.
     */
    public final ImageView ivFunnyBetStartHint;
    public final ImageView ivFunnyBetStopHint;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    /**
     * Both Space fields use the androidx.legacy Space class, so the views under guide_first_space
     * and guide_second_space must be that class or a subclass, or the casts in bind throw
     * ClassCastException.
     */
    public final Space firstSpace;
    public final Space secondSpace;
    public final TextView tvStartBet;
    public final TextView tvStopBet;
    
    @NonNull
    public static LayoutGuideBinding inflate(@NonNull LayoutInflater layoutInflater)
    {
        // With a null parent, LayoutInflater gives the layout root no LayoutParams from its
        // layout_ attributes, and nothing is attached; the caller adds getRoot to a container
        // itself.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static LayoutGuideBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent)
    {
        // attachToRoot is always false here, so LayoutInflater returns the layout root rather than
        // viewGroup, which is what bind needs; viewGroup still supplies matching LayoutParams, and
        // attaching is left to addView below.
        View inflate = layoutInflater.inflate(R.layout.layout_guide, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null or addView throws NullPointerException.
        if (attachToParent)
        {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so if a view is missing, the exception is thrown with the root
        // already attached to viewGroup.
        return bind(inflate);
    }
    
    /**
     * Stores each argument in the field of the same name with no null or type checks; bind passes
     * only non-null views in this order, and a direct caller must keep both rules.
     */
    public LayoutGuideBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, FrameLayout frameBottom, FrameLayout frameTop, Guideline guideline, ImageView ivFunnyBetStartHint, ImageView ivFunnyBetStopHint, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, Space firstSpace, Space secondSpace, TextView tvStartBet, TextView tvStopBet)
    {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.frameBottom = frameBottom;
        this.frameTop = frameTop;
        this.guideline = guideline;
        this.ivFunnyBetStartHint = ivFunnyBetStartHint;
        this.ivFunnyBetStopHint = ivFunnyBetStopHint;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.firstSpace = firstSpace;
        this.secondSpace = secondSpace;
        this.tvStartBet = tvStartBet;
        this.tvStopBet = tvStopBet;
    }
    
    @NonNull
    public static LayoutGuideBinding bind(@NonNull View view)
    {
        // id always holds the ID of the latest lookup, so the throw at the end can name the view
        // that was missing. Lookups stop at the first miss, so a second missing view only shows up
        // after the first is restored.
        int id = R.id.guide_content_layout;
        // findChildViewById searches the children of view and their descendants, not view itself;
        // if view is not a ViewGroup it returns null, so this first ID is the one reported.
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (contentLayout != null)
        {
            id = R.id.guide_first_frame;
            FrameLayout frameBottom = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameBottom != null)
            {
                id = R.id.guide_second_frame;
                FrameLayout frameTop = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameTop != null)
                {
                    id = R.id.guide_guideline;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (guideline != null)
                    {
                        id = R.id.guide_first_image;
                        // Worked case: if guide_first_image is absent, the four lookups above
                        // succeed, id becomes guide_first_image, this test fails, and control
                        // drops through every closing brace to the throw naming that ID.
                        ImageView ivFunnyBetStartHint = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivFunnyBetStartHint != null)
                        {
                            id = R.id.guide_second_image;
                            ImageView ivFunnyBetStopHint = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (ivFunnyBetStopHint != null)
                            {
                                id = R.id.guide_third_image;
                                ImageView imageOne = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageOne != null)
                                {
                                    id = R.id.guide_fourth_image;
                                    ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageTwo != null)
                                    {
                                        id = R.id.guide_fifth_image;
                                        ImageView imageThree = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageThree != null)
                                        {
                                            id = R.id.guide_sixth_image;
                                            ImageView imageFour = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (imageFour != null)
                                            {
                                                id = R.id.guide_first_space;
                                                Space firstSpace = (Space) ViewBindings.findChildViewById(view, id);
                                                if (firstSpace != null)
                                                {
                                                    id = R.id.guide_second_space;
                                                    Space secondSpace = (Space) ViewBindings.findChildViewById(view, id);
                                                    if (secondSpace != null)
                                                    {
                                                        id = R.id.guide_first_text;
                                                        TextView tvStartBet = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvStartBet != null)
                                                        {
                                                            id = R.id.guide_second_text;
                                                            TextView tvStopBet = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvStopBet != null)
                                                            {
                                                                // The root is cast only here, so a root that is not
                                                                // a ConstraintLayout throws ClassCastException after
                                                                // all fourteen children were found, not the
                                                                // missing-view message.
                                                                return new LayoutGuideBinding((ConstraintLayout) view, contentLayout, frameBottom, frameTop, guideline, ivFunnyBetStartHint, ivFunnyBetStopHint, imageOne, imageTwo, imageThree, imageFour, firstSpace, secondSpace, tvStartBet, tvStopBet);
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
            }
        }
        // Reached only when a lookup returned null. getResourceName throws
        // Resources.NotFoundException if id is not a known resource ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @Override
    public ConstraintLayout getRoot()
    {
        // Returns the root passed to bind; after an attaching inflate it already has a parent, and
        // adding it again would make addView throw IllegalStateException.
        return this.rootView;
    }
}
