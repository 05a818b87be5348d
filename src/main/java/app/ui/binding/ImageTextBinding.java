/*
 * Binds the image_text_ui layout, a LinearLayout root with one ImageView and two TextViews.
 * inflate builds the tree and passes its root to bind. bind resolves the image, then tvRemark from
 * the subtitle ID, then tvName from the title ID, and constructs the binding only when all three
 * exist.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView tvName;

    public final TextView tvRemark;

    public final ImageView imageView;


    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.image_text_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Parameters are root, image, remark, name. The two TextViews share a type, so swapping them
     * still compiles but binds title and subtitle crosswise.
     */
    public ImageTextBinding(
            LinearLayout root,
            ImageView imageView,
            TextView tvRemark,
            TextView tvName) {
        this.root = root;
        this.imageView = imageView;
        this.tvRemark = tvRemark;
        this.tvName = tvName;
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last ID tried, so the error names the first missing view in the order
        // image, subtitle, title.
        missingId:
        {
            id = R.id.image_text_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.image_text_subtitle;
            // The subtitle ID fills tvRemark.
            TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.image_text_title;
            // The title ID fills tvName, and finding it is the only path to a return.
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName != null) {
                // rootView is cast to LinearLayout only now, so a root of another type throws
                // ClassCastException after all children were found.
                return new ImageTextBinding((LinearLayout) rootView, imageView, tvRemark,
                        tvName);
            }
        }
        // With image and subtitle present but no title, the message names image_text_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
