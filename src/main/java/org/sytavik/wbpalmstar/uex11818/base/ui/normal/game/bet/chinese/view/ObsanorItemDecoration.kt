/*
 * Gives every list item equal left and right pixel insets scaled by the screen scale, with no top
 * or bottom inset.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import kotlin.math.roundToInt

/**
 * 列表条目左右各留 2 个缩放单位的间距，上下不留。
 */
class ObsanorItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // For example, scale 0.4 gives 0.8, which is clamped to 1 px, and scale 1.5 gives 3 px.
        outRect.set(
            convert(2f * FontUtils.getScreenScale()),
            0,
            convert(2f * FontUtils.getScreenScale()),
            0
        )
    }

    /** 换算为整数像素；大于 0 且不足 1 的值按 1 计。 */
    private fun convert(value: Float): Int {
        // Zero or negative values are rounded as they are, so zero yields 0 px.
        return (if (value > 0f && value < 1f) 1f else value).roundToInt()
    }
}
