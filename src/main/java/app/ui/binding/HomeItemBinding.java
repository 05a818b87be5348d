/*
 * Binds the home_item layout to typed fields. bind looks up twenty-four required children by id in
 * a fixed order inside a labelled block. The first one missing ends the block, and its resource
 * name goes into a NullPointerException. When all are found, bind builds the holder with final
 * fields. It then fills five more non-final fields through lookups that are not checked, so those
 * fields may stay null. Callers reach the views through the fields and the root view through
 * getRoot.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeItemBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  /**
   * A required child; bind throws if the layout has no view with id home_guideline.
   */
  public final Guideline guideline;

  public final View headerBackground;

  public final ImageView ivCountdown;

  public final ImageView ivAnimation;

  public final ImageView ivInfo;

  public final ShapeableImageView ivBanner;

  public final ImageView imageFifth;

  public final ShapeableImageView coverImage;

  public final ImageView imageSeventh;

  public final ConstraintLayout infoClickArea;

  /**
   * Group is a ConstraintLayout helper that sets the visibility of the views it references; bind
   * only requires the view to exist.
   */
  public final Group groupPrimary;

  public final Group groupSecondary;
  /** Looked up by bind after construction (QuestCard's introduction panel, close, progress groups, action button). */
  public ConstraintLayout missionIntroductionLayout;
  /**
   * Like the field above, this is null after bind when the layout has no view with this id, so
   * check it before use.
   */
  public ImageView ivClose;
  /**
   * May be null after bind; percentageGroup is never part of the required lookups.
   */
  public Group percentageGroup;
  public Group progressGroup;
  /**
   * The last of the five optional fields; none of them can make bind throw.
   */
  public ShapeableImageView ivExecute;

  /**
   * Found by the home_item_list id; it is a child RecyclerView, not the root.
   */
  public final RecyclerView itemList;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView tvExecute;

  public final TextView tvBannerTag;

  public final TextView valueText;

  public final TextView detailText;

  public final TextView statusText;

  public final TextView timeText;

  public final TextView countText;

  public final TextView footerText;

  public final ConstraintLayout footerLayout;

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching it. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was already attached stays in parent.
    return bind(root);
  }

  /**
   * Only the root and the twenty-four required views are parameters. The five optional fields
   * start as null until bind assigns them.
   */
  public HomeItemBinding(ConstraintLayout rootLayout, Guideline guideline, View headerBackground,
      ImageView ivCountdown, ImageView ivAnimation, ImageView ivInfo,
      ShapeableImageView ivBanner, ImageView imageFifth, ShapeableImageView coverImage,
      ImageView imageSeventh, ConstraintLayout infoClickArea, Group groupPrimary,
      Group groupSecondary, RecyclerView itemList, TextView titleText, TextView subtitleText,
      TextView tvExecute, TextView tvBannerTag, TextView valueText, TextView detailText,
      TextView statusText, TextView timeText, TextView countText, TextView footerText,
      ConstraintLayout footerLayout) {
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.headerBackground = headerBackground;
    this.ivCountdown = ivCountdown;
    this.ivAnimation = ivAnimation;
    this.ivInfo = ivInfo;
    this.ivBanner = ivBanner;
    this.imageFifth = imageFifth;
    this.coverImage = coverImage;
    this.imageSeventh = imageSeventh;
    this.infoClickArea = infoClickArea;
    this.groupPrimary = groupPrimary;
    this.groupSecondary = groupSecondary;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvExecute = tvExecute;
    this.tvBannerTag = tvBannerTag;
    this.valueText = valueText;
    this.detailText = detailText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.countText = countText;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the rootView that was passed to bind, cast to ConstraintLayout.
    return rootLayout;
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so on a break it names the view whose lookup returned null.
    int id;
    // Leaves the block with id set to the first view that is missing.
    missingId: {
      id = R.id.home_guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.home_divider;
      // Kept as a plain View, so a view of any class under home_divider is accepted without a
      // cast.
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.home_image_first;
      ImageView ivCountdown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountdown == null) {
        break missingId;
      }

      id = R.id.home_image_second;
      ImageView ivAnimation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.home_image_third;
      ImageView ivInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.home_avatar;
      // The view under home_avatar must be a ShapeableImageView or a subclass of it; a plain
      // ImageView fails this cast.
      ShapeableImageView ivBanner = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.home_image_fifth;
      ImageView imageFifth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFifth == null) {
        break missingId;
      }

      id = R.id.home_cover;
      ShapeableImageView coverImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.home_image_seventh;
      ImageView imageSeventh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSeventh == null) {
        break missingId;
      }

      id = R.id.home_content;
      // infoClickArea is a nested ConstraintLayout found by id, unlike rootLayout, which is the
      // root itself.
      ConstraintLayout infoClickArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoClickArea == null) {
        break missingId;
      }

      id = R.id.home_group_primary;
      // A wrong view type under home_group_primary fails the cast before the null check.
      Group groupPrimary = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupPrimary == null) {
        break missingId;
      }

      id = R.id.home_group_secondary;
      Group groupSecondary = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupSecondary == null) {
        break missingId;
      }

      id = R.id.home_item_list;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.home_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.home_subtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.home_caption;
      // The view under home_caption fills tvExecute.
      TextView tvExecute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExecute == null) {
        break missingId;
      }

      id = R.id.home_label;
      TextView tvBannerTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTag == null) {
        break missingId;
      }

      id = R.id.home_value;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.home_detail;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.home_status;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.home_time;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.home_count;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.home_footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.home_footer;
      // This is the last required lookup. Its failure reports home_footer only if all twenty-three
      // earlier lookups succeeded.
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Reached only when every required lookup returned non-null; rootView is cast to
      // ConstraintLayout for the root slot.
      HomeItemBinding bound = new HomeItemBinding((ConstraintLayout) rootView, guideline, headerBackground, ivCountdown,
          ivAnimation, ivInfo, ivBanner, imageFifth, coverImage, imageSeventh, infoClickArea,
          groupPrimary, groupSecondary, itemList, titleText, subtitleText, tvExecute, tvBannerTag,
          valueText, detailText, statusText, timeText, countText, footerText, footerLayout);
      // The optional lookups run only on the success path, after construction. findChildViewById
      // is generic, so the result is cast to the field's type. A view of the wrong class throws
      // ClassCastException here, while a missing id just leaves null.
      bound.missionIntroductionLayout = ViewBindings.findChildViewById(rootView, R.id.missionIntroductionLayout);
      bound.ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      bound.percentageGroup = ViewBindings.findChildViewById(rootView, R.id.percentageGroup);
      bound.progressGroup = ViewBindings.findChildViewById(rootView, R.id.progressGroup);
      bound.ivExecute = ViewBindings.findChildViewById(rootView, R.id.ivExecute);
      return bound;
    }
    // id names the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
