package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.viewbinding.ViewBinding;

/** ViewBinding wrapper for {@code R.layout.edit_text_edit_text_binding}. */
@SuppressWarnings({"unused", "UnnecessaryFullyQualifiedName"})
public final class EditTextBinding implements ViewBinding {
  @NonNull
  public final AppCompatEditText rootView;

  @NonNull
  public final AppCompatEditText tvTitle;

  // Both arguments are meant to be the same view; bind passes one instance twice.
  public EditTextBinding(@NonNull AppCompatEditText rootView, @NonNull AppCompatEditText tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppCompatEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.edit_text_edit_text_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextBinding bind(@NonNull View rootView) {
    // Checked up front because nothing else touches rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the edit text itself.
    AppCompatEditText tvTitle = (AppCompatEditText) rootView;
    // rootView and tvTitle are one instance, so no child lookup and no missing-ID path exist; a
    // root that is not an AppCompatEditText fails at the cast with ClassCastException.
    return new EditTextBinding(tvTitle, tvTitle);
  }
}
