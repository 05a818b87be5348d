package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_agent_member: the views its screens look up, each required by bind.
 */
public final class FragmentAgentMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFirstRechTitle;

  @NonNull
  public final TextView tvTotalRechTitle;

  @NonNull
  public final TextView tvFirstRechAmount;

  @NonNull
  public final TextView tvTotalRechAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final FragmentAgentMemberLayoutFriendListBinding layoutFriendList;

  @NonNull
  public final FragmentAgentMemberLayoutRecordListBinding layoutRecordList;

  @NonNull
  public final ConstraintLayout bottomInfoLayout;

  @NonNull
  public final LinearLayout llDatePicker;

  @NonNull
  public final Spinner spinnerType;

  private FragmentAgentMemberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFirstRechTitle, @NonNull TextView tvTotalRechTitle, @NonNull TextView tvFirstRechAmount, @NonNull TextView tvTotalRechAmount, @NonNull TextView tvDate, @NonNull FragmentAgentMemberLayoutFriendListBinding layoutFriendList, @NonNull FragmentAgentMemberLayoutRecordListBinding layoutRecordList, @NonNull ConstraintLayout bottomInfoLayout, @NonNull LinearLayout llDatePicker, @NonNull Spinner spinnerType) {
    this.rootView = rootView;
    this.tvFirstRechTitle = tvFirstRechTitle;
    this.tvTotalRechTitle = tvTotalRechTitle;
    this.tvFirstRechAmount = tvFirstRechAmount;
    this.tvTotalRechAmount = tvTotalRechAmount;
    this.tvDate = tvDate;
    this.layoutFriendList = layoutFriendList;
    this.layoutRecordList = layoutRecordList;
    this.bottomInfoLayout = bottomInfoLayout;
    this.llDatePicker = llDatePicker;
    this.spinnerType = spinnerType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agent_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvFirstRechTitle;
      TextView tvFirstRechTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRechTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalRechTitle;
      TextView tvTotalRechTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRechTitle == null) {
        break missingId;
      }

      id = R.id.tvFirstRechAmount;
      TextView tvFirstRechAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRechAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalRechAmount;
      TextView tvTotalRechAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRechAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.layoutFriendList;
      View layoutFriendListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendListView == null) {
        break missingId;
      }
      FragmentAgentMemberLayoutFriendListBinding layoutFriendList = FragmentAgentMemberLayoutFriendListBinding.bind(layoutFriendListView);

      id = R.id.layoutRecordList;
      View layoutRecordListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordListView == null) {
        break missingId;
      }
      FragmentAgentMemberLayoutRecordListBinding layoutRecordList = FragmentAgentMemberLayoutRecordListBinding.bind(layoutRecordListView);

      id = R.id.bottomInfoLayout;
      ConstraintLayout bottomInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoLayout == null) {
        break missingId;
      }

      id = R.id.llDatePicker;
      LinearLayout llDatePicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDatePicker == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      Spinner spinnerType = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      return new FragmentAgentMemberBinding((ConstraintLayout) rootView, tvFirstRechTitle, tvTotalRechTitle, tvFirstRechAmount, tvTotalRechAmount, tvDate, layoutFriendList, layoutRecordList, bottomInfoLayout, llDatePicker, spinnerType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
