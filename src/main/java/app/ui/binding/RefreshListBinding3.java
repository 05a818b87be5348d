/*
 * Gives typed access to the RelativeLayout root and twelve descendant views of the refresh_list_ui
 * layout. inflate builds the tree and calls bind. bind looks the children up by id in a fixed
 * order, stops at the first one absent and throws a NullPointerException naming it; otherwise it
 * passes all of them to the constructor, which only stores them. Nothing here configures the
 * refresh layout, the lists or the fragment container.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.DsFooter;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.DsHeader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.refresh_list. The refresh layout, its header and footer, both lists and
 * the fragment container are all required.
 */
public final class RefreshListBinding3 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from image_des and typed as a constraint Group.
   */
  @NonNull
  public final Group ImageDes;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final RelativeLayout fileInfoSection;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final RecyclerView fileMoreList;

  /**
   * Typed as DsFooter and DsHeader, so views of other classes with these ids make the casts in
   * bind throw ClassCastException.
   */
  @NonNull
  public final DsFooter footer;

  @NonNull
  public final DsHeader header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FragmentContainerView taskDetailContainer;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOperationTitle;

  /**
   * Typed as plain View, so bind casts nothing for it and accepts any view class with this id.
   */
  @NonNull
  public final View vLineShareTitle2;

  /**
   * Assigns fields only; presence is checked in bind.
   */
  public RefreshListBinding3(@NonNull RelativeLayout rootView, @NonNull Group ImageDes,
      @NonNull ImageView fileIcon, @NonNull RelativeLayout fileInfoSection,
      @NonNull RecyclerView fileList, @NonNull RecyclerView fileMoreList,
      @NonNull DsFooter footer, @NonNull DsHeader header,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FragmentContainerView taskDetailContainer, @NonNull TextView tvDes,
      @NonNull TextView tvOperationTitle, @NonNull View vLineShareTitle2) {
    this.rootView = rootView;
    this.ImageDes = ImageDes;
    this.fileIcon = fileIcon;
    this.fileInfoSection = fileInfoSection;
    this.fileList = fileList;
    this.fileMoreList = fileMoreList;
    this.footer = footer;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.taskDetailContainer = taskDetailContainer;
    this.tvDes = tvDes;
    this.tvOperationTitle = tvOperationTitle;
    this.vLineShareTitle2 = vLineShareTitle2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout's own root. parent, when given, just
    // supplies layout params, and addView attaches the root if asked.
    View root = inflater.inflate(R.layout.refresh_list_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding3 bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block to the throw below, with id still set to the missing
    // view's id.
    missingId: {
      id = R.id.image_des;
      Group ImageDes = (Group) ViewBindings.findChildViewById(rootView, id);
      if (ImageDes == null) {
        break missingId;
      }
      id = R.id.file_icon;
      ImageView fileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }
      id = R.id.file_info_section;
      RelativeLayout fileInfoSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fileInfoSection == null) {
        break missingId;
      }
      id = R.id.file_list;
      RecyclerView fileList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }
      id = R.id.file_more_list;
      RecyclerView fileMoreList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fileMoreList == null) {
        break missingId;
      }
      id = R.id.footer;
      // The lookup order (footer, then header, then refresh_layout) only decides which id is
      // reported when several are missing. findChildViewById searches the whole subtree below the
      // root, so nesting does not affect whether each view is found.
      DsFooter footer = (DsFooter) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      id = R.id.header;
      DsHeader header = (DsHeader) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.task_detail_container;
      FragmentContainerView taskDetailContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (taskDetailContainer == null) {
        break missingId;
      }
      id = R.id.tv_des;
      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }
      id = R.id.tv_operation_title;
      TextView tvOperationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTitle == null) {
        break missingId;
      }
      id = R.id.v_line_share_title2;
      // No cast, matching the plain View field.
      View vLineShareTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (vLineShareTitle2 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all twelve
      // lookups have passed.
      return new RefreshListBinding3((RelativeLayout) rootView, ImageDes, fileIcon, fileInfoSection,
          fileList, fileMoreList, footer, header, refreshLayout, taskDetailContainer, tvDes,
          tvOperationTitle, vLineShareTitle2);
    }
    // Example: if header is missing, the six views before it, footer included, were found and id
    // holds R.id.header. The message ends in id/header, and refresh_layout and the later ids are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
