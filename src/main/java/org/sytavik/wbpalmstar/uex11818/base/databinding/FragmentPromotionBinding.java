package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_promotion: the views its screens look up, each required by bind.
 */
public final class FragmentPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout noCollectGroup;

  @NonNull
  public final RelativeLayout rlVCategoryLayout;

  @NonNull
  public final RelativeLayout rlHCategoryLayout;

  @NonNull
  public final RecyclerView rvPromotions;

  @NonNull
  public final RecyclerView rvVCategory;

  @NonNull
  public final RecyclerView rvHCategory;

  @NonNull
  public final TextView noCollectText;

  private FragmentPromotionBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout, @NonNull ConstraintLayout noCollectGroup, @NonNull RelativeLayout rlVCategoryLayout, @NonNull RelativeLayout rlHCategoryLayout, @NonNull RecyclerView rvPromotions, @NonNull RecyclerView rvVCategory, @NonNull RecyclerView rvHCategory, @NonNull TextView noCollectText) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.noCollectGroup = noCollectGroup;
    this.rlVCategoryLayout = rlVCategoryLayout;
    this.rlHCategoryLayout = rlHCategoryLayout;
    this.rvPromotions = rvPromotions;
    this.rvVCategory = rvVCategory;
    this.rvHCategory = rvHCategory;
    this.noCollectText = noCollectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.noCollectGroup;
      ConstraintLayout noCollectGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (noCollectGroup == null) {
        break missingId;
      }

      id = R.id.rlVCategoryLayout;
      RelativeLayout rlVCategoryLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVCategoryLayout == null) {
        break missingId;
      }

      id = R.id.rlHCategoryLayout;
      RelativeLayout rlHCategoryLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHCategoryLayout == null) {
        break missingId;
      }

      id = R.id.rvPromotions;
      RecyclerView rvPromotions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPromotions == null) {
        break missingId;
      }

      id = R.id.rvVCategory;
      RecyclerView rvVCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVCategory == null) {
        break missingId;
      }

      id = R.id.rvHCategory;
      RecyclerView rvHCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHCategory == null) {
        break missingId;
      }

      id = R.id.noCollectText;
      TextView noCollectText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noCollectText == null) {
        break missingId;
      }

      return new FragmentPromotionBinding((ConstraintLayout) rootView, tabLayout, noCollectGroup, rlVCategoryLayout, rlHCategoryLayout, rvPromotions, rvVCategory, rvHCategory, noCollectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
