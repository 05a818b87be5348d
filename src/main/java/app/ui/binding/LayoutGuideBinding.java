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

import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Holds typed references to every view of the layout_guide layout that bind requires. A missing
 * view makes bind throw; no field is ever left null.
 */
public final class LayoutGuideBinding implements ViewBinding
{
    /**
     * This is the same object getRoot() returns. bind casts the inflated root to ConstraintLayout,
     * so the layout's top element must be one.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final FrameLayout frameBottom;
    public final FrameLayout frameTop;
    public final Guideline guideline;
    public final ImageView ivFunnyBetStartHint;
    public final ImageView ivFunnyBetStopHint;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final Space firstSpace;
    public final Space secondSpace;
    public final TextView tvStartBet;
    public final TextView tvStopBet;
    
    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container. The caller must
     * attach it and supply params.
     */
    @NonNull
    public static LayoutGuideBinding inflate(@NonNull LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static LayoutGuideBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z)
    {
        // Passing the parent with attachToRoot false lets the inflater build LayoutParams for that
        // parent type without attaching. The returned view is therefore always the layout root and
        // never the parent.
        View inflate = layoutInflater.inflate(R.layout.layout_guide, viewGroup, false);
        // When z is true, viewGroup must be non-null or addView throws NullPointerException.
        if (z)
        {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Arguments are positional and several share a type, so bind must pass them in exactly this
     * order. A swap between the two frames, the six images or the two texts still compiles and
     * silently mislabels views.
     */
    public LayoutGuideBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout, FrameLayout frameLayout2, Guideline guideline, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, Space space, Space space2, TextView textView, TextView textView2)
    {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.frameBottom = frameLayout;
        this.frameTop = frameLayout2;
        this.guideline = guideline;
        this.ivFunnyBetStartHint = imageView;
        this.ivFunnyBetStopHint = imageView2;
        this.imageOne = imageView3;
        this.imageTwo = imageView4;
        this.imageThree = imageView5;
        this.imageFour = imageView6;
        this.firstSpace = space;
        this.secondSpace = space2;
        this.tvStartBet = textView;
        this.tvStopBet = textView2;
    }
    
    @NonNull
    public static LayoutGuideBinding bind(@NonNull View view)
    {
        // i always holds the ID of the latest lookup, so the throw at the end can name the view
        // that was missing. Lookups stop at the first miss, so a second missing view only shows up
        // after the first is restored.
        int i = R.id.guide_content_layout;
        // findChildViewById searches below the given view, not the view itself. Casting a null
        // result does not throw. A view of another class under this ID throws ClassCastException
        // instead of the missing-view message.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null)
        {
            i = R.id.guide_first_frame;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null)
            {
                i = R.id.guide_second_frame;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout2 != null)
                {
                    i = R.id.guide_guideline;
                    // A Guideline is a zero-size ConstraintLayout helper, but it is still a View
                    // with an ID and is required like the rest.
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                    if (guideline != null)
                    {
                        i = R.id.guide_first_image;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null)
                        {
                            i = R.id.guide_second_image;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView2 != null)
                            {
                                i = R.id.guide_third_image;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView3 != null)
                                {
                                    i = R.id.guide_fourth_image;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView4 != null)
                                    {
                                        i = R.id.guide_fifth_image;
                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView5 != null)
                                        {
                                            i = R.id.guide_sixth_image;
                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (imageView6 != null)
                                            {
                                                i = R.id.guide_first_space;
                                                Space space = (Space) ViewBindings.findChildViewById(view, i);
                                                if (space != null)
                                                {
                                                    i = R.id.guide_second_space;
                                                    Space space2 = (Space) ViewBindings.findChildViewById(view, i);
                                                    if (space2 != null)
                                                    {
                                                        i = R.id.guide_first_text;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView != null)
                                                        {
                                                            i = R.id.guide_second_text;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView2 != null)
                                                            {
                                                                // The root is cast rather than looked up. A root
                                                                // that is not a ConstraintLayout throws
                                                                // ClassCastException here, after every child was
                                                                // found.
                                                                return new LayoutGuideBinding((ConstraintLayout) view, constraintLayout, frameLayout, frameLayout2, guideline, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, space, space2, textView, textView2);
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
        // Resources.NotFoundException if i is not a known resource ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    /**
     * Returns the view passed to bind. After inflate, that is the layout root even when it was
     * attached to a parent.
     */
    @Override
    public ConstraintLayout getRoot()
    {
        return this.rootView;
    }
}
