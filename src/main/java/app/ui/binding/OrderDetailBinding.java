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

import org.sytavik.wbpalmstar.uex11818.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the order detail layout. All eleven child views are required, and the root is a
 * RelativeLayout.
 */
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
     * Parameter order must match bind(). Several parameters share a type, such as the six
     * TextViews and three LinearLayouts, so swapping two of them still compiles but binds the
     * wrong views.
     */
    public OrderDetailBinding(RelativeLayout relativeLayout, TextView textView, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = relativeLayout;
        this.orderFirstText = textView;
        this.orderContentLayout = linearLayout;
        this.orderFirstImage = imageView;
        this.orderSecondImage = imageView2;
        this.orderFirstRow = linearLayout2;
        this.orderSecondRow = linearLayout3;
        this.orderSecondText = textView2;
        this.orderThirdText = textView3;
        this.orderFourthText = textView4;
        this.orderFifthText = textView5;
        this.captionText = textView6;
    }

    @NonNull
    public static OrderDetailBinding bind(@NonNull View view) {
        // Lookups run in field order. id always holds the ID of the current lookup, so the
        // exception reports the first view that is missing.
        int id = R.id.order_first_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.order_content_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.order_first_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.order_second_image;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.order_first_row;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout2 != null) {
                            id = R.id.order_second_row;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout3 != null) {
                                id = R.id.order_second_text;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.order_third_text;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        id = R.id.order_fourth_text;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView4 != null) {
                                            id = R.id.order_fifth_text;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView5 != null) {
                                                id = R.id.caption_text;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView6 != null) {
                                                    // The root view is cast directly. A layout whose
                                                    // root is not a RelativeLayout throws
                                                    // ClassCastException here.
                                                    return new OrderDetailBinding((RelativeLayout) view, textView, linearLayout, imageView, imageView2, linearLayout2, linearLayout3, textView2, textView3, textView4, textView5, textView6);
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
        // getResourceName throws Resources.NotFoundException if id is not a resource known to this
        // view's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated unattached so that bind() receives the layout root, not the parent.
        View inflate = layoutInflater.inflate(R.layout.order_detail, viewGroup, false);
        if (attachToParent) {
            // A true flag with a null viewGroup throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    // Root view of the inflated layout.
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
