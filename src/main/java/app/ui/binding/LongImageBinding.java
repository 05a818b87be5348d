/*
 * Gives typed access to the long_image layout: a close button over a subsampling image view inside
 * a RelativeLayout root. inflate builds the tree and bind looks up both children in order. bind
 * throws with the first missing id's resource name.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LongImageBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final Button closeButton;

    public final SubsamplingScaleImageView longImageView;

    public LongImageBinding(RelativeLayout rootView, Button closeButton, SubsamplingScaleImageView longImageView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.longImageView = longImageView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LongImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LongImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater, so bind receives the layout's own root. The view is
        // added by hand only when asked, and parent must then be non-null.
        View view = inflater.inflate(R.layout.long_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LongImageBinding bind(@NonNull View view) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
        // closeButton is found under the back id, and that is the name a failure here reports.
        id = R.id.back;
        Button closeButton = (Button) ViewBindings.findChildViewById(view, id);
        if (closeButton == null) break missingId;

        id = R.id.longImageView;
        SubsamplingScaleImageView longImageView = (SubsamplingScaleImageView) ViewBindings.findChildViewById(view, id);
        if (longImageView == null) break missingId;

        // The root is cast to RelativeLayout. Another root type throws ClassCastException rather
        // than the missing-view message.
        return new LongImageBinding((RelativeLayout) view, closeButton, longImageView);
        }
        // If longImageView were missing, id would hold R.id.longImageView and the message would
        // name it.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
