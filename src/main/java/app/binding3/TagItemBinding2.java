/*
 * Binds a tag item layout rooted in a ConstraintLayout. inflate builds tag_item_layout and bind
 * looks up seven required children by ID, throwing on the first one absent. After constructing the
 * binding, bind also looks up cvGameBannerLayout, which is not required. That field is the only
 * one that is neither final nor set by the constructor.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.TagImageView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.tag.OfficialRecommendTagView;
import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Seven required views are final fields set by the constructor. cvGameBannerLayout is mutable and
 * is filled only by bind.
 */
public final class TagItemBinding2 implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.constraintlayout.widget.ConstraintLayout cvGameBannerLayout;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final OfficialRecommendTagView officialTag;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final Guideline guideline;

    /**
     * Filled from the tag_item_image ID.
     */
    @NonNull
    public final ImageView ivHot;

    /**
     * Filled from the tag_item_tag_image ID.
     */
    @NonNull
    public final TagImageView ivImage;

    /**
     * Filled from the tag_item_text ID.
     */
    @NonNull
    public final TextView tvGameBannerInfo;

    @NonNull
    public final CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag;

    @NonNull
    public static TagItemBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // Parentless inflate. attachToParent is false, so the null viewGroup is never used.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TagItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached from viewGroup. When attachToParent is true it is added afterwards, so viewGroup
        // must then be non-null.
        View root = layoutInflater.inflate(R.layout.tag_item_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * cvGameBannerLayout is not a parameter, so it stays null for a binding built by calling this
     * constructor directly.
     */
    public TagItemBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull OfficialRecommendTagView officialRecommendTagView, @NonNull MaterialCardView materialCardView, @NonNull Guideline guideline2, @NonNull ImageView imageView, @NonNull TagImageView tagImageView, @NonNull TextView textView, @NonNull CertificationAndMaintainStatusTagView certificationAndMaintainStatusTagView) {
        this.rootView = constraintLayout;
        this.officialTag = officialRecommendTagView;
        this.cardView = materialCardView;
        this.guideline = guideline2;
        this.ivHot = imageView;
        this.ivImage = tagImageView;
        this.tvGameBannerInfo = textView;
        this.vCertificationAndMaintainStatusTag = certificationAndMaintainStatusTagView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TagItemBinding2 bind(@NonNull View view) {
        // The order is official_tag, tag_item_card, guideline, tag_item_image, tag_item_tag_image, tvGameBannerInfo, cert_tag. The first
        // one missing decides which ID the exception reports, and later ones are not looked up.
        int i = R.id.official_tag;
        // The outer if has no else, so if official_tag is missing, i keeps this ID for the
        // message.
        OfficialRecommendTagView officialRecommendTagView = (OfficialRecommendTagView) ViewBindings.findChildViewById(view, i);
        if (officialRecommendTagView != null) {
            int i2 = R.id.tag_item_card;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i2);
            if (materialCardView != null) {
                int i3 = R.id.tag_item_guideline;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i3);
                if (guideline2 != null) {
                    int i4 = R.id.tag_item_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i4);
                    if (imageView != null) {
                        int i5 = R.id.tag_item_tag_image;
                        TagImageView tagImageView = (TagImageView) ViewBindings.findChildViewById(view, i5);
                        if (tagImageView != null) {
                            int i6 = R.id.tag_item_text;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i6);
                            if (textView != null) {
                                int i7 = R.id.cert_tag;
                                CertificationAndMaintainStatusTagView certificationAndMaintainStatusTagView = (CertificationAndMaintainStatusTagView) ViewBindings.findChildViewById(view, i7);
                                if (certificationAndMaintainStatusTagView != null) {
                                    // The binding is constructed first so that the optional lookup
                                    // below can be assigned onto it.
                                    TagItemBinding2 bound = new TagItemBinding2((ConstraintLayout) view, officialRecommendTagView, materialCardView, guideline2, imageView, tagImageView, textView, certificationAndMaintainStatusTagView);
                                    // The result is not null-checked, so its absence never throws,
                                    // unlike the seven lookups above. A view of another class
                                    // under this ID would still fail the cast with
                                    // ClassCastException.
                                    bound.cvGameBannerLayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cvGameBannerLayout);
                                    return bound;
                                }
                                // Example: if cert_tag alone is missing, i becomes i7 and the
                                // message names cert_tag.
                                i = i7;
                            } else {
                                i = i6;
                            }
                        } else {
                            i = i5;
                        }
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // getResourceName expands the failed ID in i into its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
