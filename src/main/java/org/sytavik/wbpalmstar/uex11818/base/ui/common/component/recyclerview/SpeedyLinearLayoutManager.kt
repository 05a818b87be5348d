/*
 * A linear layout manager whose smooth scrolls run at a set speed, given as milliseconds per inch
 * of travel.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SpeedyLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    val millisecondsPerInch: Float = 50f
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        // A null RecyclerView or adapter counts as zero items, so the range check below drops the
        // request.
        val itemCount = recyclerView?.adapter?.itemCount ?: 0

        if (position < itemCount) {
            val scroller = object : LinearSmoothScroller(recyclerView?.context) {
                override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                    return super.computeScrollVectorForPosition(targetPosition)
                }

                // Returns milliseconds per pixel. With 50 ms per inch at 160 dpi, each pixel takes
                // 0.3125 ms, so 1000 px scrolls in about 312 ms. A lower millisecondsPerInch
                // scrolls faster.
                override fun calculateSpeedPerPixel(dm: DisplayMetrics?): Float {
                    return if (dm != null) millisecondsPerInch / dm.densityDpi else 25f
                }
            }

            scroller.targetPosition = position
            startSmoothScroll(scroller)
        }
    }
}
