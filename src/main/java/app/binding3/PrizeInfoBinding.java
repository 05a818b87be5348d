package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.prize_info: the views its screens look up, each required by bind.
 */
public final class PrizeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPrizeInfo;

  @NonNull
  public final TextView tvPrizeInfoTableTitle;

  @NonNull
  public final CardView cvPrizeInfoTable;

  @NonNull
  public final RecyclerView rvPrizeInfoTable;

  @NonNull
  public final ImageView ivClose;

  private PrizeInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPrizeInfo, @NonNull TextView tvPrizeInfoTableTitle, @NonNull CardView cvPrizeInfoTable, @NonNull RecyclerView rvPrizeInfoTable, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.cvPrizeInfo = cvPrizeInfo;
    this.tvPrizeInfoTableTitle = tvPrizeInfoTableTitle;
    this.cvPrizeInfoTable = cvPrizeInfoTable;
    this.rvPrizeInfoTable = rvPrizeInfoTable;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.prize_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizeInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvPrizeInfo;
      CardView cvPrizeInfo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPrizeInfo == null) {
        break missingId;
      }

      id = R.id.tvPrizeInfoTableTitle;
      TextView tvPrizeInfoTableTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeInfoTableTitle == null) {
        break missingId;
      }

      id = R.id.cvPrizeInfoTable;
      CardView cvPrizeInfoTable = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPrizeInfoTable == null) {
        break missingId;
      }

      id = R.id.rvPrizeInfoTable;
      RecyclerView rvPrizeInfoTable = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPrizeInfoTable == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new PrizeInfoBinding((ConstraintLayout) rootView, cvPrizeInfo, tvPrizeInfoTableTitle, cvPrizeInfoTable, rvPrizeInfoTable, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
