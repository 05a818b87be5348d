package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.layout_vietnam_game_type_drop_list: the views its screens look up, each required by bind.
 */
public final class LayoutVietnamGameTypeDropListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listBottom;

  @NonNull
  public final RecyclerView listTop;

  @NonNull
  public final TextView content;

  @NonNull
  public final View viewDivider;

  private LayoutVietnamGameTypeDropListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listBottom, @NonNull RecyclerView listTop, @NonNull TextView content, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.listBottom = listBottom;
    this.listTop = listTop;
    this.content = content;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVietnamGameTypeDropListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVietnamGameTypeDropListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vietnam_game_type_drop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVietnamGameTypeDropListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listBottom;
      RecyclerView listBottom = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listBottom == null) {
        break missingId;
      }

      id = R.id.listTop;
      RecyclerView listTop = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listTop == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LayoutVietnamGameTypeDropListBinding((ConstraintLayout) rootView, listBottom, listTop, content, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
