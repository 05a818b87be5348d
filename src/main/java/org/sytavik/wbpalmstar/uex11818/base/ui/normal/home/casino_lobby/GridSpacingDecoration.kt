/*
 * Sets horizontal insets for each RecyclerView item, scaled by the screen scale. Outer edges get
 * 10 units, on the left of position 0 and the right of the last position, and every other side
 * gets 2 units. The left and right sides are chosen independently. Each scaled float becomes an
 * int pixel count, and any positive value below 1 is raised to 1, so a small scale never shrinks a
 * gap to zero.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import app.math.MathUtils
import app.ui.util.RecyclerViewUtils

class GridSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view without an adapter position yields RecyclerView.NO_POSITION here, which is not 0,
        // so it gets the 2-unit left inset.
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) { // 第一项
            val value = FontUtils.getScreenScale() * 10f
            // The type is fixed to Int::class, so of the branches below only the Int branch runs.
            val type: Any = Int::class
            // 按目标类型转换，0~1 之间取 1
            outRect.left = when (type) {
                Float::class -> value as Int
                Double::class -> value.toDouble() as Int
                // With a scale of 1.5, 10f * 1.5 = 15f becomes 15. With a scale of 0.05, 0.5f is
                // first raised to 1f.
                Int::class -> MathUtils.roundToInt(if (value > 0f && value < 1f) 1f else value)
                Long::class -> MathUtils.roundToLong(if (value > 0f && value < 1f) 1f else value) as Int
                else -> throw IllegalStateException("Type not supported")
            }
        } else {
            val value = FontUtils.getScreenScale() * 2f
            val type: Any = Int::class
            outRect.left = when (type) {
                Float::class -> value as Int
                Double::class -> value.toDouble() as Int
                // With a scale of 1.5, each side gets 3, so two neighbouring items end up 6 apart.
                Int::class -> MathUtils.roundToInt(if (value > 0f && value < 1f) 1f else value)
                Long::class -> MathUtils.roundToLong(if (value > 0f && value < 1f) 1f else value) as Int
                else -> throw IllegalStateException("Type not supported")
            }
        }

        // When this is null, no item is treated as last, and every item gets the 2-unit right
        // inset.
        val lastPosition = RecyclerViewUtils.getLastItemPosition(parent)
        if (lastPosition != null && position == lastPosition) {
            val value = FontUtils.getScreenScale() * 10f
            val type: Any = Int::class
            outRect.right = when (type) {
                Float::class -> value as Int
                Double::class -> value.toDouble() as Int
                // A single-item list has position 0 as its last position too, so that item gets 10
                // units on both sides.
                Int::class -> MathUtils.roundToInt(if (value > 0f && value < 1f) 1f else value)
                Long::class -> MathUtils.roundToLong(if (value > 0f && value < 1f) 1f else value) as Int
                else -> throw IllegalStateException("Type not supported")
            }
        } else {
            val value = FontUtils.getScreenScale() * 2f
            val type: Any = Int::class
            outRect.right = when (type) {
                Float::class -> value as Int
                Double::class -> value.toDouble() as Int
                Int::class -> MathUtils.roundToInt(if (value > 0f && value < 1f) 1f else value)
                Long::class -> MathUtils.roundToLong(if (value > 0f && value < 1f) 1f else value) as Int
                else -> throw IllegalStateException("Type not supported")
            }
        }
    }
}
