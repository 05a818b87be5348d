/*
 * Binds the web_page layout into ten final fields. Its ConstraintLayout root holds a bottom bar of
 * two buttons and images, a toolbar with a title, a WebView and one included sub-layout. bind
 * resolves the children in field order; for the included layout it first finds the sub-tree's root
 * and then hands it to IncludedLayoutBinding.bind, storing the nested binding rather than the raw
 * view. Any missing ID ends the lookups and is reported in a NullPointerException.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebPageBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final LinearLayout bottomBar;

  public final ImageView imageView;

  public final Button btnRegister;

  public final Button btnLogin;

  public final ImageView imageViewSecondary;

  /**
   * Holds a nested binding, so the included sub-layout's children are reached through this object
   * instead of through fields on this class.
   */
  public final IncludedLayoutBinding includedLayout;

  public final Toolbar toolbar;

  public final TextView textView;

  public final WebView webView;

  public WebPageBinding(ConstraintLayout root, LinearLayout bottomBar, ImageView imageView,
      Button btnRegister, Button btnLogin, ImageView imageViewSecondary,
      IncludedLayoutBinding includedLayout, Toolbar toolbar, TextView textView, WebView webView) {
    this.root = root;
    this.bottomBar = bottomBar;
    this.imageView = imageView;
    this.btnRegister = btnRegister;
    this.btnLogin = btnLogin;
    this.imageViewSecondary = imageViewSecondary;
    this.includedLayout = includedLayout;
    this.toolbar = toolbar;
    this.textView = textView;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // imageView is found under the icon ID and textView under title_text. The field names differ
      // from the IDs, so search the layout by ID when renaming either field.
      id = R.id.icon;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button btnRegister = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button btnLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.image_view_secondary;
      ImageView imageViewSecondary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewSecondary == null) {
        break missingId;
      }

      id = R.id.included_layout;
      // Looked up as a plain View with no cast, because only the nested binding needs its concrete
      // type.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar and later lookups, so any exception it throws
      // escapes first and the remaining views are not checked.
      IncludedLayoutBinding binding_includedLayout = IncludedLayoutBinding.bind(includedLayout);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.web_view;
      // WebView is the platform android.webkit class. It is only located here; loading content is
      // left to callers.
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, so a wrong root type surfaces as
      // ClassCastException only after every child and the nested binding succeeded.
      return new WebPageBinding((ConstraintLayout) rootView, bottomBar, imageView, btnRegister,
          btnLogin, imageViewSecondary, binding_includedLayout, toolbar, textView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
