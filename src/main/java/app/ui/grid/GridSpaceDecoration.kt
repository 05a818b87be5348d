/*
 * Adds spacing around RecyclerView grid items that a GridLayoutManager lays out, with separate
 * gaps between items and at the four outer edges. getItemOffsets sets up the layout manager and
 * span count once, then refreshes the item count and picks a routine by orientation. Across spans,
 * edges and gaps are split into equal rounded per-span shares, and four mutually recursive methods
 * give each span its two sides. Along the scroll direction, the gap is halved, and the first and
 * last span groups take the edge values instead.
 */
package app.ui.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.math.MathUtils

open class GridSpaceDecoration constructor(
    val horizontalSpacing: Int,
    val verticalSpacing: Int,
    val leftEdge: Int = 0,
    val rightEdge: Int = 0,
    val topEdge: Int = 0,
    val bottomEdge: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * Layout manager and span count are read once, on the first offset request, and reused
     * afterwards. Item count is read on every offset request.
     */
    private var needsInit = true

    /**
     * Set only in setupLayoutManager; getSpanCount reads it, so calling that earlier throws
     * because the property is lateinit.
     */
    private lateinit var mManager: GridLayoutManager

    private var spanCount: Int = 0
    private var itemCount: Int = 0

    /**
     * Vertical mirror of getRightOffset: spans in the lower half work back from the next span's
     * top, so the recursion always ends at an edge value.
     */
    fun getBottomOffset(spanIndex: Int, itemWidth: Int): Int {
        return when {
            spanIndex == spanCount - 1 -> bottomEdge
            spanIndex >= spanCount / 2f -> verticalSpacing - getTopOffset(spanIndex + 1, itemWidth)
            else -> itemWidth - getTopOffset(spanIndex, itemWidth)
        }
    }

    /**
     * Example with both edges 16, spacing 8 and three spans, giving a share of 16: span 0 gets 16
     * left and 0 right, span 1 gets 8 and 8, and span 2 gets 0 and 16. Each gap is 8 and each
     * span's two sides total 16.
     */
    fun getLeftOffset(spanIndex: Int, itemWidth: Int): Int {
        return when {
            spanIndex == 0 -> leftEdge
            spanIndex >= spanCount / 2f -> itemWidth - getRightOffset(spanIndex, itemWidth)
            else -> horizontalSpacing - getRightOffset(spanIndex - 1, itemWidth)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (needsInit) { // Init on demand
            setupLayoutManager(parent)
            needsInit = false
        }
        itemCount = parent.adapter?.itemCount ?: 0
        // A vertical grid places spans across the width, so left and right come from the span
        // shares; a horizontal grid does the same for top and bottom.
        if (mManager.orientation == GridLayoutManager.VERTICAL) {
            setHorizontalItemOffsets(outRect, view, parent, state)
        } else {
            setVerticalItemOffsets(outRect, view, parent, state)
        }
    }

    fun getRightOffset(spanIndex: Int, itemWidth: Int): Int {
        return when {
            spanIndex == spanCount - 1 -> rightEdge
            spanIndex >= spanCount / 2f -> horizontalSpacing - getLeftOffset(spanIndex + 1, itemWidth)
            else -> itemWidth - getLeftOffset(spanIndex, itemWidth)
        }
    }

    fun getTopOffset(spanIndex: Int, itemWidth: Int): Int {
        return when {
            spanIndex == 0 -> topEdge
            spanIndex >= spanCount / 2f -> itemWidth - getBottomOffset(spanIndex, itemWidth)
            else -> verticalSpacing - getBottomOffset(spanIndex - 1, itemWidth)
        }
    }

    fun getSpanCount(): Int {
        return mManager.spanCount
    }

    fun setVerticalItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lp: GridLayoutManager.LayoutParams = view.layoutParams as GridLayoutManager.LayoutParams

        val childViewPosition: Int = parent.getChildAdapterPosition(view)

        val spanSize = lp.spanSize
        val spanIndex = lp.spanIndex

        // Rounding means that when the total does not divide evenly, some gaps can end up a pixel
        // off the configured spacing.
        val itemWidth: Int = MathUtils.round(
                (        (topEdge + bottomEdge) + verticalSpacing * (spanCount - 1f)) / spanCount)

        outRect.top = getTopOffset(spanIndex, itemWidth)
        // When this holds, the bottom just completes the share after the top; otherwise it comes
        // from the last span the item covers, spanIndex + spanSize - 1.
        if (spanSize == 0 || (spanIndex == spanSize - 1 && spanSize == spanCount)) {
            outRect.bottom = itemWidth - outRect.top
        } else {
            outRect.bottom = getBottomOffset(spanIndex + spanSize - 1, itemWidth)
        }

        // An odd pixel goes to the leading side, so a spacing of 7 gives 4 and 3.
        outRect.left = horizontalSpacing / 2 + (if (horizontalSpacing % 2 == 1) 1 else 0)
        outRect.right = horizontalSpacing / 2

        // Both checks can match, so in a grid with a single span group the items get both edge
        // values.
        if (isFirstSpanColumn(childViewPosition)) {
            outRect.left = leftEdge
        }
        if (isLastSpanColumn(childViewPosition)) {
            outRect.right = rightEdge
        }
    }

    fun setHorizontalItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lp: GridLayoutManager.LayoutParams = view.layoutParams as GridLayoutManager.LayoutParams

        val childViewPosition: Int = parent.getChildAdapterPosition(view)
        val itemWidth: Int = MathUtils.round(
                ((leftEdge + rightEdge) + horizontalSpacing * (spanCount - 1f)) / spanCount)

        val spanSize = lp.spanSize
        val spanIndex = lp.spanIndex

        outRect.left = getLeftOffset(spanIndex, itemWidth)
        if (spanSize == 0 || (spanIndex == spanSize - 1 && spanSize == spanCount)) {
            outRect.right = itemWidth - outRect.left
        } else {
            outRect.right = getRightOffset(spanIndex + spanSize - 1, itemWidth)
        }

        outRect.top = verticalSpacing / 2 + (if (verticalSpacing % 2 == 1) 1 else 0)
        outRect.bottom = verticalSpacing / 2

        if (isFirstSpanColumn(childViewPosition)) {
            outRect.top = topEdge
        }
        if (isLastSpanColumn(childViewPosition)) {
            outRect.bottom = bottomEdge
        }
    }

    fun setupLayoutManager(parent: RecyclerView) {
        // Throws IllegalArgumentException for any other layout manager, and also when none is set.
        mManager = parent.layoutManager as? GridLayoutManager ?: throw IllegalArgumentException("LayoutManger must instance of GridLayoutManager while using GridSpaceDecoration")
        spanCount = getSpanCount()
        itemCount = parent.adapter?.itemCount ?: 0
    }

    fun isFirstSpanColumn(childViewPosition: Int): Boolean {
        // With no adapter or no items, nothing counts as the first or last group, so the half-gaps
        // stay.
        if (itemCount <= 0) {
            return false
        }
        val spanSizeLookup = mManager.spanSizeLookup
        return (spanSizeLookup.getSpanGroupIndex(childViewPosition, spanCount)
                == spanSizeLookup.getSpanGroupIndex(0, spanCount))
    }

    fun isLastSpanColumn(childViewPosition: Int): Boolean {
        if (itemCount <= 0) {
            return false
        }
        val spanSizeLookup = mManager.spanSizeLookup
        // Compares with the group of the last adapter item, so the whole trailing row or column
        // gets the trailing edge.
        return (spanSizeLookup.getSpanGroupIndex(childViewPosition, spanCount)
                == spanSizeLookup.getSpanGroupIndex(itemCount - 1, spanCount))
    }
}
