/*
 * Resolves the colors, gradients and pixel sizes used by the main screen from global settings.
 * OnlineResourceManager.THEME is checked first for the fixed themes "vn_origin_g", "ph_origin_f"
 * and "ph_777". After that, AppConfig.countryTheme decides: "ph" mostly reads named color
 * resources through getColorOrNull, and "vi"/"cn" use literals, some picked by skin style. Some
 * branches also depend on AppConfig.appearanceStyle and SystemSettingsManager.getSkinStyle(). Each
 * function re-reads these settings on every call and keeps no state, and most color getters fall
 * back to 0, a fully transparent color, when no branch yields one.
 */
package app.theme2

import android.graphics.Color
import app.display.FontUtils
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.getColorOrNull
import app.ui.util.getResourceId
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle

/**
 * 首页全局容器背景色
 */

fun getHomeBackgroundColor(): Int {
    // Branch order sets precedence. The three THEME checks run before any countryTheme check, so a
    // "ph" country with THEME "ph_777" gets the fixed dark color and never reaches the resource
    // lookup. A null from any branch becomes 0 through the trailing elvis.
    return when {
        // CornerMark 模式 /  UF / G 模式需要
        OnlineResourceManager.THEME == "vn_origin_g" -> {
            Color.parseColor("#E4EEF8")
        }
        // 日间模式 LY / V2 需要
        OnlineResourceManager.THEME == "ph_origin_f" -> {
            Color.parseColor("#F0F6FA")
        }
        // 暗色模式通用 777
        OnlineResourceManager.THEME == "ph_777" -> {
            Color.parseColor("#01011E")
        }

        // The resource name is built inside out: addAppearanceSuffix is applied to "home_main_bg"
        // first, then addSkinColorSuffix to that result, so the name looked up depends on both
        // appearance and skin. If getColorOrNull yields null, the function returns 0.
        AppConfig.countryTheme == "ph" -> {
            // D 日间模式背景
            getColorOrNull(AppConfig.context,
                addSkinColorSuffix(addAppearanceSuffix("home_main_bg")))
        }

        // "vi" and "cn" share one fixed background that ignores both skin style and appearance.
        AppConfig.countryTheme == "vi" ||
        AppConfig.countryTheme == "cn"
         -> {
            // J 日间模式背景
            // N 日间模式背景
            Color.parseColor("#F8F9FA")
        }

        else ->  {
            // NE no dark mode
            // VF no dark mode
            null
        }
    } ?: 0
}

fun getTenUnitPixels(): Int {
    // ph_origin_f is tested before the country check, so it gets 0 even when countryTheme is "ph".
    if (OnlineResourceManager.THEME == "ph_origin_f") {
        return 0
    } else if (AppConfig.countryTheme == "ph") {
        // Scales 10 by whatever FontUtils.getScreenScale() returns and clamps up to 1 only when
        // the result is strictly between 0 and 1. Scale 0.04 gives 0.4, which roundToInt alone
        // would turn into 0, but the clamp makes it 1. Scale 2.75 gives 27.5, which rounds up to
        // 28, and scale 0 stays 0.
        val scaled = 10.0F * FontUtils.getScreenScale()
        // 0 到 1 之间的值至少取 1 像素
        return (if (scaled > 0F && scaled < 1F) 1F else scaled).roundToInt()
    }

    // Every country other than "ph" gets no spacing.
    return 0
}

/************************************************************
 *  主界面需要适配的颜色
 ************************************************************/

// 边框颜色
fun getBorderColor(): Int {
    // The three fixed-theme border colors equal getAccentColor's colors for the same themes.
    // getHighlightColor uses those same RGB values with alpha 0x1A.
    return when {
        // CornerMark 模式边框颜色  / G 模式需要（蓝色边框）
        OnlineResourceManager.THEME == "vn_origin_g" -> {
            // rgb(25,116,230)
            Color.parseColor("#1974E6")
        }
        // UF 优化版 边框颜色
        OnlineResourceManager.THEME == "ph_origin_f" -> {
            Color.parseColor("#1778FF")
        }
        // 暗色模式通用 777 边框颜色
        OnlineResourceManager.THEME == "ph_777" -> {
            Color.parseColor("#6678F9") // 亮蓝色边框
        }

        // Uses the same "ph_main_border" name that getHighlightColor reads as a raw string and
        // re-alphas. Here a missing resource gives 0.
        AppConfig.countryTheme == "ph" -> {
            // LY
            getColorOrNull(AppConfig.context,
                addSkinColorSuffix(addAppearanceSuffix("ph_main_border")))

        }

        // Skin styles map to hex strings that are parsed only when matched. Any unlisted style,
        // including "Pink" or "BluePurple" used elsewhere in this file, yields null and so 0. The
        // same six style-to-color pairs appear in getSelectedTabTextColor and getAccentColor.
        AppConfig.countryTheme == "vi" ||
        AppConfig.countryTheme == "cn"
         -> {
            // N
            // J
            // 使用 skinStyle
            when (SystemSettingsManager.getSkinStyle()) {
                "Orange" -> "#FFA643"
                "Purple" -> "#5054E9"
                "Red" -> "#EB5752"

                "Blue" -> "#528DED"
                "Dark" -> "#2B2F34"
                "Green" -> "#50B670"
                else -> null
            }?.let { Color.parseColor(it) }
        }

        else ->  {
            // NE no border color
            // VF no border color
            null
        }
    } ?: 0
}

