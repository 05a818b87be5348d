/*
 * Wraps the dual_recycler layout, whose root is itself a RecyclerView, with no child lookups. bind
 * casts the root and passes it as both constructor arguments, so root and secondList refer to the
 * same RecyclerView.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {


    public final RecyclerView secondList;


    public final RecyclerView root;


    @NonNull
    public static DualRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualRecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates detached so bind receives the root. A non-null parent supplies layout params,
        // and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dual_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public DualRecyclerBinding(RecyclerView firstList, RecyclerView secondList) {
        this.root = firstList;
        this.secondList = secondList;
    }

    @NonNull
    public static DualRecyclerBinding bind(@NonNull View rootView) {
        // The explicit null check gives a message naming the parameter. A root that is not a
        // RecyclerView throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView rootList = (RecyclerView) rootView;
        return new DualRecyclerBinding(rootList, rootList);
    }

    @Override
    public RecyclerView getRoot() {
        return root;
    }
}
