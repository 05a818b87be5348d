package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * View binding for {@link LayoutIds#header_item}.
 *
 * <p>Contains:
 * `LinearLayout`, `ImageView`, `TextView`, `ImageListBinding`
 */
public final class HeaderItemBinding implements ViewBinding {
  /** The included game list (ID {@link ViewIds#header_bar}); the same binding as headerBar. */
  public final ImageListBinding includeGameList;

  /** The same view as iconEnd (ID {@link ViewIds#icon_end}). */
  public final ImageView ivIcon;

  /** The same view as subtitleText (ID {@link ViewIds#subtitle_text}). */
  public final TextView tvTitle;

  /** The same view as contentBox (ID {@link ViewIds#content_box}). */
  public final LinearLayout layoutContainer;

    /**
     * The view handed to bind, cast to LinearLayout. This is a separate object from contentBox,
     * which is a nested LinearLayout found by ID.
     */
    public final LinearLayout root;

    /** Corresponds to view with ID {@link ViewIds#header_bar}. */
    public final ImageListBinding headerBar;

    /** Corresponds to view with ID {@link ViewIds#icon_start}. */
    public final ImageView ivAccent;

    /** Corresponds to view with ID {@link ViewIds#icon_end}. */
    public final ImageView iconEnd;

    /** Corresponds to view with ID {@link ViewIds#content_box}. */
    public final LinearLayout contentBox;

    /** Corresponds to view with ID {@link ViewIds#title_text}. */
    public final TextView btnMore;

    /** Corresponds to view with ID {@link ViewIds#subtitle_text}. */
    public final TextView subtitleText;

    /**
     * Creates a [HeaderItemBinding] by inflating its layout without attaching it to a parent.
     */

    @NonNull
    public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is attached nowhere and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Creates a [HeaderItemBinding] by inflating its layout.
     * When [attachToParent] is true, the inflated root is also added to [parent].
     */

    @NonNull
    public static HeaderItemBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
         boolean attachToParent
    ) {
        // Inflates against parent without attaching, so the root takes parent's layout params. A
        // non-null parent is needed when attachToParent is true.
        View view = inflater.inflate(R.layout.header_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public HeaderItemBinding(
        LinearLayout root,
        ImageListBinding headerBar,
        ImageView ivAccent,
        ImageView iconEnd,
        LinearLayout contentBox,
        TextView btnMore,
        TextView subtitleText
    ) {
        this.root = root;
        this.headerBar = headerBar;
        this.ivAccent = ivAccent;
        this.iconEnd = iconEnd;
        this.contentBox = contentBox;
        this.btnMore = btnMore;
        this.subtitleText = subtitleText;
        this.includeGameList = headerBar;
        this.ivIcon = iconEnd;
        this.tvTitle = subtitleText;
        this.layoutContainer = contentBox;
    }

    /**
     * Binds an existing root view tree.
     */

    @NonNull
    public static HeaderItemBinding bind(@NonNull View view) {
        // header_bar is an included layout. Its container is found by the include ID and handed to
        // ImageListBinding.bind before the remaining lookups run.
        int id = R.id.header_bar;
        View headerBarContainer = ViewBindings.findChildViewById(view, id);
        if (headerBarContainer != null) {
            ImageListBinding headerBar = ImageListBinding.bind(headerBarContainer);
            id = R.id.icon_start;
            ImageView ivAccent = ViewBindings.findChildViewById(view, id);
            if (ivAccent != null) {
                id = R.id.icon_end;
                ImageView iconEnd = ViewBindings.findChildViewById(view, id);
                if (iconEnd != null) {
                    // contentBox is found by ID below the root and is a different LinearLayout
                    // from the root itself.
                    id = R.id.content_box;
                    LinearLayout contentBox = ViewBindings.findChildViewById(view, id);
                    if (contentBox != null) {
                        id = R.id.title_text;
                        TextView btnMore = ViewBindings.findChildViewById(view, id);
                        if (btnMore != null) {
                            id = R.id.subtitle_text;
                            TextView subtitleText = ViewBindings.findChildViewById(view, id);
                            if (subtitleText != null) {
                                // The root is cast only after all six children are found. A root
                                // that is not a LinearLayout throws ClassCastException.
                                return new HeaderItemBinding((LinearLayout) view, headerBar, ivAccent, iconEnd, contentBox, btnMore, subtitleText);
                            }
                        }
                    }
                }
            }
        }
        // id is assigned before each lookup, so the message names the first missing view. For the
        // include, that is header_bar.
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
