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

import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Holds the views of the play_item_bet_2 layout. Each field is set once in the constructor, and
 * bind only builds an instance after every lookup returned non-null.
 */
public final class PlayItemBetBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FlickerLayout flickerLayout;

  @NonNull
  public final PlayItemBetChipConstraintLayout playItemBetChipLayout;

  @NonNull
  public final PlayItemChipRelativeLayout playItemChipLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public PlayItemBetBinding2(@NonNull ConstraintLayout root,
      @NonNull FlickerLayout flickerLayout,
      @NonNull PlayItemBetChipConstraintLayout playItemBetChipLayout,
      @NonNull PlayItemChipRelativeLayout playItemChipLayout, @NonNull Space space,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.root = root;
    this.flickerLayout = flickerLayout;
    this.playItemBetChipLayout = playItemBetChipLayout;
    this.playItemChipLayout = playItemChipLayout;
    this.space = space;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlayItemBetBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayItemBetBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent. A
    // non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.play_item_bet_2, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayItemBetBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in this fixed order. The first null leaves the block with id still set to that
    // view, so only the first missing view is reported.
    missingId: {
      id = R.id.flicker_layout;
      FlickerLayout flickerLayout = (FlickerLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flickerLayout == null) {
        break missingId;
      }

      id = R.id.play_item_bet_chip_layout;
      PlayItemBetChipConstraintLayout playItemBetChipLayout =
          (PlayItemBetChipConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playItemBetChipLayout == null) {
        break missingId;
      }

      id = R.id.play_item_chip_layout;
      PlayItemChipRelativeLayout playItemChipLayout =
          (PlayItemChipRelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playItemChipLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.play_item_first_text;
      TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.play_item_second_text;
      TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.play_item_third_text;
      TextView thirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PlayItemBetBinding2((ConstraintLayout) rootView, flickerLayout,
          playItemBetChipLayout, playItemChipLayout, space, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
