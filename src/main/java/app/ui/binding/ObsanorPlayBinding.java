package app.ui.binding;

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
 * Binding for R.layout.obsanor_play: the views its screens look up, each required by bind.
 */
public final class ObsanorPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvTopWin;

  @NonNull
  public final TextView tvExpandBetRecord;

  @NonNull
  public final ImageView ivNoRecord;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final RecyclerView rvBetRecord;

  private ObsanorPlayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNumber, @NonNull TextView tvHistory, @NonNull TextView tvTopWin, @NonNull TextView tvExpandBetRecord, @NonNull ImageView ivNoRecord, @NonNull TextView tvRecordCount, @NonNull TextView tvTotalAmount, @NonNull RecyclerView rvBetRecord) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvHistory = tvHistory;
    this.tvTopWin = tvTopWin;
    this.tvExpandBetRecord = tvExpandBetRecord;
    this.ivNoRecord = ivNoRecord;
    this.tvRecordCount = tvRecordCount;
    this.tvTotalAmount = tvTotalAmount;
    this.rvBetRecord = rvBetRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObsanorPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObsanorPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.obsanor_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObsanorPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvNumber;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvTopWin;
      TextView tvTopWin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopWin == null) {
        break missingId;
      }

      id = R.id.tvExpandBetRecord;
      TextView tvExpandBetRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpandBetRecord == null) {
        break missingId;
      }

      id = R.id.ivNoRecord;
      ImageView ivNoRecord = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoRecord == null) {
        break missingId;
      }

      id = R.id.tvRecordCount;
      TextView tvRecordCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.rvBetRecord;
      RecyclerView rvBetRecord = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBetRecord == null) {
        break missingId;
      }

      return new ObsanorPlayBinding((ConstraintLayout) rootView, tvNumber, tvHistory, tvTopWin, tvExpandBetRecord, ivNoRecord, tvRecordCount, tvTotalAmount, rvBetRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
