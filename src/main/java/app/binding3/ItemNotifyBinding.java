/*
 * Binds the item_notify layout, a ConstraintLayout root with two guidelines, a navigation icon, a
 * notification image, a count view and a count text. bind looks up the six children in order and
 * creates the binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first missing id. Two fields use ids that differ from their names.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.CountNotifyView;


public final class ItemNotifyBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Guideline is a ConstraintLayout helper view, so it is found by id and cast like the visible
     * children, and a missing guideline fails the whole bind.
     */
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    /**
     * Resolved through the id iv_left.
     */
    public final ImageView ivNavIcon;
    public final ImageView ivNotifyRedPoint;
    /**
     * A custom view type. Any other view found under count_notify_view makes the cast in bind
     * throw ClassCastException.
     */
    public final CountNotifyView countNotifyView;
    public final TextView tvCount;

    @NonNull
    public static ItemNotifyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemNotifyBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated without attaching and added only when attachToParent is true, which
        // then needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.item_notify, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public ItemNotifyBinding(ConstraintLayout constraintLayout, Guideline guideline, Guideline guideline2, ImageView imageView, ImageView imageView2, CountNotifyView countNotifyView, TextView textView) {
        this.rootLayout = constraintLayout;
        this.guidelineStart = guideline;
        this.guidelineEnd = guideline2;
        this.ivNavIcon = imageView;
        this.ivNotifyRedPoint = imageView2;
        this.countNotifyView = countNotifyView;
        this.tvCount = textView;
    }

    @NonNull
    public static ItemNotifyBinding bind(@NonNull View view) {
        // The id variable tracks each lookup, so the closing throw can name whichever id was
        // absent.
        int i = R.id.guideline_start;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
        if (guideline != null) {
            i = R.id.guideline_end;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline2 != null) {
                i = R.id.iv_left;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    // ivNotifyRedPoint is resolved through R.id.iv_notify.
                    i = R.id.iv_notify;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.count_notify_view;
                        CountNotifyView countNotifyView = (CountNotifyView) ViewBindings.findChildViewById(view, i);
                        if (countNotifyView != null) {
                            i = R.id.tv_count;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                // The root is cast to ConstraintLayout here, only after every
                                // child is found.
                                return new ItemNotifyBinding((ConstraintLayout) view, guideline, guideline2, imageView, imageView2, countNotifyView, textView);
                            }
                        }
                    }
                }
            }
        }
        // For example, if both guidelines and iv_left are present but iv_notify is absent, the
        // message names iv_notify and count_notify_view is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
