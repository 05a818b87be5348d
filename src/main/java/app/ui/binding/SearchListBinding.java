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

import org.sytavik.wbpalmstar.uex11818.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the search list layout. rootView and searchRoot are the same object, as bind()
 * shows.
 */
public final class SearchListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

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
     * Nothing checks that the first two arguments match. bind() passes the root for both.
     */
    public SearchListBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, EditText editText, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, LinearLayout linearLayout3) {
        this.rootView = constraintLayout;
        this.searchRoot = constraintLayout2;
        this.searchInput = editText;
        this.headerImage = imageView;
        this.searchFirstLayout = linearLayout;
        this.searchSecondLayout = linearLayout2;
        this.searchRecycler = recyclerView;
        this.searchFirstText = textView;
        this.searchSecondText = textView2;
        this.searchThirdText = textView3;
        this.searchFourthText = textView4;
        this.searchFifthText = textView5;
        this.searchSixthText = textView6;
        this.searchThirdLayout = linearLayout3;
    }

    @NonNull
    public static SearchListBinding bind(@NonNull View view) {
        // The root is cast before any lookup. A root that is not a ConstraintLayout throws
        // ClassCastException before any missing child can be reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // searchRoot gets no lookup of its own. Lookups start with the EditText.
        int id = R.id.search_input;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
        if (editText != null) {
            // R.id.header_image is also bound by WebDetailBinding, so the same constant serves
            // both layouts.
            id = R.id.header_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.search_first_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.search_second_layout;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout2 != null) {
                        id = R.id.search_recycler;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.search_first_text;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.search_second_text;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.search_third_text;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        id = R.id.search_fourth_text;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView4 != null) {
                                            id = R.id.search_fifth_text;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView5 != null) {
                                                id = R.id.search_sixth_text;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView6 != null) {
                                                    id = R.id.search_third_layout;
                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (linearLayout3 != null) {
                                                        // constraintLayout is passed twice, so rootView and
                                                        // searchRoot refer to the same view.
                                                        return new SearchListBinding(constraintLayout, constraintLayout, editText, imageView, linearLayout, linearLayout2, recyclerView, textView, textView2, textView3, textView4, textView5, textView6, linearLayout3);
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
        // Only the first null lookup is reported, because id is reassigned before each check.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so bind() receives the inflated root, which it casts to
        // ConstraintLayout.
        View inflate = layoutInflater.inflate(R.layout.search_list, viewGroup, false);
        if (attachToParent) {
            // If attachToParent is true and viewGroup is null, this throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    // Root view of the inflated layout.
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
