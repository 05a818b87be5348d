/*
 * Binds the frame_container_ui layout, a LinearLayout root holding a FrameLayout and an included
 * header. bind finds the frame first, then the header's root view. It passes the header view to
 * ContentHeaderBinding.bind, which resolves that section's children, and keeps the result in
 * includedBinding. A missing view raises a NullPointerException naming the ID that failed.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameContainerBinding implements ViewBinding {

    public final LinearLayout root;

    public final ContentHeaderBinding includedBinding;

    public final FrameLayout frameLayout;

    @NonNull
    public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameContainerBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.frame_container_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Arguments come as root, frame, header, which differs from the field order.
     */
    public FrameContainerBinding(
            LinearLayout root,
            FrameLayout frameLayout,
            ContentHeaderBinding includedBinding
    ) {
        this.root = root;
        this.includedBinding = includedBinding;
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static FrameContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.frame_container_frame;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // The included header's root carries this ID. Its children are resolved by
            // ContentHeaderBinding.bind, which may throw for its own missing views.
            id = R.id.frame_container_header;
            View includedBindingView = ViewBindings.findChildViewById(rootView, id);
            ContentHeaderBinding includedBinding;
            if (includedBindingView == null) {
                break missingId;
            } else {
                includedBinding = ContentHeaderBinding.bind(includedBindingView);
            }

            // The root is cast only after both lookups pass, so a root of another type surfaces
            // here as ClassCastException.
            return new FrameContainerBinding((LinearLayout) rootView, frameLayout, includedBinding);
        }
        // Reached only by break. id is the frame or the header ID, whichever lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
