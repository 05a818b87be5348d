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
import com.makeramen.roundedimageview.RoundedImageView;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.profile_bar: the views its screens look up, each required by bind.
 */
public final class ProfileBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ProfileBarBinding;

  @NonNull
  public final View n;

  @NonNull
  public final View e;

  @NonNull
  public final View d;

  @NonNull
  public final TextView K;

  @NonNull
  public final TextView O;

  @NonNull
  public final TextView Q;

  @NonNull
  public final TextView L;

  @NonNull
  public final ProgressBar A;

  @NonNull
  public final View V;

  @NonNull
  public final View b0;

  @NonNull
  public final RoundedImageView i;

  private ProfileBarBinding(@NonNull ConstraintLayout rootView, @NonNull View ProfileBarBinding, @NonNull View n, @NonNull View e, @NonNull View d, @NonNull TextView K, @NonNull TextView O, @NonNull TextView Q, @NonNull TextView L, @NonNull ProgressBar A, @NonNull View V, @NonNull View b0, @NonNull RoundedImageView i) {
    this.rootView = rootView;
    this.ProfileBarBinding = ProfileBarBinding;
    this.n = n;
    this.e = e;
    this.d = d;
    this.K = K;
    this.O = O;
    this.Q = Q;
    this.L = L;
    this.A = A;
    this.V = V;
    this.b0 = b0;
    this.i = i;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ProfileBarBinding;
      View ProfileBarBinding = ViewBindings.findChildViewById(rootView, id);
      if (ProfileBarBinding == null) {
        break missingId;
      }

      id = R.id.n;
      View n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.K;
      TextView K = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (K == null) {
        break missingId;
      }

      id = R.id.O;
      TextView O = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (O == null) {
        break missingId;
      }

      id = R.id.Q;
      TextView Q = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (Q == null) {
        break missingId;
      }

      id = R.id.L;
      TextView L = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (L == null) {
        break missingId;
      }

      id = R.id.A;
      ProgressBar A = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.V;
      View V = ViewBindings.findChildViewById(rootView, id);
      if (V == null) {
        break missingId;
      }

      id = R.id.b0;
      View b0 = ViewBindings.findChildViewById(rootView, id);
      if (b0 == null) {
        break missingId;
      }

      id = R.id.i;
      RoundedImageView i = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      return new ProfileBarBinding((ConstraintLayout) rootView, ProfileBarBinding, n, e, d, K, O, Q, L, A, V, b0, i);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
