/*
 * Binds the progress_item layout, a ConstraintLayout root with an ImageView, a ProgressBar and
 * title and subtitle TextViews. bind looks them up in the order image, progress bar, title,
 * subtitle, and builds the binding once all four are found. The first absent view makes it throw a
 * NullPointerException whose message carries that view's resource name.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * Bound from the progress_item_progress_bar ID.
     */
    public final ProgressBar pbProportion;
    public final ImageView imageView;
    public final TextView subtitleView;
    public final TextView titleView;


    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressItemBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.progress_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Parameter order (image, progress bar, title, subtitle) differs from field order. Title and
     * subtitle share a type and match only by position.
     */
    public ProgressItemBinding(
            ConstraintLayout root,
            ImageView imageView,
            ProgressBar pbProportion,
            TextView titleView,
            TextView subtitleView) {
        this.root = root;
        this.imageView = imageView;
        this.pbProportion = pbProportion;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static ProgressItemBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the throw below reports the ID that failed.
        int id;
        missingId:
        {
            id = R.id.progress_item_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.progress_item_progress_bar;
            // The cast throws ClassCastException if the view under this ID is not a ProgressBar.
            ProgressBar pbProportion = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbProportion == null) {
                break missingId;
            }

            id = R.id.progress_item_title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.progress_item_subtitle;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView != null) {
                // The root is cast last, so a root that is not a ConstraintLayout fails here only
                // after all four children were found.
                return new ProgressItemBinding((ConstraintLayout) rootView, imageView, pbProportion,
                        titleView, subtitleView);
            }
        }
        // With image and progress bar present but no title, for example, the message ends in
        // progress_item_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