// 占位文字颜色
fun getPlaceholderColor(): Int {
    // Every branch except "ph_777" delegates to ClassRegistry.getUnreadCount(), so changing that
    // call changes the placeholder color for all of them. A null result from it also becomes 0.
    return when {
        // CornerMark 模式占位文字颜色 / G 模式需要
        OnlineResourceManager.THEME == "vn_origin_g" -> {
            // 使用 unreadCountColor
            ClassRegistry.getUnreadCount()
        }
        // UF 优化版占位文字颜色
        OnlineResourceManager.THEME == "ph_origin_f" -> {
            ClassRegistry.getUnreadCount()
        }
        // 暗色模式通用 777 占位文字颜色
        OnlineResourceManager.THEME == "ph_777" -> {
            // "ph_777" returns a fully transparent color, which equals the 0 fallback.
            Color.TRANSPARENT
        }

        AppConfig.countryTheme == "ph" -> {
            // LY
            ClassRegistry.getUnreadCount()
        }

        AppConfig.countryTheme == "vi" ||
        AppConfig.countryTheme == "cn"
         -> {
            // N
            // J
            // 使用 unreadCountColor
            ClassRegistry.getUnreadCount()
        }

        else ->  {
            // NE no placeholder text color
            // VF no placeholder text color
            null
        }
    } ?: 0
}

/**
 * 次要文本颜色
 */
fun getSecondaryTextColor(): Int {
    // Only the appearance suffix is added here, not the skin suffix, so this color follows
    // day/night but not skin. THEME "ph_777" and "ph_origin_d" skip the lookup even under "ph" and
    // take the fixed color below. A missing resource returns 0, not that fixed color.
    if (AppConfig.countryTheme == "ph" && OnlineResourceManager.THEME != "ph_777" && OnlineResourceManager.THEME != "ph_origin_d") {
        // 菲律宾主视觉次要文本颜色，取不到时为 0
        return getColorOrNull(
            AppConfig.context,
            addAppearanceSuffix("ph_secondary_text")
        ) ?: 0
    }

    // Every non-"ph" country and the two excluded themes share this single color.
    return Color.parseColor("#6D7693")
}

// Tab 背景色 - 用于标签栏背景
fun getTabBackgroundColor(): Int {
    // Both fixed themes are checked before the countries, so ph_origin_f stays white even if
    // countryTheme is "ph".
    return when {
        // 暗色模式通用 777 Tab 背景色
        OnlineResourceManager.THEME == "ph_777" -> {
            Color.parseColor("#191446") // 深蓝紫色背景
        }

        OnlineResourceManager.THEME == "ph_origin_f" -> {
            // UF 日间模式背景
            Color.WHITE
        }

        AppConfig.countryTheme == "vi" ||
        AppConfig.countryTheme == "cn"
         -> {
            // J 日间模式背景
            // N 日间模式背景
            Color.WHITE
        }

        // Same resource name as getTabBarColor's "ph" branch, so under "ph" the tab background and
        // the bottom tab bar share a color. Among the fixed themes the two functions differ only
        // for "ph_777".
        AppConfig.countryTheme == "ph" -> {
            // D 模式背景

            getColorOrNull(AppConfig.context,
                addSkinColorSuffix(addAppearanceSuffix("ph_blue_tab_bg")))
        }

        else ->  {
            // NE no dark mode
            // VF no dark mode
            null
        }
    } ?: 0
}

