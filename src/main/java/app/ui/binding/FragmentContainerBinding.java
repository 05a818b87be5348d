/*
 * Binds the fragment_container layout. The inflate overloads inflate it and hand the root to bind,
 * which resolves five child views in turn and returns a binding holding them together with the
 * ConstraintLayout root. The first absent id stops the lookups and becomes the message of a
 * NullPointerException, so a partial binding is never returned.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView valueText;

  @NonNull
  public final android.view.View divider;

  /**
   * Assigns the views as given. The three TextView parameters share a type, so their order
   * matters: passing them in the wrong order still compiles without complaint.
   */
  public FragmentContainerBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.fragment.app.FragmentContainerView fragmentContainer,
      @NonNull android.widget.TextView titleText,
      @NonNull android.widget.TextView subtitleText,
      @NonNull android.widget.TextView valueText,
      @NonNull android.view.View divider) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null, and it receives the view before bind runs.
    View root = inflater.inflate(R.layout.fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      // fragmentContainer is looked up first, so a layout missing it reports this id even when
      // later ids are absent too.
      androidx.fragment.app.FragmentContainerView fragmentContainer = (androidx.fragment.app.FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.containerTitle;
      android.widget.TextView titleText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.containerSubtitle;
      android.widget.TextView subtitleText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // R.id.mainText is shared with other bindings. Here it fills valueText, looked up under
      // this root only.
      id = R.id.mainText;
      android.widget.TextView valueText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.containerDivider;
      // There is no cast here: divider is kept as a plain View, so any view class carrying this id
      // satisfies the binding.
      android.view.View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found. A wrong root
      // type therefore surfaces as a ClassCastException, and only when no child id is missing.
      return new FragmentContainerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          fragmentContainer, titleText, subtitleText, valueText, divider);
    }
    // Converts the failing id to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
