package databinding;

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
 * Binding for R.layout.chat_service: the views its screens look up, each required by bind.
 */
public final class ChatServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView primaryIcon;

  @NonNull
  public final ImageView hintIcon;

  @NonNull
  public final TextView serviceButton;

  @NonNull
  public final TextView titleText;

  private ChatServiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView primaryIcon, @NonNull ImageView hintIcon, @NonNull TextView serviceButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.primaryIcon = primaryIcon;
    this.hintIcon = hintIcon;
    this.serviceButton = serviceButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.primaryIcon;
      ImageView primaryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (primaryIcon == null) {
        break missingId;
      }

      id = R.id.hintIcon;
      ImageView hintIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hintIcon == null) {
        break missingId;
      }

      id = R.id.serviceButton;
      TextView serviceButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ChatServiceBinding((ConstraintLayout) rootView, primaryIcon, hintIcon, serviceButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
