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
 * Binding for R.layout.fragment_bet_record: the views its screens look up, each required by bind.
 */
public final class FragmentBetRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView blockLabel;

  @NonNull
  public final TextView settlementTimeDescLeft;

  @NonNull
  public final TextView settlementTimeDescRight;

  @NonNull
  public final View settlementTimeDesc;

  @NonNull
  public final TextView tvBetCount;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvValidBetAmount;

  private FragmentBetRecordBinding(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull TextView blockLabel, @NonNull TextView settlementTimeDescLeft, @NonNull TextView settlementTimeDescRight, @NonNull View settlementTimeDesc, @NonNull TextView tvBetCount, @NonNull TextView tvReward, @NonNull TextView tvValidBetAmount) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.blockLabel = blockLabel;
    this.settlementTimeDescLeft = settlementTimeDescLeft;
    this.settlementTimeDescRight = settlementTimeDescRight;
    this.settlementTimeDesc = settlementTimeDesc;
    this.tvBetCount = tvBetCount;
    this.tvReward = tvReward;
    this.tvValidBetAmount = tvValidBetAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.blockLabel;
      TextView blockLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blockLabel == null) {
        break missingId;
      }

      id = R.id.settlementTimeDescLeft;
      TextView settlementTimeDescLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settlementTimeDescLeft == null) {
        break missingId;
      }

      id = R.id.settlementTimeDescRight;
      TextView settlementTimeDescRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settlementTimeDescRight == null) {
        break missingId;
      }

      id = R.id.settlementTimeDesc;
      View settlementTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (settlementTimeDesc == null) {
        break missingId;
      }

      id = R.id.tvBetCount;
      TextView tvBetCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetCount == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvValidBetAmount;
      TextView tvValidBetAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValidBetAmount == null) {
        break missingId;
      }

      return new FragmentBetRecordBinding((ConstraintLayout) rootView, refreshLayout, recyclerView, blockLabel, settlementTimeDescLeft, settlementTimeDescRight, settlementTimeDesc, tvBetCount, tvReward, tvValidBetAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
