package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import net.cachapa.expandablelayout.ExpandableLayout;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_wingo_result_container: the views its screens look up, each required by bind.
 */
public final class FragmentWingoResultContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vCover;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentWingoResultContainerBinding(@NonNull ConstraintLayout rootView, @NonNull View vCover, @NonNull ExpandableLayout expandableLayout, @NonNull ConstraintLayout layoutContent, @NonNull RecyclerView rvTabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.vCover = vCover;
    this.expandableLayout = expandableLayout;
    this.layoutContent = layoutContent;
    this.rvTabs = rvTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWingoResultContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWingoResultContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wingo_result_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWingoResultContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vCover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLayout expandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rvTabs;
      RecyclerView rvTabs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentWingoResultContainerBinding((ConstraintLayout) rootView, vCover, expandableLayout, layoutContent, rvTabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
