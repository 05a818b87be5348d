package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_agent_member_layout_friend_list: the views its screens look up, each required by bind.
 */
public final class FragmentAgentMemberLayoutFriendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout rootLayout;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final FragmentAgentMemberLayoutFriendListLayoutEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvList;

  private FragmentAgentMemberLayoutFriendListBinding(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout rootLayout, @NonNull TextView tvListTitle, @NonNull FragmentAgentMemberLayoutFriendListLayoutEmptyBinding layoutEmpty, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvListTitle = tvListTitle;
    this.layoutEmpty = layoutEmpty;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentMemberLayoutFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentMemberLayoutFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agent_member_layout_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentMemberLayoutFriendListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rootLayout;
      SmartRefreshLayout rootLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tvListTitle;
      TextView tvListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      View layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }
      FragmentAgentMemberLayoutFriendListLayoutEmptyBinding layoutEmpty = FragmentAgentMemberLayoutFriendListLayoutEmptyBinding.bind(layoutEmptyView);

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentAgentMemberLayoutFriendListBinding((ConstraintLayout) rootView, rootLayout, tvListTitle, layoutEmpty, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
