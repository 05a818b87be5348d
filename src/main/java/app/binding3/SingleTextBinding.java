/*
 * Binds the single_text layout, exposing its ConstraintLayout root and one message TextView,
 * either by inflating the layout or by wrapping a view inflated elsewhere.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Typed handles for the R.layout.single_text layout: a ConstraintLayout root with one required
 * TextView.
 */
public final class SingleTextBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final TextView messageText;

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot) {
        // The inflater never attaches the view itself. When attachToRoot is true the view is added
        // to root afterwards, so root must then be non-null.
        View root_ = inflater.inflate(R.layout.single_text, root, false);
        if (attachToRoot) root.addView(root_);
        return bind(root_);
    }

    public SingleTextBinding(ConstraintLayout rootLayout, TextView messageText) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull View root) {
        int id;
        // If the text view is missing, id still holds R.id.messageText, and that name goes into
        // the exception.
        missingId:
        {
            id = R.id.messageText;
            // findChildViewById searches the root's descendants, so a root that is itself the
            // TextView would not match.
            TextView messageText = ViewBindings.findChildViewById(root, id);
            if (messageText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, even though
            // the text view was already found.
            return new SingleTextBinding((ConstraintLayout) root, messageText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
