/*
 * Binds the item_empty layout, which has no required children, so the binding only wraps the root
 * view cast to ConstraintLayout.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class ItemEmptyBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_empty, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public ItemEmptyBinding(ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }

    @NonNull
    public static ItemEmptyBinding bind(@NonNull View view) {
        // No child lookups happen here. The only checks are this null test and the cast, which
        // throws ClassCastException for a root that is not a ConstraintLayout.
        if (view != null) {
            return new ItemEmptyBinding((ConstraintLayout) view);
        }
        // Unlike the other bindings, the message is the fixed text rootView rather than a resource
        // name, because no id was looked up.
        throw new NullPointerException("rootView");
    }
}
