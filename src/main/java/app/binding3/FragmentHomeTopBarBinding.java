package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_home_top_bar: the views its screens look up, each required by bind.
 */
public final class FragmentHomeTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final ImageView ivMoneyRefresh;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final ConstraintLayout loggedOutGroup;

  @NonNull
  public final ConstraintLayout loggedInGroup;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView h;

  @NonNull
  public final View i;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView k;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final View j;

  private FragmentHomeTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView btnLogin, @NonNull TextView btnRegister, @NonNull View divideLine, @NonNull TextView btnRecharge, @NonNull ImageView ivMoneyRefresh, @NonNull TextView tvMoney, @NonNull TextView tvCurrency, @NonNull ConstraintLayout loggedOutGroup, @NonNull ConstraintLayout loggedInGroup, @NonNull View bgView, @NonNull ImageView h, @NonNull View i, @NonNull TextView e, @NonNull TextView d, @NonNull TextView f, @NonNull TextView l, @NonNull TextView k, @NonNull View b, @NonNull View c, @NonNull View j) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.divideLine = divideLine;
    this.btnRecharge = btnRecharge;
    this.ivMoneyRefresh = ivMoneyRefresh;
    this.tvMoney = tvMoney;
    this.tvCurrency = tvCurrency;
    this.loggedOutGroup = loggedOutGroup;
    this.loggedInGroup = loggedInGroup;
    this.bgView = bgView;
    this.h = h;
    this.i = i;
    this.e = e;
    this.d = d;
    this.f = f;
    this.l = l;
    this.k = k;
    this.b = b;
    this.c = c;
    this.j = j;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      TextView btnRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.divideLine;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      TextView btnRecharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.ivMoneyRefresh;
      ImageView ivMoneyRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyRefresh == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.loggedOutGroup;
      ConstraintLayout loggedOutGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loggedOutGroup == null) {
        break missingId;
      }

      id = R.id.loggedInGroup;
      ConstraintLayout loggedInGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loggedInGroup == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.h;
      ImageView h = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      View i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.l;
      TextView l = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.j;
      View j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      return new FragmentHomeTopBarBinding((ConstraintLayout) rootView, ivLogo, btnLogin, btnRegister, divideLine, btnRecharge, ivMoneyRefresh, tvMoney, tvCurrency, loggedOutGroup, loggedInGroup, bgView, h, i, e, d, f, l, k, b, c, j);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
