package app.binding3;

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
import org.sytavik.wbpalmstar.uex11818.ui.game.live.component.SlotAnimTextView;

/**
 * Binding for R.layout.jackpot_text_item: the views its screens look up, each required by bind.
 */
public final class JackpotTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View reelSecond;

  @NonNull
  public final SlotAnimTextView slotText;

  private JackpotTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull View reelSecond, @NonNull SlotAnimTextView slotText) {
    this.rootView = rootView;
    this.reelSecond = reelSecond;
    this.slotText = slotText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JackpotTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JackpotTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.jackpot_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JackpotTextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reelSecond;
      View reelSecond = ViewBindings.findChildViewById(rootView, id);
      if (reelSecond == null) {
        break missingId;
      }

      id = R.id.slotText;
      SlotAnimTextView slotText = (SlotAnimTextView) ViewBindings.findChildViewById(rootView, id);
      if (slotText == null) {
        break missingId;
      }

      return new JackpotTextItemBinding((ConstraintLayout) rootView, reelSecond, slotText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
