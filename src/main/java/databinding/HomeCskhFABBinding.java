package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.MovableAdsorptionLinearLayout;
import org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.SpriteAnimationView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.home_cskh_fab: the views its screens look up, each required by bind.
 */
public final class HomeCskhFABBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SpriteAnimationView spriteView;

  @NonNull
  public final ImageView customView;

  @NonNull
  public final MovableAdsorptionLinearLayout fabContainer;

  private HomeCskhFABBinding(@NonNull RelativeLayout rootView, @NonNull SpriteAnimationView spriteView, @NonNull ImageView customView, @NonNull MovableAdsorptionLinearLayout fabContainer) {
    this.rootView = rootView;
    this.spriteView = spriteView;
    this.customView = customView;
    this.fabContainer = fabContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCskhFABBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCskhFABBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cskh_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCskhFABBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spriteView;
      SpriteAnimationView spriteView = (SpriteAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (spriteView == null) {
        break missingId;
      }

      id = R.id.customView;
      ImageView customView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.fabContainer;
      MovableAdsorptionLinearLayout fabContainer = (MovableAdsorptionLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fabContainer == null) {
        break missingId;
      }

      return new HomeCskhFABBinding((RelativeLayout) rootView, spriteView, customView, fabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
