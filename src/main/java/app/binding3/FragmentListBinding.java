/*
 * Wraps the fragment_list layout: inflate creates the view tree and hands its root to bind, which
 * finds nine required child views by ID and stores them, with the root, in final fields. Callers
 * then reach views through these fields instead of searching the tree again. bind looks the views
 * up in a fixed order and stops at the first one missing by throwing with that view's resource
 * name, so a returned binding always has every field set.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final FragmentContainerView topFragment;

    @NonNull
    public final FragmentContainerView bottomFragment;

    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final RecyclerView listView;

    /**
     * Holds the view with ID listTitle; subtitleText below holds the view with ID listSubtitle.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Stores the views as given and checks nothing; bind is the path that makes sure each one was
     * found.
     */
    public FragmentListBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout headerLayout, @NonNull FragmentContainerView topFragment,
        @NonNull FragmentContainerView bottomFragment, @NonNull Group emptyGroup,
        @NonNull ImageView leftImage, @NonNull ImageView rightImage,
        @NonNull RecyclerView listView, @NonNull TextView titleText,
        @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.topFragment = topFragment;
        this.bottomFragment = bottomFragment;
        this.emptyGroup = emptyGroup;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params for the
        // root from parent without adding it. It also returns the layout's own root rather than
        // parent, and attaching, if asked for, is done on the next lines.
        View root = inflater.inflate(R.layout.fragment_list, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to the shared error code below, with id
        // still holding the ID that was being looked up.
        missingId: {
            id = R.id.headerLayout;
            // findChildViewById searches the descendants of rootView and skips rootView itself.
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.topFragment;
            FragmentContainerView topFragment = ViewBindings.findChildViewById(rootView, id);
            if (topFragment == null) {
                break missingId;
            }

            id = R.id.bottomFragment;
            FragmentContainerView bottomFragment = ViewBindings.findChildViewById(rootView, id);
            if (bottomFragment == null) {
                break missingId;
            }

            id = R.id.emptyGroup;
            Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
            if (emptyGroup == null) {
                break missingId;
            }

            id = R.id.leftImage;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.rightImage;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.listTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.listSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentListBinding((ConstraintLayout) rootView, headerLayout, topFragment,
                bottomFragment, emptyGroup, leftImage, rightImage, listView, titleText,
                subtitleText);
        }
        // Reached only through a break. For example, if topFragment is missing, id is
        // R.id.topFragment and the message ends with that ID's full resource name in
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
