package org.sytavik.wbpalmstar.uex11818.databinding;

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

/**
 * Binding for R.layout.fragment_game_vietnam_bet_fun: the views its screens look up, each required by bind.
 */
public final class FragmentGameVietnamBetFunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RecyclerView rootView;

  private FragmentGameVietnamBetFunBinding(@NonNull ConstraintLayout rootView_, @NonNull RecyclerView rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentGameVietnamBetFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameVietnamBetFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_vietnam_bet_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameVietnamBetFunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rootView;
      RecyclerView rootViewChild = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rootViewChild == null) {
        break missingId;
      }

      return new FragmentGameVietnamBetFunBinding((ConstraintLayout) rootView, rootViewChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
