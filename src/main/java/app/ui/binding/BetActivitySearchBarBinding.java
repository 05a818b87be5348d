package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.bet_activity_search_bar: the views its screens look up, each required by bind.
 */
public final class BetActivitySearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout searchBarLayout;

  @NonNull
  public final FrameLayout spinnerContainer;

  @NonNull
  public final Spinner gameSpinner;

  @NonNull
  public final EditText userNameInput;

  @NonNull
  public final TextView searchButton;

  private BetActivitySearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout searchBarLayout, @NonNull FrameLayout spinnerContainer, @NonNull Spinner gameSpinner, @NonNull EditText userNameInput, @NonNull TextView searchButton) {
    this.rootView = rootView;
    this.searchBarLayout = searchBarLayout;
    this.spinnerContainer = spinnerContainer;
    this.gameSpinner = gameSpinner;
    this.userNameInput = userNameInput;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetActivitySearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetActivitySearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bet_activity_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetActivitySearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchBarLayout;
      ConstraintLayout searchBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.spinnerContainer;
      FrameLayout spinnerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      id = R.id.gameSpinner;
      Spinner gameSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (gameSpinner == null) {
        break missingId;
      }

      id = R.id.userNameInput;
      EditText userNameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (userNameInput == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TextView searchButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      return new BetActivitySearchBarBinding((ConstraintLayout) rootView, searchBarLayout, spinnerContainer, gameSpinner, userNameInput, searchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
