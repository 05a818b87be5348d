/*
 * Binds the views of the expandable_list_2 layout, whose root is an ExpandableLayout holding an
 * expand icon, a RecyclerView and title and subtitle texts. inflate builds the layout and passes
 * it to bind. bind resolves the four children by id in a fixed order and constructs the binding,
 * or throws naming the first child it could not find.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import net.cachapa.expandablelayout.ExpandableLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpandableListBinding2 implements ViewBinding {
  @NonNull
  public final ExpandableLayout rootView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public ExpandableListBinding2(@NonNull ExpandableLayout rootView,
      @NonNull ImageView expandIcon, @NonNull RecyclerView itemList,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.itemList = itemList;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ExpandableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be an ExpandableLayout, because bind casts it to that type. Inflating
    // with attachToParent false keeps the view detached, so the optional addView below is the only
    // place it joins parent.
    View root = inflater.inflate(R.layout.expandable_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expandable_expand_icon;
      // A view found under this id but of another type throws ClassCastException here rather than
      // the missing-view exception.
      ImageView expandIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.expandable_item_list;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.expandable_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.expandable_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order (icon, list, subtitle, title), which also matches
      // the lookup order. subtitleText and titleText share a type, so swapping them would compile
      // and bind the wrong views.
      return new ExpandableListBinding2((ExpandableLayout) rootView, expandIcon, itemList,
          subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
