/*
 * Slows RecyclerView smooth scrolls to a fixed time per inch.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class SlowSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    public override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // This gives 200 ms per inch, about 0.45 ms per pixel at 440 dpi. Null metrics give 200 ms
        // per pixel.
        return 200f / (displayMetrics?.densityDpi ?: 1)
    }
}
