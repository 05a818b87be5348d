/*
 * Resolves the views of an inflated tag_card layout into final, typed fields, three of which use
 * app-specific view types. bind looks up seven required children in a fixed order and throws a
 * NullPointerException naming the first missing ID. Otherwise it builds the binding and then does
 * one more lookup for cvGameBannerLayout, which may stay null. Both inflate overloads inflate the
 * layout and delegate to bind.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for R.layout.tag_card. Three of its children are app view classes, and every child, the
 * guideline included, is required.
 */
@SuppressWarnings("unused")
public final class TagCardBinding4 implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.constraintlayout.widget.ConstraintLayout cvGameBannerLayout;

    /**
     * The root passed to bind, cast to ConstraintLayout only after all seven lookups succeed, so a
     * wrong root type throws ClassCastException at that point.
     */
    @NonNull public final ConstraintLayout root;

    /**
     * The required inner layout under R.id.tag_card_inner_layout; it is distinct from the optional
     * cvGameBannerLayout, which uses its own ID and may be null.
     */
    @NonNull public final ConstraintLayout clGameBannerLayout;

    @NonNull public final OfficialRecommendTagView tagView;

    @NonNull public final CardView cardView;

    /**
     * A Guideline draws nothing, yet bind still throws if R.id.tag_card_guideline is absent.
     */
    @NonNull public final Guideline guideline;

    @NonNull public final TagImageView ivImage;

    @NonNull public final TextView tvGameBannerInfo;

    @NonNull public final CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag;

    public TagCardBinding4(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clGameBannerLayout,
            @NonNull OfficialRecommendTagView tagView, @NonNull CardView cardView,
            @NonNull Guideline guideline, @NonNull TagImageView ivImage, @NonNull TextView tvGameBannerInfo,
            @NonNull CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag) {
        this.root = root;
        this.clGameBannerLayout = clGameBannerLayout;
        this.tagView = tagView;
        this.cardView = cardView;
        this.guideline = guideline;
        this.ivImage = ivImage;
        this.tvGameBannerInfo = tvGameBannerInfo;
        this.vCertificationAndMaintainStatusTag = vCertificationAndMaintainStatusTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TagCardBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagCardBinding4 inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root rather than
        // parent, which is the view bind must cast and search.
        View root = inflater.inflate(R.layout.tag_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagCardBinding4 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        // If tag_card_card_view and tag_card_text are both missing, only tag_card_card_view is
        // reported, since it is checked first.
        missingId: {
            id = R.id.tag_card_inner_layout;
            ConstraintLayout clGameBannerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clGameBannerLayout == null) {
                break missingId;
            }

            id = R.id.tag_card_tag_view;
            // The lookup returns a plain View; a child under this ID that is not an
            // OfficialRecommendTagView fails with ClassCastException, not with the missing-view
            // error.
            OfficialRecommendTagView tagView = (OfficialRecommendTagView) ViewBindings.findChildViewById(rootView, id);
            if (tagView == null) {
                break missingId;
            }

            id = R.id.tag_card_card_view;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.tag_card_guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.tag_card_tag_image;
            TagImageView ivImage = (TagImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tag_card_text;
            TextView tvGameBannerInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGameBannerInfo == null) {
                break missingId;
            }

            id = R.id.tag_card_certification_tag;
            CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag =
                    (CertificationAndMaintainStatusTagView) ViewBindings.findChildViewById(rootView, id);
            if (vCertificationAndMaintainStatusTag == null) {
                break missingId;
            }

            TagCardBinding4 bound = new TagCardBinding4((ConstraintLayout) rootView, clGameBannerLayout, tagView, cardView,
                    guideline, ivImage, tvGameBannerInfo, vCertificationAndMaintainStatusTag);
            // This lookup is outside the missing-ID check: the result is stored even when null,
            // and id is not updated, so this ID can never appear in the error message.
            bound.cvGameBannerLayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cvGameBannerLayout);
            return bound;
        }
        // id holds the first missing required ID, and getResourceName turns it into the form
        // package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
