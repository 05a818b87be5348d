/*
 * Slows smooth scrolling to 200 divided by densityDpi milliseconds per pixel, which is 200 ms per
 * inch. Null display metrics fall back to a divisor of 1.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class CenterSmoothScroller(activity: RouletteDetailActivity) : LinearSmoothScroller(activity) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        return 200f / (displayMetrics?.densityDpi?:1)
    }
}
