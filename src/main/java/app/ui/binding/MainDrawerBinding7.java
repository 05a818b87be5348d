/*
 * Binds the main_drawer_main_drawer_binding7 layout, whose root is a LinearLayout, to seventeen
 * required child views. They cover a top bar, a drawer with its content and navigation view, a
 * refresh container with a list and header, a toolbar, and five texts. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks the children up in declaration order
 * and either builds the binding with every field non-null or throws a NullPointerException naming
 * the first id it could not resolve.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.DsHeader;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainDrawerBinding7 implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayout; drawerLayout below is a child of this
   * root, not the root itself.
   */
  public final LinearLayout rootView;

  public final ImageView startImage;

  public final RelativeLayout topBar;

  /**
   * Looked up under the drawer_layout id, so the view there must be a DrawerLayout or a subclass
   * for the cast in bind to succeed.
   */
  public final DrawerLayout drawerLayout;

  public final FragmentContainerView fragmentContainer;

  public final ImageView endImage;

  public final LinearLayout drawerContent;

  public final NavigationView navigationView;

  public final SmartRefreshLayout refreshLayout;

  public final LinearLayout listContainer;

  public final RecyclerView recyclerView;

  /**
   * The view under refresh_header must be a DsHeader or a subclass; any other class fails the cast
   * in bind.
   */
  public final DsHeader refreshHeader;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView hintText;

  public final TextView footerText;

  /**
   * Stores all eighteen arguments in field order. bind passes them by position, and several share
   * a type (two ImageViews, three LinearLayouts counting the root, five TextViews), so reordering
   * parameters without updating the call in bind would silently swap views.
   */
  public MainDrawerBinding7(@NonNull LinearLayout rootView, @NonNull ImageView startImage,
      @NonNull RelativeLayout topBar, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView endImage,
      @NonNull LinearLayout drawerContent, @NonNull NavigationView navigationView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout listContainer,
      @NonNull RecyclerView recyclerView, @NonNull DsHeader refreshHeader,
      @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull TextView hintText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.startImage = startImage;
    this.topBar = topBar;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.endImage = endImage;
    this.drawerContent = drawerContent;
    this.navigationView = navigationView;
    this.refreshLayout = refreshLayout;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDrawerBinding7 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout parameters until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDrawerBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root; any
    // attaching is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_drawer_main_drawer_binding7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDrawerBinding7 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if the first seven views through navigation_view are found but refresh_layout is
    // absent, id is R.id.refresh_layout when the block is left, and the nine lookups from
    // list_container to footer_text never run.
    missingId: {
      id = R.id.start_image;
      ImageView startImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.end_image;
      ImageView endImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      id = R.id.drawer_content;
      LinearLayout drawerContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // This cast and the DsHeader cast further down depend on the inflated layout using exactly
      // those view classes under these ids.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      DsHeader refreshHeader = (DsHeader) ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root cast to LinearLayout
      // happens here, after every child lookup.
      return new MainDrawerBinding7((LinearLayout) rootView, startImage, topBar, drawerLayout,
          fragmentContainer, endImage, drawerContent, navigationView, refreshLayout,
          listContainer, recyclerView, refreshHeader, toolbar, titleText, labelText, valueText,
          hintText, footerText);
    }
    // Converts the id recorded at the failed lookup into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
