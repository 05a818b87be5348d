package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.roulette_fragment: the views its screens look up, each required by bind.
 */
public final class RouletteFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View RouletteFragmentBinding;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette.RouletteActivityView rouletteView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final View detailView;

  @NonNull
  public final ConstraintLayout contentLayout;

  private RouletteFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View RouletteFragmentBinding, @NonNull TextView rewardText, @NonNull ProgressBar progressBar, @NonNull ConstraintLayout clDetail, @NonNull TextView balanceText, @NonNull TextView statusText, @NonNull TextView actionButton, @NonNull TextView amountText, @NonNull TextView limitText, @NonNull TextView closeButton, @NonNull RecyclerView recyclerView, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette.RouletteActivityView rouletteView, @NonNull View anchorView, @NonNull View detailView, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.RouletteFragmentBinding = RouletteFragmentBinding;
    this.rewardText = rewardText;
    this.progressBar = progressBar;
    this.clDetail = clDetail;
    this.balanceText = balanceText;
    this.statusText = statusText;
    this.actionButton = actionButton;
    this.amountText = amountText;
    this.limitText = limitText;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.rouletteView = rouletteView;
    this.anchorView = anchorView;
    this.detailView = detailView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouletteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouletteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.roulette_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouletteFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.RouletteFragmentBinding;
      View RouletteFragmentBinding = ViewBindings.findChildViewById(rootView, id);
      if (RouletteFragmentBinding == null) {
        break missingId;
      }

      id = R.id.rewardText;
      TextView rewardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.clDetail;
      ConstraintLayout clDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      TextView actionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.limitText;
      TextView limitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rouletteView;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette.RouletteActivityView rouletteView = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette.RouletteActivityView) ViewBindings.findChildViewById(rootView, id);
      if (rouletteView == null) {
        break missingId;
      }

      id = R.id.anchorView;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.detailView;
      View detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new RouletteFragmentBinding((ConstraintLayout) rootView, RouletteFragmentBinding, rewardText, progressBar, clDetail, balanceText, statusText, actionButton, amountText, limitText, closeButton, recyclerView, rouletteView, anchorView, detailView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
