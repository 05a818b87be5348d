/*
 * Binds the search_list layout, whose root is a ConstraintLayout, to an input field, an image,
 * three linear layouts, a recycler view and six text views. All twelve are required. inflate
 * builds the tree and passes the root to bind. bind casts the root first and then resolves the
 * children in a fixed order, throwing at the first absent one. The binding exposes the root twice,
 * as rootView and searchRoot, which refer to the same object.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Set by bind to the very same ConstraintLayout as rootView. No separate view with its own ID
     * is looked up for it.
     */
    public final ConstraintLayout searchRoot;

    public final EditText searchInput;

    public final ImageView headerImage;

    public final LinearLayout searchFirstLayout;

    public final LinearLayout searchSecondLayout;

    public final RecyclerView searchRecycler;

    public final TextView searchFirstText;

    public final TextView searchSecondText;

    public final TextView searchThirdText;

    public final TextView searchFourthText;

    public final TextView searchFifthText;

    public final TextView searchSixthText;

    public final LinearLayout searchThirdLayout;

    /**
     * Fourteen parameters in field order. bind passes the root for both of the first two, so the
     * constructor itself does not require them to be distinct.
     */
    public SearchListBinding(ConstraintLayout rootView, ConstraintLayout searchRoot, EditText searchInput, ImageView headerImage, LinearLayout searchFirstLayout, LinearLayout searchSecondLayout, RecyclerView searchRecycler, TextView searchFirstText, TextView searchSecondText, TextView searchThirdText, TextView searchFourthText, TextView searchFifthText, TextView searchSixthText, LinearLayout searchThirdLayout) {
        this.rootView = rootView;
        this.searchRoot = searchRoot;
        this.searchInput = searchInput;
        this.headerImage = headerImage;
        this.searchFirstLayout = searchFirstLayout;
        this.searchSecondLayout = searchSecondLayout;
        this.searchRecycler = searchRecycler;
        this.searchFirstText = searchFirstText;
        this.searchSecondText = searchSecondText;
        this.searchThirdText = searchThirdText;
        this.searchFourthText = searchFourthText;
        this.searchFifthText = searchFifthText;
        this.searchSixthText = searchSixthText;
        this.searchThirdLayout = searchThirdLayout;
    }

    @NonNull
    public static SearchListBinding bind(@NonNull View view) {
        // Unlike the other lookups, the root cast happens before any child is searched. A root of
        // the wrong class throws ClassCastException even when children are also missing.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.search_input;
        // A view with search_input whose class is not EditText, or a subclass of it, throws
        // ClassCastException at this cast. Only a null result reaches the missing-view message.
        EditText searchInput = (EditText) ViewBindings.findChildViewById(view, id);
        if (searchInput != null) {
            // R.id.header_image is also bound by WebDetailBinding, so the same constant serves
            // both layouts.
            id = R.id.header_image;
            ImageView headerImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (headerImage != null) {
                id = R.id.search_first_layout;
                LinearLayout searchFirstLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (searchFirstLayout != null) {
                    id = R.id.search_second_layout;
                    LinearLayout searchSecondLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (searchSecondLayout != null) {
                        id = R.id.search_recycler;
                        // Each step reassigns id before looking it up. For example, if the four
                        // views up to search_second_layout exist and search_recycler does not, the
                        // exception names search_recycler and the seven later IDs are skipped.
                        RecyclerView searchRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (searchRecycler != null) {
                            id = R.id.search_first_text;
                            TextView searchFirstText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (searchFirstText != null) {
                                id = R.id.search_second_text;
                                TextView searchSecondText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (searchSecondText != null) {
                                    id = R.id.search_third_text;
                                    TextView searchThirdText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (searchThirdText != null) {
                                        id = R.id.search_fourth_text;
                                        TextView searchFourthText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (searchFourthText != null) {
                                            id = R.id.search_fifth_text;
                                            TextView searchFifthText = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (searchFifthText != null) {
                                                id = R.id.search_sixth_text;
                                                TextView searchSixthText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (searchSixthText != null) {
                                                    id = R.id.search_third_layout;
                                                    // The final lookup. id holds
                                                    // R.id.search_third_layout, so a failure here
                                                    // reports that entry.
                                                    LinearLayout searchThirdLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (searchThirdLayout != null) {
                                                        // The same constraintLayout reference fills both
                                                        // rootView and searchRoot, so any change made
                                                        // through one is visible through the other.
                                                        return new SearchListBinding(constraintLayout, constraintLayout, searchInput, headerImage, searchFirstLayout, searchSecondLayout, searchRecycler, searchFirstText, searchSecondText, searchThirdText, searchFourthText, searchFifthText, searchSixthText, searchThirdLayout);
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
        // All twelve failure paths share this throw. The message comes from the resource name of
        // whatever id the failing step left behind.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root's layout_ attributes are not applied and the
        // caller must attach getRoot() itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the ConstraintLayout root that bind
        // casts. If it returned viewGroup, the cast at the start of bind would fail.
        View inflate = layoutInflater.inflate(R.layout.search_list, viewGroup, false);
        if (attachToParent) {
            // Precondition: viewGroup must be non-null when attachToParent is true, or this line
            // throws NullPointerException.
            viewGroup.addView(inflate);
        }
        // bind runs after attachment, so a missing child is reported with the root already inside
        // viewGroup.
        return bind(inflate);
    }

    // Root view of the inflated layout.
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
