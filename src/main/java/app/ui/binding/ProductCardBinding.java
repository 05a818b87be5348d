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

import org.sytavik.wbpalmstar.uex11818.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the product card layout. It holds a ConstraintLayout Group, two ShapeableImageViews,
 * three plain ImageViews and five TextViews, and all of them are required.
 */
public final class ProductCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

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
     * Parameter order must follow bind(). Same-typed neighbours, such as the three ImageViews or
     * the five TextViews, can be swapped without a compile error.
     */
    public ProductCardBinding(ConstraintLayout constraintLayout, Group group, ShapeableImageView shapeableImageView, ImageView imageView, ImageView imageView2, ImageView imageView3, ShapeableImageView shapeableImageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = constraintLayout;
        this.cardGroup = group;
        this.cardCoverImage = shapeableImageView;
        this.cardFirstImage = imageView;
        this.cardSecondImage = imageView2;
        this.cardThirdImage = imageView3;
        this.cardRoundImage = shapeableImageView2;
        this.cardFirstText = textView;
        this.cardSecondText = textView2;
        this.cardThirdText = textView3;
        this.cardFourthText = textView4;
        this.cardFifthText = textView5;
    }

    @NonNull
    public static ProductCardBinding bind(@NonNull View view) {
        // The Group is looked up like any other child, so the layout must declare it with this ID.
        int id = R.id.card_group;
        Group group = (Group) ViewBindings.findChildViewById(view, id);
        if (group != null) {
            id = R.id.card_cover_image;
            // The result is cast to ShapeableImageView. A plain ImageView with this ID would throw
            // ClassCastException rather than report a missing view.
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (shapeableImageView != null) {
                id = R.id.card_first_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.card_second_image;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.card_third_image;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView3 != null) {
                            id = R.id.card_round_image;
                            // The same cast rule applies here: the view with card_round_image must
                            // be a ShapeableImageView.
                            ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                            if (shapeableImageView2 != null) {
                                id = R.id.card_first_text;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = R.id.card_second_text;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView2 != null) {
                                        id = R.id.card_third_text;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            id = R.id.card_fourth_text;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView4 != null) {
                                                id = R.id.card_fifth_text;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView5 != null) {
                                                    return new ProductCardBinding((ConstraintLayout) view, group, shapeableImageView, imageView, imageView2, imageView3, shapeableImageView2, textView, textView2, textView3, textView4, textView5);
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
        // Only the first missing ID is reported, because the nested checks stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ProductCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ProductCardBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated with attachToRoot false and attached below only on request. The
        // returned binding always wraps the layout root.
        View inflate = layoutInflater.inflate(R.layout.product_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    // Root view of the inflated layout.
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
