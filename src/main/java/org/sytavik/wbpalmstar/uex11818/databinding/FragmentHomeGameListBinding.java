package org.sytavik.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_home_game_list: the views its screens look up, each required by bind.
 */
public final class FragmentHomeGameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout homeGameSwitchView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout homeBanner;

  @NonNull
  public final FrameLayout contentContainer;

  private FragmentHomeGameListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout homeGameSwitchView, @NonNull AppBarLayout appBar, @NonNull FrameLayout homeBanner, @NonNull FrameLayout contentContainer) {
    this.rootView = rootView;
    this.homeGameSwitchView = homeGameSwitchView;
    this.appBar = appBar;
    this.homeBanner = homeBanner;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeGameListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homeGameSwitchView;
      FrameLayout homeGameSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (homeGameSwitchView == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.homeBanner;
      FrameLayout homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      return new FragmentHomeGameListBinding((ConstraintLayout) rootView, homeGameSwitchView, appBar, homeBanner, contentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
