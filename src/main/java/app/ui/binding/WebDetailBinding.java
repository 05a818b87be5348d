/*
 * Binds the web_detail layout, whose root is a ConstraintLayout, to ten required descendants.
 * These are text views, a linear layout, an image, two untyped views, a ScrollView and a WebView.
 * inflate creates the tree and bind resolves each child in a fixed order. bind throws at the first
 * ID it cannot find, so a binding returned from either path has every field set. The references
 * are final and tied to the one inflated view tree.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView webFirstText;

    public final TextView webSecondText;

    public final LinearLayout webContentLayout;

    public final ImageView headerImage;

    /**
     * Declared as a plain View, as is webSecondView. bind stores whatever view has the ID without
     * a cast.
     */
    public final View webFirstView;

    public final View webSecondView;

    public final ScrollView webScroll;

    public final TextView webThirdText;

    public final TextView captionText;

    public final WebView webView;

    /**
     * Eleven parameters in field order, stored without checks. Only bind guarantees that they are
     * non-null.
     */
    public WebDetailBinding(ConstraintLayout rootView, TextView webFirstText, TextView webSecondText, LinearLayout webContentLayout, ImageView headerImage, View webFirstView, View webSecondView, ScrollView webScroll, TextView webThirdText, TextView captionText, WebView webView) {
        this.rootView = rootView;
        this.webFirstText = webFirstText;
        this.webSecondText = webSecondText;
        this.webContentLayout = webContentLayout;
        this.headerImage = headerImage;
        this.webFirstView = webFirstView;
        this.webSecondView = webSecondView;
        this.webScroll = webScroll;
        this.webThirdText = webThirdText;
        this.captionText = captionText;
        this.webView = webView;
    }

    @NonNull
    public static WebDetailBinding bind(@NonNull View view) {
        // Each lookup reassigns id first, so the throw names the first ID whose lookup returned
        // null. For example, if web_first_text and web_second_text exist and web_content_layout
        // does not, the message names web_content_layout and the seven later lookups never run.
        int id = R.id.web_first_text;
        TextView webFirstText = (TextView) ViewBindings.findChildViewById(view, id);
        if (webFirstText != null) {
            id = R.id.web_second_text;
            TextView webSecondText = (TextView) ViewBindings.findChildViewById(view, id);
            if (webSecondText != null) {
                id = R.id.web_content_layout;
                LinearLayout webContentLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (webContentLayout != null) {
                    id = R.id.header_image;
                    ImageView headerImage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (headerImage != null) {
                        id = R.id.web_first_view;
                        // Any View class with this ID is accepted, because no cast is applied.
                        // Only its absence stops the chain.
                        View webFirstView = ViewBindings.findChildViewById(view, id);
                        if (webFirstView != null) {
                            id = R.id.web_second_view;
                            View webSecondView = ViewBindings.findChildViewById(view, id);
                            if (webSecondView != null) {
                                id = R.id.web_scroll;
                                // A view with this ID that is not a ScrollView throws
                                // ClassCastException here instead of the missing-view exception.
                                ScrollView webScroll = (ScrollView) ViewBindings.findChildViewById(view, id);
                                if (webScroll != null) {
                                    id = R.id.web_third_text;
                                    TextView webThirdText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (webThirdText != null) {
                                        // R.id.caption_text is also bound by
                                        // OrderDetailBinding. The same ID constant serves both
                                        // layouts.
                                        id = R.id.caption_text;
                                        TextView captionText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (captionText != null) {
                                            id = R.id.web_view;
                                            // WebView is the last child looked up, so a layout
                                            // lacking it fails only after the nine earlier lookups
                                            // have succeeded.
                                            WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
                                            if (webView != null) {
                                                // The root cast comes after all ten children are
                                                // found. A root of another class throws
                                                // ClassCastException here.
                                                return new WebDetailBinding((ConstraintLayout) view, webFirstText, webSecondText, webContentLayout, headerImage, webFirstView, webSecondView, webScroll, webThirdText, captionText, webView);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static WebDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with a null parent and no attachment, so the root's layout_ attributes are not
        // applied and the caller must attach getRoot() to a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WebDetailBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the web_detail root that bind
        // casts, while a non-null viewGroup still provides its LayoutParams.
        View inflate = layoutInflater.inflate(R.layout.web_detail, viewGroup, false);
        if (attachToParent) {
            // Requires viewGroup to be non-null when attachToParent is true. Since bind runs
            // afterwards, a missing child throws after the root has been added.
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
