package org.sytavik.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_vietnam_bet_page_bet_panel: the views its screens look up, each required by bind.
 */
public final class FragmentVietnamBetPageBetPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMultiple;

  @NonNull
  public final TextView tvTotalBet;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView btnBet1x;

  @NonNull
  public final TextView btnChase;

  @NonNull
  public final TextView btnBet;

  @NonNull
  public final TextView tvBetCount;

  @NonNull
  public final TextView btnBet3x;

  @NonNull
  public final TextView btnBet5x;

  @NonNull
  public final TextView btnBet10x;

  @NonNull
  public final TextView btnClear;

  private FragmentVietnamBetPageBetPanelBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMultiple, @NonNull TextView tvTotalBet, @NonNull TextView tvBalance, @NonNull TextView btnBet1x, @NonNull TextView btnChase, @NonNull TextView btnBet, @NonNull TextView tvBetCount, @NonNull TextView btnBet3x, @NonNull TextView btnBet5x, @NonNull TextView btnBet10x, @NonNull TextView btnClear) {
    this.rootView = rootView;
    this.etMultiple = etMultiple;
    this.tvTotalBet = tvTotalBet;
    this.tvBalance = tvBalance;
    this.btnBet1x = btnBet1x;
    this.btnChase = btnChase;
    this.btnBet = btnBet;
    this.tvBetCount = tvBetCount;
    this.btnBet3x = btnBet3x;
    this.btnBet5x = btnBet5x;
    this.btnBet10x = btnBet10x;
    this.btnClear = btnClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVietnamBetPageBetPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVietnamBetPageBetPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vietnam_bet_page_bet_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVietnamBetPageBetPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etMultiple;
      EditText etMultiple = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etMultiple == null) {
        break missingId;
      }

      id = R.id.tvTotalBet;
      TextView tvTotalBet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBet == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.btnBet1x;
      TextView btnBet1x = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBet1x == null) {
        break missingId;
      }

      id = R.id.btnChase;
      TextView btnChase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnChase == null) {
        break missingId;
      }

      id = R.id.btnBet;
      TextView btnBet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBet == null) {
        break missingId;
      }

      id = R.id.tvBetCount;
      TextView tvBetCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetCount == null) {
        break missingId;
      }

      id = R.id.btnBet3x;
      TextView btnBet3x = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBet3x == null) {
        break missingId;
      }

      id = R.id.btnBet5x;
      TextView btnBet5x = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBet5x == null) {
        break missingId;
      }

      id = R.id.btnBet10x;
      TextView btnBet10x = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBet10x == null) {
        break missingId;
      }

      id = R.id.btnClear;
      TextView btnClear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      return new FragmentVietnamBetPageBetPanelBinding((ConstraintLayout) rootView, etMultiple, tvTotalBet, tvBalance, btnBet1x, btnChase, btnBet, tvBetCount, btnBet3x, btnBet5x, btnBet10x, btnClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
