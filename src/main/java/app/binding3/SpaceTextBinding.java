/*
 * Binds the space_text layout, a ConstraintLayout with a spacer and a text label, both required;
 * bind finds them in that order and throws with the resource name of the first one missing.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class SpaceTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the view with ID labelSpace; bind fails without it, just as with any other required
     * view.
     */
    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView label;

    public SpaceTextBinding(@NonNull ConstraintLayout rootView, @NonNull Space spacer,
        @NonNull TextView label) {
        this.rootView = rootView;
        this.spacer = spacer;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpaceTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpaceTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, since the root is added with addView
        // after inflating.
        View root = inflater.inflate(R.layout.space_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpaceTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.labelSpace;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.labelText;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new SpaceTextBinding((ConstraintLayout) rootView, spacer, label);
        }
        // If labelSpace was found but labelText is missing, id is R.id.labelText here and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
