/*
 * Picks the colors for the home and menu screens. Each method reads global theme state at call
 * time: AppConfig.countryTheme, AppConfig.appearanceStyle and the skin name from
 * SystemSettingsManager.getSkinStyle(). The class keeps no state of its own. Gradient methods
 * return two-element IntArrays holding a start and an end color, and getMenuItemColor returns a
 * hex string. getBackgroundColors chooses among getNightAwareColors, getNightOverlayColors and
 * getSkinPairColors for the "ph" theme, and between getSuffixSkinColors and getSkinColors
 * otherwise.
 */
package app.mission.ui

import android.content.Context
import android.graphics.Color
import org.sytavik.wbpalmstar.uex11818.R
import app.theme.AppConfig
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

class ColorPalette {

    // ------------------------------------------------------------------
    // 渐变色（返回 2-stop IntArray）
    // ------------------------------------------------------------------

    /**
     * 主页根布局渐变。
     */
    fun getGradientColors(context: Context): IntArray {
        // The "ph" theme ignores the skin and always uses the plain resource pair. Otherwise only
        // "Red" and "Orange" switch to the _warm resources, so skin "Blue" gets
        // skin_gradient_start/end.
        return if (AppConfig.countryTheme == "ph") {
            intArrayOf(context.getColor(R.color.skin_gradient_start), context.getColor(R.color.skin_gradient_end))
        } else {
            when (SystemSettingsManager.getSkinStyle()) {
                "Red", "Orange" -> intArrayOf(
                    context.getColor(R.color.skin_gradient_start_warm),
                    context.getColor(R.color.skin_gradient_end_warm)
                )

                else -> intArrayOf(
                    context.getColor(R.color.skin_gradient_start),
                    context.getColor(R.color.skin_gradient_end)
                )
            }
        }
    }

    /**
     * 返回当前皮肤对应的渐变色。
     */
    fun getSkinGradientColors(): IntArray {
        // This builds its colors from hex literals and branches on the suffix rather than the skin
        // name. Outside "ph", skin "Dark" maps to "_bluepurple" and the second pair, while skin
        // "Green" maps to "_orange" and the first pair.
        return if (AppConfig.countryTheme == "ph") {
            intArrayOf(Color.parseColor("#FD9151"), Color.parseColor("#FDC161"))
        } else when (getSkinSuffix()) {
            "_orange" -> intArrayOf(Color.parseColor("#FD9151"), Color.parseColor("#FEC262"))
            "_bluepurple" -> intArrayOf(Color.parseColor("#9BA5FF"), Color.parseColor("#C4CCFF"))
            else -> intArrayOf(Color.parseColor("#FD9151"), Color.parseColor("#FEC262"))
        }
    }

    /**
     * 返回当前皮肤对应的后缀标识。
     */
    fun getSkinSuffix(): String {
        // Only two suffixes ever come back. "Orange", "Red" and "Dark" give "_bluepurple", and any
        // other value gives "_orange". Matching is case-sensitive, so "orange" falls to the
        // default.
        return when (SystemSettingsManager.getSkinStyle()) {
            "Orange", "Red", "Dark" -> "_bluepurple"
            else -> "_orange"
        }
    }

    /**
     * PH 日间背景渐变（按皮肤区分）
     */
    fun getSkinPairColors(): IntArray {
        // Unlisted names such as "Orange", "Red" or "Dark" get the same pair as "Blue".
        // getBackgroundColors uses this only for "ph" with isNightPosture false and a non-NIGHT
        // appearance.
        return when (SystemSettingsManager.getSkinStyle()) {
            "Blue" -> intArrayOf(Color.parseColor("#DCF0FF"), Color.parseColor("#E6F5FF"))
            "Pink" -> intArrayOf(Color.parseColor("#FFDFEC"), Color.parseColor("#FFEAF3"))
            "Purple" -> intArrayOf(Color.parseColor("#EFDFFF"), Color.parseColor("#F3E6FF"))
            "Green" -> intArrayOf(Color.parseColor("#D7F9E6"), Color.parseColor("#E0FBEC"))
            "BluePurple" -> intArrayOf(Color.parseColor("#DFE3FF"), Color.parseColor("#E4E7FF"))
            else -> intArrayOf(Color.parseColor("#DCF0FF"), Color.parseColor("#E6F5FF"))
        }
    }

