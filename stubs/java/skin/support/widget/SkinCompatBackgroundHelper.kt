// Stand-in for Android-skin-support, not the library: keeps the background resource of a view and
// sets it again, as the current skin resolves it, when the skin changes.
package skin.support.widget

import android.util.AttributeSet
import android.view.View
import skin.support.SkinCompatManager

class SkinCompatBackgroundHelper(private val view: View) {
    private var backgroundResId = 0

    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = view.context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.background), defStyleAttr, 0)
        backgroundResId = a.getResourceId(0, 0)
        a.recycle()
        applySkin()
    }

    fun onSetBackgroundResource(resId: Int) {
        backgroundResId = resId
        applySkin()
    }

    fun applySkin() {
        if (backgroundResId == 0) return
        SkinCompatManager.getInstance().getDrawable(view.context, backgroundResId)?.let { view.background = it }
    }
}
