package org.sytavik.wbpalmstar.uex11818.base.widget

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class AutoLineLayoutManager : RecyclerView.LayoutManager() {
    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        var offsetX = 0
        var offsetY = 0
        detachAndScrapAttachedViews(recycler)
        val itemCount = itemCount
        val widthLimit = width
        var currentRowHeight = 0
        for (i in 0 until itemCount) {
            val child = recycler.getViewForPosition(i)
            addView(child)
            // With no used space, each child is measured against the full width.
            measureChild(child, 0, 0)
            val childWidth = getDecoratedMeasuredWidth(child)
            // 5 px vertical spacing below each item
            val childHeight = getDecoratedMeasuredHeight(child) + 5
            offsetX += childWidth
            // An item fits while its right edge stays within the width or it starts the row. Example: with width 100,
            // items of 40, 40 and 40 place the third one at x=0 on the next row.
            if (offsetX <= widthLimit || offsetX == childWidth) {
                layoutDecorated(child, offsetX - childWidth, offsetY, offsetX, offsetY + childHeight)
                currentRowHeight = max(currentRowHeight, childHeight)
            } else {
                if (currentRowHeight == 0) currentRowHeight = childHeight
                // The next row starts below the tallest item of the row it leaves.
                offsetY += currentRowHeight
                layoutDecorated(child, 0, offsetY, childWidth, offsetY + childHeight)
                offsetX = childWidth
                currentRowHeight = childHeight
            }
        }
    }
}