// 分割线颜色 - 用于列表项之间的分隔线
fun getItemDividerColor(): Int {
    // "vn_origin_g" has no branch here, so it is decided by its countryTheme like any other theme.
    return when {
        // 暗色模式通用 777 分割线颜色
        OnlineResourceManager.THEME == "ph_777" -> {
            Color.parseColor("#282364") // 淡蓝紫色分割线
        }

        OnlineResourceManager.THEME == "ph_origin_f" -> {
            // UF 日间模式
            Color.parseColor("#E9E9E9")
        }

        AppConfig.countryTheme == "vi" ||
        AppConfig.countryTheme == "cn"
         -> {
            // J 日间模式
            // N 日间模式
            Color.parseColor("#E9E9E9")

        }

        // Only the appearance suffix is applied. getDividerColor instead reads "ph_all_divider" at
        // night and a fixed literal by day.
        AppConfig.countryTheme == "ph" -> {
            // D 模式
            getColorOrNull(AppConfig.context,
                addAppearanceSuffix("ph_all_item_divider"))
        }

        else ->  {
            // NE no dark mode
            // VF no dark mode
            null
        }
    } ?: 0
}

/**
 * 主要文本颜色
 */
fun getPrimaryTextColor(): Int {
    // This when is a statement with no else, and the "ph" branch returns only if a color is found.
    // So a missing "ph" resource, and any country other than "ph", "vi" or "cn", fall through to
    // the transparent return at the end.
    when {
        // The two fixed day themes share one literal and are checked before "ph_777" and the
        // countries.
        OnlineResourceManager.THEME == "vn_origin_g" || OnlineResourceManager.THEME == "ph_origin_f" -> {
            // G/侧边栏框：#3C4861
            return Color.parseColor("#3C4861")
        }
        // 非标准皮肤（ 深色模式）
        OnlineResourceManager.THEME == "ph_777" -> {
            // Color.WHITE is fully opaque, unlike the transparent fallback.
            return Color.WHITE
        }
        // 标准皮肤
        AppConfig.countryTheme == "ph" -> {
            // 尝试获取菲律宾主视觉文本颜色
            getColorOrNull(AppConfig.context,
                addAppearanceSuffix("ph_primary_text"))?.let { return it }
        }
        AppConfig.countryTheme == "vi" ||
        AppConfig.countryTheme == "cn" -> {
            return Color.parseColor("#0D2245")
        }
    }

    // 默认返回透明
    return Color.TRANSPARENT
}

/**
 * 提示文本颜色
 */
fun getHintTextColor(): Int {
    // Switches on THEME alone and never reads countryTheme, so every theme other than "ph_777"
    // gets the same color. Unlike the other getters, this one never returns 0.
    return when (OnlineResourceManager.THEME) {
        // LZ（暗色模式）- 777主题
        "ph_777" -> {
            Color.parseColor("#7878A0") // 淡蓝灰色提示文本
        }

        "ph_origin_f" -> {
            // UF 优化版
            Color.parseColor("#6D7693")
        }
        // 默认适用于 G 和 J
        else -> {
            // J 和 G 使用： #6D7693
            return Color.parseColor("#6D7693")
        }
    }
}

// 弱化文本颜色
fun getMutedTextColor(): Int {
    // The "vi"/"cn" branch returns directly, while the others return through the trailing elvis.
    // Both paths produce an Int.
    return when {

        OnlineResourceManager.THEME == "ph_origin_f" -> {
            // 浅蓝灰色 /  UF 描述文字
            Color.parseColor("#757E9A")
        }

        OnlineResourceManager.THEME == "ph_777" -> {
            Color.parseColor("#6D7693") // 淡蓝灰色次要文本
        }

        // The leading 80 byte is alpha 0x80, which is 128 of 255, about 50% opacity.
        OnlineResourceManager.THEME == "vn_origin_g" -> {
            // 半透明灰色 / G 正文文字
            Color.parseColor("#80616974")
        }

        // Reads the same "ph_secondary_text" resource as getSecondaryTextColor. Here, though,
        // "ph_origin_f" and "ph_777" are caught earlier, and a missing resource gives 0.
        AppConfig.countryTheme == "ph" -> {
            // 尝试获取菲律宾次要文本颜色
            getColorOrNull(AppConfig.context,
                addAppearanceSuffix("ph_secondary_text"))
        }

        AppConfig.countryTheme == "vi" ||
        AppConfig.countryTheme == "cn" -> {

            return Color.parseColor("#3C4861")
        }

        else ->  {
            // 无
            null
        }
    } ?: 0
}

