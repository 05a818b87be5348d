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
 * Binding for R.layout.fragment_promotion_instructions: the views its screens look up, each required by bind.
 */
public final class FragmentPromotionInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView memberPopularizeEarnReturn;

  @NonNull
  public final TextView memberPopularizeOpenAccount;

  @NonNull
  public final TextView descriptionText;

  private FragmentPromotionInstructionsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView memberPopularizeEarnReturn, @NonNull TextView memberPopularizeOpenAccount, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.memberPopularizeEarnReturn = memberPopularizeEarnReturn;
    this.memberPopularizeOpenAccount = memberPopularizeOpenAccount;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotion_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionInstructionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.memberPopularizeEarnReturn;
      TextView memberPopularizeEarnReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberPopularizeEarnReturn == null) {
        break missingId;
      }

      id = R.id.memberPopularizeOpenAccount;
      TextView memberPopularizeOpenAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberPopularizeOpenAccount == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new FragmentPromotionInstructionsBinding((ConstraintLayout) rootView, memberPopularizeEarnReturn, memberPopularizeOpenAccount, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
