/*
 * Wraps an inflated blur card layout in typed fields. Either inflate overload builds the view tree
 * and passes the new view to bind. bind can also wrap a view inflated elsewhere: it looks up the
 * BlurView and the caption among the root's descendants and builds the binding. A missing child
 * ends in a NullPointerException naming its resource, so a constructed binding never holds a null
 * lookup result.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eightbitlab.com.blurview.BlurView;


/**
 * Typed handles for the R.layout.blur_card layout. Both cards are the same root view, and the blur
 * view and caption are required children.
 */
public final class BlurCardBinding implements ViewBinding {
    public final CardView rootCard;

    public final BlurView blurView;

    public final CardView contentCard;

    public final TextView captionText;

    @NonNull
    public static BlurCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlurCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                          boolean attachToRoot) {
        // The parent is passed with attach set to false, so it only supplies layout parameters.
        // Attaching happens on the next line, which needs a non-null root whenever attachToRoot is
        // true.
        View root_ = inflater.inflate(R.layout.blur_card, root, false);
        if (attachToRoot) root.addView(root_);
        return bind(root_);
    }

    public BlurCardBinding(CardView rootCard, BlurView blurView, CardView contentCard,
                            TextView captionText) {
        this.rootCard = rootCard;
        this.blurView = blurView;
        this.contentCard = contentCard;
        this.captionText = captionText;
    }

    @Override
    public CardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static BlurCardBinding bind(@NonNull View root) {
        int id;
        missingId:
        {
            id = R.id.blurView;
            BlurView blurView = ViewBindings.findChildViewById(root, id);
            if (blurView == null) {
                break missingId;
            }

            // The content card is the root itself, cast here, so contentCard and rootCard refer to
            // one object. A root that is not a CardView fails here with ClassCastException.
            CardView contentCard = (CardView) root;

            id = R.id.captionText;
            TextView captionText = ViewBindings.findChildViewById(root, id);
            if (captionText == null) {
                break missingId;
            }

            return new BlurCardBinding((CardView) root, blurView, contentCard, captionText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
