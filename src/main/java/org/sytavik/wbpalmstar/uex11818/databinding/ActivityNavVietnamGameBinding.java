package org.sytavik.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result.GameBetDiffResultView;

/**
 * Binding for R.layout.activity_nav_vietnam_game: the views its screens look up, each required by bind.
 */
public final class ActivityNavVietnamGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameBetDiffResultView betDiffResultView;

  @NonNull
  public final FragmentContainerView frgNavVietnamGameResult;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DrawerLayout drawerMenu;

  private ActivityNavVietnamGameBinding(@NonNull ConstraintLayout rootView, @NonNull GameBetDiffResultView betDiffResultView, @NonNull FragmentContainerView frgNavVietnamGameResult, @NonNull DrawerLayout drawerLayout, @NonNull DrawerLayout drawerMenu) {
    this.rootView = rootView;
    this.betDiffResultView = betDiffResultView;
    this.frgNavVietnamGameResult = frgNavVietnamGameResult;
    this.drawerLayout = drawerLayout;
    this.drawerMenu = drawerMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavVietnamGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavVietnamGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nav_vietnam_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavVietnamGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.betDiffResultView;
      GameBetDiffResultView betDiffResultView = (GameBetDiffResultView) ViewBindings.findChildViewById(rootView, id);
      if (betDiffResultView == null) {
        break missingId;
      }

      id = R.id.frgNavVietnamGameResult;
      FragmentContainerView frgNavVietnamGameResult = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (frgNavVietnamGameResult == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.drawerMenu;
      DrawerLayout drawerMenu = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerMenu == null) {
        break missingId;
      }

      return new ActivityNavVietnamGameBinding((ConstraintLayout) rootView, betDiffResultView, frgNavVietnamGameResult, drawerLayout, drawerMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
