/*
 * Binds a ConstraintLayout screen made of an image, two containers, two RecyclerViews, four
 * spacers, a SmartRefreshLayout, a title and a divider. inflate builds refresh_recycler_layout and
 * bind looks the twelve children up by ID in a fixed order. Each failed lookup sets i to its own
 * ID, so the throw at the end reports the first absent view and no later lookups run. On success
 * the constructor stores every view in a public final field.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshRecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView firstRecycler;

    @NonNull
    public final RecyclerView secondRecycler;

    @NonNull
    public final Space spacer1;

    @NonNull
    public final Space spacer2;

    @NonNull
    public final Space spacer3;

    @NonNull
    public final Space spacer4;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView title;

    /**
     * Declared as a plain View, so the divider can be any view class in the layout.
     */
    @NonNull
    public final View divider;

    @NonNull
    public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Parentless inflate: attachToParent is false, so the null viewGroup is never used.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false. With attachToParent true the root is added by addView instead, which throws
        // if viewGroup is null.
        View root = layoutInflater.inflate(R.layout.refresh_recycler_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any addView, so a missing child throws only after the root is already in
        // viewGroup.
        return bind(root);
    }

    /**
     * Fields are assigned in parameter order without checks. The two RecyclerViews and the four
     * Spaces share types, so swapped arguments would compile and bind the wrong views.
     */
    public RefreshRecyclerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout2, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull Space space, @NonNull Space space2, @NonNull Space space3, @NonNull Space space4, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView textView, @NonNull View view) {
        this.rootView = constraintLayout;
        this.image = imageView;
        this.linearLayout = linearLayout2;
        this.relativeLayout = relativeLayout2;
        this.firstRecycler = recyclerView;
        this.secondRecycler = recyclerView2;
        this.spacer1 = space;
        this.spacer2 = space2;
        this.spacer3 = space3;
        this.spacer4 = space4;
        this.refreshLayout = smartRefreshLayout;
        this.title = textView;
        this.divider = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RefreshRecyclerBinding bind(@NonNull View view) {
        // The outer if has no else. If refresh_image is missing, i keeps this ID for the message.
        int i = R.id.refresh_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            int i2 = R.id.refresh_linear_layout;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i2);
            if (linearLayout2 != null) {
                int i3 = R.id.refresh_relative_layout;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i3);
                if (relativeLayout2 != null) {
                    int i4 = R.id.first_recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i4);
                    if (recyclerView != null) {
                        int i5 = R.id.second_recycler;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i5);
                        if (recyclerView2 != null) {
                            int i6 = R.id.spacer1;
                            // The cast is to androidx.legacy.widget.Space. The view under spacer1
                            // must be that class or a subclass, otherwise ClassCastException is
                            // thrown rather than the missing-view exception.
                            Space space = (Space) ViewBindings.findChildViewById(view, i6);
                            if (space != null) {
                                int i7 = R.id.spacer2;
                                Space space2 = (Space) ViewBindings.findChildViewById(view, i7);
                                if (space2 != null) {
                                    int i8 = R.id.spacer3;
                                    Space space3 = (Space) ViewBindings.findChildViewById(view, i8);
                                    if (space3 != null) {
                                        int i9 = R.id.spacer4;
                                        Space space4 = (Space) ViewBindings.findChildViewById(view, i9);
                                        if (space4 != null) {
                                            int i10 = R.id.refresh_layout;
                                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i10);
                                            if (smartRefreshLayout != null) {
                                                int i11 = R.id.refresh_title;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i11);
                                                if (textView != null) {
                                                    int i12 = R.id.refresh_divider;
                                                    // No cast here, so any view class under
                                                    // refresh_divider is accepted. Only its absence
                                                    // fails.
                                                    View dividerView = ViewBindings.findChildViewById(view, i12);
                                                    if (dividerView != null) {
                                                        // The root is cast to ConstraintLayout only after
                                                        // every child is found, so a root of another class
                                                        // fails at this point.
                                                        return new RefreshRecyclerBinding((ConstraintLayout) view, imageView, linearLayout2, relativeLayout2, recyclerView, recyclerView2, space, space2, space3, space4, smartRefreshLayout, textView, dividerView);
                                                    }
                                                    i = i12;
                                                } else {
                                                    i = i11;
                                                }
                                            } else {
                                                i = i10;
                                            }
                                        } else {
                                            i = i9;
                                        }
                                    } else {
                                        i = i8;
                                    }
                                } else {
                                    i = i7;
                                }
                            } else {
                                // Example: if spacer1 is missing, i becomes i6, spacer2 through
                                // refresh_divider are never looked up, and the message names
                                // spacer1.
                                i = i6;
                            }
                        } else {
                            i = i5;
                        }
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // getResourceName expands the int ID in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
