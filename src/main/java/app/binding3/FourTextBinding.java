/*
 * Binds a FrameLayout holding four TextViews. inflate builds four_text_layout, and bind looks up
 * first_text, second_text, third_text and fourth_text in that order. These become viewSlotUp,
 * viewSlotMiddle, viewSlotDown and viewSlotText, and bind stops at the first one that is absent.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FourTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView viewSlotUp;

    @NonNull
    public final TextView viewSlotMiddle;

    @NonNull
    public final TextView viewSlotDown;

    @NonNull
    public final TextView viewSlotText;

    @NonNull
    public static FourTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and attachToParent false, so the null viewGroup is never
        // dereferenced.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FourTextBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params.
        // Attaching is done by addView when attachToParent is true, which throws if the parent is null.
        View root = layoutInflater.inflate(R.layout.four_text_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Arguments are stored positionally and without checks. All four text parameters are
     * TextViews, so swapping two of them compiles and binds the wrong slot.
     */
    public FourTextBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = frameLayout;
        this.viewSlotUp = textView;
        this.viewSlotMiddle = textView2;
        this.viewSlotDown = textView3;
        this.viewSlotText = textView4;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FourTextBinding bind(@NonNull View view) {
        // The outer if has no else. If first_text is missing, i keeps this ID and the message
        // names first_text.
        int i = R.id.first_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            int i2 = R.id.second_text;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView2 != null) {
                int i3 = R.id.third_text;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i3);
                if (textView3 != null) {
                    int i4 = R.id.fourth_text;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i4);
                    if (textView4 != null) {
                        // The root is cast to FrameLayout only after all four texts are found. A
                        // root of another class throws ClassCastException here, not the
                        // missing-view exception.
                        return new FourTextBinding((FrameLayout) view, textView, textView2, textView3, textView4);
                    }
                    // Example: if only fourth_text is missing, i becomes i4 and the message names
                    // fourth_text.
                    i = i4;
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // Reports the ID held in i as its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
