/*
 * Gives a view a state-list background that draws nothing while unselected. When selected, it
 * draws a rounded rectangle outlined in the skin color, with no fill set.
 */
package app.bet.odds

import android.view.View
import app.display.FontUtils
import android.graphics.drawable.StateListDrawable
import kotlin.math.roundToInt
import obsanor.view.getSkinColor as skinColor

internal suspend fun NumberUnselectedBgCoroutine(view: View) {
    val stateNumberBackground = StateListDrawable()

    // 未选中状态背景（空状态）
    stateNumberBackground.addState(intArrayOf(-android.R.attr.state_selected), null)

    // 选中状态背景
    val selectedBackground = android.graphics.drawable.GradientDrawable().apply {
        shape = android.graphics.drawable.GradientDrawable.RECTANGLE
        cornerRadius = 8f * FontUtils.getScreenScale()

        // 介于 0 和 1 之间的宽度按 1 计算
        val strokeWidth = (1 * FontUtils.getScreenScale())
            .let { if (it > 0f && it < 1f) 1f else it }
            .roundToInt()
        // The width is the screen scale rounded, with values between 0 and 1 lifted to 1. A scale
        // of 0.5 gives 1, and a scale of 2.6 gives 3.
        setStroke(strokeWidth, skinColor())
    }
    stateNumberBackground.addState(intArrayOf(android.R.attr.state_selected), selectedBackground)

    view.background = stateNumberBackground
}
