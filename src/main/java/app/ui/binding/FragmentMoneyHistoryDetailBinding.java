package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.view.NewMoneyCreditUploadComponent;

/**
 * Binding for R.layout.fragment_money_history_detail: the views its screens look up, each required by bind.
 */
public final class FragmentMoneyHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NewMoneyCreditUploadComponent uploadLayout;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.view.custom.InfoHintView infoView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMoneyHistoryDetailBinding(@NonNull ConstraintLayout rootView, @NonNull NewMoneyCreditUploadComponent uploadLayout, @NonNull org.sytavik.wbpalmstar.uex11818.base.view.custom.InfoHintView infoView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.uploadLayout = uploadLayout;
    this.infoView = infoView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_money_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyHistoryDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uploadLayout;
      NewMoneyCreditUploadComponent uploadLayout = (NewMoneyCreditUploadComponent) ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.infoView;
      org.sytavik.wbpalmstar.uex11818.base.view.custom.InfoHintView infoView = (org.sytavik.wbpalmstar.uex11818.base.view.custom.InfoHintView) ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMoneyHistoryDetailBinding((ConstraintLayout) rootView, uploadLayout, infoView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
