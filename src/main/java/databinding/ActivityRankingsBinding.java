package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_rankings: the views its screens look up, each required by bind.
 */
public final class ActivityRankingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView btnFollowing;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DrawerLayout drawerMenu;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView btnBetWins;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View tabIndicator;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnMenu;

  private ActivityRankingsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolBar, @NonNull View emptyView, @NonNull TextView btnFollowing, @NonNull DrawerLayout drawerLayout, @NonNull DrawerLayout drawerMenu, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView btnBetWins, @NonNull RecyclerView recyclerView, @NonNull View tabIndicator, @NonNull TextView btnBack, @NonNull TextView btnMenu) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.emptyView = emptyView;
    this.btnFollowing = btnFollowing;
    this.drawerLayout = drawerLayout;
    this.drawerMenu = drawerMenu;
    this.refreshLayout = refreshLayout;
    this.btnBetWins = btnBetWins;
    this.recyclerView = recyclerView;
    this.tabIndicator = tabIndicator;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rankings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolBar;
      ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.btnFollowing;
      TextView btnFollowing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFollowing == null) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.btnBetWins;
      TextView btnBetWins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBetWins == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.btnBack;
      TextView btnBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      TextView btnMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      return new ActivityRankingsBinding((ConstraintLayout) rootView, toolBar, emptyView, btnFollowing, drawerLayout, drawerMenu, refreshLayout, btnBetWins, recyclerView, tabIndicator, btnBack, btnMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
