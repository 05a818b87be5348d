/*
 * Holds typed references to the root and seven descendant views of the bet_tab_pager layout: a tab
 * strip, a divider and a ViewPager2 page host, spaced by three Space views. Callers either inflate
 * the layout through one of the inflate overloads, which end in bind, or pass an already inflated
 * root to bind directly. bind looks up every required view in a fixed order. It then either builds
 * the binding through the constructor or throws, naming the first id it could not find.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.BetViewTabLayout;

/**
 * Instances cannot change once built, since every field is final and set once by the constructor.
 */
public final class BetTabPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final Space spaceMiddle;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final BetViewTabLayout tabs;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 pager;

  public BetTabPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Space spaceStart, @NonNull Space spaceMiddle,
      @NonNull Space spaceEnd, @NonNull BetViewTabLayout tabs, @NonNull View divider,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.container = container;
    this.spaceStart = spaceStart;
    this.spaceMiddle = spaceMiddle;
    this.spaceEnd = spaceEnd;
    this.tabs = tabs;
    this.divider = divider;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params that fit
    // parent without adding the view yet. Attaching is then done by hand, so attachToParent alone
    // decides it. With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.bet_tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetTabPagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup: break skips the constructor call
    // and lands on the error path, with id still holding the id being searched.
    missingId: {
      // id is set before each lookup so the error message names exactly the view that came back
      // null. If both tabs and pager are missing, the message names tabs, because tabs is checked
      // first.
      id = R.id.betContainer;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.betContainer);
      if (container == null) {
        break missingId;
      }

      id = R.id.spaceStart;
      Space spaceStart = ViewBindings.findChildViewById(rootView, R.id.spaceStart);
      if (spaceStart == null) {
        break missingId;
      }

      id = R.id.spaceMiddle;
      Space spaceMiddle = ViewBindings.findChildViewById(rootView, R.id.spaceMiddle);
      if (spaceMiddle == null) {
        break missingId;
      }

      id = R.id.spaceEnd;
      Space spaceEnd = ViewBindings.findChildViewById(rootView, R.id.spaceEnd);
      if (spaceEnd == null) {
        break missingId;
      }

      id = R.id.tabs;
      BetViewTabLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new BetTabPagerBinding((ConstraintLayout) rootView, container, spaceStart, spaceMiddle,
          spaceEnd, tabs, divider, pager);
    }
    // getResourceName turns the numeric id into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
