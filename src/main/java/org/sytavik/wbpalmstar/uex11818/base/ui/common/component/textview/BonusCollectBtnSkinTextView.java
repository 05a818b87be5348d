/*
 * Skinnable text view for a bonus collect button. Its constructor reads resource IDs from layout
 * attributes, builds the helper from them, and lets the helper load the remaining attributes.
 * applySkin runs the base skin and then the helper's, and the setters pass bonus state on to the
 * helper.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import org.sytavik.wbpalmstar.uex11818.R;

import skin.support.widget.SkinCompatTextView;

import skin.support.widget.SkinCompatTextHelper;

/**
 * SkinCompatTextView that reads four resource IDs from its attributes and hands them to a SkinCompatTextHelper.
 */
public class BonusCollectBtnSkinTextView extends SkinCompatTextView {

    public SkinCompatTextHelper skinHelper;

    public BonusCollectBtnSkinTextView(Context context) {
        this(context, null);
    }

    public BonusCollectBtnSkinTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BonusCollectBtnSkinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.BonusCollectBtnSkinTextView, 0, 0);
        // getResourceId returns 0 for any of these attributes that are not set, and the helper
        // receives that 0.
        int noCollectTextColorResId =
                typedArray.getResourceId(R.styleable.BonusCollectBtnSkinTextView_noCollectTextColor, 0);
        int collectedTextColorResId =
                typedArray.getResourceId(R.styleable.BonusCollectBtnSkinTextView_collectedTextColor, 0);
        int bonusExpiredResId =
                typedArray.getResourceId(R.styleable.BonusCollectBtnSkinTextView_bonusExpired, 0);
        int backgroundResId =
                typedArray.getResourceId(R.styleable.BonusCollectBtnSkinTextView_background, 0);
        // The IDs are plain ints, so the array is recycled before the helper is created.
        typedArray.recycle();
        skinHelper = SkinCompatTextHelper.create(this, noCollectTextColorResId,
                collectedTextColorResId, bonusExpiredResId, backgroundResId);
        // Loaded with a default style of 0, matching the obtainStyledAttributes call above.
        skinHelper.loadFromAttributes(attrs, 0);
    }

    @Override
    public void applySkin() {
        // The helper is applied after the base class, so it runs with the base skin already in
        // place.
        super.applySkin();
        if (null != skinHelper) {
            skinHelper.applySkin();
        }
    }

    public void setBonusExpiredResId(int bonusExpiredResId) {
        // Unlike setBonusType, this call does not null-check skinHelper.
        skinHelper.setBonusExpiredResId(bonusExpiredResId);
    }

    public void setBonusType(int bonusType) {
        if (null != skinHelper) {
            skinHelper.setBonusType(bonusType);
        }
    }
}
