/*
 * Binds the week_day layout. Under a ConstraintLayout root, bind finds five ImageViews, two
 * RecyclerViews, three TextViews, three plain Views and a WeekDaySpinner, in that order, and then
 * passes them to the constructor. inflate creates the tree from the layout and forwards it to
 * bind. The first child that is not found stops binding with a NullPointerException whose message
 * is that id's resource name.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.WeekDaySpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the R.layout.week_day layout. Every field is final, and bind fills each one
 * with a child it found, so after bind returns none of them is null.
 */
public final class WeekDayBinding implements ViewBinding {

  /**
   * bind casts the root to ConstraintLayout only after all child lookups, so a root of another
   * class fails late with ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final ImageView ivWeekArrow;

  public final ImageView btnWeek;

  public final ImageView btnTodayWin;

  public final RecyclerView rvGameList;

  public final RecyclerView rvGameCate;

  public final TextView tvWeek;

  public final TextView tvTodayWin;

  public final TextView tvLotteryResult;

  /**
   * btnBack, vDivider and viewThird are typed only as View, so any view class under their ids is
   * accepted.
   */
  public final View btnBack;

  public final View vDivider;

  public final View viewThird;

  /**
   * Must be a WeekDaySpinner in the layout, or the cast in bind throws ClassCastException.
   */
  public final WeekDaySpinner weekDaySpinner;

  public final ImageView btnLotteryResult;

  public final ImageView btnService;

  /**
   * Parameter order differs from field order: btnLotteryResult and btnService follow btnTodayWin here.
   * Many arguments share a type, so swapped ones still compile and bind the wrong view. Keep the
   * call in bind in this order.
   */
  public WeekDayBinding(ConstraintLayout rootView, ImageView ivWeekArrow,
      ImageView btnWeek, ImageView btnTodayWin, ImageView btnLotteryResult,
      ImageView btnService, RecyclerView rvGameList,
      RecyclerView rvGameCate, TextView tvWeek,
      TextView tvTodayWin, TextView tvLotteryResult, View btnBack,
      View vDivider, View viewThird, WeekDaySpinner weekDaySpinner) {
    // Assignments perform no checks, so a directly constructed binding may hold nulls that bind
    // would reject.
    this.rootView = rootView;
    this.ivWeekArrow = ivWeekArrow;
    this.btnWeek = btnWeek;
    this.btnTodayWin = btnTodayWin;
    this.btnLotteryResult = btnLotteryResult;
    this.btnService = btnService;
    this.rvGameList = rvGameList;
    this.rvGameCate = rvGameCate;
    this.tvWeek = tvWeek;
    this.tvTodayWin = tvTodayWin;
    this.tvLotteryResult = tvLotteryResult;
    this.btnBack = btnBack;
    this.vDivider = vDivider;
    this.viewThird = viewThird;
    this.weekDaySpinner = weekDaySpinner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekDayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view, so it returns the layout root; addView attaches it
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.week_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekDayBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break from any check below skips the constructor and reaches the throw, with id set to the
    // failed lookup's id.
    missingId: {
      // The numbered ids do not match the field names: weekDayImageFirst through weekDayImageFifth
      // fill ivWeekArrow, btnWeek, btnTodayWin, btnLotteryResult and btnService, in that order.
      id = R.id.weekDayImageFirst;
      ImageView ivWeekArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeekArrow == null) {
        break missingId;
      }

      id = R.id.weekDayImageSecond;
      ImageView btnWeek = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnWeek == null) {
        break missingId;
      }

      id = R.id.weekDayImageThird;
      ImageView btnTodayWin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnTodayWin == null) {
        break missingId;
      }

      id = R.id.weekDayImageFourth;
      ImageView btnLotteryResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnLotteryResult == null) {
        break missingId;
      }

      id = R.id.weekDayImageFifth;
      ImageView btnService = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      // weekDayListFirst fills rvGameList and weekDayListSecond fills rvGameCate; both must be
      // RecyclerViews or the cast throws.
      id = R.id.weekDayListFirst;
      RecyclerView rvGameList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.weekDayListSecond;
      RecyclerView rvGameCate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGameCate == null) {
        break missingId;
      }

      // weekDayTextFirst through weekDayTextThird fill tvWeek, tvTodayWin and tvLotteryResult, in
      // that order.
      id = R.id.weekDayTextFirst;
      TextView tvWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.weekDayTextSecond;
      TextView tvTodayWin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTodayWin == null) {
        break missingId;
      }

      id = R.id.weekDayTextThird;
      TextView tvLotteryResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryResult == null) {
        break missingId;
      }

      id = R.id.weekDayViewFirst;
      // There is no cast here, so any view class is accepted for weekDayViewFirst (btnBack),
      // weekDayViewSecond (vDivider) and weekDayViewThird (viewThird).
      View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.weekDayViewSecond;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.weekDayViewThird;
      View viewThird = ViewBindings.findChildViewById(rootView, id);
      if (viewThird == null) {
        break missingId;
      }

      id = R.id.weekDaySpinner;
      // The spinner is the last of the fourteen lookups, so it is examined only when all the
      // others have succeeded.
      WeekDaySpinner weekDaySpinner = (WeekDaySpinner) ViewBindings.findChildViewById(rootView, id);
      if (weekDaySpinner == null) {
        break missingId;
      }

      // The root is cast here, after all fourteen lookups, so a root that is not a
      // ConstraintLayout is caught only once every child has been found.
      return new WeekDayBinding((ConstraintLayout) rootView, ivWeekArrow, btnWeek, btnTodayWin,
          btnLotteryResult, btnService, rvGameList, rvGameCate, tvWeek, tvTodayWin, tvLotteryResult,
          btnBack, vDivider, viewThird, weekDaySpinner);
    }
    // For example, if only the spinner is absent, thirteen lookups succeed, id holds
    // R.id.weekDaySpinner, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
