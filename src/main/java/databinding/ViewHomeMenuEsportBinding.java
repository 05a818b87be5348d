package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.view_home_menu_esport: the views its screens look up, each required by bind.
 */
public final class ViewHomeMenuEsportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewHomeMenuEsportUserInfoBinding userInfo;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View actionRow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ViewHomeMenuEsportVpEsportSliderBinding vpEsportSlider;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final View isGame;

  @NonNull
  public final ImageView ivArrow;

  private ViewHomeMenuEsportBinding(@NonNull ConstraintLayout rootView, @NonNull ViewHomeMenuEsportUserInfoBinding userInfo, @NonNull ImageView avatarImage, @NonNull View actionRow, @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull TextView nameText, @NonNull ViewHomeMenuEsportVpEsportSliderBinding vpEsportSlider, @NonNull TextView tvSeeMore, @NonNull View isGame, @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.userInfo = userInfo;
    this.avatarImage = avatarImage;
    this.actionRow = actionRow;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.nameText = nameText;
    this.vpEsportSlider = vpEsportSlider;
    this.tvSeeMore = tvSeeMore;
    this.isGame = isGame;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMenuEsportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMenuEsportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_menu_esport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMenuEsportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.userInfo;
      View userInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }
      ViewHomeMenuEsportUserInfoBinding userInfo = ViewHomeMenuEsportUserInfoBinding.bind(userInfoView);

      id = R.id.avatarImage;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.actionRow;
      View actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.vpEsportSlider;
      View vpEsportSliderView = ViewBindings.findChildViewById(rootView, id);
      if (vpEsportSliderView == null) {
        break missingId;
      }
      ViewHomeMenuEsportVpEsportSliderBinding vpEsportSlider = ViewHomeMenuEsportVpEsportSliderBinding.bind(vpEsportSliderView);

      id = R.id.tvSeeMore;
      TextView tvSeeMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.isGame;
      View isGame = ViewBindings.findChildViewById(rootView, id);
      if (isGame == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      return new ViewHomeMenuEsportBinding((ConstraintLayout) rootView, userInfo, avatarImage, actionRow, ivIcon, tvTitle, nameText, vpEsportSlider, tvSeeMore, isGame, ivArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
