package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * View binding for {@link LayoutIds#fragment_toolbar}.
 *
 * <p>Contains:
 * `LinearLayout`, `FragmentContainerView`, `ImageView`, `TextView`, `Toolbar`
 */
public final class FragmentToolbarBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView ivChat;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView vStatusBar;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView imageRight;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView imageBottom;

    /**
     * The view handed to bind, cast to LinearLayout. getRoot returns this object.
     */
    public final LinearLayout root;

    /** Corresponds to view with ID {@link ViewIds#fragment_container}. */
    public final FragmentContainerView viewChatUnreadHint;

    /** Corresponds to view with ID {@link ViewIds#toolbar_image}. */
    public final ImageView ivArrowGameList;

    /** Corresponds to view with ID {@link ViewIds#toolbar_title}. */
    public final TextView titleView;

    /** Corresponds to view with ID {@link ViewIds#toolbar}. */
    public final Toolbar toolbar;

    /**
     * Creates a [FragmentToolbarBinding] by inflating its layout without attaching it to a parent.
     */

    @NonNull
    public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates a [FragmentToolbarBinding] by inflating its layout.
     * When [attachToParent] is true, the inflated root is also added to [parent].
     */

    @NonNull
    public static FragmentToolbarBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
         boolean attachToParent
    ) {
        // Inflates against parent without attaching, so the root takes parent's layout params. Any
        // attaching happens in the check below.
        View view = inflater.inflate(R.layout.fragment_toolbar, parent, false);
        // attachToParent true needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public FragmentToolbarBinding(
        LinearLayout root,
        FragmentContainerView viewChatUnreadHint,
        ImageView ivArrowGameList,
        TextView titleView,
        Toolbar toolbar
    ) {
        this.root = root;
        this.viewChatUnreadHint = viewChatUnreadHint;
        this.ivArrowGameList = ivArrowGameList;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    /**
     * Binds an existing root view tree.
     */

    @NonNull
    public static FragmentToolbarBinding bind(@NonNull View view) {
        // Lookups run in a fixed order and stop at the first miss. id always holds the ID last
        // searched, so the exception names the view that was missing. Reordering changes which ID
        // is reported when several are absent.
        int id = R.id.fragment_container;
        FragmentContainerView viewChatUnreadHint = ViewBindings.findChildViewById(view, id);
        if (viewChatUnreadHint != null) {
            id = R.id.toolbar_image;
            ImageView ivArrowGameList = ViewBindings.findChildViewById(view, id);
            if (ivArrowGameList != null) {
                id = R.id.toolbar_title;
                TextView titleView = ViewBindings.findChildViewById(view, id);
                if (titleView != null) {
                    id = R.id.toolbar;
                    // Each found view is cast to the declared type on assignment, so a view of
                    // another class under this ID throws ClassCastException.
                    Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        // The root cast runs only after all four children are found. A root of
                        // another type throws ClassCastException here.
                        FragmentToolbarBinding bound = new FragmentToolbarBinding((LinearLayout) view, viewChatUnreadHint, ivArrowGameList, titleView, toolbar);
                        bound.ivChat = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivChat);
                        bound.vStatusBar = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.vStatusBar);
                        bound.imageRight = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imageRight);
                        bound.imageBottom = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imageBottom);
                        return bound;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Root view of this binding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
