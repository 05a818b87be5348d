/*
 * Sizes one chip image to a share of the layout's windowWidth when the first global layout occurs,
 * then removes itself from the view tree observer.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view

import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

class RoChipSizeListener(
    private val view: ImageView,
    private val layout: PutChipRHRelativeLayout,
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        // Truncated toward zero: a windowWidth of 1440 gives 134.4, so the width becomes 134. The
        // parent must be a ConstraintLayout for the cast.
        params.width = (layout.windowWidth * 0.093333334f).toInt()
        view.layoutParams = params

        // 拿到后立即移除，避免频繁触发
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}
