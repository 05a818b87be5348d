/*
 * Reports page changes of a snapping RecyclerView. Depending on Behavior, on each scroll callback
 * or when scrolling settles, it asks the SnapHelper for the snapped view and maps that view to a
 * position. The listener is notified only when the position differs from the last one sent.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import app.snap.SnapPageListener

/**
 * A scroll listener for listening for page(item) changes.
 */
class SnapOnScrollListener(
    val snapHelper: SnapHelper,
    val behavior: Behavior,
    val listener: SnapPageListener?
) : RecyclerView.OnScrollListener() {

    public enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * Starts at NO_POSITION, so the first real page found is always reported.
     */
    var lastSnapPosition = RecyclerView.NO_POSITION

    /**
     * Finds which item(page) is currently snapped to.
     *
     * @return The position of the snapped view, or NO_POSITION if there is none.
     */
    fun findSnapPosition(snapHelper: SnapHelper, targetLayout: RecyclerView): Int {
        val layoutManager = targetLayout.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }

    fun dispatchSnap(recyclerView: RecyclerView) {
        val snapPosition = findSnapPosition(snapHelper, recyclerView)
        // Example: moving from page 0 to 2 under NOTIFY_ON_SCROLL may report 1 and then 2, but
        // under NOTIFY_ON_SCROLL_STATE_IDLE it reports only 2. NO_POSITION is also sent if a
        // snapped view is later lost.
        if (lastSnapPosition != snapPosition) {
            listener?.onPageSelected(snapPosition)
            lastSnapPosition = snapPosition
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            dispatchSnap(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            dispatchSnap(recyclerView)
        }
    }
}
