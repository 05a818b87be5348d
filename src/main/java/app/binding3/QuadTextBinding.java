/*
 * Gives typed access to the four TextViews of an inflated quad_text layout and to its FrameLayout
 * root. Both inflate overloads inflate the layout and hand the root to bind. bind finds the four
 * texts in order and either builds the immutable binding or throws a NullPointerException naming
 * the first missing ID.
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

/**
 * Binding for R.layout.quad_text. Unlike the ConstraintLayout bindings here, its root is a
 * FrameLayout. All four texts are required.
 */
@SuppressWarnings("unused")
public final class QuadTextBinding implements ViewBinding {
    /**
     * Cast from the view given to bind; a root that is not a FrameLayout causes
     * ClassCastException, but only after all four texts are found.
     */
    @NonNull public final FrameLayout root;

    @NonNull public final TextView viewSlotUp;

    @NonNull public final TextView viewSlotMiddle;

    @NonNull public final TextView viewSlotDown;

    @NonNull public final TextView viewSlotText;

    public QuadTextBinding(@NonNull FrameLayout root, @NonNull TextView viewSlotUp,
            @NonNull TextView viewSlotMiddle, @NonNull TextView viewSlotDown, @NonNull TextView viewSlotText) {
        this.root = root;
        this.viewSlotUp = viewSlotUp;
        this.viewSlotMiddle = viewSlotMiddle;
        this.viewSlotDown = viewSlotDown;
        this.viewSlotText = viewSlotText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static QuadTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuadTextBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params for that parent
        // while still returning the layout's own root, which bind needs; the addView below does
        // the attaching separately.
        View root = inflater.inflate(R.layout.quad_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuadTextBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        // The order of lookups decides which ID is reported: if quad_text_two and quad_text_four
        // are both missing, the message names quad_text_two.
        missingId: {
            id = R.id.quad_text_one;
            TextView viewSlotUp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewSlotUp == null) {
                break missingId;
            }

            id = R.id.quad_text_two;
            TextView viewSlotMiddle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewSlotMiddle == null) {
                break missingId;
            }

            id = R.id.quad_text_three;
            TextView viewSlotDown = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewSlotDown == null) {
                break missingId;
            }

            id = R.id.quad_text_four;
            TextView viewSlotText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewSlotText == null) {
                break missingId;
            }

            return new QuadTextBinding((FrameLayout) rootView, viewSlotUp, viewSlotMiddle, viewSlotDown,
                    viewSlotText);
        }
        // id still holds the ID that failed, because every break comes right after that ID is
        // assigned and looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
