package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.extendable_menu: the views its screens look up, each required by bind.
 */
public final class ExtendableMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLobby;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvBetHistory;

  @NonNull
  public final TextView tvUnsettle;

  @NonNull
  public final TextView tvLotteryHistory;

  @NonNull
  public final TextView tvSoundEffect;

  @NonNull
  public final View vDividerLobby;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  @NonNull
  public final LinearLayout llExtendableMenu;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView vGameLobby;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView vGameRule;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView vBetHistory;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView vUnsettle;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView vLotteryHistory;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView vSoundEffectSetting;

  private ExtendableMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLobby, @NonNull TextView tvRule, @NonNull TextView tvBetHistory, @NonNull TextView tvUnsettle, @NonNull TextView tvLotteryHistory, @NonNull TextView tvSoundEffect, @NonNull View vDividerLobby, @NonNull View vDivider1, @NonNull View vDivider2, @NonNull View vDivider3, @NonNull View vDivider4, @NonNull LinearLayout llExtendableMenu, @NonNull com.opensource.svgaplayer.SVGAImageView vGameLobby, @NonNull com.opensource.svgaplayer.SVGAImageView vGameRule, @NonNull com.opensource.svgaplayer.SVGAImageView vBetHistory, @NonNull com.opensource.svgaplayer.SVGAImageView vUnsettle, @NonNull com.opensource.svgaplayer.SVGAImageView vLotteryHistory, @NonNull com.opensource.svgaplayer.SVGAImageView vSoundEffectSetting) {
    this.rootView = rootView;
    this.tvLobby = tvLobby;
    this.tvRule = tvRule;
    this.tvBetHistory = tvBetHistory;
    this.tvUnsettle = tvUnsettle;
    this.tvLotteryHistory = tvLotteryHistory;
    this.tvSoundEffect = tvSoundEffect;
    this.vDividerLobby = vDividerLobby;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
    this.llExtendableMenu = llExtendableMenu;
    this.vGameLobby = vGameLobby;
    this.vGameRule = vGameRule;
    this.vBetHistory = vBetHistory;
    this.vUnsettle = vUnsettle;
    this.vLotteryHistory = vLotteryHistory;
    this.vSoundEffectSetting = vSoundEffectSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendableMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendableMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.extendable_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendableMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvLobby;
      TextView tvLobby = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLobby == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvBetHistory;
      TextView tvBetHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetHistory == null) {
        break missingId;
      }

      id = R.id.tvUnsettle;
      TextView tvUnsettle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnsettle == null) {
        break missingId;
      }

      id = R.id.tvLotteryHistory;
      TextView tvLotteryHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryHistory == null) {
        break missingId;
      }

      id = R.id.tvSoundEffect;
      TextView tvSoundEffect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSoundEffect == null) {
        break missingId;
      }

      id = R.id.vDividerLobby;
      View vDividerLobby = ViewBindings.findChildViewById(rootView, id);
      if (vDividerLobby == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.vDivider4;
      View vDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider4 == null) {
        break missingId;
      }

      id = R.id.llExtendableMenu;
      LinearLayout llExtendableMenu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExtendableMenu == null) {
        break missingId;
      }

      id = R.id.vGameLobby;
      com.opensource.svgaplayer.SVGAImageView vGameLobby = (com.opensource.svgaplayer.SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (vGameLobby == null) {
        break missingId;
      }

      id = R.id.vGameRule;
      com.opensource.svgaplayer.SVGAImageView vGameRule = (com.opensource.svgaplayer.SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (vGameRule == null) {
        break missingId;
      }

      id = R.id.vBetHistory;
      com.opensource.svgaplayer.SVGAImageView vBetHistory = (com.opensource.svgaplayer.SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (vBetHistory == null) {
        break missingId;
      }

      id = R.id.vUnsettle;
      com.opensource.svgaplayer.SVGAImageView vUnsettle = (com.opensource.svgaplayer.SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (vUnsettle == null) {
        break missingId;
      }

      id = R.id.vLotteryHistory;
      com.opensource.svgaplayer.SVGAImageView vLotteryHistory = (com.opensource.svgaplayer.SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (vLotteryHistory == null) {
        break missingId;
      }

      id = R.id.vSoundEffectSetting;
      com.opensource.svgaplayer.SVGAImageView vSoundEffectSetting = (com.opensource.svgaplayer.SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (vSoundEffectSetting == null) {
        break missingId;
      }

      return new ExtendableMenuBinding((ConstraintLayout) rootView, tvLobby, tvRule, tvBetHistory, tvUnsettle, tvLotteryHistory, tvSoundEffect, vDividerLobby, vDivider1, vDivider2, vDivider3, vDivider4, llExtendableMenu, vGameLobby, vGameRule, vBetHistory, vUnsettle, vLotteryHistory, vSoundEffectSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
