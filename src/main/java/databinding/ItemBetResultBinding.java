package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.textview.RandomNumberTextView;

/**
 * Binding for R.layout.item_bet_result: the views its screens look up, each required by bind.
 */
public final class ItemBetResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBetType;

  @NonNull
  public final RandomNumberTextView tvBetNumbers;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RandomNumberTextView tvNum;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivAnimalIcon;

  private ItemBetResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBetType, @NonNull RandomNumberTextView tvBetNumbers, @NonNull View divider, @NonNull TextView tvTitle, @NonNull RandomNumberTextView tvNum, @NonNull LinearLayout llNum, @NonNull LinearLayout llRight, @NonNull View divider1, @NonNull View divider2, @NonNull RelativeLayout rlContainer, @NonNull TextView tvContent, @NonNull ImageView ivMark, @NonNull ImageView ivAnimalIcon) {
    this.rootView = rootView;
    this.tvBetType = tvBetType;
    this.tvBetNumbers = tvBetNumbers;
    this.divider = divider;
    this.tvTitle = tvTitle;
    this.tvNum = tvNum;
    this.llNum = llNum;
    this.llRight = llRight;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.rlContainer = rlContainer;
    this.tvContent = tvContent;
    this.ivMark = ivMark;
    this.ivAnimalIcon = ivAnimalIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bet_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvBetType;
      TextView tvBetType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetType == null) {
        break missingId;
      }

      id = R.id.tvBetNumbers;
      RandomNumberTextView tvBetNumbers = (RandomNumberTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetNumbers == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvNum;
      RandomNumberTextView tvNum = (RandomNumberTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.ivMark;
      ImageView ivMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.ivAnimalIcon;
      ImageView ivAnimalIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnimalIcon == null) {
        break missingId;
      }

      return new ItemBetResultBinding((ConstraintLayout) rootView, tvBetType, tvBetNumbers, divider, tvTitle, tvNum, llNum, llRight, divider1, divider2, rlContainer, tvContent, ivMark, ivAnimalIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
