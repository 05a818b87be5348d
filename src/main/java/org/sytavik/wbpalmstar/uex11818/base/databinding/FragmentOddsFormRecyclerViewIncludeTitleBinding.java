package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.invitation_code.newOdds.view.JalmeVelScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_odds_form_recycler_view_include_title: the views its screens look up, each required by bind.
 */
public final class FragmentOddsFormRecyclerViewIncludeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final JalmeVelScrollView headerScrollView;

  private FragmentOddsFormRecyclerViewIncludeTitleBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llLeft, @NonNull JalmeVelScrollView headerScrollView) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.headerScrollView = headerScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOddsFormRecyclerViewIncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOddsFormRecyclerViewIncludeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_odds_form_recycler_view_include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOddsFormRecyclerViewIncludeTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llLeft;
      LinearLayout llLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.headerScrollView;
      JalmeVelScrollView headerScrollView = (JalmeVelScrollView) ViewBindings.findChildViewById(rootView, id);
      if (headerScrollView == null) {
        break missingId;
      }

      return new FragmentOddsFormRecyclerViewIncludeTitleBinding((ConstraintLayout) rootView, llLeft, headerScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
