/*
 * Binds the recycler_layout3 layout, a LinearLayout root that contains one RecyclerView. The
 * content field and rootView hold the same root view, and only the list needs a lookup, so bind
 * either returns the binding or throws naming recyclerList.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class RecyclerLayoutBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one root.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView list;

  public RecyclerLayoutBinding3(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.content = content;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLayoutBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLayoutBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // recycler_layout3 is inflated against parent only for layout params; attachment follows on
    // the next lines when asked.
    View root = inflater.inflate(R.layout.recycler_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLayoutBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, so it can never reach the missing-view path; a
      // root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.recyclerList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.recyclerList);
      if (list == null) {
        break missingId;
      }

      return new RecyclerLayoutBinding3((LinearLayout) rootView, content, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
