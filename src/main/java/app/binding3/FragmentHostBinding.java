/*
 * Binds the fragment_host_b3 layout: a ConstraintLayout root with a FragmentContainerView, a
 * LinearLayout and a CoordinatorLayout as required children. inflate builds the tree and hands it
 * to bind, which checks the three ids in order and throws a NullPointerException naming the first
 * missing one, so every returned binding has all four fields set.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * FragmentHost 容器
 */
public final class FragmentHostBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final LinearLayout contentLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final FragmentContainerView fragmentContainer;

    /**
     * Parameter order puts fragmentContainer before contentLayout and coordinatorLayout, unlike
     * the field order; bind calls it the same way.
     */
    public FragmentHostBinding(ConstraintLayout rootView,
            FragmentContainerView fragmentContainer,
            LinearLayout contentLayout,
            CoordinatorLayout coordinatorLayout) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach set to false; a true attachToParent then adds the root to parent,
        // which must not be null in that case.
        View root = inflater.inflate(R.layout.fragment_host_b3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHostBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the missing view.
        int id;
        missingId:
        {
            // The container is checked first, so a layout lacking both it and
            // fragment_host_content reports fragment_host_container.
            id = R.id.fragment_host_container;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.fragment_host_content;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.fragment_host_coordinator;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }
            // The root cast fails with ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new FragmentHostBinding((ConstraintLayout) rootView, fragmentContainer, contentLayout, coordinatorLayout);
        }
        // Resolved only after a break; id is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
