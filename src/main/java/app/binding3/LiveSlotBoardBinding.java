/*
 * Binds the live_slot_board layout: a ConstraintLayout root with two guidelines, four images, a
 * list, six Space views, a status text and two plain views. inflate builds the tree and passes it
 * to bind, which looks up the sixteen children one after another. The binding is constructed only
 * when all sixteen are found. The constructor takes its arguments in field order and every field
 * is final, so the binding keeps the view references it was built with.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveSlotBoardBinding implements ViewBinding {
    /**
     * The root is the very view passed to bind, not a child found by id.
     */
    public final ConstraintLayout root;
    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final RecyclerView slotList;
    public final Space spaceOne;
    public final Space spaceTwo;
    public final Space spaceThree;
    public final Space spaceFour;
    public final Space spaceFive;
    public final Space spaceSix;
    public final TextView statusText;
    public final View viewOne;
    public final View viewTwo;

    @NonNull
    public static LiveSlotBoardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LiveSlotBoardBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false lets viewGroup supply layout params only. The root
        // joins the parent solely through the addView below, so attachToParent true with a null
        // viewGroup throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.live_slot_board, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Seventeen positional arguments, many sharing a type: the four ImageViews, the six Spaces and
     * the two Views are told apart only by position, so a swap still compiles. The order is the
     * one bind uses: root, guidelines, images, list, spaces, text, views.
     */
    public LiveSlotBoardBinding(ConstraintLayout constraintLayout, Guideline guideline, Guideline guideline2, ImageView imageView, ImageView imageView2,
        ImageView imageView3, ImageView imageView4, RecyclerView recyclerView, Space space, Space space2, Space space3, Space space4,
        Space space5, Space space6, TextView textView, View view, View view2) {
        this.root = constraintLayout;
        this.topGuideline = guideline;
        this.bottomGuideline = guideline2;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
        this.imageFour = imageView4;
        this.slotList = recyclerView;
        this.spaceOne = space;
        this.spaceTwo = space2;
        this.spaceThree = space3;
        this.spaceFour = space4;
        this.spaceFive = space5;
        this.spaceSix = space6;
        this.statusText = textView;
        this.viewOne = view;
        this.viewTwo = view2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LiveSlotBoardBinding bind(@NonNull View view) {
        // i tracks the id under lookup through the whole chain, so the final exception names the
        // first missing child. For example, with all four images present but no slotList, the
        // message names slotList's resource name.
        int i = R.id.topGuideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
        if (guideline != null) {
            i = R.id.bottomGuideline;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline2 != null) {
                i = R.id.imageOne;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.badgeImage;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.imageThree;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView3 != null) {
                            i = R.id.imageFour;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView4 != null) {
                                i = R.id.slotList;
                                // The list is looked up after the four images and before the
                                // spaces; this order decides which id is reported when several are
                                // missing.
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                if (recyclerView != null) {
                                    // The six spaces are checked in numeric order, spaceOne to
                                    // spaceSix, and fill the fields of the same names.
                                    i = R.id.spaceOne;
                                    Space space = (Space) ViewBindings.findChildViewById(view, i);
                                    if (space != null) {
                                        i = R.id.spaceTwo;
                                        Space space2 = (Space) ViewBindings.findChildViewById(view, i);
                                        if (space2 != null) {
                                            i = R.id.spaceThree;
                                            Space space3 = (Space) ViewBindings.findChildViewById(view, i);
                                            if (space3 != null) {
                                                i = R.id.spaceFour;
                                                Space space4 = (Space) ViewBindings.findChildViewById(view, i);
                                                if (space4 != null) {
                                                    i = R.id.spaceFive;
                                                    Space space5 = (Space) ViewBindings.findChildViewById(view, i);
                                                    if (space5 != null) {
                                                        i = R.id.spaceSix;
                                                        Space space6 = (Space) ViewBindings.findChildViewById(view, i);
                                                        if (space6 != null) {
                                                            i = R.id.statusText;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView != null) {
                                                                i = R.id.viewOne;
                                                                // The last two children are fetched as plain View
                                                                // with no cast, so any view type with these ids is
                                                                // accepted.
                                                                View firstView = ViewBindings.findChildViewById(view, i);
                                                                if (firstView != null) {
                                                                    i = R.id.viewTwo;
                                                                    View secondView = ViewBindings.findChildViewById(view, i);
                                                                    if (secondView != null) {
                                                                        // The root cast requires a ConstraintLayout root;
                                                                        // otherwise ClassCastException is thrown only after
                                                                        // all sixteen lookups have succeeded.
                                                                        return new LiveSlotBoardBinding((ConstraintLayout) view, guideline, guideline2, imageView, imageView2, imageView3, imageView4, recyclerView, space, space2, space3, space4, space5, space6, textView, firstView, secondView);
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
        // Reached from any failed check in the chain. The NullPointerException carries a message
        // rather than coming from a null dereference, and getResourceName turns the stored id into
        // its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
