/*
 * Binds the item_user_info layout: the passed root is cast to ConstraintLayout and five children
 * are found by id, first two SVGAImageViews and then three TextViews. Each lookup must succeed
 * before the next one runs. The first lookup that returns null ends bind with a
 * NullPointerException naming that id.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemUserInfoBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Resolved through iv_icon and cast to SVGAImageView, so a plain ImageView under that id
     * throws ClassCastException.
     */
    public final com.opensource.svgaplayer.SVGAImageView ivBg;
    /**
     * Resolved through iv_arrow, an id that does not match the field name, and also cast to
     * SVGAImageView.
     */
    public final com.opensource.svgaplayer.SVGAImageView ivAmountSymbol;
    public final TextView tvName;
    public final TextView tvValue;
    public final TextView tvDesc;

    @NonNull
    public static ItemUserInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemUserInfoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching happens only through the addView call below, so viewGroup may be null only
        // when attachToParent is false.
        View root = layoutInflater.inflate(R.layout.item_user_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public ItemUserInfoBinding(ConstraintLayout constraintLayout, com.opensource.svgaplayer.SVGAImageView imageView, com.opensource.svgaplayer.SVGAImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        this.rootLayout = constraintLayout;
        this.ivBg = imageView;
        this.ivAmountSymbol = imageView2;
        this.tvName = textView;
        this.tvValue = textView2;
        this.tvDesc = textView3;
    }

    @NonNull
    public static ItemUserInfoBinding bind(@NonNull View view) {
        // Reassigned before each lookup, so the closing throw reports the id that was not found.
        int i = R.id.iv_icon;
        com.opensource.svgaplayer.SVGAImageView imageView = (com.opensource.svgaplayer.SVGAImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_arrow;
            com.opensource.svgaplayer.SVGAImageView imageView2 = (com.opensource.svgaplayer.SVGAImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.tv_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tv_value;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // tvDesc is resolved through R.id.tv_title, so the layout must keep a
                        // TextView under that id.
                        i = R.id.tv_title;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            // The root is cast to ConstraintLayout only after all five children
                            // are found.
                            return new ItemUserInfoBinding((ConstraintLayout) view, imageView, imageView2, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // For example, if iv_icon, iv_arrow and tv_name exist but tv_value does not, the message
        // names tv_value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
