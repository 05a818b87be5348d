/*
 * Binds the spaced_frame layout, whose root is a FrameLayout holding text views, an icon, five
 * spacers and a divider. inflate builds the tree and hands its root to bind, which looks up ten
 * required children in a fixed order and throws with the first missing view's resource name. A
 * returned binding has all of its fields set, and they are final.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class SpacedFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Holds the view with ID frameTitle.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    /**
     * The five spacers come from leftSpace, rightSpace, topSpace, bottomSpace and centerSpace, and
     * each one is required.
     */
    @NonNull
    public final Space leftSpacer;

    @NonNull
    public final Space rightSpacer;

    @NonNull
    public final Space topSpacer;

    @NonNull
    public final Space bottomSpacer;

    @NonNull
    public final Space centerSpacer;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView countText;

    /**
     * Holds the view with ID frameDivider as a plain View.
     */
    @NonNull
    public final View divider;

    /**
     * Parameter order matches the order of lookups in bind.
     */
    public SpacedFrameBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
        @NonNull ImageView iconImage, @NonNull Space leftSpacer, @NonNull Space rightSpacer,
        @NonNull Space topSpacer, @NonNull Space bottomSpacer, @NonNull Space centerSpacer,
        @NonNull TextView badgeText, @NonNull TextView countText, @NonNull View divider) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.leftSpacer = leftSpacer;
        this.rightSpacer = rightSpacer;
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
        this.centerSpacer = centerSpacer;
        this.badgeText = badgeText;
        this.countText = countText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpacedFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form that inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpacedFrameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only provides layout params; the root is attached below when asked, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.spaced_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpacedFrameBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so breaking out leaves id naming the ID that failed.
        missingId: {
            id = R.id.frameTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The search is scoped to this rootView, so the same iconImage ID used in other
            // layouts cannot match a view outside this tree.
            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.leftSpace;
            Space leftSpacer = ViewBindings.findChildViewById(rootView, id);
            if (leftSpacer == null) {
                break missingId;
            }

            id = R.id.rightSpace;
            Space rightSpacer = ViewBindings.findChildViewById(rootView, id);
            if (rightSpacer == null) {
                break missingId;
            }

            id = R.id.topSpace;
            Space topSpacer = ViewBindings.findChildViewById(rootView, id);
            if (topSpacer == null) {
                break missingId;
            }

            id = R.id.bottomSpace;
            Space bottomSpacer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpacer == null) {
                break missingId;
            }

            id = R.id.centerSpace;
            Space centerSpacer = ViewBindings.findChildViewById(rootView, id);
            if (centerSpacer == null) {
                break missingId;
            }

            id = R.id.badgeText;
            TextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.frameDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout.
            return new SpacedFrameBinding((FrameLayout) rootView, titleText, iconImage, leftSpacer,
                rightSpacer, topSpacer, bottomSpacer, centerSpacer, badgeText, countText, divider);
        }
        // If the lookups up to bottomSpace succeed but centerSpace is missing, id is
        // R.id.centerSpace and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
