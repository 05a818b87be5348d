package app.binding3;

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
 * Binding for R.layout.bind_crypto: the views its screens look up, each required by bind.
 */
public final class BindCryptoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBindCryptoForUserData;

  private BindCryptoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBindCryptoForUserData) {
    this.rootView = rootView;
    this.btnBindCryptoForUserData = btnBindCryptoForUserData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindCryptoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bind_crypto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindCryptoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBindCryptoForUserData;
      TextView btnBindCryptoForUserData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBindCryptoForUserData == null) {
        break missingId;
      }

      return new BindCryptoBinding((ConstraintLayout) rootView, btnBindCryptoForUserData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
