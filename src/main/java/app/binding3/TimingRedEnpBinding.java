package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.IndependentSpriteAnimationView;

/**
 * Binding for R.layout.timing_red_enp: the views its screens look up, each required by bind.
 */
public final class TimingRedEnpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View timingRedEnp;

  @NonNull
  public final IndependentSpriteAnimationView spriteView;

  private TimingRedEnpBinding(@NonNull ConstraintLayout rootView, @NonNull View timingRedEnp,
      @NonNull IndependentSpriteAnimationView spriteView) {
    this.rootView = rootView;
    this.timingRedEnp = timingRedEnp;
    this.spriteView = spriteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimingRedEnpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimingRedEnpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.timing_red_enp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimingRedEnpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.timingRedEnp;
      View timingRedEnp = ViewBindings.findChildViewById(rootView, id);
      if (timingRedEnp == null) {
        break missingId;
      }

      id = R.id.spriteView;
      IndependentSpriteAnimationView spriteView = ViewBindings.findChildViewById(rootView, id);
      if (spriteView == null) {
        break missingId;
      }

      return new TimingRedEnpBinding((ConstraintLayout) rootView, timingRedEnp, spriteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
