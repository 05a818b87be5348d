/*
 * Binds the frame_container layout: a ConstraintLayout root holding a FrameLayout and an included
 * layout that is wrapped in its own ActionBarBinding. inflate always ends in bind, which finds
 * both children, nests the included view's binding, and throws if either child is absent.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ActionBarBinding;

public final class FrameContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ActionBarBinding includedLayout;

  public FrameContainerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout frameContainer, @NonNull ActionBarBinding includedLayout) {
    this.rootLayout = rootLayout;
    this.frameContainer = frameContainer;
    this.includedLayout = includedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.includedLayout;
      // The included layout is fetched as a plain View because its own children are bound by
      // ActionBarBinding.bind on the next line, not here.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Runs only after includedLayout was found. Any exception from the nested bind is not caught
      // here, so it reaches the caller instead of the missing-id message below.
      ActionBarBinding binding_includedLayout = ActionBarBinding.bind(includedLayout);

      return new FrameContainerBinding((ConstraintLayout) rootView, frameContainer,
          binding_includedLayout);
    }
    // id still holds whichever of the two lookups failed; frameContainer is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
