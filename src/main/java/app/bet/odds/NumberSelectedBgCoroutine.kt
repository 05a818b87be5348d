/*
 * Builds a two-state background for a number view and assigns it. Both states are rounded
 * rectangles with corners of 8 times the screen scale and the same thin outline. The unselected
 * state uses a fixed top-to-bottom gradient, while the selected fill depends on the country theme.
 */
package app.bet.odds

import android.view.View
import app.display.FontUtils
import app.theme.AppConfig
import app.ui.util.getColorOrNull
import android.graphics.drawable.StateListDrawable
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix

internal suspend fun NumberSelectedBgCoroutine(view: View) {
    val stateNumberBackground = StateListDrawable()

    // 未选中状态 - #FCFDFF到#FAFBFF渐变背景，边框#DCDFE9
    val unselectedBackground = android.graphics.drawable.GradientDrawable().apply {
        shape = android.graphics.drawable.GradientDrawable.RECTANGLE
        cornerRadius = 8f * FontUtils.getScreenScale()
        gradientType = android.graphics.drawable.GradientDrawable.LINEAR_GRADIENT
        orientation = android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM
        colors = intArrayOf(
            android.graphics.Color.parseColor("#FCFDFF"),
            android.graphics.Color.parseColor("#FAFBFF")
        )

        // 介于 0 和 1 之间的宽度按 1 计算
        val strokeWidth = (FontUtils.getScreenScale() * 0.6)
            .let { if (it > 0.0 && it < 1.0) 1.0 else it }
            .roundToInt()
        // The stroke is 0.6 times the screen scale, lifted to 1 when it falls between 0 and 1,
        // then rounded. A scale of 1.5 gives 0.9, then 1; a scale of 3 gives 1.8, then 2; a scale
        // of 0 stays 0.
        setStroke(strokeWidth, android.graphics.Color.parseColor("#DCDFE9"))
    }
    // A negated state attribute matches views that are not selected, so the two entries together
    // cover every state.
    stateNumberBackground.addState(intArrayOf(-android.R.attr.state_selected), unselectedBackground)

    // 选中状态背景
    val selectedBackground = android.graphics.drawable.GradientDrawable().apply {
        shape = android.graphics.drawable.GradientDrawable.RECTANGLE
        cornerRadius = 8f * FontUtils.getScreenScale()

        // 介于 0 和 1 之间的宽度按 1 计算
        val strokeWidth = (FontUtils.getScreenScale() * 0.6)
            .let { if (it > 0.0 && it < 1.0) 1.0 else it }
            .roundToInt()
        setStroke(strokeWidth, android.graphics.Color.parseColor("#DCDFE9"))

        // Under the "ph" theme the fill is a top-to-bottom gradient of two named colors. Other
        // themes get a single color whose resource name has the skin suffix added.
        if (AppConfig.getCountryTheme() == "ph") {
            // ph 主题使用渐变背景
            orientation = android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM
            gradientType = android.graphics.drawable.GradientDrawable.LINEAR_GRADIENT
            // A color not found falls back to 0, which is fully transparent.
            colors = intArrayOf(
                getColorOrNull(view.context, "phg_classic_item_number_selected_bg_gradient_start") ?: 0,
                getColorOrNull(view.context, "phg_classic_item_number_selected_bg_gradient_end") ?: 0
            )
        } else {
            // 其他主题使用纯色
            val selectedBgColorRes = addSkinColorSuffix("live_game_item_number_selected_bg")
            setColor(getColorOrNull(view.context, selectedBgColorRes) ?: 0)
        }
    }
    stateNumberBackground.addState(intArrayOf(android.R.attr.state_selected), selectedBackground)

    view.background = stateNumberBackground
}
