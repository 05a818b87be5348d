package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * View binding for {@link LayoutIds#card_item2}.
 *
 * <p>Contains:
 * `CardView`, `ImageView`, `TextView`
 */
public final class CardItemBinding2 implements ViewBinding {
    /**
     * Same object as cardView. Both are the root passed to bind.
     */
    public final CardView root;

    /** The root card, bound a second time. */
    public final CardView cardView;

    /** Corresponds to view with ID {@link ViewIds#card_image}. */
    public final ImageView image;

    /** Corresponds to view with ID {@link ViewIds#card_title}. */
    public final TextView title;

    /**
     * Creates a [CardItemBinding2] by inflating its layout without attaching it to a parent.
     */

    @NonNull
    public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates a [CardItemBinding2] by inflating its layout.
     * When [attachToParent] is true, the inflated root is also added to [parent].
     */

    @NonNull
    public static CardItemBinding2 inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
         boolean attachToParent
    ) {
        // Inflated against parent only to get layout params. Attaching is left to the check below,
        // which needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.card_item2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public CardItemBinding2(
        CardView root,
        CardView cardView,
        ImageView image,
        TextView title
    ) {
        this.root = root;
        this.cardView = cardView;
        this.image = image;
        this.title = title;
    }

    /**
     * Binds an existing root view tree.
     */

    @NonNull
    public static CardItemBinding2 bind(@NonNull View view) {
        // This cast comes before any lookup. A root that is not a CardView throws
        // ClassCastException even when children are missing.
        CardView cardView = (CardView) view;
        // id is set before each lookup, so the exception below names the first missing view.
        int id = R.id.card_image;
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.card_title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                return new CardItemBinding2(cardView, cardView, image, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Root view of this binding.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }
}
