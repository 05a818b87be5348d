/*
 * Gives typed access to the list_panel layout: a ConstraintLayout root with a RecyclerView, three
 * images, four Space views, four texts and two plain Views, all required, plus three optional
 * views. inflate inflates and optionally attaches the layout, then hands the root to bind. bind
 * looks up each required child by ID in a fixed order and throws on the first one missing. Only
 * after all required children are found does bind construct the binding and then fill the three
 * non-final fields, which may stay null. Callers must null-check those three but can use every
 * final field directly.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListPanelBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView imageThree;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView textThree;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Holds the view with ID list_first_image, because bind passes that view in this constructor
     * slot.
     */
    @NonNull
    public final ImageView imageTwo;

    /**
     * Holds the shared_image view, which bind passes second.
     */
    @NonNull
    public final ImageView imageOne;

    /**
     * Holds the ImageView with ID list_second_image.
     */
    @NonNull
    public final ImageView viewOne;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The four Space fields take list_first_space through list_fourth_space in order.
     */
    @NonNull
    public final Space listFirstSpace;

    @NonNull
    public final Space listSecondSpace;

    @NonNull
    public final Space listThirdSpace;

    @NonNull
    public final Space listFourthSpace;

    /**
     * Holds the list_first_text view. In the same way, textTwo gets list_second_text, textOne gets
     * list_third_text and textFour gets list_fourth_text.
     */
    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textFour;

    /**
     * Typed as a plain View, so any view class under list_first_view is accepted without a cast
     * that could fail.
     */
    @NonNull
    public final View listFirstView;

    @NonNull
    public final View listSecondView;

    /**
     * Arguments are matched by position, and many share a type. Swapping two ImageView or TextView
     * arguments still compiles but binds different views. bind supplies them in its lookup order.
     */
    public ListPanelBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageTwo, @NonNull ImageView imageOne,
            @NonNull ImageView viewOne, @NonNull RecyclerView recyclerView, @NonNull Space listFirstSpace,
            @NonNull Space listSecondSpace, @NonNull Space listThirdSpace, @NonNull Space listFourthSpace,
            @NonNull TextView textTitle, @NonNull TextView textTwo, @NonNull TextView textOne,
            @NonNull TextView textFour, @NonNull View listFirstView, @NonNull View listSecondView) {
        this.root = root;
        this.imageTwo = imageTwo;
        this.imageOne = imageOne;
        this.viewOne = viewOne;
        this.recyclerView = recyclerView;
        this.listFirstSpace = listFirstSpace;
        this.listSecondSpace = listSecondSpace;
        this.listThirdSpace = listThirdSpace;
        this.listFourthSpace = listFourthSpace;
        this.textTitle = textTitle;
        this.textTwo = textTwo;
        this.textOne = textOne;
        this.textFour = textFour;
        this.listFirstView = listFirstView;
        this.listSecondView = listSecondView;
    }

    @NonNull
    public static ListPanelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attaching, so the root's XML layout params are not applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListPanelBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is returned for bind.
        View root = layoutInflater.inflate(R.layout.list_panel, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null viewGroup, or addView throws
            // NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListPanelBinding bind(@NonNull View view) {
        // Fourteen required lookups run in nesting order, and the first null goes to its own else
        // branch, which names that exact ID. Example: with list_recycler missing, the three image
        // lookups pass, the RecyclerView check fails and the exception names list_recycler; no
        // Space lookup runs. findChildViewById returns null only when nothing has the ID. A view
        // of another class under the ID throws ClassCastException at the cast instead.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.list_first_image);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.shared_image);
            if (imageView2 != null) {
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.list_second_image);
                if (imageView3 != null) {
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_recycler);
                    if (recyclerView != null) {
                        Space space = (Space) ViewBindings.findChildViewById(view, R.id.list_first_space);
                        if (space != null) {
                            Space space2 = (Space) ViewBindings.findChildViewById(view, R.id.list_second_space);
                            if (space2 != null) {
                                Space space3 = (Space) ViewBindings.findChildViewById(view, R.id.list_third_space);
                                if (space3 != null) {
                                    Space space4 = (Space) ViewBindings.findChildViewById(view, R.id.list_fourth_space);
                                    if (space4 != null) {
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.list_first_text);
                                        if (textView != null) {
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.list_second_text);
                                            if (textView2 != null) {
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.list_third_text);
                                                if (textView3 != null) {
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.list_fourth_text);
                                                    if (textView4 != null) {
                                                        // Both views are fetched as plain View, so no cast
                                                        // can fail on these two.
                                                        View viewById = ViewBindings.findChildViewById(view, R.id.list_first_view);
                                                        if (viewById != null) {
                                                            View viewById2 = ViewBindings.findChildViewById(view, R.id.list_second_view);
                                                            if (viewById2 != null) {
                                                                // The root cast happens here, after every required
                                                                // child is found. A root that is not a
                                                                // ConstraintLayout throws ClassCastException instead
                                                                // of the missing-view error.
                                                                ListPanelBinding bound = new ListPanelBinding((ConstraintLayout) view, imageView, imageView2, imageView3, recyclerView, space, space2, space3, space4, textView, textView2, textView3, textView4, viewById, viewById2);
                                                                // These three are not constructor parameters, so
                                                                // they are assigned on the built object. A null
                                                                // result is stored as it is, but a view of the wrong
                                                                // class under one of these IDs still throws
                                                                // ClassCastException.
                                                                bound.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rootLayout);
                                                                bound.imageThree = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imageThree);
                                                                bound.textThree = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.textThree);
                                                                return bound;
                                                            }
                                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.list_second_view)));
                                                        } else {
                                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.list_first_view)));
                                                        }
                                                    } else {
                                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.list_fourth_text)));
                                                    }
                                                } else {
                                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.list_third_text)));
                                                }
                                            } else {
                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.list_second_text)));
                                            }
                                        } else {
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.list_first_text)));
                                        }
                                    } else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.list_fourth_space)));
                                    }
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.list_third_space)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.list_second_space)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.list_first_space)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.list_recycler)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.list_second_image)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.shared_image)));
            }
        } else {
            // getResourceName builds the readable name for the message. It throws
            // Resources.NotFoundException for an ID these resources do not know.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.list_first_image)));
        }
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind cast and stored, the top of the inflated tree.
        return this.root;
    }
}
