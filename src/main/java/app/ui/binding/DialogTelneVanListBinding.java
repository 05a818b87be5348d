package app.ui.binding;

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
 * Binding for R.layout.dialog_telne_van_list: the views its screens look up, each required by bind.
 */
public final class DialogTelneVanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView g;

  @NonNull
  public final TextView o;

  @NonNull
  public final View c;

  @NonNull
  public final View b;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView j;

  private DialogTelneVanListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView g, @NonNull TextView o, @NonNull View c, @NonNull View b, @NonNull TextView n, @NonNull TextView m, @NonNull TextView q, @NonNull TextView k, @NonNull TextView p, @NonNull TextView j) {
    this.rootView = rootView;
    this.g = g;
    this.o = o;
    this.c = c;
    this.b = b;
    this.n = n;
    this.m = m;
    this.q = q;
    this.k = k;
    this.p = p;
    this.j = j;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTelneVanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTelneVanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_telne_van_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTelneVanListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.g;
      RecyclerView g = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.o;
      TextView o = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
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

      id = R.id.n;
      TextView n = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.m;
      TextView m = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.q;
      TextView q = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.j;
      TextView j = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      return new DialogTelneVanListBinding((ConstraintLayout) rootView, g, o, c, b, n, m, q, k, p, j);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