// Tab 选中文本颜色 - 用于 Tab 选中状态下的文字
fun getSelectedTabTextColor(): Int {
    // Fixed-theme values equal the border and accent colors for "ph_origin_f" and "ph_777".
    // "vn_origin_g" uses a different literal here.
    return when {
        OnlineResourceManager.THEME == "vn_origin_g" -> {
            // CornerMark 模式 / G 选中 Tab 文字颜色
            Color.parseColor("#FFA643")
        }

        OnlineResourceManager.THEME == "ph_origin_f" -> {
            // UF 优化版 选中 Tab 文字颜色
            Color.parseColor("#1778FF")
        }
        // 暗色模式通用 777 选中 Tab 文字颜色
        OnlineResourceManager.THEME == "ph_777" -> {
            Color.parseColor("#6678F9") // 亮蓝色选中文字
        }

        // Same resource name as getAccentColor's "ph" branch, so under "ph" the selected tab text
        // and the accent color always match.
        AppConfig.countryTheme == "ph" -> {
            // 尝试获取菲律宾选中 Tab 文字颜色
            getColorOrNull(AppConfig.context,
                addSkinColorSuffix(addAppearanceSuffix("ph_main_tab_text_selected")))
        }

        // Same mapping as getBorderColor. An unlisted skin style gives 0.
        AppConfig.countryTheme == "vi" ||
        AppConfig.countryTheme == "cn" -> {

            // J 选中 Tab 文字颜色
            // N 选中 Tab 文字颜色
            // 使用 skinStyle
            when (SystemSettingsManager.getSkinStyle()) {
                "Orange" -> "#FFA643"
                "Purple" -> "#5054E9"
                "Red" -> "#EB5752"
                "Blue" -> "#528DED"
                "Dark" -> "#2B2F34"
                "Green" -> "#50B670"
                else -> null

            }?.let { Color.parseColor(it) }

        }

        else ->  {
            null
        }
    } ?: 0
}

// 游戏卡片背景渐变色
fun getGameCardGradient(): IntArray? {
    // Returns null instead of a fallback array, so callers must handle null. Every non-null result
    // has exactly two entries, start then end.
    return when {
        // 暗色模式通用 777 游戏卡片渐变色
        OnlineResourceManager.THEME == "ph_777" -> {
            intArrayOf(
                Color.parseColor("#282364"), // 渐变起始色：淡蓝紫色
                Color.parseColor("#1E1950")  // 渐变结束色：深蓝紫色
            )
        }

        // Two identical entries make the gradient a flat fill.
        OnlineResourceManager.THEME == "ph_origin_f" -> {
            // UF 日间模式背景
            intArrayOf(
                Color.WHITE,
                Color.WHITE
            )
        }

        AppConfig.countryTheme == "vi" ||
        AppConfig.countryTheme == "cn"
         -> {
            // J 日间模式背景
            // N 日间模式背景
            intArrayOf(
                Color.WHITE,
                Color.WHITE
            )
        }

        AppConfig.countryTheme == "ph" -> {
            // D 模式背景
            getColorOrNull(AppConfig.context,
                addSkinColorSuffix(addAppearanceSuffix("ph_blue_game_card_bg")))?.let {
                // The single resource color fills both entries. A missing resource makes the whole
                // result null rather than an array of zeros.
                intArrayOf(it, it)
            }
        }

        else ->  {
            // Unknown countries get null, not a transparent pair.
            null
        }
    }
}

// 卡片背景色 - 用于卡片、容器等背景
fun getCardBackgroundColor(): Int {
    // Fixed themes first, then countries. Only "ph" reads appearanceStyle.
    return when {
        // 暗色模式通用 777 卡片背景
        OnlineResourceManager.THEME == "ph_777" -> {
            Color.parseColor("#1E145A") // 深蓝紫色卡片背景
        }

        OnlineResourceManager.THEME == "ph_origin_f" -> {
            // UF 日间模式背景
            Color.parseColor("#FAFBFC")
        }

        AppConfig.countryTheme == "vi" ||
        AppConfig.countryTheme == "cn" -> {
            // J 日间模式背景
            // N 日间模式背景
            Color.parseColor("#FAFBFC")
        }

        AppConfig.countryTheme == "ph" -> {
            // This inner when has no else, so it compiles as a value only because DAY and NIGHT
            // cover every AppearanceStyle. A new style value would need its own branch here.
            when (AppConfig.appearanceStyle) {
                AppearanceStyle.DAY -> {
                    // By day, "ph" uses the same literal as ph_origin_f, "vi" and "cn".
                    Color.parseColor("#FAFBFC")
                }
                // The night resource "ph_blue_game_card_bg" with both suffixes is the one
                // getGameCardGradient duplicates. At night, cards and game cards therefore share a
                // color, and a missing resource gives 0.
                AppearanceStyle.NIGHT -> {
                    // 菲律宾深色模式
                getColorOrNull(AppConfig.context,
                        addSkinColorSuffix(addAppearanceSuffix("ph_blue_game_card_bg")))
                }
            }
        }

        else ->  {
            null
        }
    } ?: 0
}

