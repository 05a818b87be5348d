/*
 * Binds the list_panel_ui layout: a LinearLayout root with an included summary section, a
 * RecyclerView and a count label. bind finds the summary view first and wraps it in its own
 * SummaryBinding, then finds the list and the count, throwing with the first missing id. Callers
 * reach the summary's children through the nested summary binding rather than directly.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ListPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included summary layout, built from the view found under the summary
   * id.
   */
  @NonNull
  public final SummaryBinding summary;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView count;

  public ListPanelBinding(@NonNull LinearLayout rootView, @NonNull SummaryBinding summary,
      @NonNull RecyclerView list, @NonNull TextView count) {
    this.rootView = rootView;
    this.summary = summary;
    this.list = list;
    this.count = count;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_panel_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.summary;
      View summary = ViewBindings.findChildViewById(rootView, R.id.summary);
      if (summary == null) {
        break missingId;
      }
      // SummaryBinding.bind runs before the list and count are looked up, so the nested binding is
      // created even if a later lookup fails and the exception is thrown.
      SummaryBinding summaryBinding = SummaryBinding.bind(summary);

      // The RecyclerView is registered under panelList while the field is named list.
      id = R.id.panelList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.panelList);
      if (list == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, R.id.count);
      if (count == null) {
        break missingId;
      }

      return new ListPanelBinding((LinearLayout) rootView, summaryBinding, list, count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
