package app.binding3;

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
import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView;

/**
 * Binding for R.layout.mini_game_item: the views its screens look up, each required by bind.
 */
public final class MiniGameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final org.sytavik.wbpalmstar.uex11818.base.ui.common.component.TagImageView card;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final CertificationAndMaintainStatusTagView certTag;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvRebate;

  private MiniGameItemBinding(@NonNull ConstraintLayout rootView, @NonNull org.sytavik.wbpalmstar.uex11818.base.ui.common.component.TagImageView card, @NonNull ImageView ivHot, @NonNull CertificationAndMaintainStatusTagView certTag, @NonNull ImageView ivIcon, @NonNull TextView tvRebate) {
    this.rootView = rootView;
    this.card = card;
    this.ivHot = ivHot;
    this.certTag = certTag;
    this.ivIcon = ivIcon;
    this.tvRebate = tvRebate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mini_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniGameItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      org.sytavik.wbpalmstar.uex11818.base.ui.common.component.TagImageView card = (org.sytavik.wbpalmstar.uex11818.base.ui.common.component.TagImageView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivHot;
      ImageView ivHot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.certTag;
      CertificationAndMaintainStatusTagView certTag = (CertificationAndMaintainStatusTagView) ViewBindings.findChildViewById(rootView, id);
      if (certTag == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvRebate;
      TextView tvRebate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      return new MiniGameItemBinding((ConstraintLayout) rootView, card, ivHot, certTag, ivIcon, tvRebate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
