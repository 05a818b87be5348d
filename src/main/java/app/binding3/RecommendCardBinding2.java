/*
 * Binds the recommend_card2 layout in two stages. bind first resolves nine required children by id
 * and throws naming the first missing one. It then builds the binding and fills six optional
 * public fields by further lookups that may leave them null. The required fields are final and set
 * by the constructor, while the optional ones are mutable and set only inside bind, so a binding
 * made by calling the constructor directly has all six optional fields null.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class RecommendCardBinding2 implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView ivImage;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView ivGameBannerBtn;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.constraintlayout.widget.ConstraintLayout cvGameBannerLayout;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView vCertificationAndMaintainStatusTag;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView ivHot;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView tvGameBannerInfo;

    /**
     * root is the view handed to bind; contentLayout below is a separate ConstraintLayout found by
     * id inside it.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final OfficialRecommendTagView recommendTag;
    public final CardView cardContainer;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final ImageView coverImage;
    public final TagImageView tagImage;
    public final TextView nameText;
    /**
     * certificationTag is required, while vCertificationAndMaintainStatusTag above has the same
     * type but is optional and comes from a different id.
     */
    public final CertificationAndMaintainStatusTagView certificationTag;

    @NonNull
    public static RecommendCardBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RecommendCardBinding2 inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so viewGroup only supplies layout params. The view is attached by
        // the addView below, which throws NullPointerException if attachToParent is true and
        // viewGroup is null.
        View root = layoutInflater.inflate(R.layout.recommend_card2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes the nine required views in field order after the root. The two ConstraintLayouts and
     * the two Guidelines share types, so only their position tells them apart. The optional fields
     * are not parameters and stay null here.
     */
    public RecommendCardBinding2(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
        OfficialRecommendTagView officialRecommendTagView, CardView cardView, Guideline guideline, Guideline guideline2, ImageView imageView,
        TagImageView tagImageView, TextView textView, CertificationAndMaintainStatusTagView certificationAndMaintainStatusTagView) {
        this.root = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.recommendTag = officialRecommendTagView;
        this.cardContainer = cardView;
        this.startGuideline = guideline;
        this.endGuideline = guideline2;
        this.coverImage = imageView;
        this.tagImage = tagImageView;
        this.nameText = textView;
        this.certificationTag = certificationAndMaintainStatusTagView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static RecommendCardBinding2 bind(@NonNull View view) {
        // i names the id being sought at each step, so the exception reports the first required
        // child missing. For example, a card lacking tagImage but holding the six earlier children
        // reports tagImage.
        int i = R.id.contentLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.recommendTag;
            OfficialRecommendTagView officialRecommendTagView = (OfficialRecommendTagView) ViewBindings.findChildViewById(view, i);
            if (officialRecommendTagView != null) {
                i = R.id.cardContainer;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                if (cardView != null) {
                    i = R.id.startGuideline;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                    if (guideline != null) {
                        i = R.id.endGuideline;
                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                        if (guideline2 != null) {
                            i = R.id.coverImage;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = R.id.tagImage;
                                // TagImageView and the two tag views are cast to their exact
                                // classes, so a view of another class with these ids throws
                                // ClassCastException.
                                TagImageView tagImageView = (TagImageView) ViewBindings.findChildViewById(view, i);
                                if (tagImageView != null) {
                                    i = R.id.nameText;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = R.id.certificationTag;
                                        CertificationAndMaintainStatusTagView certificationAndMaintainStatusTagView = (CertificationAndMaintainStatusTagView) ViewBindings.findChildViewById(view, i);
                                        if (certificationAndMaintainStatusTagView != null) {
                                            // The binding is built before the optional lookups so
                                            // they can be stored on it; each lookup below is
                                            // independent and never changes i or leads to the
                                            // exception.
                                            RecommendCardBinding2 bound = new RecommendCardBinding2((ConstraintLayout) view, constraintLayout, officialRecommendTagView, cardView, guideline, guideline2, imageView, tagImageView, textView, certificationAndMaintainStatusTagView);
                                            // Each optional lookup returns null when no child has
                                            // its id, leaving that field null; a child with the id
                                            // but the wrong class still throws ClassCastException.
                                            bound.ivImage = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivImage);
                                            bound.ivGameBannerBtn = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivGameBannerBtn);
                                            bound.cvGameBannerLayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cvGameBannerLayout);
                                            bound.vCertificationAndMaintainStatusTag = (org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.vCertificationAndMaintainStatusTag);
                                            bound.ivHot = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivHot);
                                            bound.tvGameBannerInfo = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvGameBannerInfo);
                                            return bound;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown only for the nine required ids; the six optional ones can be absent without
        // reaching here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
