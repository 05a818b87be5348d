/*
 * Builds or wraps the card_item layout and exposes its CardView root plus eleven descendant views
 * as public final fields. Callers either use inflate, which creates the view tree and passes it to
 * bind, or call bind directly on a tree that already exists. bind resolves the children by
 * resource id in a fixed order and calls the constructor only after every lookup has succeeded, so
 * a binding it returns never holds a null child; the first absent child ends binding with an
 * exception.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.card_item: a CardView root and eleven required children.
 */
public final class CardItemBinding implements ViewBinding {

  /**
   * This is the object getRoot returns. bind casts the passed view to CardView, so a root of
   * another class throws ClassCastException.
   */
  public final CardView rootView;

  public final View divider;

  public final ConstraintLayout contentLayout;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  public final RelativeLayout relativeLayout;

  public final LinearLayout linearLayout;

  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  public final TextView textFourth;

  /**
   * Stores each argument as given, with no null checks. Only bind guarantees that every view is
   * present, so a direct caller must supply all twelve views itself.
   */
  public CardItemBinding(CardView rootView, View divider,
      ConstraintLayout contentLayout, ImageView imageFirst,
      ImageView imageSecond, ImageView imageThird,
      RelativeLayout relativeLayout, LinearLayout linearLayout,
      TextView textFirst, TextView textSecond, TextView textThird,
      TextView textFourth) {
    this.rootView = rootView;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With no parent, the inflater has
   * nothing to build the root's layout params against.
   */
  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params suit it. Attaching is done
   * separately by addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false, then adding the view by hand, makes the inflater return the layout root
    // rather than the parent. bind needs that root.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labelled block is the only way to reach the throw below; a successful
    // run leaves through the return inside it. id is set before each lookup, so at a break it
    // still names the view that was not found.
    missingId: {
      id = R.id.cardDivider;
      // findChildViewById searches only the descendants of rootView and returns null when none
      // carries the id. The root's own id is never matched.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.cardContent;
      // If a view is found under this id but is of another class, this cast throws
      // ClassCastException rather than reaching the missing-id message.
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cardImageFirst;
      ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.cardImageSecond;
      ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.cardImageThird;
      ImageView imageThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.cardRelative;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.cardLinear;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.cardTextFirst;
      TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.cardTextSecond;
      TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.cardTextThird;
      TextView textThird = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.cardTextFourth;
      TextView textFourth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      // The root is cast to CardView only here, so a root of the wrong class is detected only
      // after all eleven lookups have succeeded.
      return new CardItemBinding((CardView) rootView, divider, contentLayout, imageFirst,
          imageSecond, imageThird, relativeLayout, linearLayout, textFirst, textSecond, textThird,
          textFourth);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if
    // cardTextFourth is absent, the name ends in id/cardTextFourth.
    String missingId = rootView.getResources().getResourceName(id);
    // An incomplete layout surfaces as a NullPointerException, not as an argument exception, so
    // that is the type callers must catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