// 分隔线颜色 - 用于内容区域分隔线
fun getDividerColor(): Int {
    // "vn_origin_g" has a branch here but none in getItemDividerColor, so the two divider getters
    // can disagree for that theme.
    return when {
        // 暗色模式通用 777 分隔线颜色
        OnlineResourceManager.THEME == "ph_777" -> {
            Color.parseColor("#2D2369") // 深蓝紫色分隔线
        }

        OnlineResourceManager.THEME == "vn_origin_g" -> {
            Color.parseColor("#DCE6F0")
        }

        OnlineResourceManager.THEME == "ph_origin_f" -> {
            // UF 日间模式
            Color.parseColor("#E3E5E8")
        }

        AppConfig.countryTheme == "vi" ||
        AppConfig.countryTheme == "cn" -> {
            // J 日间模式
            // N 日间模式
            Color.parseColor("#E3E5E8")
        }

        AppConfig.countryTheme == "ph" -> {
            when (AppConfig.appearanceStyle) {
                AppearanceStyle.DAY -> {
                    // Day "ph" reuses the "vn_origin_g" literal.
                    Color.parseColor("#DCE6F0")
                }
                // Only the appearance suffix is applied. A missing resource gives 0.
                AppearanceStyle.NIGHT -> {
                    //  D 深色模式分割线
                    getColorOrNull(AppConfig.context,
                        addAppearanceSuffix("ph_all_divider"))
                }
            }
        }

        else ->  {
            null
        }
    } ?: 0
}

// 阴影颜色 - 用于卡片阴影效果（数组格式用于渐变阴影）
fun getShadowColors(): IntArray {
    // Never returns null. Every path yields five entries that are symmetric around the third,
    // which is always the most opaque. The fallback of five zeros means no visible shadow.
    return when {
        // 暗色模式通用 777 阴影颜色
        OnlineResourceManager.THEME == "ph_777" -> {
            intArrayOf(
                Color.parseColor("#33000000"), // 阴影起始色：20%不透明度黑色
                Color.parseColor("#66000000"), // 阴影中间色 1：40%不透明度黑色
                Color.parseColor("#99000000"), // 阴影中间色 2：60%不透明度黑色
                Color.parseColor("#66000000"), // 阴影中间色 3：40%不透明度黑色
                Color.parseColor("#33000000")  // 阴影结束色：20%不透明度黑色
            )
        }

        // G/侧边栏框
        OnlineResourceManager.THEME == "vn_origin_g" ||
        // UF 优化版
        OnlineResourceManager.THEME == "ph_origin_f" ||
        AppConfig.countryTheme == "vi" ||
        AppConfig.countryTheme == "cn" -> {
            // J 和 N 染色 #AFAFAF
            intArrayOf(
                Color.parseColor("#80AFAFAF"), // 阴影起始色：50%不透明度灰色
                Color.parseColor("#99AFAFAF"), // 阴影中间色 1：60%不透明度灰色
                Color.parseColor("#CCAFAFAF"), // 阴影中间色 2：80%不透明度灰色
                Color.parseColor("#99AFAFAF"), // 阴影中间色 3：60%不透明度灰色
                Color.parseColor("#80AFAFAF")  // 阴影结束色：50%不透明度灰色

            )

        }
        // Reached only when THEME is none of the three fixed themes, because the previous branch
        // catches "vn_origin_g" and "ph_origin_f" for any country.
        AppConfig.countryTheme == "ph" -> {
            when (AppConfig.appearanceStyle) {
                AppearanceStyle.DAY -> {
                    // The day "ph" ramp repeats the grey ramp used by the fixed day themes and
                    // "vi"/"cn".
                    intArrayOf(
                        Color.parseColor("#80AFAFAF"), // 阴影起始色：50%不透明度灰色
                        Color.parseColor("#99AFAFAF"), // 阴影中间色 1：60%不透明度灰色
                        Color.parseColor("#CCAFAFAF"), // 阴影中间色 2：80%不透明度灰色
                        Color.parseColor("#99AFAFAF"), // 阴影中间色 3：60%不透明度灰色
                        Color.parseColor("#80AFAFAF")  // 阴影结束色：50%不透明度灰色

                    )
                }
                AppearanceStyle.NIGHT -> {
                    // Night ramps are picked by skin style from Purple, Blue, Pink, Green and
                    // BluePurple. "Orange", "Red", "Dark" or any other style gets null, then the
                    // all-transparent fallback.
                    when (SystemSettingsManager.getSkinStyle()) {
                        // 深色模式染色

                        "Purple" -> intArrayOf(
                            Color.parseColor("#8023173C"),
                            Color.parseColor("#9923173C"),
                            Color.parseColor("#CC23173C"),
                            Color.parseColor("#9923173C"),
                            Color.parseColor("#8023173C")
                        )

                        "Blue" -> intArrayOf(
                            Color.parseColor("#802C385B"),
                            Color.parseColor("#992C385B"),
                            Color.parseColor("#CC2C385B"),
                            Color.parseColor("#992C385B"),
                            Color.parseColor("#802C385B")
                        )


                        "Pink" -> intArrayOf(
                            Color.parseColor("#80771B4D"),
                            Color.parseColor("#99771B4D"),
                            Color.parseColor("#CC771B4D"),
                            Color.parseColor("#99771B4D"),
                            Color.parseColor("#80771B4D")
                        )

                        "Green" -> intArrayOf(
                            Color.parseColor("#800A2019"),
                            Color.parseColor("#990A2019"),
                            Color.parseColor("#CC0A2019"),
                            Color.parseColor("#990A2019"),
                            Color.parseColor("#800A2019")
                        )

                        "BluePurple" -> intArrayOf(
                            Color.parseColor("#800F114E"),
                            Color.parseColor("#990F114E"),
                            Color.parseColor("#CC0F114E"),
                            Color.parseColor("#990F114E"),
                            Color.parseColor("#800F114E")
                        )

                        else -> null
                    }
                }
            }
        }
        else -> null
    } ?: intArrayOf(0, 0, 0, 0, 0) // 默认使用完全透明阴影
}

