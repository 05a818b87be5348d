/*
 * Wraps the order_detail layout, whose root is a RelativeLayout, in a binding with eleven required
 * child views: text views, two images and several linear layouts. inflate builds the view tree and
 * passes its root to bind. bind resolves the children in a fixed order and throws at the first one
 * it cannot find, so a binding returned by bind has no null fields. The class keeps no state
 * beyond these final references, which belong to the inflated tree.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final TextView orderFirstText;

    public final LinearLayout orderContentLayout;

    public final ImageView orderFirstImage;

    public final ImageView orderSecondImage;

    public final LinearLayout orderFirstRow;

    public final LinearLayout orderSecondRow;

    public final TextView orderSecondText;

    public final TextView orderThirdText;

    public final TextView orderFourthText;

    public final TextView orderFifthText;

    public final TextView captionText;

    /**
     * Parameters follow the field order. Nothing is checked here, so a binding built directly can
     * hold nulls that bind would have rejected.
     */
    public OrderDetailBinding(RelativeLayout rootView, TextView orderFirstText, LinearLayout orderContentLayout, ImageView orderFirstImage, ImageView orderSecondImage, LinearLayout orderFirstRow, LinearLayout orderSecondRow, TextView orderSecondText, TextView orderThirdText, TextView orderFourthText, TextView orderFifthText, TextView captionText) {
        this.rootView = rootView;
        this.orderFirstText = orderFirstText;
        this.orderContentLayout = orderContentLayout;
        this.orderFirstImage = orderFirstImage;
        this.orderSecondImage = orderSecondImage;
        this.orderFirstRow = orderFirstRow;
        this.orderSecondRow = orderSecondRow;
        this.orderSecondText = orderSecondText;
        this.orderThirdText = orderThirdText;
        this.orderFourthText = orderFourthText;
        this.orderFifthText = orderFifthText;
        this.captionText = captionText;
    }

    @NonNull
    public static OrderDetailBinding bind(@NonNull View view) {
        // The lookups form one chain of nested ifs. The first null result skips every later lookup
        // and falls through to the throw, with id still set to the ID that failed. For example, if
        // order_first_text is found and order_content_layout is not, the message names
        // order_content_layout and the remaining nine IDs are not searched.
        int id = R.id.order_first_text;
        // findChildViewById searches the descendants of view and returns null when none has the
        // ID. A view that exists but has a different class instead throws ClassCastException at
        // this cast, never reaching the missing-view message.
        TextView orderFirstText = (TextView) ViewBindings.findChildViewById(view, id);
        if (orderFirstText != null) {
            id = R.id.order_content_layout;
            LinearLayout orderContentLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (orderContentLayout != null) {
                id = R.id.order_first_image;
                ImageView orderFirstImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (orderFirstImage != null) {
                    id = R.id.order_second_image;
                    ImageView orderSecondImage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (orderSecondImage != null) {
                        id = R.id.order_first_row;
                        LinearLayout orderFirstRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (orderFirstRow != null) {
                            id = R.id.order_second_row;
                            LinearLayout orderSecondRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (orderSecondRow != null) {
                                id = R.id.order_second_text;
                                TextView orderSecondText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (orderSecondText != null) {
                                    id = R.id.order_third_text;
                                    TextView orderThirdText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (orderThirdText != null) {
                                        id = R.id.order_fourth_text;
                                        TextView orderFourthText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (orderFourthText != null) {
                                            id = R.id.order_fifth_text;
                                            TextView orderFifthText = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (orderFifthText != null) {
                                                id = R.id.caption_text;
                                                TextView captionText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (captionText != null) {
                                                    // Only when all eleven lookups succeed is the root
                                                    // cast to RelativeLayout. A root of another class
                                                    // throws ClassCastException here.
                                                    return new OrderDetailBinding((RelativeLayout) view, orderFirstText, orderContentLayout, orderFirstImage, orderSecondImage, orderFirstRow, orderSecondRow, orderSecondText, orderThirdText, orderFourthText, orderFifthText, captionText);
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
        // A NullPointerException signals an absent required view. Its message carries the full
        // resource name that getResourceName returns, in package:type/entry form, rather than the
        // raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment. Because the inflater has no ViewGroup to
        // build them from, the root's layout_ attributes are not applied, and the caller must add
        // getRoot() to a container itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the order_detail root rather than
        // viewGroup. A non-null viewGroup still supplies LayoutParams for the root.
        View inflate = layoutInflater.inflate(R.layout.order_detail, viewGroup, false);
        if (attachToParent) {
            // Precondition: viewGroup must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        // bind runs after addView. If a child is missing, the exception comes after the root has
        // already been added to viewGroup.
        return bind(inflate);
    }

    // Root view of the inflated layout.
    @Override
    public RelativeLayout getRoot() {
        // The covariant RelativeLayout return type lets callers use RelativeLayout methods on the
        // root without a cast.
        return this.rootView;
    }
}
