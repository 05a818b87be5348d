package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_join_cooperation: the views its screens look up, each required by bind.
 */
public final class ActivityJoinCooperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView menuButton;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DrawerLayout drawerContent;

  @NonNull
  public final TextView tvZalo;

  @NonNull
  public final ConstraintLayout zaloLayout;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final ConstraintLayout qqLayout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final ConstraintLayout extraContactLayout;

  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final ImageView ivDetailBack;

  @NonNull
  public final ImageView ivDetailMenu;

  @NonNull
  public final TextView tvZaloContent;

  @NonNull
  public final LinearLayout llZalo;

  @NonNull
  public final TextView tvTelegramContent;

  @NonNull
  public final View viewTelegram;

  @NonNull
  public final LinearLayout llTelegram;

  @NonNull
  public final TextView tvQqContent;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final TextView tvCallContent;

  @NonNull
  public final View viewCall;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final TextView tvEmailContent;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final TextView tvWhatsappContent;

  @NonNull
  public final View viewWhatsapp;

  @NonNull
  public final LinearLayout llWhatsapp;

  @NonNull
  public final ConstraintLayout remarkLayout;

  private ActivityJoinCooperationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolBar, @NonNull TextView backButton, @NonNull TextView menuButton, @NonNull DrawerLayout drawerLayout, @NonNull DrawerLayout drawerContent, @NonNull TextView tvZalo, @NonNull ConstraintLayout zaloLayout, @NonNull TextView tvQq, @NonNull ConstraintLayout qqLayout, @NonNull TextView tvPhone, @NonNull TextView phoneLabel, @NonNull ConstraintLayout phoneLayout, @NonNull TextView tvEmail, @NonNull TextView emailLabel, @NonNull ConstraintLayout emailLayout, @NonNull ConstraintLayout extraContactLayout, @NonNull FrameLayout menuContainer, @NonNull ImageView ivDetailBack, @NonNull ImageView ivDetailMenu, @NonNull TextView tvZaloContent, @NonNull LinearLayout llZalo, @NonNull TextView tvTelegramContent, @NonNull View viewTelegram, @NonNull LinearLayout llTelegram, @NonNull TextView tvQqContent, @NonNull LinearLayout llQq, @NonNull TextView tvCallContent, @NonNull View viewCall, @NonNull LinearLayout llCall, @NonNull TextView tvEmailContent, @NonNull View viewEmail, @NonNull LinearLayout llEmail, @NonNull TextView tvWhatsappContent, @NonNull View viewWhatsapp, @NonNull LinearLayout llWhatsapp, @NonNull ConstraintLayout remarkLayout) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.drawerLayout = drawerLayout;
    this.drawerContent = drawerContent;
    this.tvZalo = tvZalo;
    this.zaloLayout = zaloLayout;
    this.tvQq = tvQq;
    this.qqLayout = qqLayout;
    this.tvPhone = tvPhone;
    this.phoneLabel = phoneLabel;
    this.phoneLayout = phoneLayout;
    this.tvEmail = tvEmail;
    this.emailLabel = emailLabel;
    this.emailLayout = emailLayout;
    this.extraContactLayout = extraContactLayout;
    this.menuContainer = menuContainer;
    this.ivDetailBack = ivDetailBack;
    this.ivDetailMenu = ivDetailMenu;
    this.tvZaloContent = tvZaloContent;
    this.llZalo = llZalo;
    this.tvTelegramContent = tvTelegramContent;
    this.viewTelegram = viewTelegram;
    this.llTelegram = llTelegram;
    this.tvQqContent = tvQqContent;
    this.llQq = llQq;
    this.tvCallContent = tvCallContent;
    this.viewCall = viewCall;
    this.llCall = llCall;
    this.tvEmailContent = tvEmailContent;
    this.viewEmail = viewEmail;
    this.llEmail = llEmail;
    this.tvWhatsappContent = tvWhatsappContent;
    this.viewWhatsapp = viewWhatsapp;
    this.llWhatsapp = llWhatsapp;
    this.remarkLayout = remarkLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinCooperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_join_cooperation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinCooperationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolBar;
      ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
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

      id = R.id.tvZalo;
      TextView tvZalo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZalo == null) {
        break missingId;
      }

      id = R.id.zaloLayout;
      ConstraintLayout zaloLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (zaloLayout == null) {
        break missingId;
      }

      id = R.id.tvQq;
      TextView tvQq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.qqLayout;
      ConstraintLayout qqLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      ConstraintLayout phoneLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextView emailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      ConstraintLayout emailLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.extraContactLayout;
      ConstraintLayout extraContactLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (extraContactLayout == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      FrameLayout menuContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.ivDetailBack;
      ImageView ivDetailBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDetailBack == null) {
        break missingId;
      }

      id = R.id.ivDetailMenu;
      ImageView ivDetailMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDetailMenu == null) {
        break missingId;
      }

      id = R.id.tvZaloContent;
      TextView tvZaloContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZaloContent == null) {
        break missingId;
      }

      id = R.id.llZalo;
      LinearLayout llZalo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llZalo == null) {
        break missingId;
      }

      id = R.id.tvTelegramContent;
      TextView tvTelegramContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTelegramContent == null) {
        break missingId;
      }

      id = R.id.viewTelegram;
      View viewTelegram = ViewBindings.findChildViewById(rootView, id);
      if (viewTelegram == null) {
        break missingId;
      }

      id = R.id.llTelegram;
      LinearLayout llTelegram = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTelegram == null) {
        break missingId;
      }

      id = R.id.tvQqContent;
      TextView tvQqContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQqContent == null) {
        break missingId;
      }

      id = R.id.llQq;
      LinearLayout llQq = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.tvCallContent;
      TextView tvCallContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallContent == null) {
        break missingId;
      }

      id = R.id.viewCall;
      View viewCall = ViewBindings.findChildViewById(rootView, id);
      if (viewCall == null) {
        break missingId;
      }

      id = R.id.llCall;
      LinearLayout llCall = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.tvEmailContent;
      TextView tvEmailContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailContent == null) {
        break missingId;
      }

      id = R.id.viewEmail;
      View viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.tvWhatsappContent;
      TextView tvWhatsappContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappContent == null) {
        break missingId;
      }

      id = R.id.viewWhatsapp;
      View viewWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (viewWhatsapp == null) {
        break missingId;
      }

      id = R.id.llWhatsapp;
      LinearLayout llWhatsapp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWhatsapp == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      ConstraintLayout remarkLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      return new ActivityJoinCooperationBinding((ConstraintLayout) rootView, toolBar, backButton, menuButton, drawerLayout, drawerContent, tvZalo, zaloLayout, tvQq, qqLayout, tvPhone, phoneLabel, phoneLayout, tvEmail, emailLabel, emailLayout, extraContactLayout, menuContainer, ivDetailBack, ivDetailMenu, tvZaloContent, llZalo, tvTelegramContent, viewTelegram, llTelegram, tvQqContent, llQq, tvCallContent, viewCall, llCall, tvEmailContent, viewEmail, llEmail, tvWhatsappContent, viewWhatsapp, llWhatsapp, remarkLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
