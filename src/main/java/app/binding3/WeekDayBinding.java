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

import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.WeekDaySpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the R.layout.week_day layout. Every field is final, and bind fills each one
 * with a child it found, so after bind returns none of them is null.
 */
public final class WeekDayBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ImageView ivWeekArrow;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  public final RecyclerView rvGameList;

  public final RecyclerView rvGameCate;

  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  public final View viewFirst;

  public final View viewSecond;

  public final View viewThird;

  public final WeekDaySpinner weekDaySpinner;

  public final ImageView imageFourth;

  public final ImageView imageFifth;

  /**
   * Parameter order differs from field order: imageFourth and imageFifth follow imageThird here.
   * Many arguments share a type, so swapped ones still compile and bind the wrong view. Keep the
   * call in bind in this order.
   */
  public WeekDayBinding(ConstraintLayout rootView, ImageView ivWeekArrow,
      ImageView imageSecond, ImageView imageThird, ImageView imageFourth,
      ImageView imageFifth, RecyclerView rvGameList,
      RecyclerView rvGameCate, TextView textFirst,
      TextView textSecond, TextView textThird, View viewFirst,
      View viewSecond, View viewThird, WeekDaySpinner weekDaySpinner) {
    this.rootView = rootView;
    this.ivWeekArrow = ivWeekArrow;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.rvGameList = rvGameList;
    this.rvGameCate = rvGameCate;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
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
    // id is reassigned before each lookup and read after the block, so a break from any null check
    // reports exactly that id.
    missingId: {
      id = R.id.weekDayImageFirst;
      // A view of another type under this id throws ClassCastException here instead of taking the
      // missing-view path.
      ImageView ivWeekArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeekArrow == null) {
        break missingId;
      }

      id = R.id.weekDayImageSecond;
      ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.weekDayImageThird;
      ImageView imageThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.weekDayImageFourth;
      ImageView imageFourth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = R.id.weekDayImageFifth;
      ImageView imageFifth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFifth == null) {
        break missingId;
      }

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

      id = R.id.weekDayTextFirst;
      TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.weekDayTextSecond;
      TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.weekDayTextThird;
      TextView textThird = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.weekDayViewFirst;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.weekDayViewSecond;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      id = R.id.weekDayViewThird;
      View viewThird = ViewBindings.findChildViewById(rootView, id);
      if (viewThird == null) {
        break missingId;
      }

      id = R.id.weekDaySpinner;
      WeekDaySpinner weekDaySpinner = (WeekDaySpinner) ViewBindings.findChildViewById(rootView, id);
      if (weekDaySpinner == null) {
        break missingId;
      }

      return new WeekDayBinding((ConstraintLayout) rootView, ivWeekArrow, imageSecond, imageThird,
          imageFourth, imageFifth, rvGameList, rvGameCate, textFirst, textSecond, textThird,
          viewFirst, viewSecond, viewThird, weekDaySpinner);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
