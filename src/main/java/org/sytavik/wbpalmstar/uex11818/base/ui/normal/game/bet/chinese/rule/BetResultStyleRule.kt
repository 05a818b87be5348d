package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.rule

import android.content.Context
import android.graphics.Color
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import app.ui.util.getResourceId
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.BetResultViewHolder.BetResultItemType

// BetResultStyleRule stands in this file while BetResultViewHolder is out of the plain build.
/**
 * Backgrounds and cell types of the words BetResultRule derives: 大/单/龙 red, 小/双/虎 blue,
 * 和 green; a number keeps the text background so its digits show.
 */
class BetResultStyleRule {

    private fun wordBg(value: String, isSpecial: Boolean = false): Int = when (value) {
        BetResultRule.BIG, BetResultRule.ODD, BetResultRule.DRAGON ->
            if (isSpecial) DrawableRes.ball_red_special else DrawableRes.ball_red
        BetResultRule.SMALL, BetResultRule.EVEN, BetResultRule.TIGER ->
            if (isSpecial) DrawableRes.ball_blue_special else DrawableRes.ball_blue
        BetResultRule.TIE -> if (isSpecial) DrawableRes.ball_green_special else DrawableRes.ball_green
        else -> DrawableRes.bg_bet_result_text
    }

    fun parseBetResultToGuanYaLongHu(value: String): Int = wordBg(value)

    fun parseBetResultToTotal(value: String): Int = wordBg(value)

    /** A sum is a number cell, a word a word cell. */
    fun parseBetResultStyleToTotal(value: String): BetResultItemType =
        if (value.toIntOrNull() != null) BetResultItemType.ITEM_TYPE_BET_RESULT_NUMBER
        else BetResultItemType.ITEM_TYPE_BET_RESULT_WORDS

    fun parseBetResultToBigOrSmall(value: String): Int = wordBg(value)

    fun parseBetResultToOddOrEven(value: String): Int = wordBg(value)

    fun parseBetResultToBigOrSmallForLhc(value: String, isSpecial: Boolean): Int = wordBg(value, isSpecial)

    fun parseBetResultToBigOrSmallForXy28(value: String, isSpecial: Boolean): Int = wordBg(value, isSpecial)

    fun parseBetResultToOddOrEvenForLhc(value: String, isSpecial: Boolean): Int = wordBg(value, isSpecial)

    fun parseBetResultToOddOrEvenForXy28(value: String, isSpecial: Boolean): Int = wordBg(value, isSpecial)
}
