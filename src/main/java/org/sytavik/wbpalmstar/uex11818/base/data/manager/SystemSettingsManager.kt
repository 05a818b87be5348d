/*
 * Keeps the app's theme choices in shared preferences: a skin colour name, an appearance style and
 * a flag saying the user picked the colour. Skin reads go through getSkinStyle, which caches a
 * checked name in currentSkinName. setColorSkin writes the preference and refreshes that cache, so
 * it is the way to change the skin. Appearance text is checked against AppearanceStyle entries
 * when written and matched in upper case when read.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import app.theme.AppConfig
import app.theme.ClassRegistry
import skin.support.SkinCompatManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.model.data.skinStyleColors
import app.base.ui.BaseActivity
import java.util.Locale

object SystemSettingsManager {

    private const val KEY_SYSTEM_SETTINGS_APPEARANCE = "key_system_settings_appearance"
    private const val KEY_SYSTEM_SETTINGS_SKIN = "key_system_settings_skin"
    private const val KEY_SYSTEM_SETTINGS_IS_USER_CHANGE_SKIN = "key_system_settings_is_user_change_skin"

    /**
     * Filled on first use by getSkinStyle and rewritten by setColorSkin. A value put under the
     * skin key by other code is not seen here while this holds a name.
     */
    private var currentSkinName: String? = null

    // 是否用户设置主题色
    fun isUserChangeColor(context: Context = AppConfig.context): Boolean {
        val spManager = SharedPreferencesManager(context)
        return spManager.get(KEY_SYSTEM_SETTINGS_IS_USER_CHANGE_SKIN, false)
    }

    // 当前主题皮肤
    fun getSkinStyle(context: Context = AppConfig.context): String {
        if (currentSkinName.isNullOrEmpty()) {
            currentSkinName = getSkinStyleIfInvalid(context)
        }
        return currentSkinName ?: getSkinStyleIfInvalid(context)
    }

    // 获取主题皮肤色 兼容多色彩主题皮肤
    fun getSkinStyleIfInvalid(context: Context = AppConfig.context): String {
        val skinStyleColors = skinStyleColors
        // Compares names without regard to case and keeps the list's own spelling. For example, a
        // stored "red" returns "Red" when the list holds "Red".
        var skinStyle = skinStyleColors.find {
            it.name.uppercase(Locale.ROOT) == getColorSkin(context)?.uppercase(Locale.ROOT)
        }?.name
        // With no stored value or no match, the first listed style wins. "Blue" is used only when
        // the list is empty or that name is blank, so the result is never blank.
        if (skinStyle.isNullOrEmpty() && skinStyleColors.isNotEmpty()) {
            skinStyle = skinStyleColors[0].name
        }
        return skinStyle?.takeIf { it.isNotBlank() } ?: "Blue"
    }

    // 是否默认皮肤
    fun isDefaultSkin(context: Context = AppConfig.context): Boolean {
        return !isUserChangeColor(context)
    }

    // 主题皮肤
    fun getColorSkin(context: Context = AppConfig.context): String? {
        val spManager = SharedPreferencesManager(context)
        return spManager.get(KEY_SYSTEM_SETTINGS_SKIN)
    }

    // 设置主题皮肤
    fun setColorSkin(style: String) {
        val skinStyleColors = skinStyleColors.map { it.name }
        // The check is case-sensitive, unlike the lookup in getSkinStyleIfInvalid. Unknown names
        // are ignored and leave the preference unchanged.
        if (skinStyleColors.contains(style).not()) return

        val spManager = SharedPreferencesManager(AppConfig.context)
        spManager.put(KEY_SYSTEM_SETTINGS_SKIN, style)
        currentSkinName = getSkinStyleIfInvalid()
    }

    // 主题色
    fun currentColorIndex(): Int {
        // Returns the position of the current skin, or -1. The suffix helpers add a colour suffix
        // only for positions above 0.
        skinStyleColors.forEachIndexed { index, skinStyle ->
            if (skinStyle.name == getSkinStyle()) {
                return index
            }
        }
        return -1
    }

    // 外观-主题
    fun getAppearance(): AppearanceStyle? {
        val spManager = SharedPreferencesManager(AppConfig.context)
        val style = spManager.get(KEY_SYSTEM_SETTINGS_APPEARANCE)

        return runCatching {
            // The stored text is uppercased before lookup, so "x" finds an entry named X. A
            // missing or unknown value gives null.
            AppearanceStyle.entries.associateBy { it.name }[style?.uppercase(Locale.ROOT)]
        }.getOrNull()
    }

    // 设置外观-主题
    fun setAppearance(appearance: String) {
        val appearanceStyleList = AppearanceStyle.entries.map { it.name }
        if (appearanceStyleList.contains(appearance.uppercase(Locale.ROOT)).not()) return
        val spManager = SharedPreferencesManager(AppConfig.context)
        spManager.put(KEY_SYSTEM_SETTINGS_APPEARANCE, appearance)
    }

    // 切换皮肤
    fun changeSkin(skinName: String, listener: SkinCompatManager.SkinChangeListener? = null) {
        // The ClassRegistry interceptor is added before each load. The name is lowercased and
        // loaded with that interceptor's loader type.
        SkinCompatManager.getInstance().addInterceptor(ClassRegistry.interceptor)
            .loadSkin(skinName.lowercase(), listener, ClassRegistry.interceptor.loaderType())
    }

    // 记录用户已切换皮肤颜色
    fun changeSkinByUser(context: Context = AppConfig.context) {
        val spManager = SharedPreferencesManager(context)
        spManager.put(KEY_SYSTEM_SETTINGS_IS_USER_CHANGE_SKIN, true)
    }

    // 透明状态栏
    fun setStatusBarTransparent(activity: BaseActivity) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // These layout flags let content draw under the status bar. The bar is then made
        // transparent, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets statusBarColor take effect.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }
}
