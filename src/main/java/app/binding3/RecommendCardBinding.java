/*
 * Binds the recommend_card layout, a ConstraintLayout holding a card view, guidelines, an image,
 * tag views, a spacer and text. inflate builds the tree and passes the root to bind, which looks
 * up twelve required views in a fixed order and throws with the resource name of the first one
 * missing. After building the binding, bind fills four public lookup fields with unchecked
 * lookups, so those fields may be null while every final field is always set. Callers reach the
 * views through these fields instead of searching the tree again.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.TagImageView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.tag.OfficialRecommendTagView;
import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView;


public final class RecommendCardBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView ivImage;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView ivGameBannerBtn;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView ivHot;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final OfficialRecommendTagView officialTag;

    /**
     * Holds the view with ID cardView.
     */
    @NonNull
    public final CardView cvGameBannerLayout;

    /**
     * Guidelines are looked up like any other view, so the layout must give both of them these
     * IDs.
     */
    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ImageView coverImage;

    /**
     * Holds the view with ID recommendTag.
     */
    @NonNull
    public final TagImageView tagImage;

    /**
     * Holds the view with ID recommendSpace; a missing spacer fails bind just as a missing visible
     * view would.
     */
    @NonNull
    public final Space spacer;

    /**
     * Holds the view with ID recommendTitle.
     */
    @NonNull
    public final TextView tvGameBannerInfo;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Holds the view with ID statusTag. vCertificationAndMaintainStatusTag is looked up by a
     * separate ID, so the two fields can hold different views, or that one can be null.
     */
    @NonNull
    public final CertificationAndMaintainStatusTagView statusTag;

    /**
     * Sets only the final fields; the four lookup fields stay null until bind fills them.
     */
    public RecommendCardBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout innerLayout, @NonNull OfficialRecommendTagView officialTag,
        @NonNull CardView cvGameBannerLayout, @NonNull Guideline startGuideline,
        @NonNull Guideline endGuideline, @NonNull ImageView coverImage,
        @NonNull TagImageView tagImage, @NonNull Space spacer, @NonNull TextView tvGameBannerInfo,
        @NonNull TextView priceText, @NonNull TextView subtitleText,
        @NonNull CertificationAndMaintainStatusTagView statusTag) {
        this.rootView = rootView;
        this.innerLayout = innerLayout;
        this.officialTag = officialTag;
        this.cvGameBannerLayout = cvGameBannerLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.coverImage = coverImage;
        this.tagImage = tagImage;
        this.spacer = spacer;
        this.tvGameBannerInfo = tvGameBannerInfo;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.statusTag = statusTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself and uses parent only
        // for layout params. The root is attached below instead, and that path needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.recommend_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendCardBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block with id still set to the ID just tried, so
        // the shared code after it can name that view.
        missingId: {
            id = R.id.innerLayout;
            // findChildViewById searches below rootView and skips rootView itself, so the root's
            // own ID never matches.
            ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missingId;
            }

            id = R.id.officialTag;
            OfficialRecommendTagView officialTag = ViewBindings.findChildViewById(rootView, id);
            if (officialTag == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cvGameBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (cvGameBannerLayout == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.coverImage;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.recommendTag;
            TagImageView tagImage = ViewBindings.findChildViewById(rootView, id);
            if (tagImage == null) {
                break missingId;
            }

            id = R.id.recommendSpace;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.recommendTitle;
            TextView tvGameBannerInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvGameBannerInfo == null) {
                break missingId;
            }

            id = R.id.recommendPrice;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.recommendSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.statusTag;
            CertificationAndMaintainStatusTagView statusTag = ViewBindings.findChildViewById(rootView, id);
            if (statusTag == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout root is not a
            // ConstraintLayout.
            RecommendCardBinding bound = new RecommendCardBinding((ConstraintLayout) rootView, innerLayout, officialTag,
                cvGameBannerLayout, startGuideline, endGuideline, coverImage, tagImage, spacer, tvGameBannerInfo,
                priceText, subtitleText, statusTag);
            // None of these four lookups breaks out of the block: a missing ID just leaves its
            // field null, and a cast of null passes.
            bound.ivImage = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivImage);
            bound.ivGameBannerBtn = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivGameBannerBtn);
            // This uses the ID vCertificationAndMaintainStatusTag, not statusTag, so it does not
            // reuse the view stored in statusTag.
            bound.vCertificationAndMaintainStatusTag = (org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.vCertificationAndMaintainStatusTag);
            bound.ivHot = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivHot);
            return bound;
        }
        // For example, if recommendPrice is missing, the lookups before it succeed, id is
        // R.id.recommendPrice, and the message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
