/*
 * Maps draw-result values to the drawable or colour that shows them on the bet-result screens for
 * CK3, PK10, 时时彩, 幸运28, 排列3 and 六合彩. Each method is a standalone lookup with no shared state.
 * Several read SystemSettingsManager's skin style so the orange skin gets its own colours. Most
 * return R resource IDs, the getResourceId calls resolve a name built from the skin style, and
 * parseBetResultToPk10Color returns a parsed colour value, so callers must treat each result
 * accordingly.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.rule

import android.content.Context
import android.graphics.Color
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import app.ui.util.getResourceId
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.BetResultViewHolder.BetResultItemType

class LotteryZhBetResultStyleRule {
    /**
     * CK3 特殊玩法顯示顏色
     */
    fun parseBetResultContentColorToCK3(context: Context, data: String, position: Int): Int {
        var color = 0
        // Only positions 3, 4 and 5 are styled; any other position returns 0. Position 3 takes the
        // skin's result-text colour whatever data holds.
        when (position) {
            3 -> {
                val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
                color = getResourceId(context, "color", "skinBetResultText_$skinStyle")
            }
            // 大小
            4 -> {
                // 大 takes the skin colour. 小 takes betResultOrange under the orange skin and
                // betResultSmall otherwise. Any other text takes betResultTie.
                when (data) {
                    "大" -> {
                        val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
                        color = getResourceId(context, "color", "skinBetResultText_$skinStyle")
                    }
                    "小" -> {
                        val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
                        val white = if (skinStyle == "orange")  ColorRes.betResultOrange else ColorRes.betResultSmall
                        color = white
                    }
                    else -> color = ColorRes.betResultTie
                }
            }
            // 单双
            5 -> {
                // Same pattern as the size column: 单 follows the skin, 双 is betResultOrange or
                // betResultEven, and anything else is betResultTie.
                when (data) {
                    "单" -> {
                        val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
                        color = getResourceId(context, "color", "skinBetResultText_$skinStyle")
                    }
                    "双" -> {
                        val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
                        val black = if (skinStyle == "orange")  ColorRes.betResultOrange else ColorRes.betResultEven
                        color = black
                    }
                    else -> color = ColorRes.betResultTie
                }
            }
        }
        return color
    }

    fun parseBetResultToFt10Bg(data: String): Int {
        // toInt throws NumberFormatException on non-numeric text, and numbers outside 1–10 give 0.
        // The mapping matches parseBetResultToPk10Bg entry for entry.
        return when (data.toInt()) {
            1 -> DrawableRes.pk10Bg1
            2 -> DrawableRes.pk10Bg2
            3 -> DrawableRes.pk10Bg3
            4 -> DrawableRes.pk10Bg4
            5 -> DrawableRes.pk10Bg5
            6 -> DrawableRes.pk10Bg6
            7 -> DrawableRes.pk10Bg7
            8 -> DrawableRes.pk10Bg8
            9 -> DrawableRes.pk10Bg9
            10 -> DrawableRes.pk10Bg10
            else -> 0
        }
    }

    /**
     * CK3 开奖结果图片
     */
    fun parseBetResultToCK3(data: String): Int {
        // toIntOrNull makes non-numeric text return 0, like an out-of-range number, so only faces
        // 1–6 get an image.
        return when (data.toIntOrNull()) {
            1 -> DrawableRes.ck3Result1
            2 -> DrawableRes.ck3Result2
            3 -> DrawableRes.ck3Result3
            4 -> DrawableRes.ck3Result4
            5 -> DrawableRes.ck3Result5
            6 -> DrawableRes.ck3Result6
            else -> 0
        }
    }

    fun parseBetResultToPk10Bg(data: String): Int {
        return when (data.toInt()) {
            1 -> DrawableRes.pk10Bg1
            2 -> DrawableRes.pk10Bg2
            3 -> DrawableRes.pk10Bg3
            4 -> DrawableRes.pk10Bg4
            5 -> DrawableRes.pk10Bg5
            6 -> DrawableRes.pk10Bg6
            7 -> DrawableRes.pk10Bg7
            8 -> DrawableRes.pk10Bg8
            9 -> DrawableRes.pk10Bg9
            10 -> DrawableRes.pk10Bg10
            else -> 0
        }
    }

    fun parseBetResultToPk10Color(data: String): Int {
        var color = "#FFCE22"
        // A number outside 1–10 keeps the initial value, the same colour as 1, while non-numeric
        // text throws from toInt. The result is a colour int from Color.parseColor, not a resource
        // ID.
        when (data.toInt()) {
            1 -> color = "#FFCE22"
            2 -> color = "#2A8FE9"
            3 -> color = "#444444"
            4 -> color = "#FF6700"
            5 -> color = "#32DAF0"
            6 -> color = "#6F4DD4"
            7 -> color = "#7D7D7D"
            8 -> color = "#FF023F"
            9 -> color = "#93551E"
            10 -> color = "#25E269"
        }
        return Color.parseColor(color)
    }

    /**
     * 时时彩
     */
    fun parseBetResultToSSC(isSelected: Boolean): Int {
        // The drawn value plays no part; only selection picks the ball, exactly as in
        // parseBetResultToPL3.
        return if (isSelected)
            DrawableRes.ballSelected
        else
            DrawableRes.ballUnselected
    }

    /**
     * 幸运28
     */
    fun parseBetResultToXY28(data: String, isSpecial: Boolean = false): Int {
        // The lists follow the value mod 3 (1 green, 2 blue, 0 red) except 0, 13, 14 and 27.
        // Those, and any number outside the lists, fall to grey. Without isSpecial every value
        // gets ballNormal.
        return when (data.toInt()) {
            1, 4, 7, 10, 16, 19, 22, 25 -> if (isSpecial) DrawableRes.ballGreenSpecial else DrawableRes.ballNormal
            2, 5, 8, 11, 17, 20, 23, 26 -> if (isSpecial) DrawableRes.ballBlueSpecial else DrawableRes.ballNormal
            3, 6, 9, 12, 15, 18, 21, 24 -> if (isSpecial) DrawableRes.ballRedSpecial else DrawableRes.ballNormal
            else -> if (isSpecial) DrawableRes.ballGreySpecial else DrawableRes.ballNormal
        }
    }
    /**
     * 幸运28特殊玩法顯示大小顏色
     */
    fun parseBetResultToBigOrSmall(
        context: Context,
        data: String,
        isSpecial: Boolean
    ): Int {
        // Non-special results, and any text other than 大, 小 or 和, end at betResultNormal. 大 uses
        // the skinNumber_ colour name rather than the skinBetResultText_ name used for CK3.
        if (isSpecial) {
            when (data) {
                "大" -> {
                    val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
                    return getResourceId(context, "color", "skinNumber_$skinStyle")
                }
                "小" -> {
                    val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
                    return if (skinStyle == "orange")  ColorRes.betResultOrange else ColorRes.betResultSmall
                }
                "和" -> {
                    return ColorRes.betResultTie
                }
            }
        }
        //默认选项
        return ColorRes.betResultNormal
    }

    /**
     * 幸运28特殊玩法顯示單双颜色
     */
    fun parseBetResultToOddOrEven(
        context: Context,
        data: String,
        isSpecial: Boolean
    ): Int {
        // Mirrors the size method: 单 follows the skin number colour, 双 is orange or betResultEven,
        // and 和 is the tie colour.
        if (isSpecial) {
            when (data) {
                "单" -> {
                    val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
                    return getResourceId(context, "color", "skinNumber_$skinStyle")
                }
                "双" -> {
                    val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
                    return if (skinStyle == "orange") ColorRes.betResultOrange else ColorRes.betResultEven
                }
                "和" -> {
                    return ColorRes.betResultTie
                }
            }
        }
        //默认选项
        return ColorRes.betResultNormal
    }

    /**
     * 排列3
     */
    fun parseBetResultToPL3(isSelected: Boolean): Int {
        return if (isSelected)
            DrawableRes.ballSelected
        else
            DrawableRes.ballUnselected
    }

    /**
     * 六合彩
     */
    fun parseBetResultToLHC(data: String, isSpecial: Boolean = false): Int {
        // Numbers in neither list, including values outside 1–49, get the blue ball. Text that is
        // not a number throws from toInt.
        return when (data.toInt()) {
            1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46 -> if (isSpecial) DrawableRes.ballRedSpecial else DrawableRes.ballRed
            5, 6, 11, 16, 17, 21, 22, 27, 28, 32, 33, 38, 39, 43, 44, 49 -> if (isSpecial) DrawableRes.ballGreenSpecial else DrawableRes.ballGreen
            else -> if (isSpecial) DrawableRes.ballBlueSpecial else DrawableRes.ballBlue
        }
    }

    fun parseBetResultTextColorToLHC(data: String, isSpecial: Boolean = false): Int {
        // Uses the same red and green sets as parseBetResultToLHC, so ball and text colours stay
        // matched. Without isSpecial the text is always betResultNormal.
        return when (data.toInt()) {
            1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46 -> if (isSpecial) ColorRes.numberRed else ColorRes.betResultNormal
            5, 6, 11, 16, 17, 21, 22, 27, 28, 32, 33, 38, 39, 43, 44, 49 -> if (isSpecial) ColorRes.numberGreen else ColorRes.betResultNormal
            else -> if (isSpecial) ColorRes.numberBlue else ColorRes.betResultNormal
        }
    }

    /**
     * 幸运28文字颜色
     */
    fun parseBetResultTextColorToXY28(data: String, isSpecial: Boolean = false): Int {
        // Same grouping as parseBetResultToXY28, with grey text for 0, 13, 14, 27 and any number
        // outside the lists.
        return when (data.toInt()) {
            1, 4, 7, 10, 16, 19, 22, 25 -> if (isSpecial) ColorRes.numberGreen else ColorRes.betResultNormal
            2, 5, 8, 11, 17, 20, 23, 26 -> if (isSpecial) ColorRes.numberBlue else ColorRes.betResultNormal
            3, 6, 9, 12, 15, 18, 21, 24 -> if (isSpecial) ColorRes.numberRed else ColorRes.betResultNormal
            else -> if (isSpecial) ColorRes.numberGrey else ColorRes.betResultNormal
        }
    }

}
