/*
 * Binds the content_list layout: a LinearLayout root whose descendants include two included
 * sub-layouts, title and subtitle text, a divider, a list container and a RecyclerView. inflate
 * builds the layout and passes its root to bind. bind looks up each id in a fixed order and stops
 * at the first missing one, reporting it by name. Otherwise it returns a holder whose fields never
 * change, with each included layout wrapped in its own binding rather than kept as a raw view.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding built from the view with id content_list_included_bottom; it does not hold
   * that view itself.
   */
  @NonNull
  public final HeaderBinding includedBottom;

  @NonNull
  public final ContentHeaderBinding includedTop;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters follow bind's lookup order, not field order, and several share a type, so
   * callers must keep these positions.
   */
  public ContentListBinding(@NonNull LinearLayout rootView,
      @NonNull ContentHeaderBinding includedTop, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull HeaderBinding includedBottom,
      @NonNull View dividerView, @NonNull LinearLayout listContainer,
      @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.includedBottom = includedBottom;
    this.includedTop = includedTop;
    this.listContainer = listContainer;
    this.recyclerList = recyclerList;
    this.dividerView = dividerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; parent only supplies layout params, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_list_included_top;
      View includedTop = ViewBindings.findChildViewById(rootView, id);
      if (includedTop == null) {
        break missingId;
      }
      // The included view is bound at once, so anything ContentHeaderBinding.bind throws ends this
      // bind before the later ids are looked up.
      ContentHeaderBinding binding_includedTop = ContentHeaderBinding.bind(includedTop);

      id = R.id.content_list_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_list_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.content_list_included_bottom;
      View includedBottom = ViewBindings.findChildViewById(rootView, id);
      if (includedBottom == null) {
        break missingId;
      }
      HeaderBinding binding_includedBottom = HeaderBinding.bind(includedBottom);

      id = R.id.content_list_divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.content_list_list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.content_list_recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a root that is not a LinearLayout
      // throws ClassCastException only when all seven child views exist.
      return new ContentListBinding((LinearLayout) rootView, binding_includedTop, titleText,
          subtitleText, binding_includedBottom, dividerView, listContainer, recyclerList);
    }
    // id is the last value stored before the break, so the message gives the full resource name of
    // the first required id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
