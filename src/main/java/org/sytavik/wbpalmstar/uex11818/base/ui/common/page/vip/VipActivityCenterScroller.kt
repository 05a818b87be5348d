/*
 * Smooth scroller for a RecyclerView that lands the target item at the centre of the visible area
 * instead of the nearest edge, and can optionally use a fixed speed based on screen density.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class VipActivityCenterScroller(
    private val useCustomSpeed: Boolean,
    context: Context
) : LinearSmoothScroller(context) {

    // Scrolls so that the view's center lines up with the box's center
    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        // Example: a box from 0 to 1000 has its centre at 500, and a view from 800 to 1000 has its
        // centre at 900, so the result is -400.
        val boxCenter = boxStart + (boxEnd - boxStart) / 2
        val viewCenter = viewStart + (viewEnd - viewStart) / 2
        return boxCenter - viewCenter
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        return if (!useCustomSpeed) {
            super.calculateSpeedPerPixel(displayMetrics)
        } else {
            // Milliseconds per pixel: at 440 dpi this gives 100/440 ≈ 0.23 ms. Null metrics fall
            // back to the default speed.
            displayMetrics?.let { 100f / it.densityDpi } ?: super.calculateSpeedPerPixel(displayMetrics)
        }
    }
}
