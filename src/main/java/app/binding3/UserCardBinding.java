/*
 * Binds the user_card layout, a RelativeLayout root, to fifteen required child views and one
 * optional TextView. inflate builds the tree and passes the root to bind, which looks up each
 * required id in a fixed order, leaves the labeled block at the first null and throws a
 * NullPointerException with that id's resource name. After constructing the binding, bind also
 * searches for ivGameBannerBtn, which may stay null. Several field names differ from the ids that
 * fill them, so the lookups in bind are the reliable map.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.TagImageView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.tag.OfficialRecommendTagView;
import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 用户卡片
 */
public final class UserCardBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView ivGameBannerBtn;

    public final RelativeLayout rootView;

    /**
     * Filled from user_card_layout_left.
     */
    public final ConstraintLayout clGameBannerLayout;

    /**
     * Filled from user_card_layout_right; both ConstraintLayouts are found inside the
     * RelativeLayout root.
     */
    public final ConstraintLayout layoutRight;

    public final CardView cvGameBannerLayout;

    /**
     * guidelineOne, guidelineTwo and guidelineFour are ConstraintLayout Guidelines, invisible
     * helpers that only position other views, read from the matching user_card_guideline ids.
     */
    public final Guideline guidelineFour;

    public final Guideline guidelineOne;

    public final org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag;

    public final Guideline guidelineTwo;

    /**
     * Filled from user_card_image_one; ivHot and ivGameBannerTitleRight come from
     * user_card_image_two and user_card_image_three.
     */
    public final TagImageView ivImage;

    public final ImageView ivGameBannerTitleRight;

    public final ImageView ivHot;

    /**
     * Filled from user_card_recommend_tag, the third id bind checks.
     */
    public final OfficialRecommendTagView recommendTag;

    /**
     * Filled from user_card_description, while tvGameBannerInfo below comes from user_card_name.
     */
    public final TextView ivGameBannerTitle;

    /**
     * Filled from user_card_certification_tag and checked last, after every other required view.
     */
    public final CertificationAndMaintainStatusTagView certificationTag;

    /**
     * Filled from user_card_tag_image; a TagImageView like ivImage.
     */
    public final TagImageView tagImage;

    public final TextView tvGameBannerInfo;

    /**
     * Arguments follow bind's lookup order, not field order; many share a type, such as the two
     * TagImageViews and the three Guidelines, so a swap would compile unnoticed.
     */
    public UserCardBinding(RelativeLayout rootView,
            ConstraintLayout clGameBannerLayout, ConstraintLayout layoutRight,
            OfficialRecommendTagView recommendTag, CardView cvGameBannerLayout,
            Guideline guidelineOne, Guideline guidelineTwo,
            org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag, Guideline guidelineFour,
            TagImageView ivImage, ImageView ivHot, ImageView ivGameBannerTitleRight,
            TagImageView tagImage, TextView tvGameBannerInfo,
            TextView ivGameBannerTitle, CertificationAndMaintainStatusTagView certificationTag) {
        this.rootView = rootView;
        this.clGameBannerLayout = clGameBannerLayout;
        this.layoutRight = layoutRight;
        this.recommendTag = recommendTag;
        this.cvGameBannerLayout = cvGameBannerLayout;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.vCertificationAndMaintainStatusTag = vCertificationAndMaintainStatusTag;
        this.guidelineFour = guidelineFour;
        this.ivImage = ivImage;
        this.ivHot = ivHot;
        this.ivGameBannerTitleRight = ivGameBannerTitleRight;
        this.tagImage = tagImage;
        this.tvGameBannerInfo = tvGameBannerInfo;
        this.ivGameBannerTitle = ivGameBannerTitle;
        this.certificationTag = certificationTag;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached; only when attachToParent is true is it added to parent,
        // which must then be non-null, and bind runs on it either way.
        View root = inflater.inflate(R.layout.user_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCardBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the missing view.
        int id;
        missingId:
        {
            // Checks run in this order and the first null ends them: missing user_card_card and
            // user_card_name together yields an error for user_card_card only.
            id = R.id.user_card_layout_left;
            ConstraintLayout clGameBannerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clGameBannerLayout == null) {
                break missingId;
            }

            id = R.id.user_card_layout_right;
            ConstraintLayout layoutRight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutRight == null) {
                break missingId;
            }

            id = R.id.user_card_recommend_tag;
            OfficialRecommendTagView recommendTag = (OfficialRecommendTagView) ViewBindings.findChildViewById(rootView, id);
            if (recommendTag == null) {
                break missingId;
            }

            id = R.id.user_card_card;
            CardView cvGameBannerLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvGameBannerLayout == null) {
                break missingId;
            }

            id = R.id.user_card_guideline_one;
            Guideline guidelineOne = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineOne == null) {
                break missingId;
            }

            id = R.id.user_card_guideline_two;
            Guideline guidelineTwo = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineTwo == null) {
                break missingId;
            }

            id = R.id.user_card_guideline_three;
            org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag = (org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView) ViewBindings.findChildViewById(rootView, id);
            if (vCertificationAndMaintainStatusTag == null) {
                break missingId;
            }

            id = R.id.user_card_guideline_four;
            Guideline guidelineFour = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineFour == null) {
                break missingId;
            }

            // Three image ids follow; the first is cast to TagImageView, the other two to plain
            // ImageView, so the layout must use matching classes or the cast throws
            // ClassCastException.
            id = R.id.user_card_image_one;
            TagImageView ivImage = (TagImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.user_card_image_two;
            ImageView ivHot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHot == null) {
                break missingId;
            }

            id = R.id.user_card_image_three;
            ImageView ivGameBannerTitleRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGameBannerTitleRight == null) {
                break missingId;
            }

            id = R.id.user_card_tag_image;
            TagImageView tagImage = (TagImageView) ViewBindings.findChildViewById(rootView, id);
            if (tagImage == null) {
                break missingId;
            }

            id = R.id.user_card_name;
            TextView tvGameBannerInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGameBannerInfo == null) {
                break missingId;
            }

            id = R.id.user_card_description;
            TextView ivGameBannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivGameBannerTitle == null) {
                break missingId;
            }

            id = R.id.user_card_certification_tag;
            CertificationAndMaintainStatusTagView certificationTag = (CertificationAndMaintainStatusTagView) ViewBindings.findChildViewById(rootView, id);
            if (certificationTag == null) {
                break missingId;
            }

            // The RelativeLayout cast on the root throws ClassCastException for any other root
            // type.
            UserCardBinding bound = new UserCardBinding((RelativeLayout) rootView, clGameBannerLayout, layoutRight,
                    recommendTag, cvGameBannerLayout,
                    guidelineOne, guidelineTwo, vCertificationAndMaintainStatusTag, guidelineFour, ivImage, ivHot, ivGameBannerTitleRight, tagImage,
                    tvGameBannerInfo, ivGameBannerTitle, certificationTag);
            // This lookup is unchecked; when ivGameBannerBtn is absent the field stays null and
            // bind still returns the binding instead of reaching the exception below.
            bound.ivGameBannerBtn = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivGameBannerBtn);
            return bound;
        }
        // Reached only through a break from a required lookup; id names the view that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
