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
        if (textColorResId == 0) return
        SkinCompatManager.getInstance().getColorStateList(view.context, textColorResId)?.let { view.setTextColor(it) }
    }
}
