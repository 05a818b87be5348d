/*
 * Binds the web_page3 layout, a ConstraintLayout root that holds a button, a divider, a title text
 * view and a CustomWebView. inflate creates the root and hands it to bind. bind finds the four
 * children by id and throws a NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.CustomWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebPageBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button confirmButton;

    /**
     * This is the same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CustomWebView webView;

    public WebPageBinding3(
        @NonNull ConstraintLayout rootView,
        @NonNull Button confirmButton,
        @NonNull ConstraintLayout contentLayout,
        @NonNull View divider,
        @NonNull TextView titleText,
        @NonNull CustomWebView webView
    ) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebPageBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the layout root in every case. The root is added to parent only when attachToParent
     * is true, and parent must then be non-null.
     */
    @NonNull
    public static WebPageBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.web_page3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run confirmButton, dividerTop, priceText, webView, and the first null decides which
     * id the exception names.
     */
    @NonNull
    public static WebPageBinding3 bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.confirmButton;
            Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // This cast both fills contentLayout and comes early. A root of another type therefore
            // throws ClassCastException before the divider, title and web view are looked up.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.dividerTop;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.priceText;
            // titleText is found by R.id.priceText, so that id must name a TextView in this
            // layout.
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.webView;
            // CustomWebView is cast directly, so the view with R.id.webView must be that class or
            // a subclass of it.
            CustomWebView webView = (CustomWebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new WebPageBinding3((ConstraintLayout) rootView, confirmButton, constraintLayout, divider,
                titleText, webView);
        }
        // Reached only through a break; getResourceName gives the full name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
