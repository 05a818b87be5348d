/*
 * Binds the search_bar layout, a LinearLayout with a search field, action buttons, a filter row, a
 * progress bar, a result area and two text views. bind looks up ten required children by ID in a
 * fixed order and throws naming the first missing one. The root serves as both rootView and
 * emptyState. After the holder is built, bind makes one extra lookup for etVipEditContent, the
 * only field that is not final.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.EditText etVipEditContent;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView micButton;

  @NonNull
  public final ImageView scanButton;

  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RelativeLayout resultContainer;

  /**
   * Set to the same object as rootView, not to a separately found child.
   */
  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView countText;

  public SearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout searchContainer, @NonNull EditText searchInput,
      @NonNull ImageView clearButton, @NonNull ImageView micButton, @NonNull ImageView scanButton,
      @NonNull LinearLayout filterBar, @NonNull ProgressBar loadingBar,
      @NonNull RelativeLayout resultContainer, @NonNull LinearLayout emptyState,
      @NonNull TextView hintText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.micButton = micButton;
    this.scanButton = scanButton;
    this.filterBar = filterBar;
    this.loadingBar = loadingBar;
    this.resultContainer = resultContainer;
    this.emptyState = emptyState;
    this.hintText = hintText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching waits for the check below.
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchContainer;
      // Each cast requires the view with that ID to have the declared type, or bind throws
      // ClassCastException.
      RelativeLayout searchContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageView clearButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.micButton;
      ImageView micButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (micButton == null) {
        break missingId;
      }

      id = R.id.scanButton;
      ImageView scanButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.filterBar;
      LinearLayout filterBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      RelativeLayout resultContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      // The root layout itself is also exposed as the empty-state container.
      LinearLayout emptyState = (LinearLayout) rootView;

      id = R.id.hintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // emptyState is passed as both the first and the tenth argument, so rootView and emptyState
      // are one object.
      SearchBarBinding bound = new SearchBarBinding(emptyState, searchContainer, searchInput, clearButton, micButton,
          scanButton, filterBar, loadingBar, resultContainer, emptyState, hintText, countText);
      // This lookup has no null check and no break, so a missing R.id.etVipEditContent never
      // raises the missing-view exception. Callers must check the field for null before using it.
      bound.etVipEditContent = (android.widget.EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.etVipEditContent);
      return bound;
    }
    // Reached only through a break, so etVipEditContent can never be the ID named in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
