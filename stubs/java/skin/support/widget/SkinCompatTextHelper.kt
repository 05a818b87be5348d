// Stand-in for Android-skin-support, not the library: keeps the text colour resource of a TextView
// and sets it again, as the current skin resolves it, when the skin changes.
package skin.support.widget

import android.util.AttributeSet
import android.widget.TextView
import skin.support.SkinCompatManager

open class SkinCompatTextHelper(protected val view: TextView) {
    private var textColorResId = 0

    open fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = view.context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textColor), defStyleAttr, 0)
        textColorResId = a.getResourceId(0, 0)
        a.recycle()
        applySkin()
    }

    open fun applySkin() {
        if (bonusType != 0) {
            applyBonusSkin()
            return
        }
        if (textColorResId == 0) return
        SkinCompatManager.getInstance().getColorStateList(view.context, textColorResId)?.let { view.setTextColor(it) }
    }

    // The bonus button form (BonusCollectBtnSkinTextView): the text colour follows the bonus state
    // (1 collectable, 3 expired, others collected or closed) over the given background.
    private var noCollectTextColorResId = 0
    private var collectedTextColorResId = 0
    private var bonusExpiredResId = 0
    private var backgroundResId = 0
    private var bonusType = 0

    fun setBonusExpiredResId(resId: Int) {
        bonusExpiredResId = resId
    }

    fun setBonusType(type: Int) {
        bonusType = type
    }

    private fun applyBonusSkin() {
        val colorResId = when {
            bonusType == 1 -> noCollectTextColorResId
            bonusType == 3 && bonusExpiredResId != 0 -> bonusExpiredResId
            else -> collectedTextColorResId
        }
        if (colorResId != 0) {
            SkinCompatManager.getInstance().getColorStateList(view.context, colorResId)?.let { view.setTextColor(it) }
        }
        if (backgroundResId != 0) view.setBackgroundResource(backgroundResId)
    }

    companion object {
        @JvmStatic
        fun create(
            view: TextView,
            noCollectTextColorResId: Int,
            collectedTextColorResId: Int,
            bonusExpiredResId: Int,
            backgroundResId: Int
        ): SkinCompatTextHelper = SkinCompatTextHelper(view).also {
            it.noCollectTextColorResId = noCollectTextColorResId
            it.collectedTextColorResId = collectedTextColorResId
            it.bonusExpiredResId = bonusExpiredResId
            it.backgroundResId = backgroundResId
        }
    }
}
