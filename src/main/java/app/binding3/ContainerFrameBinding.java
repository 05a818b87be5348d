/*
 * Binds the container_frame layout: a content frame plus two included sub-layouts, each wrapped in
 * its own binding. bind finds the frame, then finds the header include and binds it with
 * HeaderBinding.bind, then finds the footer include and binds it with ToolbarBinding.bind. A
 * ContainerFrameBinding therefore carries nested bindings rather than raw views for the two
 * includes.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContainerFrameBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout contentFrame;
    public final HeaderBinding headerInclude;
    public final ToolbarBinding footerInclude;

    @NonNull
    public static ContainerFrameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ContainerFrameBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.container_frame, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public ContainerFrameBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, HeaderBinding headerBinding,
        ToolbarBinding toolbarBinding) {
        this.root = constraintLayout;
        this.contentFrame = frameLayout;
        this.headerInclude = headerBinding;
        this.footerInclude = toolbarBinding;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ContainerFrameBinding bind(@NonNull View view) {
        int i = R.id.contentFrame;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.headerInclude;
            // The include is found by its include id on the outer root, and that view is then
            // handed to the nested binding to resolve its own children.
            View headerView = ViewBindings.findChildViewById(view, i);
            if (headerView != null) {
                // The header is bound before the footer is looked up, so anything
                // HeaderBinding.bind throws surfaces ahead of a missing footerInclude.
                HeaderBinding header = HeaderBinding.bind(headerView);
                i = R.id.footerInclude;
                View footerView = ViewBindings.findChildViewById(view, i);
                if (footerView != null) {
                    return new ContainerFrameBinding((ConstraintLayout) view, frameLayout, header, ToolbarBinding.bind(footerView));
                }
            }
        }
        // i only ever holds the three ids checked in this method, so failures inside the nested
        // bind calls are not covered by this message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
