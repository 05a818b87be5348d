package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.item_check_list: the views its screens look up, each required by bind.
 */
public final class ItemCheckListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView h;

  @NonNull
  public final View y;

  @NonNull
  public final ImageView f;

  @NonNull
  public final View c;

  @NonNull
  public final View e;

  @NonNull
  public final ImageView g;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView x;

  @NonNull
  public final TextView p;

  @NonNull
  public final ConstraintLayout b;

  @NonNull
  public final net.cachapa.expandablelayout.ExpandableLayout d;

  private ItemCheckListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView h, @NonNull View y, @NonNull ImageView f, @NonNull View c, @NonNull View e, @NonNull ImageView g, @NonNull TextView i, @NonNull TextView r, @NonNull TextView t, @NonNull TextView s, @NonNull TextView q, @NonNull TextView k, @NonNull TextView j, @NonNull TextView w, @NonNull TextView v, @NonNull TextView o, @NonNull TextView n, @NonNull TextView m, @NonNull TextView u, @NonNull TextView l, @NonNull TextView x, @NonNull TextView p, @NonNull ConstraintLayout b, @NonNull net.cachapa.expandablelayout.ExpandableLayout d) {
    this.rootView = rootView;
    this.h = h;
    this.y = y;
    this.f = f;
    this.c = c;
    this.e = e;
    this.g = g;
    this.i = i;
    this.r = r;
    this.t = t;
    this.s = s;
    this.q = q;
    this.k = k;
    this.j = j;
    this.w = w;
    this.v = v;
    this.o = o;
    this.n = n;
    this.m = m;
    this.u = u;
    this.l = l;
    this.x = x;
    this.p = p;
    this.b = b;
    this.d = d;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.h;
      RecyclerView h = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.y;
      View y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      id = R.id.f;
      ImageView f = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.g;
      ImageView g = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.i;
      TextView i = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.r;
      TextView r = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.s;
      TextView s = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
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

      id = R.id.j;
      TextView j = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.w;
      TextView w = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.v;
      TextView v = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.o;
      TextView o = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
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

      id = R.id.u;
      TextView u = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.l;
      TextView l = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.x;
      TextView x = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.b;
      ConstraintLayout b = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.d;
      net.cachapa.expandablelayout.ExpandableLayout d = (net.cachapa.expandablelayout.ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      return new ItemCheckListBinding((ConstraintLayout) rootView, h, y, f, c, e, g, i, r, t, s, q, k, j, w, v, o, n, m, u, l, x, p, b, d);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
