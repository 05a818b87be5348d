/*
 * Inflates poster_item and binds ten required child views, plus one optional one, into public
 * fields of a single holder. inflate builds the view tree and calls bind, which checks the
 * required ids in order and throws, naming the first one missing. Only after the holder exists
 * does bind look up the optional ivPoints view. The root is a ConstraintLayout, which getRoot
 * returns.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PosterItemBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView ivPoints;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView count;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View footer;

  /**
   * Takes only the required views; ivPoints is not a parameter and is set afterwards by bind.
   */
  public PosterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ImageView icon, @NonNull ImageView ivTime,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView price,
      @NonNull TextView date, @NonNull TextView count, @NonNull View vDivider,
      @NonNull View footer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icon = icon;
    this.ivTime = ivTime;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.date = date;
    this.count = count;
    this.vDivider = vDivider;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with a parent still lets the parent supply layout params;
    // adding happens on the next line only when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.poster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the most recent id tried, so after a break it names the view that was not
    // found; for example, with avatar, icon and badge present but title absent, the exception
    // reports title.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // ivTime is filled from R.id.badge, so the field follows this id, not its own name.
      id = R.id.badge;
      ImageView ivTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The date field is read from R.id.titleText; field and id names differ, so match by id
      // when editing the layout.
      id = R.id.titleText;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // vDivider is filled from R.id.separator.
      id = R.id.separator;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Reached only when all ten required lookups succeeded; the cast requires a ConstraintLayout
      // root.
      PosterItemBinding bound = new PosterItemBinding((ConstraintLayout) rootView, avatar, icon, ivTime, title,
          subtitle, price, date, count, vDivider, footer);
      // This lookup has no null check and never breaks out of the block, so a layout without
      // ivPoints still binds.
      bound.ivPoints = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivPoints);
      return bound;
    }
    // The id is turned into its full resource name for the message, and the exception thrown is a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
