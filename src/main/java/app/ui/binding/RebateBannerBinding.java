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
 * Binding for R.layout.rebate_banner: the views its screens look up, each required by bind.
 */
public final class RebateBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ruleText1;

  @NonNull
  public final TextView ruleText2;

  @NonNull
  public final TextView ruleText3;

  @NonNull
  public final TextView ruleText4;

  @NonNull
  public final TextView ruleText5;

  @NonNull
  public final TextView ruleText6;

  @NonNull
  public final TextView amountText1;

  @NonNull
  public final TextView amountText2;

  @NonNull
  public final TextView amountText3;

  @NonNull
  public final TextView amountText4;

  @NonNull
  public final TextView amountText5;

  @NonNull
  public final TextView amountText6;

  @NonNull
  public final TextView amountText7;

  @NonNull
  public final TextView linkText1;

  @NonNull
  public final TextView linkText2;

  @NonNull
  public final TextView linkText3;

  private RebateBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ruleText1, @NonNull TextView ruleText2, @NonNull TextView ruleText3, @NonNull TextView ruleText4, @NonNull TextView ruleText5, @NonNull TextView ruleText6, @NonNull TextView amountText1, @NonNull TextView amountText2, @NonNull TextView amountText3, @NonNull TextView amountText4, @NonNull TextView amountText5, @NonNull TextView amountText6, @NonNull TextView amountText7, @NonNull TextView linkText1, @NonNull TextView linkText2, @NonNull TextView linkText3) {
    this.rootView = rootView;
    this.ruleText1 = ruleText1;
    this.ruleText2 = ruleText2;
    this.ruleText3 = ruleText3;
    this.ruleText4 = ruleText4;
    this.ruleText5 = ruleText5;
    this.ruleText6 = ruleText6;
    this.amountText1 = amountText1;
    this.amountText2 = amountText2;
    this.amountText3 = amountText3;
    this.amountText4 = amountText4;
    this.amountText5 = amountText5;
    this.amountText6 = amountText6;
    this.amountText7 = amountText7;
    this.linkText1 = linkText1;
    this.linkText2 = linkText2;
    this.linkText3 = linkText3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RebateBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RebateBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rebate_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RebateBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ruleText1;
      TextView ruleText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ruleText1 == null) {
        break missingId;
      }

      id = R.id.ruleText2;
      TextView ruleText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ruleText2 == null) {
        break missingId;
      }

      id = R.id.ruleText3;
      TextView ruleText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ruleText3 == null) {
        break missingId;
      }

      id = R.id.ruleText4;
      TextView ruleText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ruleText4 == null) {
        break missingId;
      }

      id = R.id.ruleText5;
      TextView ruleText5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ruleText5 == null) {
        break missingId;
      }

      id = R.id.ruleText6;
      TextView ruleText6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ruleText6 == null) {
        break missingId;
      }

      id = R.id.amountText1;
      TextView amountText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText1 == null) {
        break missingId;
      }

      id = R.id.amountText2;
      TextView amountText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText2 == null) {
        break missingId;
      }

      id = R.id.amountText3;
      TextView amountText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText3 == null) {
        break missingId;
      }

      id = R.id.amountText4;
      TextView amountText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText4 == null) {
        break missingId;
      }

      id = R.id.amountText5;
      TextView amountText5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText5 == null) {
        break missingId;
      }

      id = R.id.amountText6;
      TextView amountText6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText6 == null) {
        break missingId;
      }

      id = R.id.amountText7;
      TextView amountText7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText7 == null) {
        break missingId;
      }

      id = R.id.linkText1;
      TextView linkText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkText1 == null) {
        break missingId;
      }

      id = R.id.linkText2;
      TextView linkText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkText2 == null) {
        break missingId;
      }

      id = R.id.linkText3;
      TextView linkText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkText3 == null) {
        break missingId;
      }

      return new RebateBannerBinding((ConstraintLayout) rootView, ruleText1, ruleText2, ruleText3, ruleText4, ruleText5, ruleText6, amountText1, amountText2, amountText3, amountText4, amountText5, amountText6, amountText7, linkText1, linkText2, linkText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
