/*
 * Binds the product_card layout, whose root is a ConstraintLayout, to eleven required descendants.
 * These are a ConstraintLayout Group, two ShapeableImageView images, three plain ImageViews and
 * five text views. inflate produces the view tree and bind resolves the children in declaration
 * order, throwing at the first absent one. A binding obtained through bind or inflate therefore
 * never holds a null field, and all references stay fixed for the binding's lifetime.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * A Group is a ConstraintLayout helper that is itself a View in the tree, so it is looked up
     * by ID like the other children.
     */
    public final Group cardGroup;

    public final ShapeableImageView cardCoverImage;

    public final ImageView cardFirstImage;

    public final ImageView cardSecondImage;

    public final ImageView cardThirdImage;

    public final ShapeableImageView cardRoundImage;

    public final TextView cardFirstText;

    public final TextView cardSecondText;

    public final TextView cardThirdText;

    public final TextView cardFourthText;

    public final TextView cardFifthText;

    /**
     * Parameters follow the field order. No checks happen here, so only bind ensures every view is
     * present.
     */
    public ProductCardBinding(ConstraintLayout rootView, Group cardGroup, ShapeableImageView cardCoverImage, ImageView cardFirstImage, ImageView cardSecondImage, ImageView cardThirdImage, ShapeableImageView cardRoundImage, TextView cardFirstText, TextView cardSecondText, TextView cardThirdText, TextView cardFourthText, TextView cardFifthText) {
        this.rootView = rootView;
        this.cardGroup = cardGroup;
        this.cardCoverImage = cardCoverImage;
        this.cardFirstImage = cardFirstImage;
        this.cardSecondImage = cardSecondImage;
        this.cardThirdImage = cardThirdImage;
        this.cardRoundImage = cardRoundImage;
        this.cardFirstText = cardFirstText;
        this.cardSecondText = cardSecondText;
        this.cardThirdText = cardThirdText;
        this.cardFourthText = cardFourthText;
        this.cardFifthText = cardFifthText;
    }

    @NonNull
    public static ProductCardBinding bind(@NonNull View view) {
        // The lookup begins with card_group. If the Group is absent, the exception names
        // card_group and none of the images or texts is searched.
        int id = R.id.card_group;
        Group cardGroup = (Group) ViewBindings.findChildViewById(view, id);
        if (cardGroup != null) {
            id = R.id.card_cover_image;
            // ShapeableImageView is a subclass of ImageView. A plain ImageView with this ID would
            // fail this cast with ClassCastException rather than reach the missing-view message.
            ShapeableImageView cardCoverImage = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (cardCoverImage != null) {
                id = R.id.card_first_image;
                ImageView cardFirstImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (cardFirstImage != null) {
                    id = R.id.card_second_image;
                    ImageView cardSecondImage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (cardSecondImage != null) {
                        id = R.id.card_third_image;
                        ImageView cardThirdImage = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (cardThirdImage != null) {
                            id = R.id.card_round_image;
                            // The second ShapeableImageView lookup has the same cast requirement
                            // as card_cover_image.
                            ShapeableImageView cardRoundImage = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                            if (cardRoundImage != null) {
                                id = R.id.card_first_text;
                                TextView cardFirstText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (cardFirstText != null) {
                                    id = R.id.card_second_text;
                                    TextView cardSecondText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (cardSecondText != null) {
                                        id = R.id.card_third_text;
                                        TextView cardThirdText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (cardThirdText != null) {
                                            id = R.id.card_fourth_text;
                                            TextView cardFourthText = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (cardFourthText != null) {
                                                id = R.id.card_fifth_text;
                                                // Last child lookup. id now holds
                                                // R.id.card_fifth_text, so a failure here is
                                                // reported as card_fifth_text.
                                                TextView cardFifthText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (cardFifthText != null) {
                                                    // The root cast comes only after all eleven children
                                                    // are found. A root of another class throws
                                                    // ClassCastException here.
                                                    return new ProductCardBinding((ConstraintLayout) view, cardGroup, cardCoverImage, cardFirstImage, cardSecondImage, cardThirdImage, cardRoundImage, cardFirstText, cardSecondText, cardThirdText, cardFourthText, cardFifthText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here. getResourceName turns the id left from the failing step
        // into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ProductCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience form with no parent and no attachment. The root's layout_ attributes are not
        // applied, so the caller places getRoot() itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ProductCardBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches the view itself, so it returns the card's own root for bind
        // to cast. When a viewGroup is given, it is still used to generate the root's
        // LayoutParams.
        View inflate = layoutInflater.inflate(R.layout.product_card, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true. A null viewGroup
            // throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        // Attachment happens before bind, so a missing-view exception leaves the root already
        // added to viewGroup.
        return bind(inflate);
    }

    // Root view of the inflated layout.
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