/********************************************************
 *  以下是各个皮肤自己特有的颜色
 ********************************************************/

/**
 * 标题文字颜色
 */
fun getHeadingTextColor(): Int {
    // Only "ph" reads a resource. The other matched branches are literals, and unmatched countries
    // give 0.
    return when {
        // 777暗色模式标题 - 纯白色
        OnlineResourceManager.THEME == "ph_777" -> {
            Color.WHITE
        }

        OnlineResourceManager.THEME == "ph_origin_f" -> {
            // 深蓝色 UF 标题
            Color.parseColor("#0D2245")
        }

        AppConfig.countryTheme == "vi" ||
        AppConfig.countryTheme == "cn" -> {
            Color.parseColor("#0D2245")
        }

        // Same appearance-suffixed "ph_primary_text" lookup as getPrimaryTextColor. A missing
        // resource gives 0 here too.
        AppConfig.countryTheme == "ph" -> {
            //LY 主文字
            getColorOrNull(AppConfig.context, addAppearanceSuffix("ph_primary_text"))
        }

        else ->  {
            // NE no dark mode
            // VF no dark mode
            null
        }
    } ?: 0
}

// 渐变色
fun getGradientColors(): IntArray? {
    // Returns null when nothing matches. Every array has two entries, start then end.
    return when {
        // 暗色模式通用 777 渐变色
        OnlineResourceManager.THEME == "ph_777" -> {
            // LZ 暗色模式渐变色
            intArrayOf(
                Color.parseColor("#282364"), // 渐变起始色：深紫色
                Color.parseColor("#1E1950")  // 渐变结束色：深蓝色
            )
        }

        // The ph_origin_f pair is fixed and ignores skin style and appearance.
        OnlineResourceManager.THEME == "ph_origin_f" -> {
            // UF 日间模式渐变
            intArrayOf(
                Color.parseColor("#F2F7FF"), // 渐变起始色：浅蓝色（顶部）
                Color.WHITE                   // 渐变结束色：白色（底部）
            )
        }

        // 根据皮肤类型获取渐变色
        AppConfig.countryTheme == "ph" -> {
            // No resource is read here. Colors come from literals chosen first by appearance, then
            // by skin style. A style outside the five listed yields null.
            when (AppConfig.appearanceStyle) {
                AppearanceStyle.DAY -> {
                    // 日间模式染色
                    when (SystemSettingsManager.getSkinStyle()) {
                        "Purple" -> intArrayOf(
                            Color.parseColor("#F9F5FF"),
                            Color.parseColor("#FFFFFF")
                        )
                        "Blue" -> intArrayOf(
                            Color.parseColor("#E7F1FF"),
                            Color.parseColor("#FFFFFF")
                        )
                        "Pink" -> intArrayOf(
                            Color.parseColor("#FFF4FA"),
                            Color.parseColor("#FFFFFF")
                        )
                        "Green" -> intArrayOf(
                            Color.parseColor("#E7FFF6"),
                            Color.parseColor("#FFFFFF")
                        )
                        "BluePurple" -> intArrayOf(
                            Color.parseColor("#EEEFFF"),
                            Color.parseColor("#FFFFFF")
                        )
                        else -> null
                    }
                }
                // Night pairs both stay opaque and only darken from start to end. The "vi"/"cn"
                // pairs below fade alpha instead.
                AppearanceStyle.NIGHT -> {
                    // 深色模式染色
                    when (SystemSettingsManager.getSkinStyle()) {
                        "Purple" -> intArrayOf(
                            Color.parseColor("#553F7B"),
                            Color.parseColor("#372753")
                        )
                        "Blue" -> intArrayOf(
                            Color.parseColor("#244C60"),
                            Color.parseColor("#143241")
                        )
                        "Pink" -> intArrayOf(
                            Color.parseColor("#672B4E"),
                            Color.parseColor("#4D1837")
                        )
                        "Green" -> intArrayOf(
                            Color.parseColor("#2E4C41"),
                            Color.parseColor("#133328")
                        )
                        "BluePurple" -> intArrayOf(
                            Color.parseColor("#3E42A3"),
                            Color.parseColor("#292C8B")
                        )
                        else -> null
                    }
                }
            }
        }
        // Each pair keeps the same RGB and drops alpha from 0x14 to 0x00, so the skin color fades
        // to transparent. An unlisted style gives null.
        AppConfig.countryTheme == "vi" ||
        AppConfig.countryTheme == "cn" -> {
            // 顶部渐变：起始色约 8% 不透明度，结束色完全透明
            when (SystemSettingsManager.getSkinStyle()) {
                "Orange" -> intArrayOf(
                    Color.parseColor("#14FFA643"),
                    Color.parseColor("#00FFA643")
                )
                "Purple" -> intArrayOf(
                    Color.parseColor("#145054E9"),
                    Color.parseColor("#005054E9")
                )
                "Red" -> intArrayOf(
                    Color.parseColor("#14F34944"),
                    Color.parseColor("#00F34944")
                )
                "Blue" -> intArrayOf(
                    Color.parseColor("#146297FF"),
                    Color.parseColor("#006297FF")
                )
                "Dark" -> intArrayOf(
                    Color.parseColor("#142B2F34"),
                    Color.parseColor("#002B2F34")
                )
                "Green" -> intArrayOf(
                    Color.parseColor("#1450B670"),
                    Color.parseColor("#0050B670")
                )
                else -> null
            }
        }

        else ->  {
            // NE no extra color
            // VF no extra color
            null
        }
    }
}

