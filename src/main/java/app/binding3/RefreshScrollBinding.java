/*
 * Gives typed access to the refresh_scroll layout: a SmartRefreshLayout root with a
 * NestedScrollView, an inner LinearLayout, four images, four ConstraintLayout containers and seven
 * texts found beneath it, all required. Both inflate overloads end in bind. bind walks seventeen
 * IDs in a fixed order and keeps the current one in a local, so one throw at the end names the
 * first that is missing. It casts the root partway through the walk and stores that one instance
 * in two fields, root and refreshLayout.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshScrollBinding implements ViewBinding {
    /**
     * Same object as refreshLayout, because bind passes the cast root view to both slots.
     */
    @NonNull
    public final SmartRefreshLayout root;

    @NonNull
    public final LinearLayout scrollLinearLayout;

    @NonNull
    public final ImageView scrollFirstImage;

    @NonNull
    public final ImageView scrollSecondImage;

    @NonNull
    public final ImageView scrollThirdImage;

    @NonNull
    public final ImageView scrollFourthImage;

    @NonNull
    public final ConstraintLayout scrollFirstContainer;

    @NonNull
    public final ConstraintLayout scrollSecondContainer;

    @NonNull
    public final ConstraintLayout scrollThirdContainer;

    @NonNull
    public final ConstraintLayout scrollFourthContainer;

    /**
     * Not found by a child lookup. It is the root view itself, identical to root.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Found beneath the root by the scroll_view ID, which is checked only after the root cast has
     * succeeded.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView scrollFirstText;

    @NonNull
    public final TextView scrollSecondText;

    @NonNull
    public final TextView scrollThirdText;

    @NonNull
    public final TextView scrollFourthText;

    @NonNull
    public final TextView scrollFifthText;

    @NonNull
    public final TextView scrollSixthText;

    @NonNull
    public final TextView scrollSeventhText;

    /**
     * Arguments are positional. The two SmartRefreshLayout parameters receive the same instance
     * from bind, and the image, container and text groups must stay in lookup order.
     */
    public RefreshScrollBinding(@NonNull SmartRefreshLayout root, @NonNull LinearLayout scrollLinearLayout,
            @NonNull ImageView scrollFirstImage, @NonNull ImageView scrollSecondImage,
            @NonNull ImageView scrollThirdImage, @NonNull ImageView scrollFourthImage,
            @NonNull ConstraintLayout scrollFirstContainer, @NonNull ConstraintLayout scrollSecondContainer,
            @NonNull ConstraintLayout scrollThirdContainer, @NonNull ConstraintLayout scrollFourthContainer,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
            @NonNull TextView scrollFirstText, @NonNull TextView scrollSecondText, @NonNull TextView scrollThirdText,
            @NonNull TextView scrollFourthText, @NonNull TextView scrollFifthText, @NonNull TextView scrollSixthText,
            @NonNull TextView scrollSeventhText) {
        this.root = root;
        this.scrollLinearLayout = scrollLinearLayout;
        this.scrollFirstImage = scrollFirstImage;
        this.scrollSecondImage = scrollSecondImage;
        this.scrollThirdImage = scrollThirdImage;
        this.scrollFourthImage = scrollFourthImage;
        this.scrollFirstContainer = scrollFirstContainer;
        this.scrollSecondContainer = scrollSecondContainer;
        this.scrollThirdContainer = scrollThirdContainer;
        this.scrollFourthContainer = scrollFourthContainer;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.scrollFirstText = scrollFirstText;
        this.scrollSecondText = scrollSecondText;
        this.scrollThirdText = scrollThirdText;
        this.scrollFourthText = scrollFourthText;
        this.scrollFifthText = scrollFifthText;
        this.scrollSixthText = scrollSixthText;
        this.scrollSeventhText = scrollSeventhText;
    }

    @NonNull
    public static RefreshScrollBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attaching, so the root's XML layout params are not applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RefreshScrollBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so bind gets the SmartRefreshLayout itself rather than the parent.
        View root = layoutInflater.inflate(R.layout.refresh_scroll, viewGroup, false);
        if (attachToParent) {
            // Attaching here needs a non-null viewGroup, or addView throws NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshScrollBinding bind(@NonNull View view) {
        // Each ID goes into i right before its lookup, so a failed check leaves i on that ID as
        // the nested ifs unwind. Example: with scroll_fifth_text missing, the twelve lookups
        // before it pass, i becomes scroll_fifth_text, its check fails, and the message names it.
        // scroll_sixth_text and scroll_seventh_text are never looked up.
        int i = R.id.scroll_linear_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.scroll_first_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.scroll_second_image;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.scroll_third_image;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView3 != null) {
                        i = R.id.scroll_fourth_image;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView4 != null) {
                            i = R.id.scroll_first_container;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                            if (constraintLayout != null) {
                                i = R.id.scroll_second_container;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                if (constraintLayout2 != null) {
                                    i = R.id.scroll_third_container;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                    if (constraintLayout3 != null) {
                                        i = R.id.scroll_fourth_container;
                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                        if (constraintLayout4 != null) {
                                            // The root cast sits midway in the walk. A root of
                                            // another type throws ClassCastException only after
                                            // the nine lookups above succeed. In that case
                                            // scroll_view and the texts are never checked, so a
                                            // missing one among them goes unreported.
                                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;
                                            i = R.id.scroll_view;
                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                                            if (nestedScrollView != null) {
                                                i = R.id.scroll_first_text;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView != null) {
                                                    i = R.id.scroll_second_text;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView2 != null) {
                                                        i = R.id.scroll_third_text;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView3 != null) {
                                                            i = R.id.scroll_fourth_text;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView4 != null) {
                                                                i = R.id.scroll_fifth_text;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView5 != null) {
                                                                    i = R.id.scroll_sixth_text;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView6 != null) {
                                                                        i = R.id.scroll_seventh_text;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView7 != null) {
                                                                            // smartRefreshLayout is passed twice, filling both
                                                                            // root and refreshLayout.
                                                                            return new RefreshScrollBinding(smartRefreshLayout, linearLayout, imageView, imageView2, imageView3, imageView4, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, smartRefreshLayout, nestedScrollView, textView, textView2, textView3, textView4, textView5, textView6, textView7);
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
                }
            }
        }
        // i holds the id of the first required view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        // Returns the SmartRefreshLayout root, the same instance as refreshLayout.
        return this.root;
    }
}
