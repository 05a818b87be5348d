/*
 * Resolves the views of the card_list layout into typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree, optionally adds it to a parent,
 * and passes the root to bind. bind finds five required views in a fixed order and throws at the
 * first one absent, then looks up two more that may be missing. The root must be a
 * ConstraintLayout, and getRoot returns it.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardListBinding implements ViewBinding{
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView tvViewAll;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.constraintlayout.widget.ConstraintLayout contentGroup;


  public final ImageView ivArrow;

  public final RecyclerView itemList;

  public final ConstraintLayout rootView;

  public final TextView ivIcon;

  public final TextView tvTitle;

  public final ImageView vMaintainStatus;

  /**
   * Stores the views exactly as passed, with no null checks. The parameter order puts
   * vMaintainStatus second, unlike the field order, so positional callers must follow the
   * signature.
   */
  public CardListBinding(ConstraintLayout rootView, ImageView ivArrow, ImageView vMaintainStatus,
      RecyclerView itemList, TextView ivIcon, TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.itemList = itemList;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.vMaintainStatus = vMaintainStatus;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.card_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the exception below can name the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.arrowImage;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView vMaintainStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vMaintainStatus == null) {
        break missingId;
      }

      // itemList is read from the list id and ivIcon below from cardTitleText, so these field
      // names do not match the ids looked up.
      id = R.id.list;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.cardTitleText;
      TextView ivIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      CardListBinding bound = new CardListBinding((ConstraintLayout) rootView, ivArrow, vMaintainStatus, itemList,
          ivIcon, tvTitle);
      // These two lookups run only once every required view is found, and their results are stored
      // unchecked, so their absence never reaches the exception.
      bound.tvViewAll = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvViewAll);
      bound.contentGroup = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.contentGroup);
      return bound;
    }

    // Reached only through a break. If arrowImage is found but thumbImage is not, id still equals
    // R.id.thumbImage and the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