/**
 * 获取12dp对应的像素值（vn_origin_g / vn_origin_j 主题额外加7dp）
 */
fun getTotalPaddingPixels(): Int {

   // Base and extra are scaled and rounded separately, then summed. With scale 1.5, 12 becomes 18
   // and 7 becomes 10.5, which rounds to 11, for 29 in total. With scale 0.05, both 0.6 and 0.35
   // are clamped to 1, giving 2.
   val baseScaled = 12.0F * FontUtils.getScreenScale()
   val basePadding = (if (baseScaled > 0F && baseScaled < 1F) 1F else baseScaled).roundToInt()
   // 额外padding
    val vfExtraPadding = if (OnlineResourceManager.THEME == "vn_origin_g" || OnlineResourceManager.THEME == "vn_origin_j") {
        // The extra 7 applies to "vn_origin_g" and "vn_origin_j" whatever countryTheme is. Every
        // other theme adds 0.
        val extraScaled = 7.0F * FontUtils.getScreenScale()
        (if (extraScaled > 0F && extraScaled < 1F) 1F else extraScaled).roundToInt()
    } else 0

    // A zero screen scale yields 0 for both parts.
    return basePadding + vfExtraPadding
}

// 分隔线颜色 - 用于Section Divider等
fun getSeparatorColor(): Int {
    // The two day themes share one literal, which is checked before "ph_777" and the countries.
    return when {
        ( OnlineResourceManager.THEME == "vn_origin_g" || OnlineResourceManager.THEME == "ph_origin_f") -> {
            Color.parseColor("#E9E9E9")
        }

        // 暗色模式通用 777 分隔线颜色
        OnlineResourceManager.THEME == "ph_777" -> {
            Color.parseColor("#3C3083") // 蓝紫色分隔线
        }

        AppConfig.countryTheme == "ph" -> {
            when (AppConfig.appearanceStyle) {
                AppearanceStyle.DAY -> {
                    Color.parseColor("#E9E9E9")
                }
                // Night "ph" returns the same light literal as "vi"/"cn" and reads no resource.
                AppearanceStyle.NIGHT -> {
                    // D黑色模式分割线
                    Color.parseColor("#E5EAEC")
                }
            }
        }

        AppConfig.countryTheme == "vi" ||
        AppConfig.countryTheme == "cn"
         -> Color.parseColor("#E5EAEC")

        else ->  {
            // NE no extra color
            // VF no extra color
            null
        }
    } ?: 0

}