    /**
     * PH 背景渐变（根据外观模式区分日间 / 夜间）
     */
    fun getNightAwareColors(): IntArray {
        // This depends only on the appearance style, not the skin; any style other than NIGHT gets
        // the second pair.
        val isNight = AppConfig.appearanceStyle == AppearanceStyle.NIGHT
        return if (isNight) {
            intArrayOf(Color.parseColor("#FFB152"), Color.parseColor("#FFB760"))
        } else {
            intArrayOf(Color.parseColor("#FFDCA0"), Color.parseColor("#FFFADC"))
        }
    }

    /**
     * PH 夜间背景渐变（带透明度）
     */
    fun getNightOverlayColors(): IntArray {
        // Color.parseColor reads eight-digit strings as #AARRGGBB, so the first two hex digits of
        // each entry set its alpha. In every pair the second color has the smaller alpha. Unknown
        // skins get the "Blue" pair.
        return when (SystemSettingsManager.getSkinStyle()) {
            "BluePurple" -> intArrayOf(Color.parseColor("#826C77F9"), Color.parseColor("#336C77F9"))
            "Purple" -> intArrayOf(Color.parseColor("#828E48E7"), Color.parseColor("#338E48E7"))
            "Blue" -> intArrayOf(Color.parseColor("#5233BBE7"), Color.parseColor("#1A33BBE7"))
            "Green" -> intArrayOf(Color.parseColor("#820B9563"), Color.parseColor("#330B9563"))
            "Pink" -> intArrayOf(Color.parseColor("#82FF41B9"), Color.parseColor("#33FF41B9"))
            else -> intArrayOf(Color.parseColor("#5233BBE7"), Color.parseColor("#1A33BBE7"))
        }
    }

    // ------------------------------------------------------------------
    // 菜单项颜色
    // ------------------------------------------------------------------
    /**
     * 根据游戏菜单标签返回对应颜色字符串。
     */
    fun getMenuItemColor(label: String): String {
        // The label is compared with the name of each HomeFirstLevelMenuCategory constant, and the
        // first match wins. A branch returns its first color only when the theme is "ph" and the
        // appearance is NIGHT. For CP, for example, "ph" at night gives "#78A4EB" and every other
        // case gives "#3473D9".
        return when {
            label == HomeFirstLevelMenuCategory.GameMenu.SP.name -> {
                if (AppConfig.countryTheme == "ph" &&
                    AppConfig.appearanceStyle == AppearanceStyle.NIGHT) "#21EDE2" else "#14B1A9"
            }
            label == HomeFirstLevelMenuCategory.GameMenu.DZ.name -> {
                if (AppConfig.countryTheme == "ph" &&
                    AppConfig.appearanceStyle == AppearanceStyle.NIGHT) "#E12900" else "#E12900"
            }
            label == HomeFirstLevelMenuCategory.GameMenu.LIVE.name -> {
                if (AppConfig.countryTheme == "ph" &&
                    AppConfig.appearanceStyle == AppearanceStyle.NIGHT) "#A589FF" else "#5A40AF"
            }
            label == HomeFirstLevelMenuCategory.GameMenu.MINI.name -> {
                if (AppConfig.countryTheme == "ph" &&
                    AppConfig.appearanceStyle == AppearanceStyle.NIGHT) "#F66324" else "#E2581D"
            }
            label == HomeFirstLevelMenuCategory.Other.OTHER.name -> {
                if (AppConfig.countryTheme == "ph" &&
                    AppConfig.appearanceStyle == AppearanceStyle.NIGHT) "#E44346" else "#C80E11"
            }
            label == HomeFirstLevelMenuCategory.GameMenu.QP.name -> {
                if (AppConfig.countryTheme == "ph" &&
                    AppConfig.appearanceStyle == AppearanceStyle.NIGHT) "#DE1DDE" else "#DE1DDE"
            }
            label == HomeFirstLevelMenuCategory.Other.RECHARGE.name -> {
                if (AppConfig.countryTheme == "ph" &&
                    AppConfig.appearanceStyle == AppearanceStyle.NIGHT) "#4DD179" else "#14B148"
            }
            label == HomeFirstLevelMenuCategory.GameMenu.CP.name -> {
                if (AppConfig.countryTheme == "ph" &&
                    AppConfig.appearanceStyle == AppearanceStyle.NIGHT) "#78A4EB" else "#3473D9"
            }
            label == HomeFirstLevelMenuCategory.GameMenu.BY.name -> {
                if (AppConfig.countryTheme == "ph" &&
                    AppConfig.appearanceStyle == AppearanceStyle.NIGHT) "#5C65E3" else "#343FD9"
            }
            label == HomeFirstLevelMenuCategory.GameMenu.DJ.name -> {
                if (AppConfig.countryTheme == "ph" &&
                    AppConfig.appearanceStyle == AppearanceStyle.NIGHT) "#E10069" else "#E10069"
            }
            // "ES" is matched as a literal. A label matching no branch yields "", which
            // Color.parseColor would reject with IllegalArgumentException, so callers need to
            // check for it.
            label == "ES" -> {
                if (AppConfig.countryTheme == "ph" &&
                    AppConfig.appearanceStyle == AppearanceStyle.NIGHT) "#B55CFE" else "#5A40AF"
            }
            else -> ""
        }
    }

