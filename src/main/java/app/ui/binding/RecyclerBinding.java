/*
 * Binds the recycler layout, a ConstraintLayout holding a RecyclerView, a TextView and a separator
 * view, and both inflate overloads reach it through bind.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Binds R.layout.recycler. recycler, text and separator must all be present.
 */
public final class RecyclerBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recycler;
    /**
     * Looked up by the id recycler_text.
     */
    public final TextView text;
    /**
     * Plain View, so the separator id may name any widget type.
     */
    public final View separator;

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent makes addView throw NullPointerException;
        // otherwise a given parent only provides layout params.
        View view = inflater.inflate(R.layout.recycler, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public RecyclerBinding(ConstraintLayout root, RecyclerView recycler, TextView text, View separator) {
        this.root = root;
        this.recycler = recycler;
        this.text = text;
        this.separator = separator;
    }

    @NonNull 
    public static RecyclerBinding bind(@NonNull View view) {
        // Lookup order is recycler, recycler_text, separator; id is updated just before each one
        // so the throw reports the first missing id, for example R.id.separator when only the
        // separator is absent.
        int id = R.id.recycler;
        RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (recycler != null) {
            id = R.id.recycler_text;
            TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (text != null) {
                id = R.id.separator;
                View separator = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (separator != null) {
                    // Root cast done last; a root that is not a ConstraintLayout throws
                    // ClassCastException here.
                    return new RecyclerBinding((ConstraintLayout) view, recycler, text, separator);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
