/*
 * Routes every smooth scroll through TopSmoothScroller, whose offset brings the target item's
 * start edge to the list's start edge whatever snap preference is passed.
 */
package org.sytavik.wbpalmstar.uex11818.base.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 滑动结束后将指定下标的 Item 刚好对齐屏幕顶部
 * */
class TopLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        // Without a RecyclerView nothing scrolls.
        val context = recyclerView?.context ?: return
        TopSmoothScroller(context).apply {
            targetPosition = position
            startSmoothScroll(this)
        }
    }

    inner class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * Example: an item start of 300 and a box start of 0 return -300, while snapPreference and
         * both end values are ignored.
         */
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // 返回值：目标 item 的顶部与 RecyclerView 的顶部继续需要滚动的距离。
            return boxStart - viewStart
        }
    }
}
