/*
 * Gives typed access to the views of the card_item layout. inflate builds the tree and bind checks
 * each required child by id in order, throwing with the first missing id's resource name. The root
 * is used directly as the card view, so two fields share one object.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding implements ViewBinding {
    public final CardView rootView;

    public final ImageView leftImage;

    public final ImageView rightImage;

    public final LinearLayout infoLayout;

    public final View divider;

    public final CardView cardView;

    public final TextView titleText;

    public CardItemBinding(CardView rootView, ImageView leftImage, ImageView rightImage, LinearLayout infoLayout, View divider, CardView cardView, TextView titleText) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.infoLayout = infoLayout;
        this.divider = divider;
        this.cardView = cardView;
        this.titleText = titleText;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout's root, and attaches it
        // by hand only when asked. parent must be non-null in that case.
        View view = inflater.inflate(R.layout.card_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View view) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
        // leftImage is found under the back id, so a failure here names back.
        id = R.id.back;
        ImageView leftImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (leftImage == null) break missingId;

        id = R.id.rightImage;
        ImageView rightImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (rightImage == null) break missingId;

        id = R.id.infoLayout;
        LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (infoLayout == null) break missingId;

        id = R.id.cardDivider;
        // Taken as a plain View with no cast, so any view type under cardDivider is accepted.
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider == null) break missingId;

        // The root is used without a lookup, and id is not updated here. A root that is not a
        // CardView throws ClassCastException, not the missing-view message.
        CardView cardView = (CardView) view;

        id = R.id.cardTitle;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleText == null) break missingId;

        // cardView goes in as both rootView and cardView, so both fields and getRoot refer to the
        // same object.
        return new CardItemBinding(cardView, leftImage, rightImage, infoLayout, divider, cardView, titleText);
        }
        // If rightImage were missing, id would still hold R.id.rightImage, and the message would
        // carry that resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
