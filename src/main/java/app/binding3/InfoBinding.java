/*
 * Binds the info layout by finding three TextViews under a ConstraintLayout root, in the order
 * first, second, third. A missing view makes bind throw NullPointerException naming its id, so a
 * binding bind returns holds all three.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.info: three required text views under a ConstraintLayout root.
 */
public final class InfoBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  /**
   * Stores its arguments unchecked. Nulls are kept out only when the binding is built through
   * bind.
   */
  public InfoBinding(ConstraintLayout rootView, TextView textFirst,
      TextView textSecond, TextView textThird) {
    this.rootView = rootView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root that bind expects; attaching
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block is left by break at the first failed lookup, which skips the constructor
    // call and goes straight to the throw.
    missingId: {
      id = R.id.infoTextFirst;
      TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.infoTextSecond;
      TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.infoTextThird;
      TextView textThird = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a root of the wrong class fails
      // with ClassCastException even when every child exists.
      return new InfoBinding((ConstraintLayout) rootView, textFirst, textSecond, textThird);
    }
    // For example, if infoTextSecond is absent, id still holds that value from the assignment just
    // before its lookup, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
