package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.red_packet: the views its screens look up, each required by bind.
 */
public final class RedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView openButton;

  @NonNull
  public final EditText watchWordInput;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView titleLayout;

  @NonNull
  public final ConstraintLayout watchWordLayout;

  @NonNull
  public final TextView watchWordTip;

  @NonNull
  public final ConstraintLayout openedLayout;

  @NonNull
  public final ConstraintLayout unopenedLayout;

  @NonNull
  public final TextView moneyText;

  private RedPacketBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelButton, @NonNull TextView openButton, @NonNull EditText watchWordInput, @NonNull TextView closeButton, @NonNull TextView titleLayout, @NonNull ConstraintLayout watchWordLayout, @NonNull TextView watchWordTip, @NonNull ConstraintLayout openedLayout, @NonNull ConstraintLayout unopenedLayout, @NonNull TextView moneyText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.openButton = openButton;
    this.watchWordInput = watchWordInput;
    this.closeButton = closeButton;
    this.titleLayout = titleLayout;
    this.watchWordLayout = watchWordLayout;
    this.watchWordTip = watchWordTip;
    this.openedLayout = openedLayout;
    this.unopenedLayout = unopenedLayout;
    this.moneyText = moneyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.openButton;
      TextView openButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.watchWordInput;
      EditText watchWordInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (watchWordInput == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TextView titleLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.watchWordLayout;
      ConstraintLayout watchWordLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (watchWordLayout == null) {
        break missingId;
      }

      id = R.id.watchWordTip;
      TextView watchWordTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (watchWordTip == null) {
        break missingId;
      }

      id = R.id.openedLayout;
      ConstraintLayout openedLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (openedLayout == null) {
        break missingId;
      }

      id = R.id.unopenedLayout;
      ConstraintLayout unopenedLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (unopenedLayout == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      return new RedPacketBinding((ConstraintLayout) rootView, cancelButton, openButton, watchWordInput, closeButton, titleLayout, watchWordLayout, watchWordTip, openedLayout, unopenedLayout, moneyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
