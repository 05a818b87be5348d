package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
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
 * Binding for R.layout.fragment_other_bet_record: the views its screens look up, each required by bind.
 */
public final class FragmentOtherBetRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView settlementTimeDescLeft;

  @NonNull
  public final TextView settlementTimeDescRight;

  @NonNull
  public final View settlementTimeDesc;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView totalBetCount;

  @NonNull
  public final TextView totalWin;

  @NonNull
  public final FrameLayout firmTypeContainer;

  @NonNull
  public final Spinner firmTypeSpinner;

  @NonNull
  public final RecyclerView recordList;

  private FragmentOtherBetRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView settlementTimeDescLeft, @NonNull TextView settlementTimeDescRight, @NonNull View settlementTimeDesc, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView totalBetCount, @NonNull TextView totalWin, @NonNull FrameLayout firmTypeContainer, @NonNull Spinner firmTypeSpinner, @NonNull RecyclerView recordList) {
    this.rootView = rootView;
    this.settlementTimeDescLeft = settlementTimeDescLeft;
    this.settlementTimeDescRight = settlementTimeDescRight;
    this.settlementTimeDesc = settlementTimeDesc;
    this.refreshLayout = refreshLayout;
    this.totalBetCount = totalBetCount;
    this.totalWin = totalWin;
    this.firmTypeContainer = firmTypeContainer;
    this.firmTypeSpinner = firmTypeSpinner;
    this.recordList = recordList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherBetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBetRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_other_bet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBetRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.totalBetCount;
      TextView totalBetCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalBetCount == null) {
        break missingId;
      }

      id = R.id.totalWin;
      TextView totalWin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalWin == null) {
        break missingId;
      }

      id = R.id.firmTypeContainer;
      FrameLayout firmTypeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (firmTypeContainer == null) {
        break missingId;
      }

      id = R.id.firmTypeSpinner;
      Spinner firmTypeSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (firmTypeSpinner == null) {
        break missingId;
      }

      id = R.id.recordList;
      RecyclerView recordList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      return new FragmentOtherBetRecordBinding((ConstraintLayout) rootView, settlementTimeDescLeft, settlementTimeDescRight, settlementTimeDesc, refreshLayout, totalBetCount, totalWin, firmTypeContainer, firmTypeSpinner, recordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
