package databinding;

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
 * Binding for R.layout.item_bet_result_tv_num: the views its screens look up, each required by bind.
 */
public final class ItemBetResultTvNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View setResultType;

  @NonNull
  public final TextView setHtmlText;

  @NonNull
  public final View setRandomEffectEnable;

  @NonNull
  public final View viewTreeObserver;

  @NonNull
  public final View lineCount;

  private ItemBetResultTvNumBinding(@NonNull ConstraintLayout rootView, @NonNull View setResultType, @NonNull TextView setHtmlText, @NonNull View setRandomEffectEnable, @NonNull View viewTreeObserver, @NonNull View lineCount) {
    this.rootView = rootView;
    this.setResultType = setResultType;
    this.setHtmlText = setHtmlText;
    this.setRandomEffectEnable = setRandomEffectEnable;
    this.viewTreeObserver = viewTreeObserver;
    this.lineCount = lineCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetResultTvNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetResultTvNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bet_result_tv_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetResultTvNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setResultType;
      View setResultType = ViewBindings.findChildViewById(rootView, id);
      if (setResultType == null) {
        break missingId;
      }

      id = R.id.setHtmlText;
      TextView setHtmlText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setHtmlText == null) {
        break missingId;
      }

      id = R.id.setRandomEffectEnable;
      View setRandomEffectEnable = ViewBindings.findChildViewById(rootView, id);
      if (setRandomEffectEnable == null) {
        break missingId;
      }

      id = R.id.viewTreeObserver;
      View viewTreeObserver = ViewBindings.findChildViewById(rootView, id);
      if (viewTreeObserver == null) {
        break missingId;
      }

      id = R.id.lineCount;
      View lineCount = ViewBindings.findChildViewById(rootView, id);
      if (lineCount == null) {
        break missingId;
      }

      return new ItemBetResultTvNumBinding((ConstraintLayout) rootView, setResultType, setHtmlText, setRandomEffectEnable, viewTreeObserver, lineCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
