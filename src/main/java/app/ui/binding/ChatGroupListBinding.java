package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.chat_group_list: the views its screens look up, each required by bind.
 */
public final class ChatGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatGroupListSearchBarBinding searchBar;

  @NonNull
  public final RecyclerView rvGroupRoom;

  @NonNull
  public final ImageView ivAddNewGroup;

  private ChatGroupListBinding(@NonNull ConstraintLayout rootView, @NonNull ChatGroupListSearchBarBinding searchBar, @NonNull RecyclerView rvGroupRoom, @NonNull ImageView ivAddNewGroup) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.rvGroupRoom = rvGroupRoom;
    this.ivAddNewGroup = ivAddNewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchBar;
      View searchBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarView == null) {
        break missingId;
      }
      ChatGroupListSearchBarBinding searchBar = ChatGroupListSearchBarBinding.bind(searchBarView);

      id = R.id.rvGroupRoom;
      RecyclerView rvGroupRoom = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGroupRoom == null) {
        break missingId;
      }

      id = R.id.ivAddNewGroup;
      ImageView ivAddNewGroup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddNewGroup == null) {
        break missingId;
      }

      return new ChatGroupListBinding((ConstraintLayout) rootView, searchBar, rvGroupRoom, ivAddNewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
