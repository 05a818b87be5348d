package app.ui.binding;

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
 * Binding for R.layout.activity_feedback_submit: the views its screens look up, each required by bind.
 */
public final class ActivityFeedbackSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btBack;

  @NonNull
  public final TextView btHistory;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ConstraintLayout toolBar;

  private ActivityFeedbackSubmitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btBack, @NonNull TextView btHistory, @NonNull TextView tvType, @NonNull TextView btSubmit, @NonNull EditText editContent, @NonNull ConstraintLayout toolBar) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btHistory = btHistory;
    this.tvType = tvType;
    this.btSubmit = btSubmit;
    this.editContent = editContent;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackSubmitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btBack;
      TextView btBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btHistory;
      TextView btHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btHistory == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      TextView btSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.editContent;
      EditText editContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityFeedbackSubmitBinding((ConstraintLayout) rootView, btBack, btHistory, tvType, btSubmit, editContent, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
