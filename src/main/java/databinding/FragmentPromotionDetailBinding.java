package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_promotion_detail: the views its screens look up, each required by bind.
 */
public final class FragmentPromotionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout touchArea;

  @NonNull
  public final ConstraintLayout zoomContent;

  @NonNull
  public final View ivImage1Layout;

  @NonNull
  public final View imageLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final CardView webviewLayout;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final WebView webview;

  private FragmentPromotionDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout touchArea, @NonNull ConstraintLayout zoomContent, @NonNull View ivImage1Layout, @NonNull View imageLayout, @NonNull TextView tvTitle, @NonNull TextView tvDate, @NonNull CardView webviewLayout, @NonNull ImageView ivImage1, @NonNull ImageView ivImage, @NonNull WebView webview) {
    this.rootView = rootView;
    this.touchArea = touchArea;
    this.zoomContent = zoomContent;
    this.ivImage1Layout = ivImage1Layout;
    this.imageLayout = imageLayout;
    this.tvTitle = tvTitle;
    this.tvDate = tvDate;
    this.webviewLayout = webviewLayout;
    this.ivImage1 = ivImage1;
    this.ivImage = ivImage;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.touchArea;
      ConstraintLayout touchArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (touchArea == null) {
        break missingId;
      }

      id = R.id.zoomContent;
      ConstraintLayout zoomContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (zoomContent == null) {
        break missingId;
      }

      id = R.id.ivImage1Layout;
      View ivImage1Layout = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1Layout == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.webviewLayout;
      CardView webviewLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (webviewLayout == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ImageView ivImage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentPromotionDetailBinding((ConstraintLayout) rootView, touchArea, zoomContent, ivImage1Layout, imageLayout, tvTitle, tvDate, webviewLayout, ivImage1, ivImage, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
