package org.sytavik.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.cachapa.expandablelayout.ExpandableLayout;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_live_new_jackpot_history: the views its screens look up, each required by bind.
 */
public final class FragmentLiveNewJackpotHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableLayout expandableFirst;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final RecyclerView rvJackpot;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View vCover;

  @NonNull
  public final ExpandableLayout expandableThird;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final RecyclerView clList;

  @NonNull
  public final TextView labelThird;

  private FragmentLiveNewJackpotHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ExpandableLayout expandableFirst, @NonNull TextView labelFirst, @NonNull RecyclerView rvJackpot, @NonNull View dividerSecond, @NonNull View vCover, @NonNull ExpandableLayout expandableThird, @NonNull ImageView iconImage, @NonNull TextView labelSecond, @NonNull RecyclerView clList, @NonNull TextView labelThird) {
    this.rootView = rootView;
    this.expandableFirst = expandableFirst;
    this.labelFirst = labelFirst;
    this.rvJackpot = rvJackpot;
    this.dividerSecond = dividerSecond;
    this.vCover = vCover;
    this.expandableThird = expandableThird;
    this.iconImage = iconImage;
    this.labelSecond = labelSecond;
    this.clList = clList;
    this.labelThird = labelThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveNewJackpotHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveNewJackpotHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_new_jackpot_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveNewJackpotHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expandableFirst;
      ExpandableLayout expandableFirst = ViewBindings.findChildViewById(rootView, id);
      if (expandableFirst == null) {
        break missingId;
      }

      id = R.id.labelFirst;
      TextView labelFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = R.id.rvJackpot;
      RecyclerView rvJackpot = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvJackpot == null) {
        break missingId;
      }

      id = R.id.dividerSecond;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.vCover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      id = R.id.expandableThird;
      ExpandableLayout expandableThird = ViewBindings.findChildViewById(rootView, id);
      if (expandableThird == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.labelSecond;
      TextView labelSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      id = R.id.clList;
      RecyclerView clList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.labelThird;
      TextView labelThird = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThird == null) {
        break missingId;
      }

      return new FragmentLiveNewJackpotHistoryBinding((ConstraintLayout) rootView, expandableFirst, labelFirst, rvJackpot, dividerSecond, vCover, expandableThird, iconImage, labelSecond, clList, labelThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
