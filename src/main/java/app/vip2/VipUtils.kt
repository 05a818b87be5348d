/*
 * Reads the shared relegation switch from UserDataManager and maps VIP counts and level numbers to
 * display text or to string, drawable and colour resources. formatVipCount picks either full comma
 * grouping or a shortened millions form, depending on that switch. The level mappers hand resource
 * ids to a caller-supplied block, calling it once for a matched range and not at all otherwise.
 */
package app.vip2

import org.sytavik.wbpalmstar.uex11818.R
import app.callback.LevelGroupBlock
import app.callback.StyleBlock
import app.common.commas
import app.common.parseAndFormat
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager

/** VIP level helpers: relegation switch, counts and level styles. */
object VipUtils {

fun isRelegationEnabled(): Boolean {
    // True only when the switch's string form is exactly "1"; when vipData is null, the string is
    // "null", so the result is false.
    return UserDataManager.vipData?.relegationSwitch.toString() == "1"
}

fun formatVipCount(n: Long): String {
    // Full digits are kept when relegation is on or the count is under one million; the millions
    // form is used only when relegation is off.
    if (isRelegationEnabled() || n < 1_000_000) {

       return  n.commas(0, false)
    }else{
        // Float division keeps about seven significant digits, so very large counts are rounded
        // before formatting.
        var textMillion = (n / 1_000_000f).toString().parseAndFormat(3, false)

        // Drop trailing zeros of the fraction, then the decimal point itself
        while (textMillion.contains('.') && (textMillion.last() == '0' || textMillion.last() == '.')) {
            // Removes one trailing character per pass, so "3.000" ends as "3" and "2.500" as
            // "2.5"; the contains('.') check keeps integer zeros such as "30" intact.
            textMillion = textMillion.removeRange(textMillion.length - 1, textMillion.length)
        }

        return "$textMillion" +"M"
    }
}

fun formatVipCount(n: Int): String = formatVipCount(n.toLong())

/**
 * Levels 0 to 3 each have their own label; level 2 reuses tag 1 but passes 0.5f as the last
 * argument, and any other level, including a negative one, gets the default set.
 */
inline fun applyLevelStyle(level: Int, block: StyleBlock) {
    when (level) {
        0 -> block.applyStyle(R.string.vip_level_0,R.drawable.bg_vip_level_tag_0,R.color.color_E8D10E,1f)
        1 -> block.applyStyle(R.string.vip_level_1,R.drawable.bg_vip_level_tag_1,R.color.color_E8D10E,1f)
        2 -> block.applyStyle(R.string.vip_level_2,R.drawable.bg_vip_level_tag_1,R.color.color_E8D10E,0.5f)
        3 -> block.applyStyle(R.string.vip_level_3,R.drawable.bg_vip_level_tag_2,R.color.color_878CAA,1f)
        else -> block.applyStyle(R.string.vip_level_default,R.drawable.bg_vip_level_tag_2,R.color.color_878CAA,1f)
    }
}
inline fun applyLevelGroup(level: Long, block: LevelGroupBlock) {
    when {
        // Five ten-level bands: 0–10, 11–20, 21–30, 31–40 and 41–50. A negative level or one of 51
        // and above matches nothing, so block is not called.
        0 <= level && level < 11 -> {
            block(
                R.drawable.bg_vip_level_1,
                R.color.color_FADB29,
                R.drawable.bg_vip_level_bottom_1
            )
        }

        11 <= level && level < 21 -> {
            block(
                R.drawable.bg_vip_level_2,
                R.color.color_008F8F,
                R.drawable.bg_vip_level_bottom_2
            )
        }

        21 <= level && level < 31 -> {
            block(
                R.drawable.bg_vip_level_3,
                R.color.color_FF892D,
                R.drawable.bg_vip_level_bottom_3
            )
        }

        31 <= level && level < 41 -> {
            block(
                R.drawable.bg_vip_level_4,
                R.color.color_FF41A6,
                R.drawable.bg_vip_level_bottom_4
            )
        }

        41 <= level && level < 51 -> {
            block(
                R.drawable.bg_vip_level_5,
                R.color.color_6672FF,
                R.drawable.bg_vip_level_bottom_5
            )
        }
    }
}
/**
 * Uses the same five bands as applyLevelGroup, but for an Int level, passing only a badge icon.
 */
inline fun pickLevelBadge(level: Int, block: (Int) -> Unit) {
    when {
        0 <= level && level < 11 -> block(R.drawable.icon_vip_level_1)
        11 <= level && level < 21 -> block(R.drawable.icon_vip_level_2)
        21 <= level && level < 31 -> block(R.drawable.icon_vip_level_3)
        31 <= level && level < 41 -> block(R.drawable.icon_vip_level_4)
        41 <= level && level < 51 -> block(R.drawable.icon_vip_level_5)
    }
}
}
