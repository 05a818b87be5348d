package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.agent_overview_share: the views its screens look up, each required by bind.
 */
public final class AgentOverviewShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView shareList;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView inviteButton;

  private AgentOverviewShareBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView shareList, @NonNull TextView linkText, @NonNull TextView copyButton, @NonNull TextView inviteButton) {
    this.rootView = rootView;
    this.shareList = shareList;
    this.linkText = linkText;
    this.copyButton = copyButton;
    this.inviteButton = inviteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentOverviewShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentOverviewShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.agent_overview_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentOverviewShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shareList;
      RecyclerView shareList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shareList == null) {
        break missingId;
      }

      id = R.id.linkText;
      TextView linkText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.copyButton;
      TextView copyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.inviteButton;
      TextView inviteButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      return new AgentOverviewShareBinding((ConstraintLayout) rootView, shareList, linkText, copyButton, inviteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
