package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_home_start_page: the views its screens look up, each required by bind.
 */
public final class FragmentHomeStartPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final LinearLayout homeMenuContainer;

  @NonNull
  public final TextView tvPlatformNameWithDescribe;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llJoinGroup;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivJoinGroup;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvJoinGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final SmartRefreshLayout refreshView;

  private FragmentHomeStartPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPlatformName, @NonNull LinearLayout homeMenuContainer, @NonNull TextView tvPlatformNameWithDescribe, @NonNull TextView tvOther, @NonNull LinearLayout llService, @NonNull LinearLayout llUpdate, @NonNull LinearLayout llGift, @NonNull LinearLayout llJoinGroup, @NonNull ImageView ivService, @NonNull ImageView ivUpdate, @NonNull ImageView ivGift, @NonNull ImageView ivJoinGroup, @NonNull TextView tvService, @NonNull TextView tvUpdate, @NonNull TextView tvGift, @NonNull TextView tvJoinGroup, @NonNull NestedScrollView scrollView, @NonNull TextView textSix, @NonNull TextView textSeven, @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull SmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.tvPlatformName = tvPlatformName;
    this.homeMenuContainer = homeMenuContainer;
    this.tvPlatformNameWithDescribe = tvPlatformNameWithDescribe;
    this.tvOther = tvOther;
    this.llService = llService;
    this.llUpdate = llUpdate;
    this.llGift = llGift;
    this.llJoinGroup = llJoinGroup;
    this.ivService = ivService;
    this.ivUpdate = ivUpdate;
    this.ivGift = ivGift;
    this.ivJoinGroup = ivJoinGroup;
    this.tvService = tvService;
    this.tvUpdate = tvUpdate;
    this.tvGift = tvGift;
    this.tvJoinGroup = tvJoinGroup;
    this.scrollView = scrollView;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStartPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_start_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStartPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPlatformName;
      TextView tvPlatformName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.homeMenuContainer;
      LinearLayout homeMenuContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeMenuContainer == null) {
        break missingId;
      }

      id = R.id.tvPlatformNameWithDescribe;
      TextView tvPlatformNameWithDescribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformNameWithDescribe == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.llUpdate;
      LinearLayout llUpdate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.llGift;
      LinearLayout llGift = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.llJoinGroup;
      LinearLayout llJoinGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llJoinGroup == null) {
        break missingId;
      }

      id = R.id.ivService;
      ImageView ivService = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ivUpdate;
      ImageView ivUpdate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivJoinGroup;
      ImageView ivJoinGroup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJoinGroup == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvJoinGroup;
      TextView tvJoinGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textSix;
      TextView textSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.textSeven;
      TextView textSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      return new FragmentHomeStartPageBinding((ConstraintLayout) rootView, tvPlatformName, homeMenuContainer, tvPlatformNameWithDescribe, tvOther, llService, llUpdate, llGift, llJoinGroup, ivService, ivUpdate, ivGift, ivJoinGroup, tvService, tvUpdate, tvGift, tvJoinGroup, scrollView, textSix, textSeven, textOne, textTwo, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
