package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.CustomRegisterEditText;

/**
 * Binding for R.layout.category_adapter: the views its screens look up, each required by bind.
 */
public final class CategoryAdapter implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CustomRegisterEditText editVerifyPhone;

  @NonNull
  public final CustomRegisterEditText editPhoneOtp;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DrawerLayout drawerContent;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnMenu;

  private CategoryAdapter(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolBar, @NonNull TextView btnConfirm, @NonNull CustomRegisterEditText editVerifyPhone, @NonNull CustomRegisterEditText editPhoneOtp, @NonNull DrawerLayout drawerLayout, @NonNull DrawerLayout drawerContent, @NonNull TextView btnBack, @NonNull TextView btnMenu) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.btnConfirm = btnConfirm;
    this.editVerifyPhone = editVerifyPhone;
    this.editPhoneOtp = editPhoneOtp;
    this.drawerLayout = drawerLayout;
    this.drawerContent = drawerContent;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryAdapter inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryAdapter inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryAdapter bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolBar;
      ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editVerifyPhone;
      CustomRegisterEditText editVerifyPhone = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editVerifyPhone == null) {
        break missingId;
      }

      id = R.id.editPhoneOtp;
      CustomRegisterEditText editPhoneOtp = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPhoneOtp == null) {
        break missingId;
      }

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

      id = R.id.btnBack;
      TextView btnBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      TextView btnMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      return new CategoryAdapter((ConstraintLayout) rootView, toolBar, btnConfirm, editVerifyPhone, editPhoneOtp, drawerLayout, drawerContent, btnBack, btnMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
