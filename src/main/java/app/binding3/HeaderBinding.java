/*
 * Binds the header layout, a ConstraintLayout root with a toolbar, five TextViews, an icon and
 * three LinearLayout containers. The inflate overloads build the layout from R.layout.header and
 * delegate to bind, which checks ten child ids one by one and builds the binding from them.
 * contentLayout is not looked up: it is the same ConstraintLayout as rootView, so both fields
 * point at one view.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout leftContainer;

  public HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout leftContainer,
      @NonNull LinearLayout rightContainer, @NonNull ImageView iconView,
      @NonNull TextView nameText, @NonNull LinearLayout footerContainer,
      @NonNull TextView infoText, @NonNull TextView detailText, @NonNull TextView statusText,
      @NonNull ConstraintLayout contentLayout, @NonNull Toolbar toolbar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.detailText = detailText;
    this.footerContainer = footerContainer;
    this.iconView = iconView;
    this.infoText = infoText;
    this.nameText = nameText;
    this.rightContainer = rightContainer;
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.leftContainer = leftContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the returned root is not added
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is honoured below instead of by the inflater, so the view is fully inflated
    // before it is added. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in constructor-argument order, except that toolbar and title come last.
    // The first null breaks out with id still holding that lookup's id, so only one missing view
    // is ever reported even if several are absent.
    missingId: {
      id = R.id.header_left_container;
      LinearLayout leftContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.header_right_container;
      LinearLayout rightContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.header_icon_view;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.header_name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.header_footer_container;
      LinearLayout footerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.header_info_text;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.header_detail_text;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.header_status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // contentLayout reuses the root rather than a lookup, so it can never be missing and needs
      // no id. This cast and the one at construction both fail with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.header_toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.header_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Twelve arguments are passed by position, and most of them are TextViews or LinearLayouts.
      // Several of these sit side by side, so reordering them would still compile but wire the
      // wrong views.
      return new HeaderBinding((ConstraintLayout) rootView, leftContainer, rightContainer, iconView,
          nameText, footerContainer, infoText, detailText, statusText, contentLayout, toolbar,
          titleText);
    }
    // Reached only through a break. getResourceName resolves the stored id to its name, so a
    // missing toolbar gives a message ending in header_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
