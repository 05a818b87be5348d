/*
 * Binds the toolbar_layout layout, whose root is a Toolbar, into final view fields. The inflate
 * methods inflate the layout and delegate to bind. bind finds five children by ID in nested order
 * and throws a NullPointerException naming the first ID that returns null; the root itself is cast
 * and stored twice.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ToolbarLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as toolbar.
     */
    public final Toolbar rootToolbar;

    public final ImageView backIcon;

    public final TextView titleText;

    public final ImageView actionIcon;

    public final LinearLayout contentLayout;

    /**
     * Not found by ID: bind casts rootView itself, so the root must be a Toolbar.
     */
    public final Toolbar toolbar;

    public final TextView subtitleText;

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here and is done by the addView below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ToolbarLayoutBinding(Toolbar rootToolbar, ImageView backIcon, TextView titleText, ImageView actionIcon, LinearLayout contentLayout, Toolbar toolbar, TextView subtitleText) {
        this.rootToolbar = rootToolbar;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.actionIcon = actionIcon;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public Toolbar getRoot() {
        return rootToolbar;
    }

    /**
     * Binds backIcon to leading_item, titleText to title_area and subtitleText to toolbar_text.
     * MainDrawerBinding5 binds those same IDs to a LinearLayout, a RelativeLayout and a TextView,
     * so each cast here must match the class used in this layout. id names the latest lookup, so
     * the throw reports the first missing view.
     */
    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View rootView) {
        ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.leading_item);
        int id = R.id.leading_item;
        if (backIcon != null) {
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_area);
            id = R.id.title_area;
            if (titleText != null) {
                ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.action_icon);
                id = R.id.action_icon;
                if (actionIcon != null) {
                    LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout);
                    id = R.id.content_layout;
                    if (contentLayout != null) {
                        // A root that is not a Toolbar throws ClassCastException here, after four
                        // children have already been found.
                        Toolbar toolbar = (Toolbar) rootView;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_text);
                        id = R.id.toolbar_text;
                        if (subtitleText != null) {
                            return new ToolbarLayoutBinding((Toolbar) rootView, backIcon, titleText, actionIcon, contentLayout, toolbar, subtitleText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
