/*
 * Gives typed access to the recycler_panel layout: a LinearLayout root with nine required
 * children, namely four images, a RelativeLayout, an inner LinearLayout, a RecyclerView and two
 * texts. inflate hands the inflated root to bind. bind walks the IDs in a fixed order and keeps
 * the current one in a local, so a single throw at the end can name whichever lookup failed. The
 * binding is built only when all nine children are found.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView panelFirstImage;

    @NonNull
    public final ImageView panelSecondImage;

    @NonNull
    public final RelativeLayout panelRelativeLayout;

    @NonNull
    public final ImageView panelThirdImage;

    /**
     * Filled from the shared_image ID. In the same way, sharedText comes from shared_text.
     */
    @NonNull
    public final ImageView sharedImage;

    @NonNull
    public final LinearLayout panelLinearLayout;

    @NonNull
    public final RecyclerView panelList;

    @NonNull
    public final TextView panelText;

    @NonNull
    public final TextView sharedText;

    /**
     * Arguments are positional, and five of them are ImageView or TextView, so their order must
     * match the lookup order in bind.
     */
    public RecyclerPanelBinding(@NonNull LinearLayout root, @NonNull ImageView panelFirstImage,
            @NonNull ImageView panelSecondImage, @NonNull RelativeLayout panelRelativeLayout,
            @NonNull ImageView panelThirdImage, @NonNull ImageView sharedImage,
            @NonNull LinearLayout panelLinearLayout, @NonNull RecyclerView panelList, @NonNull TextView panelText,
            @NonNull TextView sharedText) {
        this.root = root;
        this.panelFirstImage = panelFirstImage;
        this.panelSecondImage = panelSecondImage;
        this.panelRelativeLayout = panelRelativeLayout;
        this.panelThirdImage = panelThirdImage;
        this.sharedImage = sharedImage;
        this.panelLinearLayout = panelLinearLayout;
        this.panelList = panelList;
        this.panelText = panelText;
        this.sharedText = sharedText;
    }

    @NonNull
    public static RecyclerPanelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attaching, so the root's XML layout params are not applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RecyclerPanelBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false returns the inflated root itself, which bind needs.
        View root = layoutInflater.inflate(R.layout.recycler_panel, viewGroup, false);
        if (attachToParent) {
            // addView here requires a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerPanelBinding bind(@NonNull View view) {
        // Each ID is written to i just before its lookup, so when a check fails all the nested ifs
        // fall through with i still on that ID. Example: with panel_relative_layout missing, the
        // first two images pass, i is set to panel_relative_layout, its check fails, and the
        // exception names it. The later children are never looked up.
        int i = R.id.panel_first_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.panel_second_image;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.panel_relative_layout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout != null) {
                    i = R.id.panel_third_image;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView3 != null) {
                        i = R.id.shared_image;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView4 != null) {
                            i = R.id.panel_linear_layout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout != null) {
                                i = R.id.panel_list;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                if (recyclerView != null) {
                                    i = R.id.panel_text;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = R.id.shared_text;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView2 != null) {
                                            // The root cast comes only after all nine children are
                                            // found. A root that is not a LinearLayout therefore
                                            // throws ClassCastException instead of
                                            // NullPointerException.
                                            return new RecyclerPanelBinding((LinearLayout) view, imageView, imageView2, relativeLayout, imageView3, imageView4, linearLayout, recyclerView, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the first required view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout root that bind cast, the top of the inflated tree.
        return this.root;
    }
}
