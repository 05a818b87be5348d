package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.cachapa.expandablelayout.ExpandableLayout;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_lottery_history: the views its screens look up, each required by bind.
 */
public final class FragmentLotteryHistoryBinding implements ViewBinding {
  @NonNull
  private final ExpandableLayout rootView;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final TextView tvOtherHistory;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView tvMessageNoData;

  private FragmentLotteryHistoryBinding(@NonNull ExpandableLayout rootView, @NonNull ImageView ivUrl, @NonNull TextView tvOtherHistory, @NonNull RecyclerView itemList, @NonNull TextView tvMessageNoData) {
    this.rootView = rootView;
    this.ivUrl = ivUrl;
    this.tvOtherHistory = tvOtherHistory;
    this.itemList = itemList;
    this.tvMessageNoData = tvMessageNoData;
  }

  @Override
  @NonNull
  public ExpandableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lottery_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivUrl;
      ImageView ivUrl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.tvOtherHistory;
      TextView tvOtherHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtherHistory == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.tvMessageNoData;
      TextView tvMessageNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNoData == null) {
        break missingId;
      }

      return new FragmentLotteryHistoryBinding((ExpandableLayout) rootView, ivUrl, tvOtherHistory, itemList, tvMessageNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
