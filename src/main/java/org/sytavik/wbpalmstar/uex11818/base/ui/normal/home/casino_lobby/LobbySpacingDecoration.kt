/*
 * Adds left and right insets to RecyclerView items, scaled by the screen scale. There are 10 units
 * on the outer edges (left of position 0, right of the last item) and 2.5 units on every inner
 * side. The inner amount is computed as a Double, so the half unit survives until the final int
 * conversion. Any positive value under 1 is raised to 1 before conversion, so no inset collapses
 * to zero on a tiny scale.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import app.math.MathUtils
import app.ui.util.RecyclerViewUtils

class LobbySpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // NO_POSITION (-1) for an unbound view never equals 0, so such a view gets the inner left
        // inset.
        val position = parent.getChildAdapterPosition(view)

        if (position == 0) { // 第一项
            val value = 10f * FontUtils.getScreenScale()
            // Because the type is always Int::class, only the Int branch of each when below is
            // reached.
            val type: Any = Int::class
            // 按目标类型转换，0~1 之间取 1
            outRect.left = when (type) {
                Float::class -> value as Int
                Double::class -> value.toDouble() as Int
                // A scale of 2.0 gives 20f and so 20, while a scale of 0.08 gives 0.8f, which is
                // raised to 1f.
                Int::class -> MathUtils.roundToInt(if (value > 0f && value < 1f) 1f else value)
                Long::class -> MathUtils.roundToLong(if (value > 0f && value < 1f) 1f else value) as Int
                else -> throw IllegalStateException("Type not supported")
            }
        } else {
            // A scale of 2.0 gives 5.0, so adjacent items are 10 apart once both sides are added,
            // and a scale of 0.3 gives 0.75, which is raised to 1.0.
            val value = 2.5 * FontUtils.getScreenScale()
            val type: Any = Int::class
            outRect.left = when (type) {
                Float::class -> value.toFloat() as Int
                Double::class -> value as Int
                // The (0, 1) check uses Double bounds here because the value is a Double.
                Int::class -> MathUtils.roundToInt(if (value > 0.0 && value < 1.0) 1.0 else value)
                Long::class -> MathUtils.roundToLong(if (value > 0.0 && value < 1.0) 1.0 else value) as Int
                else -> throw IllegalStateException("Type not supported")
            }
        }

        val lastItemPosition = RecyclerViewUtils.getLastItemPosition(parent)
        // A null last position means no item gets the 10-unit right edge. A one-item list gets 10
        // units on both sides, since position 0 is also last.
        if (lastItemPosition != null && position == lastItemPosition) {
            val value = 10f * FontUtils.getScreenScale()
            val type: Any = Int::class
            outRect.right = when (type) { // 最后一项右侧间距
                Float::class -> value as Int
                Double::class -> value.toDouble() as Int
                Int::class -> MathUtils.roundToInt(if (value > 0f && value < 1f) 1f else value)
                Long::class -> MathUtils.roundToLong(if (value > 0f && value < 1f) 1f else value) as Int
                else -> throw IllegalStateException("Type not supported")
            }
        } else {
            val value = 2.5 * FontUtils.getScreenScale()
            val type: Any = Int::class
            outRect.right = when (type) {
                Float::class -> value.toFloat() as Int
                Double::class -> value as Int
                // Same rule as the left inset: a scale of 2.0 gives 5, and any value between 0 and
                // 1 becomes 1.
                Int::class -> MathUtils.roundToInt(if (value > 0.0 && value < 1.0) 1.0 else value)
                Long::class -> MathUtils.roundToLong(if (value > 0.0 && value < 1.0) 1.0 else value) as Int
                else -> throw IllegalStateException("Type not supported")
            }
        }
    }
}
