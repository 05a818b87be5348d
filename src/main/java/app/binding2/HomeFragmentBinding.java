/*
 * Turns the home_fragment layout into one object with a typed field for each of its twelve
 * required child views. inflate builds the view tree, optionally attaches it to a parent, and
 * passes the root to bind. bind casts the root to CollapsingToolbarLayout, then looks up the
 * children one after another in a fixed order. It builds the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException that names the first ID it could not find.
 * Callers reach the layout's root through getRoot or either of the two fields that hold it.
 */
package app.binding2;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.stx.xhb.androidx.XBanner;

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.PeopleCounterView;
import org.sytavik.wbpalmstar.uex11818.base.view.custom.MainRecommendRvLayout;


/**
 * Holds the views of R.layout.home_fragment. The root is a CollapsingToolbarLayout and is exposed
 * twice, as rootView and as collapsingToolbar.
 */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final CollapsingToolbarLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final MainRecommendRvLayout recommendList;

  @NonNull
  public final PeopleCounterView peopleCounter;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final CardView cardView;

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root rather than the parent.
    // When attachToParent is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the error path. Any break jumps past the return, with id still holding
    // the ID that was just tried. Lookups stop at the first miss. If banner is absent, for
    // instance, card_view is never searched for, and the message names R.id.banner.
    missingId: {
      // This cast runs before any child lookup. A root of another type therefore fails with
      // ClassCastException before any missing-ID check can report.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView;

      id = R.id.header_group;
      // findChildViewById returns whatever type the assignment asks for. If a view with this ID
      // exists but has a different class, the implicit cast throws ClassCastException here rather
      // than reaching the missing-ID path.
      Group headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      // The same lookup serves the custom view classes. Only a view of the declared class, or a
      // subclass of it, can be assigned without a ClassCastException.
      MainRecommendRvLayout recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.people_counter;
      PeopleCounterView peopleCounter = ViewBindings.findChildViewById(rootView, id);
      if (peopleCounter == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The cast root is passed twice, once for rootView and once for collapsingToolbar, so both
      // fields refer to the same object.
      return new HomeFragmentBinding(collapsingToolbar, collapsingToolbar, headerGroup, fragmentContainer, topImage, leftImage, rightImage, recommendList, peopleCounter, titleText, topDivider, bottomDivider, banner, cardView);
    }
    // Once the block is left by a break, id holds the ID of the view that could not be found. Its
    // resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public HomeFragmentBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Group headerGroup,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView topImage,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage,
      @NonNull MainRecommendRvLayout recommendList, @NonNull PeopleCounterView peopleCounter,
      @NonNull TextView titleText, @NonNull View topDivider, @NonNull View bottomDivider,
      @NonNull XBanner banner, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.headerGroup = headerGroup;
    this.fragmentContainer = fragmentContainer;
    this.topImage = topImage;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.recommendList = recommendList;
    this.peopleCounter = peopleCounter;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.banner = banner;
    this.cardView = cardView;
  }

  /**
   * This returns the same object that collapsingToolbar holds.
   */
  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }
}
