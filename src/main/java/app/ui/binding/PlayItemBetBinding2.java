/*
 * Binds play_item_bet_2, whose ConstraintLayout root holds a FlickerLayout, two chip containers, a
 * Space and three TextViews. bind first checks seven required ids in order and throws naming the
 * first one absent. It then builds the binding and fills two extra public fields through further
 * lookups. The required fields are final and set by the constructor. chipLayout and betChipLayout
 * are non-final and assigned after construction, so they hold null until bind sets them, and any
 * holder of the binding may reassign them.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.FlickerLayout;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout;


public final class PlayItemBetBinding2 implements androidx.viewbinding.ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout chipLayout;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout betChipLayout;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FlickerLayout flickerLayout;

  /**
   * This field is typed PlayItemBetChipConstraintLayout and the next one
   * PlayItemChipRelativeLayout; the names, as given, do not track the types.
   */
  @NonNull
  public final PlayItemBetChipConstraintLayout picclFgOddLeftTopImageChipLayout;

  @NonNull
  public final PlayItemChipRelativeLayout picclFgOddLeftTopImageBetChipLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView oddsText;

  /**
   * The parameter order matches the field order, and bind passes the views in the same order it
   * finds them.
   */
  public PlayItemBetBinding2(@NonNull ConstraintLayout root,
      @NonNull FlickerLayout flickerLayout,
      @NonNull PlayItemBetChipConstraintLayout picclFgOddLeftTopImageChipLayout,
      @NonNull PlayItemChipRelativeLayout picclFgOddLeftTopImageBetChipLayout, @NonNull Space space,
      @NonNull TextView nameText, @NonNull TextView titleText, @NonNull TextView oddsText) {
    this.root = root;
    this.flickerLayout = flickerLayout;
    this.picclFgOddLeftTopImageChipLayout = picclFgOddLeftTopImageChipLayout;
    this.picclFgOddLeftTopImageBetChipLayout = picclFgOddLeftTopImageBetChipLayout;
    this.space = space;
    this.nameText = nameText;
    this.titleText = titleText;
    this.oddsText = oddsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlayItemBetBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayItemBetBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_item_bet_2, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayItemBetBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // A break from any of the seven checks below skips construction entirely, so neither
      // optional field is looked up when a required view is missing.
      id = R.id.flicker_layout;
      FlickerLayout flickerLayout = (FlickerLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flickerLayout == null) {
        break missingId;
      }

      // play_item_bet_chip_layout supplies picclFgOddLeftTopImageChipLayout and must be a
      // PlayItemBetChipConstraintLayout.
      id = R.id.play_item_bet_chip_layout;
      PlayItemBetChipConstraintLayout picclFgOddLeftTopImageChipLayout =
          (PlayItemBetChipConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (picclFgOddLeftTopImageChipLayout == null) {
        break missingId;
      }

      // play_item_chip_layout supplies picclFgOddLeftTopImageBetChipLayout and must be a
      // PlayItemChipRelativeLayout.
      id = R.id.play_item_chip_layout;
      PlayItemChipRelativeLayout picclFgOddLeftTopImageBetChipLayout =
          (PlayItemChipRelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (picclFgOddLeftTopImageBetChipLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // play_item_first_text, play_item_second_text and play_item_third_text feed nameText,
      // titleText and oddsText, in that order.
      id = R.id.play_item_first_text;
      TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.play_item_second_text;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.play_item_third_text;
      TextView oddsText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (oddsText == null) {
        break missingId;
      }

      PlayItemBetBinding2 bound = new PlayItemBetBinding2((ConstraintLayout) rootView, flickerLayout,
          picclFgOddLeftTopImageChipLayout, picclFgOddLeftTopImageBetChipLayout, space, nameText, titleText, oddsText);
      // These lookups run only after all required views were found and are not followed by a
      // break, so an absent view never reaches the throw. A view with that id but a different type
      // would still throw ClassCastException at the cast.
      bound.chipLayout = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.chipLayout);
      bound.betChipLayout = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.betChipLayout);
      return bound;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
