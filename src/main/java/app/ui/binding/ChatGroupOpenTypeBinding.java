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
 * Binding for R.layout.chat_group_open_type: the two open-type choices of a group, included by
 * chat_group_name_edit as openTypeLayout.
 */
public final class ChatGroupOpenTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView openTypeOne;

  @NonNull
  public final TextView openTypeTwo;

  private ChatGroupOpenTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView openTypeOne, @NonNull TextView openTypeTwo) {
    this.rootView = rootView;
    this.openTypeOne = openTypeOne;
    this.openTypeTwo = openTypeTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupOpenTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_group_open_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupOpenTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.openTypeOne;
      TextView openTypeOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openTypeOne == null) {
        break missingId;
      }

      id = R.id.openTypeTwo;
      TextView openTypeTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openTypeTwo == null) {
        break missingId;
      }

      return new ChatGroupOpenTypeBinding((ConstraintLayout) rootView, openTypeOne, openTypeTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
