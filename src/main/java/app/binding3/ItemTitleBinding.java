/*
 * Binds the item_title layout: the passed view is cast to a LinearLayout root, and two TextViews
 * are found by the ids tv_first and tv_second. If either is missing, bind throws a
 * NullPointerException naming it.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemTitleBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    /**
     * Resolved through tv_first, so the field name and the id name differ.
     */
    public final TextView tvBet;
    public final TextView tvSecond;

    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup may be null only while attachToParent is false, since attaching calls addView
        // on it.
        View root = layoutInflater.inflate(R.layout.item_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }

    public ItemTitleBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootLayout = linearLayout;
        this.tvBet = textView;
        this.tvSecond = textView2;
    }

    @NonNull
    public static ItemTitleBinding bind(@NonNull View view) {
        // tv_first is checked first, so if both texts are absent only tv_first is named in the
        // message.
        int i = R.id.tv_first;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.tv_second;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                // The root is cast to LinearLayout only after both texts are found.
                return new ItemTitleBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
