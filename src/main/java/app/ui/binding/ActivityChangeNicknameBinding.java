package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_change_nickname: the views its screens look up, each required by bind.
 */
public final class ActivityChangeNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DrawerLayout drawerContent;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView menuButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final EditText nicknameInput;

  private ActivityChangeNicknameBinding(@NonNull ConstraintLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull DrawerLayout drawerContent, @NonNull TextView backButton, @NonNull TextView menuButton, @NonNull TextView submitButton, @NonNull EditText nicknameInput) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.drawerContent = drawerContent;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.submitButton = submitButton;
    this.nicknameInput = nicknameInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNicknameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.drawerContent;
      DrawerLayout drawerContent = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }

      id = R.id.backButton;
      TextView backButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.menuButton;
      TextView menuButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.nicknameInput;
      EditText nicknameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      return new ActivityChangeNicknameBinding((ConstraintLayout) rootView, drawerLayout, drawerContent, backButton, menuButton, submitButton, nicknameInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
