/*
 * Sets one chip image's width from the layout's windowWidth on the first global layout pass, then
 * unregisters itself so the resize happens only once.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view

import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

class HoChipSizeListener(
    private val view: ImageView,
    private val layout: PutChipRHRelativeLayout,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        // The result is truncated toward zero: a windowWidth of 1080 gives 100.8, stored as 100.
        // The cast throws if the image's parent is not a ConstraintLayout.
        params.width = (layout.windowWidth * 0.093333334f).toInt()
        view.layoutParams = params

        // 拿到后立即移除，避免频繁触发
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
