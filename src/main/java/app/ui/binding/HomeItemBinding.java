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

import org.sytavik.wbpalmstar.uex11818.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and twenty-four child views of the home_item layout. Each view is resolved once
 * by bind, so callers read fields instead of searching the tree. Every field is final and set only
 * in the constructor.
 */
public final class HomeItemBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final Guideline guideline;

  public final View dividerView;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  public final ShapeableImageView avatarImage;

  public final ImageView imageFifth;

  public final ShapeableImageView coverImage;

  public final ImageView imageSeventh;

  public final ConstraintLayout contentLayout;

  public final Group groupPrimary;

  public final Group groupSecondary;

  public final RecyclerView itemList;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView captionText;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView detailText;

  public final TextView statusText;

  public final TextView timeText;

  public final TextView countText;

  public final TextView footerText;

  public final ConstraintLayout footerLayout;

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it to one.
   */
  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
   * Attaching is done by addView here, so bind always receives the layout's own root rather than
   * the parent.
   */
  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without adding the view to it.
    View root = inflater.inflate(R.layout.home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no null checks. Callers other than bind must supply every view themselves.
   */
  public HomeItemBinding(ConstraintLayout rootLayout, Guideline guideline, View dividerView,
      ImageView imageFirst, ImageView imageSecond, ImageView imageThird,
      ShapeableImageView avatarImage, ImageView imageFifth, ShapeableImageView coverImage,
      ImageView imageSeventh, ConstraintLayout contentLayout, Group groupPrimary,
      Group groupSecondary, RecyclerView itemList, TextView titleText, TextView subtitleText,
      TextView captionText, TextView labelText, TextView valueText, TextView detailText,
      TextView statusText, TextView timeText, TextView countText, TextView footerText,
      ConstraintLayout footerLayout) {
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.dividerView = dividerView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.avatarImage = avatarImage;
    this.imageFifth = imageFifth;
    this.coverImage = coverImage;
    this.imageSeventh = imageSeventh;
    this.contentLayout = contentLayout;
    this.groupPrimary = groupPrimary;
    this.groupSecondary = groupSecondary;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailText = detailText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.countText = countText;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
  }

  /**
   * Returns the same root instance the constructor received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Views are checked in a fixed order, and the first absent one ends the search. The error
   * therefore names only that ID, even when several are missing. If a view is present with the
   * wrong type, its cast throws ClassCastException before the null check runs.
   */
  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that is missing.
    missingId: {
      id = R.id.home_guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.home_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.home_image_first;
      ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.home_image_second;
      ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.home_image_third;
      ImageView imageThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.home_avatar;
      ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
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
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.home_group_primary;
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
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.home_label;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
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
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout. Any other root type throws ClassCastException
      // here, and only after every child was found.
      return new HomeItemBinding((ConstraintLayout) rootView, guideline, dividerView, imageFirst,
          imageSecond, imageThird, avatarImage, imageFifth, coverImage, imageSeventh, contentLayout,
          groupPrimary, groupSecondary, itemList, titleText, subtitleText, captionText, labelText,
          valueText, detailText, statusText, timeText, countText, footerText, footerLayout);
    }
    // getResourceName expands the int ID to its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
