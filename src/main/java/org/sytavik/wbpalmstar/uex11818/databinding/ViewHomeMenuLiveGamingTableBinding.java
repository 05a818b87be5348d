package org.sytavik.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu.video.LiveGamingTableView;

/**
 * Binding for R.layout.view_home_menu_live_gaming_table: the views its screens look up, each required by bind.
 */
public final class ViewHomeMenuLiveGamingTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LiveGamingTableView gamingTable;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CardView cardView;

  private ViewHomeMenuLiveGamingTableBinding(@NonNull ConstraintLayout rootView, @NonNull LiveGamingTableView gamingTable, @NonNull TextView tvTitle, @NonNull ImageView ivIcon, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.gamingTable = gamingTable;
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMenuLiveGamingTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMenuLiveGamingTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_menu_live_gaming_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMenuLiveGamingTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gamingTable;
      LiveGamingTableView gamingTable = (LiveGamingTableView) ViewBindings.findChildViewById(rootView, id);
      if (gamingTable == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new ViewHomeMenuLiveGamingTableBinding((ConstraintLayout) rootView, gamingTable, tvTitle, ivIcon, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
