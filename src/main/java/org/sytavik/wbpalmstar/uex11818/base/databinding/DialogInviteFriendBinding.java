package org.sytavik.wbpalmstar.uex11818.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.dialog_invite_friend: the views its screens look up, each required by bind.
 */
public final class DialogInviteFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final RecyclerView shareAppList;

  @NonNull
  public final TextView downloadButton;

  @NonNull
  public final ImageView qrcodeLayoutBackground;

  @NonNull
  public final TextView qrcodeLayoutCoinBackground;

  @NonNull
  public final TextView qrcodeCardLayout;

  @NonNull
  public final ConstraintLayout qrcodeLayout;

  @NonNull
  public final View downloadQRCodeButtonVN;

  @NonNull
  public final View downloadQRCodeButtonPH;

  @NonNull
  public final ImageView agentIcon;

  private DialogInviteFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView qrCodeImage, @NonNull TextView linkText, @NonNull TextView tvTitle, @NonNull TextView closeButton, @NonNull TextView copyButton, @NonNull RecyclerView shareAppList, @NonNull TextView downloadButton, @NonNull ImageView qrcodeLayoutBackground, @NonNull TextView qrcodeLayoutCoinBackground, @NonNull TextView qrcodeCardLayout, @NonNull ConstraintLayout qrcodeLayout, @NonNull View downloadQRCodeButtonVN, @NonNull View downloadQRCodeButtonPH, @NonNull ImageView agentIcon) {
    this.rootView = rootView;
    this.qrCodeImage = qrCodeImage;
    this.linkText = linkText;
    this.tvTitle = tvTitle;
    this.closeButton = closeButton;
    this.copyButton = copyButton;
    this.shareAppList = shareAppList;
    this.downloadButton = downloadButton;
    this.qrcodeLayoutBackground = qrcodeLayoutBackground;
    this.qrcodeLayoutCoinBackground = qrcodeLayoutCoinBackground;
    this.qrcodeCardLayout = qrcodeCardLayout;
    this.qrcodeLayout = qrcodeLayout;
    this.downloadQRCodeButtonVN = downloadQRCodeButtonVN;
    this.downloadQRCodeButtonPH = downloadQRCodeButtonPH;
    this.agentIcon = agentIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qrCodeImage;
      ImageView qrCodeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.linkText;
      TextView linkText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.copyButton;
      TextView copyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.shareAppList;
      RecyclerView shareAppList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shareAppList == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      TextView downloadButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.qrcodeLayoutBackground;
      ImageView qrcodeLayoutBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLayoutBackground == null) {
        break missingId;
      }

      id = R.id.qrcodeLayoutCoinBackground;
      TextView qrcodeLayoutCoinBackground = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLayoutCoinBackground == null) {
        break missingId;
      }

      id = R.id.qrcodeCardLayout;
      TextView qrcodeCardLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrcodeCardLayout == null) {
        break missingId;
      }

      id = R.id.qrcodeLayout;
      ConstraintLayout qrcodeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLayout == null) {
        break missingId;
      }

      id = R.id.downloadQRCodeButtonVN;
      View downloadQRCodeButtonVN = ViewBindings.findChildViewById(rootView, id);
      if (downloadQRCodeButtonVN == null) {
        break missingId;
      }

      id = R.id.downloadQRCodeButtonPH;
      View downloadQRCodeButtonPH = ViewBindings.findChildViewById(rootView, id);
      if (downloadQRCodeButtonPH == null) {
        break missingId;
      }

      id = R.id.agentIcon;
      ImageView agentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (agentIcon == null) {
        break missingId;
      }

      return new DialogInviteFriendBinding((ConstraintLayout) rootView, qrCodeImage, linkText, tvTitle, closeButton, copyButton, shareAppList, downloadButton, qrcodeLayoutBackground, qrcodeLayoutCoinBackground, qrcodeCardLayout, qrcodeLayout, downloadQRCodeButtonVN, downloadQRCodeButtonPH, agentIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
