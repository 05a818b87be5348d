package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.opensource.svgaplayer.SVGAImageView;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.return_event_level: the views its screens look up, each required by bind.
 */
public final class ReturnEventLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ReturnEventLevelBinding;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView e;

  @NonNull
  public final ProgressBar d;

  @NonNull
  public final SVGAImageView c;

  @NonNull
  public final TextView i;

  private ReturnEventLevelBinding(@NonNull ConstraintLayout rootView, @NonNull View ReturnEventLevelBinding, @NonNull TextView f, @NonNull TextView h, @NonNull TextView b, @NonNull TextView g, @NonNull TextView e, @NonNull ProgressBar d, @NonNull SVGAImageView c, @NonNull TextView i) {
    this.rootView = rootView;
    this.ReturnEventLevelBinding = ReturnEventLevelBinding;
    this.f = f;
    this.h = h;
    this.b = b;
    this.g = g;
    this.e = e;
    this.d = d;
    this.c = c;
    this.i = i;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnEventLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnEventLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.return_event_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnEventLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ReturnEventLevelBinding;
      View ReturnEventLevelBinding = ViewBindings.findChildViewById(rootView, id);
      if (ReturnEventLevelBinding == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.h;
      TextView h = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.b;
      TextView b = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.d;
      ProgressBar d = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.c;
      SVGAImageView c = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.i;
      TextView i = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      return new ReturnEventLevelBinding((ConstraintLayout) rootView, ReturnEventLevelBinding, f, h, b, g, e, d, c, i);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
