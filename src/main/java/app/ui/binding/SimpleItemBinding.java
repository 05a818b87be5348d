/*
 * Gives typed access to the simple_item layout, whose root is a ConstraintLayout. bind requires an
 * icon and a label by id, throws with the resource name of the first missing one, and stores the
 * root both as rootLayout and as contentLayout.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class SimpleItemBinding implements ViewBinding {
    /**
     * Same object as rootLayout: bind casts the root rather than looking it up.
     */
    public final ConstraintLayout contentLayout;

    public final ImageView iconImage;

    public final TextView labelText;

    public final ConstraintLayout rootLayout;

    @NonNull
    public static SimpleItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SimpleItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // Passing false lets viewGroup supply layout params without attaching; the addView below
        // needs a non-null viewGroup when attachToParent is true.
        View v = layoutInflater.inflate(R.layout.simple_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(v);
        }
        return bind(v);
    }

    public SimpleItemBinding(ConstraintLayout rootView,
            ImageView iconImage, ConstraintLayout contentLayout,
            TextView labelText) {
        this.rootLayout = rootView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SimpleItemBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            // The id is written before each lookup so a break reports simpleItemIcon or
            // simpleItemLabel, whichever fails first.
            id = R.id.simpleItemIcon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // findChildViewById skips the root itself, hence the cast; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.simpleItemLabel;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            return new SimpleItemBinding((ConstraintLayout) rootView, iconImage, contentLayout,
                    labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
