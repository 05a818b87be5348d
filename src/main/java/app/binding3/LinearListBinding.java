/*
 * Binds the linear_list layout, a LinearLayout root holding a list and a title. inflate creates
 * the tree and passes it to bind, which requires both children and throws naming whichever is
 * missing first.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearListBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView itemList;
    public final TextView titleText;

    @NonNull
    public static LinearListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LinearListBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the view joins viewGroup only through the addView below;
        // viewGroup may be null only when attachToParent is false.
        View root = layoutInflater.inflate(R.layout.linear_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public LinearListBinding(LinearLayout linearLayout, RecyclerView recyclerView, TextView textView) {
        this.root = linearLayout;
        this.itemList = recyclerView;
        this.titleText = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LinearListBinding bind(@NonNull View view) {
        // The list is checked before the title, so a layout missing both reports itemList.
        int i = R.id.itemList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.titleText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root must be a LinearLayout; another root type throws ClassCastException.
                return new LinearListBinding((LinearLayout) view, recyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
