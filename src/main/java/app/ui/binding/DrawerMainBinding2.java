/*
 * Binds the views of the drawer_main2 layout into one object whose public final fields give typed
 * access to each required child, so callers avoid repeated findViewById calls and casts. Both
 * inflate overloads create the hierarchy and end in bind, and bind can also be handed a root that
 * was already inflated. bind looks up every view in a fixed order and stops at the first absent
 * one, throwing with that view's resource name. The constructor only stores the references it
 * receives. The root must be a DrawerLayout, and bind exposes it twice, as rootView and as
 * drawerMenu.
 */
package app.ui.binding;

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
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.DsHeader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable holders: every field is final and set once by the constructor, and bind
 * null-checks every looked-up view before constructing one.
 */
public final class DrawerMainBinding2 implements ViewBinding {
  /**
   * Returned by getRoot; when built by bind it is the same object as drawerMenu.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final ImageView contentBackIv;

  /**
   * Not a separate child: bind fills it by casting the root, so it and rootView refer to the same
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerMenu;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Group groupItem;

  @NonNull
  public final Group groupOperate;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llVm;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final DsHeader tHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvLinkCopyTitle;

  @NonNull
  public final View vLabel2;

  @NonNull
  public final View vLabel3;

  @NonNull
  public final View vLabel4;

  @NonNull
  public final View vLabel5;

  @NonNull
  public final View vLabel6;

  /**
   * Stores each argument without checks; bind is the path that guarantees non-null views, so
   * direct callers must pass matching views in this exact parameter order.
   */
  public DrawerMainBinding2(@NonNull DrawerLayout rootView,
      @NonNull ImageView contentBackIv,
      @NonNull DrawerLayout drawerMenu, @NonNull FragmentContainerView fragmentContainer,
      @NonNull Group groupItem, @NonNull Group groupOperate, @NonNull ImageView imageView,
      @NonNull ImageView imgBack, @NonNull ImageView ivMore, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llVm, @NonNull NavigationView navView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvResult,
      @NonNull DsHeader tHeader, @NonNull Toolbar toolbar, @NonNull TextView tvLabel2,
      @NonNull TextView tvLabel3, @NonNull TextView tvLabel4, @NonNull TextView tvLabel5,
      @NonNull TextView tvLinkCopyTitle, @NonNull View vLabel2, @NonNull View vLabel3,
      @NonNull View vLabel4, @NonNull View vLabel5, @NonNull View vLabel6) {
    this.rootView = rootView;
    this.contentBackIv = contentBackIv;
    this.drawerMenu = drawerMenu;
    this.fragmentContainer = fragmentContainer;
    this.groupItem = groupItem;
    this.groupOperate = groupOperate;
    this.imageView = imageView;
    this.imgBack = imgBack;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.llVm = llVm;
    this.navView = navView;
    this.refreshLayout = refreshLayout;
    this.rvResult = rvResult;
    this.tHeader = tHeader;
    this.toolbar = toolbar;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLinkCopyTitle = tvLinkCopyTitle;
    this.vLabel2 = vLabel2;
    this.vLabel3 = vLabel3;
    this.vLabel4 = vLabel4;
    this.vLabel5 = vLabel5;
    this.vLabel6 = vLabel6;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout, so callers can use drawer methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout params from a parent and the
   * caller must place it in a view tree.
   */
  @NonNull
  public static DrawerMainBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMainBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root; parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.drawer_main2, parent, false);
    // Attaching happens here instead, so a true attachToParent needs a non-null parent or addView
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already in parent before bind checks for missing views.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException if rootView is
   * not a DrawerLayout.
   */
  @NonNull
  public static DrawerMainBinding2 bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id keeps the value just tried when a lookup breaks out, which is how the code after the
    // block knows which view failed. Lookups run top to bottom, so a layout lacking both groupItem
    // and ivMore reports only groupItem.
    missingId: {
      id = R.id.contentBackIv;
      // findChildViewById searches the root's descendants, so the root itself cannot satisfy a
      // lookup. The result is cast by the assignment, so a view of another class under this id
      // fails with ClassCastException.
      ImageView contentBackIv = ViewBindings.findChildViewById(rootView, id);
      if (contentBackIv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this field never takes the missing-view path. A
      // non-DrawerLayout root throws ClassCastException here, after contentBackIv was already
      // found.
      DrawerLayout drawerMenu = (DrawerLayout) rootView;

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.groupItem;
      Group groupItem = ViewBindings.findChildViewById(rootView, id);
      if (groupItem == null) {
        break missingId;
      }

      id = R.id.groupOperate;
      Group groupOperate = ViewBindings.findChildViewById(rootView, id);
      if (groupOperate == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llVm;
      LinearLayout llVm = ViewBindings.findChildViewById(rootView, id);
      if (llVm == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvResult;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tHeader;
      DsHeader tHeader = ViewBindings.findChildViewById(rootView, id);
      if (tHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvLabel3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tvLabel4;
      TextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tvLabel5;
      TextView tvLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel5 == null) {
        break missingId;
      }

      id = R.id.tvLinkCopyTitle;
      TextView tvLinkCopyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkCopyTitle == null) {
        break missingId;
      }

      id = R.id.vLabel2;
      View vLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (vLabel2 == null) {
        break missingId;
      }

      id = R.id.vLabel3;
      View vLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (vLabel3 == null) {
        break missingId;
      }

      id = R.id.vLabel4;
      View vLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (vLabel4 == null) {
        break missingId;
      }

      id = R.id.vLabel5;
      View vLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (vLabel5 == null) {
        break missingId;
      }

      id = R.id.vLabel6;
      View vLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (vLabel6 == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so both root arguments are the same
      // object.
      return new DrawerMainBinding2((DrawerLayout) rootView, contentBackIv,
          drawerMenu, fragmentContainer, groupItem, groupOperate, imageView, imgBack,
          ivMore, ivSearch, llVm, navView, refreshLayout, rvResult, tHeader, toolbar, tvLabel2,
          tvLabel3, tvLabel4, tvLabel5, tvLinkCopyTitle, vLabel2, vLabel3, vLabel4, vLabel5,
          vLabel6);
    }
    // Reached only through a break; getResourceName turns the integer id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws for an unknown id rather than returning null, so concat always
    // receives a string.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
