/*
 * Binds the frame_container_2 layout, a LinearLayout root holding an included header and a
 * FrameLayout. inflate builds the tree and defers to bind. bind wraps the header in a nested
 * ContentHeaderBinding, then finds the frame, and throws naming the first id it cannot find.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class FrameContainerBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ContentHeaderBinding headerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  public FrameContainerBinding2(@NonNull LinearLayout root,
      @NonNull ContentHeaderBinding headerLayout, @NonNull FrameLayout frameLayout) {
    this.root = root;
    this.headerLayout = headerLayout;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FrameContainerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameContainerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_container_2, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameContainerBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.content_header;
      // The included header is fetched as a plain View, because its own binding class does the
      // typed lookups inside it.
      View headerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header subtree is bound before frame_layout is searched, so a header that is present
      // but a frame that is absent still ends in the throw for frame_layout.
      ContentHeaderBinding binding_headerLayout = ContentHeaderBinding.bind(headerLayout);

      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FrameContainerBinding2((LinearLayout) rootView, binding_headerLayout, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
