package app.binding3;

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
 * Binding for R.layout.dialog_live_bet: the views its screens look up, each required by bind.
 */
public final class DialogLiveBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bindView;

  @NonNull
  public final View bindEventEvent;

  @NonNull
  public final RecyclerView j;

  @NonNull
  public final TextView p;

  @NonNull
  public final View c;

  @NonNull
  public final View b;

  @NonNull
  public final View h;

  private DialogLiveBetBinding(@NonNull ConstraintLayout rootView, @NonNull View bindView, @NonNull View bindEventEvent, @NonNull RecyclerView j, @NonNull TextView p, @NonNull View c, @NonNull View b, @NonNull View h) {
    this.rootView = rootView;
    this.bindView = bindView;
    this.bindEventEvent = bindEventEvent;
    this.j = j;
    this.p = p;
    this.c = c;
    this.b = b;
    this.h = h;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveBetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bindView;
      View bindView = ViewBindings.findChildViewById(rootView, id);
      if (bindView == null) {
        break missingId;
      }

      id = R.id.bindEventEvent;
      View bindEventEvent = ViewBindings.findChildViewById(rootView, id);
      if (bindEventEvent == null) {
        break missingId;
      }

      id = R.id.j;
      RecyclerView j = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.h;
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      return new DialogLiveBetBinding((ConstraintLayout) rootView, bindView, bindEventEvent, j, p, c, b, h);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
