/*
 * Binds the linear_row layout, whose LinearLayout root holds an end row, an icon and a label. bind
 * exposes the root twice, as root and as rowStart, and looks up only the remaining three children,
 * throwing with the first missing ID.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearRowBinding implements ViewBinding {
  public final LinearLayout root;

  public final LinearLayout rowStart;

  public final LinearLayout rowEnd;

  public final ImageView icon;

  public final TextView label;

  /**
   * root and rowStart receive the same object from bind, so changes made through either field
   * affect the one view.
   */
  public LinearRowBinding(LinearLayout root, LinearLayout rowStart,
      LinearLayout rowEnd, ImageView icon, TextView label) {
    this.root = root;
    this.rowStart = rowStart;
    this.rowEnd = rowEnd;
    this.icon = icon;
    this.label = label;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LinearRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearRowBinding bind(@NonNull View rootView) {
    int id;
    // Because rowStart is taken from rootView rather than searched for, it can never trigger the
    // missing-view path. A root that is not a LinearLayout throws ClassCastException before any
    // lookup runs.
    missingId: {
      // The root view itself is also exposed as rowStart.
      LinearLayout rowStart = (LinearLayout) rootView;

      id = R.id.row_end;
      LinearLayout rowEnd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowEnd == null) {
        break missingId;
      }

      id = R.id.row_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.row_label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new LinearRowBinding((LinearLayout) rootView, rowStart, rowEnd, icon, label);
    }
    // id is only assigned from row_end onward, and every break follows an assignment, so it always
    // holds a real lookup ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