    // ------------------------------------------------------------------
    // 通用背景渐变 IntArray
    // ------------------------------------------------------------------

    /**
     * 通用背景渐变。
     */
    fun getBackgroundColors(isNightPosture: Boolean): IntArray {
        // Take theme "ph", isNightPosture false, appearance NIGHT and skin "Pink": the path goes
        // to getNightOverlayColors and returns the translucent "Pink" pair. Take another theme
        // with isNightPosture true and skin "Red": the path goes to getSuffixSkinColors, the
        // suffix is "_bluepurple", and its pair is returned.
        return if (AppConfig.countryTheme == "ph") {
            // For "ph", isNightPosture outranks the appearance style. getNightAwareColors then
            // checks appearanceStyle on its own.
            if (isNightPosture) {
                getNightAwareColors()
            } else {
                if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                    getNightOverlayColors()
                } else {
                    getSkinPairColors()
                }
            }
        } else {
            // Outside "ph" the appearance style is not read at all; only isNightPosture chooses.
            if (isNightPosture) {
                getSuffixSkinColors()
            } else {
                getSkinColors()
            }
        }
    }

    /**
     * 按皮肤后缀返回背景渐变。
     */
    fun getSuffixSkinColors(): IntArray {
        // Only two groups exist here, so "Blue" and "Green" both get the "_orange" pair.
        return when (getSkinSuffix()) {
            "_orange" -> intArrayOf(Color.parseColor("#FFDCA0"), Color.parseColor("#FFFADC"))
            "_bluepurple" -> intArrayOf(Color.parseColor("#D6D7FF"), Color.parseColor("#DFE0FF"))
            else -> intArrayOf(Color.parseColor("#FFDCA0"), Color.parseColor("#FFFADC"))
        }
    }

    /**
     * 按皮肤返回背景渐变。
     */
    fun getSkinColors(): IntArray {
        // Unlisted names such as "Pink" and "BluePurple" fall back to the "Blue" pair.
        return when (SystemSettingsManager.getSkinStyle()) {
            "Blue" -> intArrayOf(Color.parseColor("#DCF0FF"), Color.parseColor("#E6F5FF"))
            "Dark" -> intArrayOf(Color.parseColor("#E9DECF"), Color.parseColor("#F4EBE0"))
            "Green" -> intArrayOf(Color.parseColor("#CDF2D9"), Color.parseColor("#D8F7DE"))
            "Orange" -> intArrayOf(Color.parseColor("#FFDCA0"), Color.parseColor("#FFFADC"))
            "Purple" -> intArrayOf(Color.parseColor("#D6D7FF"), Color.parseColor("#DFE0FF"))
            "Red" -> intArrayOf(Color.parseColor("#FFDCE0"), Color.parseColor("#FFE7EA"))
            else -> intArrayOf(Color.parseColor("#DCF0FF"), Color.parseColor("#E6F5FF"))
        }
    }
}
