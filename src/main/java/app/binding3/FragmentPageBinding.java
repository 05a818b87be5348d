/*
 * Binds the fragment_page layout, a FrameLayout root with an action button, a content
 * ConstraintLayout, a divider view, an inner frame, an image and a title. bind checks six ids in
 * order, from the button to the title, and builds the binding only when all are found. Otherwise
 * it names the first absent id in a NullPointerException. The root is the passed view cast to
 * FrameLayout; it is not looked up.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentPageBinding implements ViewBinding {
    /**
     * The root passed to bind. frameContainer is a second, separate FrameLayout that is found by
     * id.
     */
    public final FrameLayout rootLayout;
    public final Button btnAction;
    /**
     * Looked up by layout_page_content, not layout_content.
     */
    public final ConstraintLayout layoutContent;
    public final View viewDivider;
    public final FrameLayout frameContainer;
    public final ImageView ivImage;
    public final TextView tvTitle;

    @NonNull
    public static FragmentPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentPageBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is done by hand below, so a null viewGroup works only while attachToParent is
        // false.
        View root = layoutInflater.inflate(R.layout.fragment_page, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootLayout;
    }

    public FragmentPageBinding(FrameLayout frameLayout, Button button, ConstraintLayout constraintLayout, View view, FrameLayout frameLayout2, ImageView imageView, TextView textView) {
        this.rootLayout = frameLayout;
        this.btnAction = button;
        this.layoutContent = constraintLayout;
        this.viewDivider = view;
        this.frameContainer = frameLayout2;
        this.ivImage = imageView;
        this.tvTitle = textView;
    }

    @NonNull
    public static FragmentPageBinding bind(@NonNull View view) {
        // Holds the id currently being looked up, so the throw at the end names whichever view was
        // absent first.
        int i = R.id.btn_action;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.layout_page_content;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                // The divider is resolved through R.id.cover and kept as a plain View without a
                // cast, so any view type under that id binds. In item_banner the same id name must
                // be an ImageView.
                i = R.id.cover;
                View dividerView = ViewBindings.findChildViewById(view, i);
                if (dividerView != null) {
                    i = R.id.frame_container;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        i = R.id.iv_image;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            i = R.id.tv_title;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                // Casting the root to FrameLayout is the last step, so a different
                                // root type throws ClassCastException only after all six children
                                // are found.
                                return new FragmentPageBinding((FrameLayout) view, button, constraintLayout, dividerView, frameLayout, imageView, textView);
                            }
                        }
                    }
                }
            }
        }
        // For example, if btn_action and layout_page_content exist but no view carries cover, the
        // message names cover and the later ids are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
