/*
 * Holds typed references to the views of the bonus_collect_item layout, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or hands an already inflated root to bind directly. bind
 * looks up eight child views under the root in a fixed order and stops at the first one that is
 * absent, putting its resource name in a NullPointerException. When all eight are found, bind
 * passes the root and the children to the constructor, whose final fields keep them for the
 * binding's lifetime.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.textview.BonusCollectBtnSkinTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BonusCollectItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the inflated root to
   * ConstraintLayout, so a layout with any other root type fails with ClassCastException.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final android.widget.ImageView badgeImage;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView roundedImageView;

  /**
   * Typed as the project's BonusCollectBtnSkinTextView. bind casts the found view to it, so the
   * layout must declare that class under R.id.bonusCollectButton.
   */
  @NonNull
  public final BonusCollectBtnSkinTextView tvBtnText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView statusText;

  /**
   * Stores the views by position. bind is the only caller in this file, and any direct caller must
   * pass the views in exactly this parameter order.
   */
  public BonusCollectItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      @NonNull android.widget.ImageView badgeImage,
      @NonNull com.makeramen.roundedimageview.RoundedImageView roundedImageView,
      @NonNull BonusCollectBtnSkinTextView tvBtnText, @NonNull android.widget.TextView titleText,
      @NonNull android.widget.TextView tvMoney, @NonNull android.widget.TextView tvTime,
      @NonNull android.widget.TextView statusText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.badgeImage = badgeImage;
    this.roundedImageView = roundedImageView;
    this.tvBtnText = tvBtnText;
    this.titleText = titleText;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so the inflater can build the root's layout params
    // from it while the attach itself happens below only on request. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.bonus_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static BonusCollectItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bonusContent;
      // findChildViewById searches only the descendants of rootView. The cast fails with
      // ClassCastException if this id belongs to a view of another class.
      androidx.constraintlayout.widget.ConstraintLayout contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Checks run in field order. For example, if both bonusBadge and bonusDate are absent, the
      // break happens here and the exception names only bonusBadge.
      id = R.id.bonusBadge;
      android.widget.ImageView badgeImage = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.bonusCover;
      com.makeramen.roundedimageview.RoundedImageView roundedImageView = (com.makeramen.roundedimageview.RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.bonusCollectButton;
      BonusCollectBtnSkinTextView tvBtnText = (BonusCollectBtnSkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.bonusTitle;
      android.widget.TextView titleText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bonusAmount;
      android.widget.TextView tvMoney = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.bonusDate;
      android.widget.TextView tvTime = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // R.id.mainText is shared with other bindings. Here it fills statusText, looked up under
      // this root only.
      id = R.id.mainText;
      android.widget.TextView statusText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // titleText, tvMoney, tvTime and statusText share a type, so swapping them compiles but
      // binds the wrong view.
      return new BonusCollectItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          contentLayout, badgeImage, roundedImageView, tvBtnText, titleText, tvMoney, tvTime,
          statusText);
    }
    // getResourceName turns the numeric id into its full package:type/name string, so the message
    // shows the id as it is declared in resources rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
