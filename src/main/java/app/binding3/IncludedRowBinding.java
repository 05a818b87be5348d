/*
 * Binds the included_row layout, whose root is a LinearLayout: inflate builds the tree, and bind
 * looks up six required views in order, throwing on the first one missing, then fills four public
 * lookup fields. The view with ID rowInclude is not kept as a plain view but wrapped in its own
 * ImageListBinding. The lookup fields are assigned after the constructor runs, so they are not
 * final and callers can reassign them.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class IncludedRowBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView ivIcon;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.recyclerview.widget.RecyclerView rvGameList;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView tvSeeMore;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView ivArrow;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Nested binding built on the view with ID rowInclude.
     */
    @NonNull
    public final ImageListBinding includedItem;

    /**
     * Holds the view with ID rowImage.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * Holds the view with ID iconImage, the same view bind later also stores in ivArrow.
     */
    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the view with ID rowValue, which bind also stores in tvSeeMore.
     */
    @NonNull
    public final TextView valueText;

    /**
     * Leaves the four lookup fields null; only bind fills them.
     */
    public IncludedRowBinding(@NonNull LinearLayout rootView,
        @NonNull ImageListBinding includedItem, @NonNull ImageView iconImage,
        @NonNull ImageView arrowImage, @NonNull LinearLayout contentLayout,
        @NonNull TextView tvTitle, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.includedItem = includedItem;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.contentLayout = contentLayout;
        this.tvTitle = tvTitle;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludedRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; the root is attached afterwards when asked, and
        // a true attachToParent needs parent to be non-null.
        View root = inflater.inflate(R.layout.included_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludedRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rowInclude;
            View includedItem = ViewBindings.findChildViewById(rootView, id);
            if (includedItem == null) {
                break missingId;
            }
            // The found view becomes the root of the nested binding. This runs before the
            // remaining lookups, so anything ImageListBinding.bind throws surfaces before a later
            // missing ID would be reported.
            ImageListBinding binding_includedItem = ImageListBinding.bind(includedItem);

            id = R.id.rowImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.rowContent;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.rowTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.rowValue;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            IncludedRowBinding bound = new IncludedRowBinding((LinearLayout) rootView, binding_includedItem, iconImage,
                arrowImage, contentLayout, tvTitle, valueText);
            // These lookups have no null check, so a missing ID leaves the field null instead of
            // throwing; casting null is allowed.
            bound.ivIcon = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivIcon);
            bound.rvGameList = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rvGameList);
            // tvSeeMore and ivArrow use rowValue and iconImage, IDs already required above, so
            // after a successful bind they are never null and point to the same views as valueText
            // and arrowImage.
            bound.tvSeeMore = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rowValue);
            bound.ivArrow = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iconImage);
            return bound;
        }
        // Reached only through a break, with id holding the ID that failed, for example
        // R.id.rowTitle if that lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
