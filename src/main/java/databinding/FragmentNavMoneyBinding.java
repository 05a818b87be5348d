package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.IndependentSpriteAnimationView;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_nav_money: the views its screens look up, each required by bind.
 */
public final class FragmentNavMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout moneyFunctionLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final IndependentSpriteAnimationView spriteViewLeft;

  @NonNull
  public final IndependentSpriteAnimationView spriteViewRight;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNavMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout moneyFunctionLayout, @NonNull ConstraintLayout middleLayout, @NonNull ConstraintLayout leftLayout, @NonNull ConstraintLayout rightLayout, @NonNull TextView titleText, @NonNull TextView valueText, @NonNull ImageView iconRight, @NonNull IndependentSpriteAnimationView spriteViewLeft, @NonNull IndependentSpriteAnimationView spriteViewRight, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.moneyFunctionLayout = moneyFunctionLayout;
    this.middleLayout = middleLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.valueText = valueText;
    this.iconRight = iconRight;
    this.spriteViewLeft = spriteViewLeft;
    this.spriteViewRight = spriteViewRight;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nav_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.moneyFunctionLayout;
      ConstraintLayout moneyFunctionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (moneyFunctionLayout == null) {
        break missingId;
      }

      id = R.id.middleLayout;
      ConstraintLayout middleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      ConstraintLayout leftLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      ConstraintLayout rightLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.iconRight;
      ImageView iconRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.spriteViewLeft;
      IndependentSpriteAnimationView spriteViewLeft = (IndependentSpriteAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (spriteViewLeft == null) {
        break missingId;
      }

      id = R.id.spriteViewRight;
      IndependentSpriteAnimationView spriteViewRight = (IndependentSpriteAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (spriteViewRight == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentNavMoneyBinding((ConstraintLayout) rootView, moneyFunctionLayout, middleLayout, leftLayout, rightLayout, titleText, valueText, iconRight, spriteViewLeft, spriteViewRight, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
