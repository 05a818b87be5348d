package app.binding2;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Holds the views of R.layout.search_bar. Each field is set once in the constructor and is never
 * reassigned afterwards.
 */
public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout searchBox;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout searchInput;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  /**
   * Inflates with no parent, so no container supplies layout params and nothing is attached.
   */
  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so it can supply layout params, but always with attach false, and adds
   * the view here instead. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and throws on the first one that is absent.
   * Lookups search below rootView only, never rootView itself.
   */
  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.search_box;
      RelativeLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.search_input;
      LinearLayout searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A root that is not a LinearLayout
      // fails here with ClassCastException.
      return new SearchBarBinding((LinearLayout) rootView, searchBox, backIcon, moreIcon, searchInput, searchEdit, actionText, motionLayout, hintText, tipText, searchIcon, countText, divider);
    }
    // Reached only through a break. Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public SearchBarBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout searchBox,
      @NonNull ImageView backIcon, @NonNull ImageView moreIcon, @NonNull LinearLayout searchInput,
      @NonNull EditText searchEdit, @NonNull TextView actionText,
      @NonNull MotionLayout motionLayout, @NonNull TextView hintText, @NonNull TextView tipText,
      @NonNull ImageView searchIcon, @NonNull TextView countText, @NonNull View divider) {
    this.root = rootView;
    this.searchBox = searchBox;
    this.backIcon = backIcon;
    this.moreIcon = moreIcon;
    this.searchInput = searchInput;
    this.searchEdit = searchEdit;
    this.actionText = actionText;
    this.motionLayout = motionLayout;
    this.hintText = hintText;
    this.tipText = tipText;
    this.searchIcon = searchIcon;
    this.countText = countText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
