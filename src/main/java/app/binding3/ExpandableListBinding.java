/*
 * Binds the expandable_list layout: three ExpandableLayout sections, two panels, a guideline, an
 * icon, a RecyclerView, three spaces, three labels and two dividers under a ConstraintLayout root.
 * inflate builds the view tree and delegates to bind. bind resolves each child by ID in
 * declaration order and passes all of them to the constructor, which only stores them. The lookup
 * order also decides which ID the exception names when several children are absent.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;


/**
 * Typed handles for the R.layout.expandable_list layout. The ConstraintLayout root and all sixteen
 * children are required, and bind throws on the first one absent.
 */
public final class ExpandableListBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ExpandableLayout expandableFirst;

    public final ExpandableLayout expandableSecond;

    public final ExpandableLayout expandableThird;

    public final ConstraintLayout panelLayout;

    public final ConstraintLayout panelLayoutAlt;

    public final Guideline guideline;

    public final ImageView iconImage;

    public final RecyclerView itemList;

    public final Space spaceFirst;

    public final Space spaceSecond;

    public final Space spaceThird;

    public final TextView labelFirst;

    public final TextView labelSecond;

    public final TextView labelThird;

    public final View dividerFirst;

    public final View dividerSecond;

    @NonNull
    public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters declared on the root element have no
        // parent to apply to and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot) {
        // The view is always inflated detached and then added by hand when attachToRoot is set.
        // root must be non-null in that case, or addView throws.
        View root_ = inflater.inflate(R.layout.expandable_list, root, false);
        if (attachToRoot) root.addView(root_);
        return bind(root_);
    }

    /**
     * The constructor assigns fields without checking. A null field can arise only through direct
     * construction, because bind never passes one.
     */
    public ExpandableListBinding(ConstraintLayout rootLayout, ExpandableLayout expandableFirst,
                                  ExpandableLayout expandableSecond, ExpandableLayout expandableThird,
                                  ConstraintLayout panelLayout, ConstraintLayout panelLayoutAlt, Guideline guideline,
                                  ImageView iconImage, RecyclerView itemList, Space spaceFirst, Space spaceSecond,
                                  Space spaceThird, TextView labelFirst, TextView labelSecond, TextView labelThird,
                                  View dividerFirst, View dividerSecond) {
        this.rootLayout = rootLayout;
        this.expandableFirst = expandableFirst;
        this.expandableSecond = expandableSecond;
        this.expandableThird = expandableThird;
        this.panelLayout = panelLayout;
        this.panelLayoutAlt = panelLayoutAlt;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.spaceFirst = spaceFirst;
        this.spaceSecond = spaceSecond;
        this.spaceThird = spaceThird;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root the binding was created from, the same view that was passed to bind.
        return rootLayout;
    }

    @NonNull
    public static ExpandableListBinding bind(@NonNull View root) {
        // id holds the most recent ID looked up. The code after the labelled block relies on it to
        // name the child that was missing.
        int id;
        missingId:
        {
            id = R.id.expandableFirst;
            // Each lookup searches the root's descendants through findChildViewById. A null result
            // breaks out of the block, skipping every later lookup and the constructor.
            ExpandableLayout expandableFirst = ViewBindings.findChildViewById(root, id);
            if (expandableFirst == null) {
                break missingId;
            }

            id = R.id.expandableSecond;
            ExpandableLayout expandableSecond = ViewBindings.findChildViewById(root, id);
            if (expandableSecond == null) {
                break missingId;
            }

            id = R.id.expandableThird;
            ExpandableLayout expandableThird = ViewBindings.findChildViewById(root, id);
            if (expandableThird == null) {
                break missingId;
            }

            id = R.id.panelLayout;
            ConstraintLayout panelLayout = ViewBindings.findChildViewById(root, id);
            if (panelLayout == null) {
                break missingId;
            }

            id = R.id.panelLayoutAlt;
            ConstraintLayout panelLayoutAlt = ViewBindings.findChildViewById(root, id);
            if (panelLayoutAlt == null) {
                break missingId;
            }

            id = R.id.guideline;
            // The Guideline is required like any visible child, so removing it from the layout
            // makes bind throw.
            Guideline guideline = ViewBindings.findChildViewById(root, id);
            if (guideline == null) {
                break missingId;
            }

            // The image uses R.id.expandableIconImage, a different resource from the iconImage
            // ID used by SpriteSplashBinding.
            id = R.id.expandableIconImage;
            ImageView iconImage = ViewBindings.findChildViewById(root, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.itemList;
            // bind only locates the list and leaves it as inflated; nothing beyond what the layout
            // declares is attached to it here.
            RecyclerView itemList = ViewBindings.findChildViewById(root, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.spaceFirst;
            Space spaceFirst = ViewBindings.findChildViewById(root, id);
            if (spaceFirst == null) {
                break missingId;
            }

            id = R.id.spaceSecond;
            Space spaceSecond = ViewBindings.findChildViewById(root, id);
            if (spaceSecond == null) {
                break missingId;
            }

            id = R.id.spaceThird;
            Space spaceThird = ViewBindings.findChildViewById(root, id);
            if (spaceThird == null) {
                break missingId;
            }

            id = R.id.labelFirst;
            TextView labelFirst = ViewBindings.findChildViewById(root, id);
            if (labelFirst == null) {
                break missingId;
            }

            id = R.id.labelSecond;
            TextView labelSecond = ViewBindings.findChildViewById(root, id);
            if (labelSecond == null) {
                break missingId;
            }

            id = R.id.labelThird;
            TextView labelThird = ViewBindings.findChildViewById(root, id);
            if (labelThird == null) {
                break missingId;
            }

            id = R.id.dividerFirst;
            // The dividers are typed as plain View, so any view class with this ID satisfies the
            // lookup.
            View dividerFirst = ViewBindings.findChildViewById(root, id);
            if (dividerFirst == null) {
                break missingId;
            }

            id = R.id.dividerSecond;
            View dividerSecond = ViewBindings.findChildViewById(root, id);
            if (dividerSecond == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all sixteen lookups. A wrong
            // root type therefore surfaces as ClassCastException only once every child has been
            // found.
            return new ExpandableListBinding((ConstraintLayout) root, expandableFirst, expandableSecond,
                    expandableThird, panelLayout, panelLayoutAlt, guideline, iconImage, itemList, spaceFirst,
                    spaceSecond, spaceThird, labelFirst, labelSecond, labelThird, dividerFirst, dividerSecond);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so the message
        // names the missing view rather than a bare number.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
