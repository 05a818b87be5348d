package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_system_settings: the views its screens look up, each required by bind.
 */
public final class ActivitySystemSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final View rightContentView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final RecyclerView rvSkinGradient;

  @NonNull
  public final ConstraintLayout toolBar;

  private ActivitySystemSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull View rightContentView, @NonNull TextView btnBack, @NonNull TextView btnLeft, @NonNull RecyclerView rvSkinGradient, @NonNull ConstraintLayout toolBar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.rightContentView = rightContentView;
    this.btnBack = btnBack;
    this.btnLeft = btnLeft;
    this.rvSkinGradient = rvSkinGradient;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.rightContentView;
      View rightContentView = ViewBindings.findChildViewById(rootView, id);
      if (rightContentView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      TextView btnBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      TextView btnLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.rvSkinGradient;
      RecyclerView rvSkinGradient = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSkinGradient == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivitySystemSettingsBinding((ConstraintLayout) rootView, drawerLayout, rightContentView, btnBack, btnLeft, rvSkinGradient, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
