package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.game_item: the views its screens look up, each required by bind.
 */
public final class GameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGamesTitle;

  @NonNull
  public final TextView tvGames;

  @NonNull
  public final View indicator;

  private GameItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGamesTitle, @NonNull TextView tvGames, @NonNull View indicator) {
    this.rootView = rootView;
    this.tvGamesTitle = tvGamesTitle;
    this.tvGames = tvGames;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvGamesTitle;
      TextView tvGamesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGamesTitle == null) {
        break missingId;
      }

      id = R.id.tvGames;
      TextView tvGames = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGames == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new GameItemBinding((ConstraintLayout) rootView, tvGamesTitle, tvGames, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
