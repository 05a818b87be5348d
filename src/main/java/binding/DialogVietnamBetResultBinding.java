package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.dialog_vietnam_bet_result: the views its screens look up, each required by bind.
 */
public final class DialogVietnamBetResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View DialogVietnamBetResultBinding;

  private DialogVietnamBetResultBinding(@NonNull ConstraintLayout rootView, @NonNull View DialogVietnamBetResultBinding) {
    this.rootView = rootView;
    this.DialogVietnamBetResultBinding = DialogVietnamBetResultBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVietnamBetResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVietnamBetResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vietnam_bet_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVietnamBetResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.DialogVietnamBetResultBinding;
      View DialogVietnamBetResultBinding = ViewBindings.findChildViewById(rootView, id);
      if (DialogVietnamBetResultBinding == null) {
        break missingId;
      }

      return new DialogVietnamBetResultBinding((ConstraintLayout) rootView, DialogVietnamBetResultBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
