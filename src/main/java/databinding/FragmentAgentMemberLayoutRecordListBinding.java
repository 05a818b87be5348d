package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.HorizontalScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_agent_member_layout_record_list: the views its screens look up, each required by bind.
 */
public final class FragmentAgentMemberLayoutRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FragmentAgentMemberLayoutRecordListLayoutEmptyBinding layoutEmpty;

  @NonNull
  public final HorizontalScrollView nsTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HorizontalScrollView nsContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView lnTop;

  @NonNull
  public final TextView tvRow1;

  @NonNull
  public final TextView tvRow2;

  @NonNull
  public final TextView tvRow3;

  @NonNull
  public final TextView tvRow4;

  @NonNull
  public final TextView tvRow5;

  @NonNull
  public final TextView vDivider1;

  @NonNull
  public final TextView vDivider2;

  @NonNull
  public final TextView vDivider3;

  @NonNull
  public final TextView vDivider4;

  private FragmentAgentMemberLayoutRecordListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull FragmentAgentMemberLayoutRecordListLayoutEmptyBinding layoutEmpty, @NonNull HorizontalScrollView nsTop, @NonNull SmartRefreshLayout refreshLayout, @NonNull HorizontalScrollView nsContent, @NonNull RecyclerView rvList, @NonNull TextView lnTop, @NonNull TextView tvRow1, @NonNull TextView tvRow2, @NonNull TextView tvRow3, @NonNull TextView tvRow4, @NonNull TextView tvRow5, @NonNull TextView vDivider1, @NonNull TextView vDivider2, @NonNull TextView vDivider3, @NonNull TextView vDivider4) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.layoutEmpty = layoutEmpty;
    this.nsTop = nsTop;
    this.refreshLayout = refreshLayout;
    this.nsContent = nsContent;
    this.rvList = rvList;
    this.lnTop = lnTop;
    this.tvRow1 = tvRow1;
    this.tvRow2 = tvRow2;
    this.tvRow3 = tvRow3;
    this.tvRow4 = tvRow4;
    this.tvRow5 = tvRow5;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentMemberLayoutRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentMemberLayoutRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agent_member_layout_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentMemberLayoutRecordListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      View layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }
      FragmentAgentMemberLayoutRecordListLayoutEmptyBinding layoutEmpty = FragmentAgentMemberLayoutRecordListLayoutEmptyBinding.bind(layoutEmptyView);

      id = R.id.nsTop;
      HorizontalScrollView nsTop = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.nsContent;
      HorizontalScrollView nsContent = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.lnTop;
      TextView lnTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lnTop == null) {
        break missingId;
      }

      id = R.id.tvRow1;
      TextView tvRow1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow1 == null) {
        break missingId;
      }

      id = R.id.tvRow2;
      TextView tvRow2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow2 == null) {
        break missingId;
      }

      id = R.id.tvRow3;
      TextView tvRow3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow3 == null) {
        break missingId;
      }

      id = R.id.tvRow4;
      TextView tvRow4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow4 == null) {
        break missingId;
      }

      id = R.id.tvRow5;
      TextView tvRow5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow5 == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      TextView vDivider1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      TextView vDivider2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      TextView vDivider3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.vDivider4;
      TextView vDivider4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vDivider4 == null) {
        break missingId;
      }

      return new FragmentAgentMemberLayoutRecordListBinding((ConstraintLayout) rootView, rootLayout, layoutEmpty, nsTop, refreshLayout, nsContent, rvList, lnTop, tvRow1, tvRow2, tvRow3, tvRow4, tvRow5, vDivider1, vDivider2, vDivider3, vDivider4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
