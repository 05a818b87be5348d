/*
 * Binds a layout whose root view is itself a CheckBox, so the binding holds just that root.
 * inflate builds the view from check_box_layout and passes it to bind, which casts it.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class CheckBoxBinding implements ViewBinding {
    @NonNull
    public final CheckBox rootView;

    @NonNull
    public static CheckBoxBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CheckBoxBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here. When attachToParent is true, addView attaches the view
        // instead, so viewGroup must not be null in that case.
        View root = layoutInflater.inflate(R.layout.check_box_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public CheckBoxBinding(@NonNull CheckBox checkBox) {
        this.rootView = checkBox;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CheckBoxBinding bind(@NonNull View view) {
        // A null view raises NullPointerException with the message rootView. A view of another
        // class fails the cast with ClassCastException.
        if (view != null) {
            return new CheckBoxBinding((CheckBox) view);
        }
        throw new NullPointerException("rootView");
    }
}
