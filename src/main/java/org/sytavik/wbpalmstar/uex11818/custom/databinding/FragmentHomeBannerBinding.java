package org.sytavik.wbpalmstar.uex11818.custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.stx.xhb.androidx.XBanner;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_home_banner: the views its screens look up, each required by bind.
 */
public final class FragmentHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final androidx.cardview.widget.CardView xBannerCardView;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.PeopleCounterView peopleCounter;

  @NonNull
  public final View homeMarquee;

  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final View footerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.view.custom.MainRecommendRvLayout recommendList;

  @NonNull
  public final ImageView ivRecommendScrollToLeft;

  @NonNull
  public final ImageView ivRecommendScrollToRight;

  @NonNull
  public final View groupMainRecommend;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  private FragmentHomeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull androidx.cardview.widget.CardView xBannerCardView, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.PeopleCounterView peopleCounter, @NonNull View homeMarquee, @NonNull View headerView, @NonNull ImageView topImage, @NonNull View footerView, @NonNull TextView titleText, @NonNull XBanner banner, @NonNull org.sytavik.wbpalmstar.uex11818.base.view.custom.MainRecommendRvLayout recommendList, @NonNull ImageView ivRecommendScrollToLeft, @NonNull ImageView ivRecommendScrollToRight, @NonNull View groupMainRecommend, @NonNull View topDivider, @NonNull View bottomDivider, @NonNull ImageView coverImage, @NonNull FrameLayout cardContainer, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.xBannerCardView = xBannerCardView;
    this.peopleCounter = peopleCounter;
    this.homeMarquee = homeMarquee;
    this.headerView = headerView;
    this.topImage = topImage;
    this.footerView = footerView;
    this.titleText = titleText;
    this.banner = banner;
    this.recommendList = recommendList;
    this.ivRecommendScrollToLeft = ivRecommendScrollToLeft;
    this.ivRecommendScrollToRight = ivRecommendScrollToRight;
    this.groupMainRecommend = groupMainRecommend;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.coverImage = coverImage;
    this.cardContainer = cardContainer;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.xBannerCardView;
      androidx.cardview.widget.CardView xBannerCardView = (androidx.cardview.widget.CardView) ViewBindings.findChildViewById(rootView, id);
      if (xBannerCardView == null) {
        break missingId;
      }

      id = R.id.peopleCounter;
      org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.PeopleCounterView peopleCounter = (org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.PeopleCounterView) ViewBindings.findChildViewById(rootView, id);
      if (peopleCounter == null) {
        break missingId;
      }

      id = R.id.homeMarquee;
      View homeMarquee = ViewBindings.findChildViewById(rootView, id);
      if (homeMarquee == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.banner;
      XBanner banner = (XBanner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recommendList;
      org.sytavik.wbpalmstar.uex11818.base.view.custom.MainRecommendRvLayout recommendList = (org.sytavik.wbpalmstar.uex11818.base.view.custom.MainRecommendRvLayout) ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.ivRecommendScrollToLeft;
      ImageView ivRecommendScrollToLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendScrollToLeft == null) {
        break missingId;
      }

      id = R.id.ivRecommendScrollToRight;
      ImageView ivRecommendScrollToRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendScrollToRight == null) {
        break missingId;
      }

      id = R.id.groupMainRecommend;
      View groupMainRecommend = ViewBindings.findChildViewById(rootView, id);
      if (groupMainRecommend == null) {
        break missingId;
      }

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

      id = R.id.coverImage;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      FrameLayout cardContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new FragmentHomeBannerBinding((ConstraintLayout) rootView, xBannerCardView, peopleCounter, homeMarquee, headerView, topImage, footerView, titleText, banner, recommendList, ivRecommendScrollToLeft, ivRecommendScrollToRight, groupMainRecommend, topDivider, bottomDivider, coverImage, cardContainer, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
