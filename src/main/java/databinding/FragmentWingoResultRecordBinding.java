package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_wingo_result_record: the views its screens look up, each required by bind.
 */
public final class FragmentWingoResultRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final View viewUrl;

  @NonNull
  public final TextView tvOtherHistory;

  @NonNull
  public final ImageView ivNoRecord;

  @NonNull
  public final TextView tvNoRecord;

  private FragmentWingoResultRecordBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listView, @NonNull View viewUrl, @NonNull TextView tvOtherHistory, @NonNull ImageView ivNoRecord, @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.listView = listView;
    this.viewUrl = viewUrl;
    this.tvOtherHistory = tvOtherHistory;
    this.ivNoRecord = ivNoRecord;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWingoResultRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWingoResultRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wingo_result_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWingoResultRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.viewUrl;
      View viewUrl = ViewBindings.findChildViewById(rootView, id);
      if (viewUrl == null) {
        break missingId;
      }

      id = R.id.tvOtherHistory;
      TextView tvOtherHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtherHistory == null) {
        break missingId;
      }

      id = R.id.ivNoRecord;
      ImageView ivNoRecord = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoRecord == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      TextView tvNoRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      return new FragmentWingoResultRecordBinding((ConstraintLayout) rootView, listView, viewUrl, tvOtherHistory, ivNoRecord, tvNoRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