// 底部Tab栏背景颜色
fun getTabBarColor(): Int {
    // Matches getTabBackgroundColor in every branch except "ph_777", whose bar color is a separate
    // literal.
    return when {

        // 暗色模式通用 777 Tab栏颜色
        OnlineResourceManager.THEME == "ph_777" -> {
            Color.parseColor("#0A0635") // 极深的蓝紫色
        }

        OnlineResourceManager.THEME == "ph_origin_f" -> {
            // UF 日间模式背景
            Color.WHITE
        }

        AppConfig.countryTheme == "vi" ||
        AppConfig.countryTheme == "cn" -> {
            // J 日间模式背景
            // N 日间模式背景
            Color.WHITE
        }

        AppConfig.countryTheme == "ph" -> {
            // D 模式背景

            getColorOrNull(AppConfig.context,
                addSkinColorSuffix(addAppearanceSuffix("ph_blue_tab_bg")))
        }

        else ->  {
            // NE no extra color
            // VF no extra color
            null
        }
    } ?: 0
}

// 半透明高亮颜色
fun getHighlightColor(): Int {
    // Each fixed-theme value is that theme's accent RGB with alpha 0x1A, which is 26 of 255, about
    // 10% opacity.
    return when {


        OnlineResourceManager.THEME == "vn_origin_g" -> {
            Color.parseColor("#1A1974E6")
        }


        OnlineResourceManager.THEME == "ph_origin_f" -> {
            Color.parseColor("#1A1778FF")
        }

        OnlineResourceManager.THEME == "ph_777" -> {
            Color.parseColor("#1A6678F9")
        }

        AppConfig.countryTheme == "ph" -> {
            // Reads the resource as a string and uppercases it so a lowercase "#ff" prefix also
            // matches. It then replaces "#FF" with "#1A", turning an opaque "#FF1778FF" into
            // "#1A1778FF". A string without that prefix is parsed unchanged.
            try {
                // LY 边框颜色，不透明度替换为 0x1A
                Color.parseColor(AppConfig.context.getString(getResourceId(
                    AppConfig.context, "color",addSkinColorSuffix(addAppearanceSuffix("ph_main_border"))
                    ))
                    .uppercase().replace("#FF","#1A"))

            } catch (e: Throwable) {
                // Any Throwable from getResourceId, getString or parseColor is caught and gives 0,
                // the same value as the no-color fallback.
                0
            }
        }

        // Same six colors as getAccentColor for these countries, each prefixed with alpha 1A. An
        // unlisted style gives 0.
        AppConfig.countryTheme == "vi" ||
        AppConfig.countryTheme == "cn" -> {
            // J 带透明度
            // N 带透明度
            // 使用 skinStyle
            when (SystemSettingsManager.getSkinStyle()) {
                "Orange" -> "#1AFFA643"
                "Purple" -> "#1A5054E9"
                "Red" -> "#1AEB5752"
                "Blue" -> "#1A528DED"
                "Dark" -> "#1A2B2F34"
                "Green" -> "#1A50B670"
                else -> null
            }?.let { Color.parseColor(it) }

        }
        else -> null
    } ?: 0
}

//  品牌色
fun getAccentColor(): Int {
    // Under "ph" the accent follows the selected-tab text resource, while getHighlightColor
    // derives from the border resource. Their hues can differ there.
    return when {

        OnlineResourceManager.THEME == "vn_origin_g" -> {
            // G
            Color.parseColor("#1974E6")
        }

        // UF 优化版
        OnlineResourceManager.THEME == "ph_origin_f" -> {
            Color.parseColor("#1778FF")
        }

        OnlineResourceManager.THEME == "ph_777" -> {
            Color.parseColor("#6678F9")
        }

        // Same resource as getSelectedTabTextColor's "ph" branch. A missing resource gives 0.
        AppConfig.countryTheme == "ph" -> {
            // 选中 Tab 文字颜色
            getColorOrNull(AppConfig.context,
                addSkinColorSuffix(addAppearanceSuffix("ph_main_tab_text_selected")))
        }

        // Same style-to-color pairs as getBorderColor and getSelectedTabTextColor.
        AppConfig.countryTheme == "vi" ||
        AppConfig.countryTheme == "cn" -> {
            // N
            // J
            // 使用 skinStyle
            when (SystemSettingsManager.getSkinStyle()) {
                "Orange" -> "#FFA643"
                "Purple" -> "#5054E9"
                "Red" -> "#EB5752"
                "Blue" -> "#528DED"
                "Dark" -> "#2B2F34"
                "Green" -> "#50B670"
                else -> null
            }?.let { Color.parseColor(it) }

        }
        else -> null
    } ?: 0
}
