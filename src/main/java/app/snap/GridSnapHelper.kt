/*
 * Snaps a RecyclerView so that the chosen child's decorated start lines up with the list start,
 * measured after padding when clipToPadding is set. findSnapView picks the child nearest that
 * start along the scroll axis, optionally favouring the first or last child through setSnapToStart
 * and setLastItemSnap. calculateDistanceToFinalSnap then returns how far to scroll to bring that
 * child to the start. Fling targets come unchanged from LinearSnapHelper, and each orientation
 * helper is cached until a different layout manager arrives.
 */
package app.snap

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView.LayoutManager

public open class GridSnapHelper : LinearSnapHelper() {
    private var horizontalHelper: OrientationHelper? = null
    private var lastItemSnap = false
    private var snapToStart = false
    private var verticalHelper: OrientationHelper? = null
    private var offset = 0
    /**
     * This value is read only by the last-item rule, which compares it with the child count and
     * divides distances by it.
     */
    private var columnCount = 2

    override public fun calculateDistanceToFinalSnap(
        layoutManager: LayoutManager,
        targetView: View,
    ): IntArray? {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            // The result is positive when the target sits past the start, so scrolling by it
            // brings the target to the start. The offset, which starts at 0, is subtracted from
            // the distance.
            out[0] = getDistanceFromStart(layoutManager, targetView, getHorizontalHelper(layoutManager)) - offset
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = getDistanceFromStart(layoutManager, targetView, getVerticalHelper(layoutManager)) - offset
        } else {
            out[1] = 0
        }

        return out
    }

    override public fun findSnapView(layoutManager: LayoutManager): View? =
        if (layoutManager.canScrollVertically()) {
            findClosestChild(layoutManager, getVerticalHelper(layoutManager))
        } else {
            findClosestChild(layoutManager, getHorizontalHelper(layoutManager))
        }

    override public fun findTargetSnapPosition(layoutManager: LayoutManager, velocityX: Int, velocityY: Int): Int =
        super.findTargetSnapPosition(layoutManager, velocityX, velocityY)

    /**
     * The helper is built from the layout manager passed in and reused until a different layout
     * manager is passed.
     */
    private fun getVerticalHelper(layoutManager: LayoutManager): OrientationHelper {
        if (verticalHelper == null || verticalHelper!!.layoutManager !== layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }

    private fun getHorizontalHelper(layoutManager: LayoutManager): OrientationHelper {
        if (horizontalHelper == null || horizontalHelper!!.layoutManager !== layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }

    private fun getDistanceFromStart(layoutManager: LayoutManager, targetView: View, helper: OrientationHelper) =
        targetView.let {
            // Example: a decorated start of 60 px with 16 px of start padding and clipToPadding
            // set gives 44; without clipToPadding the result is 60.
            if (layoutManager.clipToPadding) helper.startAfterPadding else 0
        }.let { helper.getDecoratedStart(targetView) - it }

    private fun findClosestChild(layoutManager: LayoutManager, helper: OrientationHelper): View? {
        val childCount = layoutManager.childCount
        // A layout with no attached children has nothing to snap to.
        if (childCount == 0) return null
        val clipToPadding = layoutManager.clipToPadding
        var closestChild: View? = null
        val start = if (clipToPadding) helper.startAfterPadding else 0
        // Because the comparison below is strict, ties keep the earlier child.
        var absClosest = Int.MAX_VALUE

        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val childStart = helper.getDecoratedStart(child)
            val absDistance = Math.abs(childStart - start)
            if (absDistance < absClosest) {
                absClosest = absDistance
                closestChild = child
            }
            // Prefer the first child when it lies within 150px of the start
            if (snapToStart && i == 0 && absDistance < 150) {
                closestChild = layoutManager.getChildAt(0)
                absClosest = 0
            }

            // When the child count equals the column count, snap to the last child
            if (lastItemSnap && (childCount - columnCount) == 0) {
                if (absDistance / columnCount < absClosest) {
                    closestChild = layoutManager.getChildAt(childCount - 1)
                }
            }
        }

        return closestChild
    }

    public fun setSnapToStart(snapToStart: Boolean) {
        this.snapToStart = snapToStart
    }

    public fun setLastItemSnap(lastItemSnap: Boolean) {
        this.lastItemSnap = lastItemSnap
    }
}
