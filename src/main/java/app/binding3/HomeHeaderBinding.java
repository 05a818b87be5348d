/*
 * Binds the home_header layout, whose root is a CollapsingToolbarLayout. inflate creates the tree
 * and calls bind. bind first casts the root, then looks up twelve descendants by ID in the
 * declared order, stopping at the first missing one and throwing with its resource name. The
 * holder exposes the banner, recommend list, people counter, fragment container, images, dividers
 * and card as final fields. rootView and toolbarLayout both refer to the same root object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.stx.xhb.androidx.XBanner;

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.PeopleCounterView;
import org.sytavik.wbpalmstar.uex11818.base.view.custom.MainRecommendRvLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HomeHeaderBinding implements ViewBinding {
  @NonNull
  public final CollapsingToolbarLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Found by ID like the other views. As a ConstraintLayout Group it is a helper that refers to
   * other views rather than a container holding them.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView bannerImage;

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
  public final CardView cardContainer;

  public HomeHeaderBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull Group contentGroup,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView coverImage,
      @NonNull ImageView avatarImage, @NonNull ImageView bannerImage,
      @NonNull MainRecommendRvLayout recommendList, @NonNull PeopleCounterView peopleCounter,
      @NonNull TextView titleText, @NonNull View topDivider, @NonNull View bottomDivider,
      @NonNull XBanner banner, @NonNull CardView cardContainer) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.contentGroup = contentGroup;
    this.fragmentContainer = fragmentContainer;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.bannerImage = bannerImage;
    this.recommendList = recommendList;
    this.peopleCounter = peopleCounter;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.banner = banner;
    this.cardContainer = cardContainer;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is left to the check below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.home_header, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // rather than with the missing-view exception.
    CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView;
    int id;
    missingId: {
      id = R.id.contentGroup;
      Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.recommendList;
      // The custom MainRecommendRvLayout and PeopleCounterView types are checked by cast, so the
      // views with these IDs must be of those classes.
      MainRecommendRvLayout recommendList =
          (MainRecommendRvLayout) ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.peopleCounter;
      PeopleCounterView peopleCounter =
          (PeopleCounterView) ViewBindings.findChildViewById(rootView, id);
      if (peopleCounter == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The divider views are kept as plain View with no cast, so any view type with these IDs is
      // accepted.
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.banner;
      XBanner banner = (XBanner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // cardContainer is checked last. If several IDs are absent, only the first one in this order
      // is reported.
      id = R.id.cardContainer;
      CardView cardContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as toolbarLayout, so both fields point at one
      // object.
      return new HomeHeaderBinding((CollapsingToolbarLayout) rootView, toolbarLayout, contentGroup,
          fragmentContainer, coverImage, avatarImage, bannerImage, recommendList, peopleCounter,
          titleText, topDivider, bottomDivider, banner, cardContainer);
    }
    // Reached only after a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
