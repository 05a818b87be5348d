/*
 * RecyclerView extensions for the game banner: one installs a GameBannerAdapter and jumps to a
 * start page, the others move between pages. They keep no state; callers pass their position and a
 * callback that changes it.
 */
package app.home.gamemenu

import androidx.recyclerview.widget.RecyclerView
import app.home.GameBannerAdapter
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData

/**
 * The something callback runs after the adapter is set and before the scroll. With 4 items the
 * start is 1073741820 (1073741823 minus 3); with 0 or 1 items it is 0.
 */
fun RecyclerView.setupRecyclerAdapter(list: List<HomeTabPageData>?, something: () -> Unit = { }, category: String = "", position: Int = 1) {
    adapter = GameBannerAdapter(category, position).apply {
        setData(list)
    }
    something.invoke()
    val size = list?.size ?: 0
    // 初始位置取 Int 范围的中间，并对齐为 size 的整数倍
    scrollToPosition(if (size > 1) Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % size else 0)
}

fun RecyclerView.scrollToTargetPosition(targetPosition: Int, changeTargetPosition: (Int)->Unit) {
    try {
        // Layout positions of the first and last attached children bound the visible range.
        val firstVisiblePos = getChildLayoutPosition(getChildAt(0))
        val lastVisiblePos = getChildLayoutPosition(getChildAt(childCount - 1))

        when {
            targetPosition < firstVisiblePos -> {
                // 如果目标位置小于当前可见的第一个位置，直接滚动到目标位置
                smoothScrollToPosition(targetPosition)
            }
            targetPosition <= lastVisiblePos -> {
                // 如果目标位置在当前可见范围内，计算它相对于第一个可见项的索引并滚动
                val movePosInRecyclerView = targetPosition - firstVisiblePos
                // Guards the child index, since attached children may not map one to one onto
                // positions.
                if (movePosInRecyclerView in 0 until childCount) {
                    val topView = getChildAt(movePosInRecyclerView)
                    val left = topView.left
                    // Scrolling by the child's left offset brings its left edge to the list's left
                    // edge.
                    smoothScrollBy(left, 0)
                }
            }
            else -> {
                // 如果目标位置大于当前可见的最后一个位置，先滚到目标位置，再回传最后一个可见位置
                smoothScrollToPosition(targetPosition)
                // The callback gets the last visible position, not the target.
                changeTargetPosition(lastVisiblePos)
            }
        }
    } catch (e: Exception) {
        // Any exception is printed and no scroll is done.
        e.printStackTrace()
    }
}

fun RecyclerView.scrollNext(currentPosition: Int, changePos : () -> Unit) {
    // This moves only while a next item exists. A missing adapter counts as 0 items.
    if (currentPosition < (this.adapter?.itemCount ?: 0) - 1) {
        // changePos runs before the scroll, and the target is computed from the old position plus
        // 1.
        changePos()
        smoothScrollToPosition(currentPosition + 1)
    }
}

fun RecyclerView.scrollPrevious(currentPosition: Int, changePos : () -> Unit) {
    // At position 0, or below, nothing happens and changePos is not called.
    if (currentPosition > 0) {
        changePos()
        smoothScrollToPosition(currentPosition - 1)
    }
}
