package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.androidx.XBanner;
import androidx.constraintlayout.widget.Group;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_points_mall: the views its screens look up, each required by bind.
 */
public final class ActivityPointsMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RecyclerView rvLimitedProduct;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final View blockUserBar;

  @NonNull
  public final Group groupAnnouncement;

  @NonNull
  public final Group groupNoRecord;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RecyclerView recyclerNews;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textUnit;

  @NonNull
  public final TextView tvExpiringPoints;

  @NonNull
  public final TextView tvIcanBuy;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsBalance;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView textNotice;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvProduct;

  private ActivityPointsMallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSort, @NonNull RecyclerView rvLimitedProduct, @NonNull XBanner banner, @NonNull View blockUserBar, @NonNull Group groupAnnouncement, @NonNull Group groupNoRecord, @NonNull ImageView ivTip, @NonNull RecyclerView recyclerNews, @NonNull TextView textTotal, @NonNull TextView textUnit, @NonNull TextView tvExpiringPoints, @NonNull TextView tvIcanBuy, @NonNull TextView tvPoints, @NonNull TextView tvPointsBalance, @NonNull TextView tvPrice, @NonNull TextView tvRecommended, @NonNull AppBarLayout appBar, @NonNull TextView textTag, @NonNull TextView textNotice, @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.rvLimitedProduct = rvLimitedProduct;
    this.banner = banner;
    this.blockUserBar = blockUserBar;
    this.groupAnnouncement = groupAnnouncement;
    this.groupNoRecord = groupNoRecord;
    this.ivTip = ivTip;
    this.recyclerNews = recyclerNews;
    this.textTotal = textTotal;
    this.textUnit = textUnit;
    this.tvExpiringPoints = tvExpiringPoints;
    this.tvIcanBuy = tvIcanBuy;
    this.tvPoints = tvPoints;
    this.tvPointsBalance = tvPointsBalance;
    this.tvPrice = tvPrice;
    this.tvRecommended = tvRecommended;
    this.appBar = appBar;
    this.textTag = textTag;
    this.textNotice = textNotice;
    this.rvCategory = rvCategory;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_points_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsMallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSort;
      ImageView ivSort = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.rvLimitedProduct;
      RecyclerView rvLimitedProduct = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLimitedProduct == null) {
        break missingId;
      }

      id = R.id.banner;

      XBanner banner = (XBanner) ViewBindings.findChildViewById(rootView, id);

      if (banner == null) {

        break missingId;

      }


      id = R.id.blockUserBar;

      View blockUserBar = ViewBindings.findChildViewById(rootView, id);

      if (blockUserBar == null) {

        break missingId;

      }


      id = R.id.groupAnnouncement;

      Group groupAnnouncement = (Group) ViewBindings.findChildViewById(rootView, id);

      if (groupAnnouncement == null) {

        break missingId;

      }


      id = R.id.groupNoRecord;

      Group groupNoRecord = (Group) ViewBindings.findChildViewById(rootView, id);

      if (groupNoRecord == null) {

        break missingId;

      }


      id = R.id.ivTip;

      ImageView ivTip = (ImageView) ViewBindings.findChildViewById(rootView, id);

      if (ivTip == null) {

        break missingId;

      }


      id = R.id.recyclerNews;

      RecyclerView recyclerNews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);

      if (recyclerNews == null) {

        break missingId;

      }


      id = R.id.textTotal;

      TextView textTotal = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (textTotal == null) {

        break missingId;

      }


      id = R.id.textUnit;

      TextView textUnit = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (textUnit == null) {

        break missingId;

      }


      id = R.id.tvExpiringPoints;

      TextView tvExpiringPoints = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (tvExpiringPoints == null) {

        break missingId;

      }


      id = R.id.tvIcanBuy;

      TextView tvIcanBuy = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (tvIcanBuy == null) {

        break missingId;

      }


      id = R.id.tvPoints;

      TextView tvPoints = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (tvPoints == null) {

        break missingId;

      }


      id = R.id.tvPointsBalance;

      TextView tvPointsBalance = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (tvPointsBalance == null) {

        break missingId;

      }


      id = R.id.tvPrice;

      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (tvPrice == null) {

        break missingId;

      }


      id = R.id.tvRecommended;

      TextView tvRecommended = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (tvRecommended == null) {

        break missingId;

      }


      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.textTag;
      TextView textTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }
      id = R.id.textNotice;
      TextView textNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNotice == null) {
        break missingId;
      }
      id = R.id.rvCategory;
      RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }
      id = R.id.rvProduct;
      RecyclerView rvProduct = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }
      return new ActivityPointsMallBinding((ConstraintLayout) rootView, ivSort, rvLimitedProduct, banner, blockUserBar, groupAnnouncement, groupNoRecord, ivTip, recyclerNews, textTotal, textUnit, tvExpiringPoints, tvIcanBuy, tvPoints, tvPointsBalance, tvPrice, tvRecommended, appBar, textTag, textNotice, rvCategory, rvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
