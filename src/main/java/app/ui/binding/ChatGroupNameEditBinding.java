package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.chat_group_name_edit: the views its screens look up, each required by bind.
 */
public final class ChatGroupNameEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final EditText groupNameEdit;

  @NonNull
  public final ImageView ivGroupImage;

  @NonNull
  public final ChatGroupOpenTypeBinding openTypeLayout;

  private ChatGroupNameEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView limitText, @NonNull EditText groupNameEdit, @NonNull ImageView ivGroupImage, @NonNull ChatGroupOpenTypeBinding openTypeLayout) {
    this.rootView = rootView;
    this.limitText = limitText;
    this.groupNameEdit = groupNameEdit;
    this.ivGroupImage = ivGroupImage;
    this.openTypeLayout = openTypeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupNameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_group_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupNameEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.limitText;
      TextView limitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.groupNameEdit;
      EditText groupNameEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (groupNameEdit == null) {
        break missingId;
      }

      id = R.id.ivGroupImage;
      ImageView ivGroupImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGroupImage == null) {
        break missingId;
      }

      id = R.id.openTypeLayout;
      View openTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (openTypeLayout == null) {
        break missingId;
      }
      ChatGroupOpenTypeBinding binding_openTypeLayout = ChatGroupOpenTypeBinding.bind(openTypeLayout);

      return new ChatGroupNameEditBinding((ConstraintLayout) rootView, limitText, groupNameEdit, ivGroupImage, binding_openTypeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
