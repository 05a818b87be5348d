/*
 * Binds the scroll_layout layout: a ConstraintLayout root with an image, a LinearLayout container,
 * a spacer, a NestedScrollView, a title and a divider. Both inflate overloads end in bind, which
 * resolves the six children by id in order and builds the binding. If a child is absent, bind
 * throws a NullPointerException with the resource name of the first one missing.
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

public final class ScrollLayoutBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final androidx.legacy.widget.Space spacer;

  /**
   * Found by id under the root like the other children. It is not the root, so getRoot returns the
   * ConstraintLayout and not this scroll view.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * Named title but filled from R.id.mainText, not from an id called title.
   */
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.view.View divider;

  public ScrollLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.ImageView image, @NonNull android.widget.LinearLayout container,
      @NonNull androidx.legacy.widget.Space spacer, @NonNull androidx.core.widget.NestedScrollView scrollView,
      @NonNull android.widget.TextView title, @NonNull android.view.View divider) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
    this.spacer = spacer;
    this.scrollView = scrollView;
    this.title = title;
    this.divider = divider;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.scroll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // scrollImage is checked first, so a layout lacking both scrollImage and scrollDivider
      // reports scrollImage.
      id = R.id.scrollImage;
      android.widget.ImageView image = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      android.widget.LinearLayout container = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.scrollSpacer;
      androidx.legacy.widget.Space spacer = (androidx.legacy.widget.Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      androidx.core.widget.NestedScrollView scrollView = (androidx.core.widget.NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // R.id.mainText is also bound by other bindings. Here it is only looked up under this
      // rootView.
      id = R.id.mainText;
      android.widget.TextView title = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.scrollDivider;
      // No cast is applied, so any view type with R.id.scrollDivider satisfies the binding.
      android.view.View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so missing ids are reported before a
      // wrong root type.
      return new ScrollLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, image,
          container, spacer, scrollView, title, divider);
    }
    // Converts the id that broke out into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
