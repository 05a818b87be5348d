/*
 * String extensions that add theme or language suffixes to names. They use the skin state in
 * SystemSettingsManager, the appearance and country values in AppConfig, and values from
 * ClassRegistry. The "NoFilter" forms always add a suffix, while the others leave the name
 * unchanged in a default case. The functions ending in "Of" give the same results in a plain call
 * form.
 */
@file:JvmName("SystemSettingsManagerKt")

package org.sytavik.wbpalmstar.uex11818.base.data.manager

import app.theme.AppConfig
import app.theme.ClassRegistry

fun String.addSkinColorSuffix(): String {
    val skinColorIndex = SystemSettingsManager.currentColorIndex()
    var suffix = ""

    // Position 0, the first listed skin, gets no suffix, and -1 (no match) gets none either. At
    // position 2 with skin "Green", "bg" becomes "bg_green".
    if (skinColorIndex > 0) {
        suffix = "_${SystemSettingsManager.getSkinStyle().lowercase()}"
    }

    return this + suffix
}

fun String.addSkinColorSuffixWithNoFilter(): String {
    val suffix = "_${SystemSettingsManager.getSkinStyle().lowercase()}"
    return this + suffix
}

fun String.addLoginRegisterSkinColorSuffix(): String {
    val defaultLoginRegisterAppearanceStyle = ClassRegistry.defaultLanguage
    // A null value, or "blue" in any case, leaves the name unchanged.
    return if (defaultLoginRegisterAppearanceStyle == null || defaultLoginRegisterAppearanceStyle.lowercase() == "blue") {
        this
    } else {
        this + "_${defaultLoginRegisterAppearanceStyle.lowercase()}"
    }
}

fun String.addAppearanceSuffix(): String {
    var suffix = this
    if (AppConfig.countryTheme == "ph") {
        suffix = this + "_${AppConfig.appearanceStyle.theme.lowercase()}"
    }
    return suffix
}

/** [addAppearanceSuffix] in the call form `addAppearanceSuffix("bg")`. */
@JvmName("addAppearanceSuffixOf")
fun addAppearanceSuffix(name: String): String = name.addAppearanceSuffix()

fun String.addLoginRegisterAppearanceSuffix(): String {
    return this + "_${ClassRegistry.loginRegisterAppearanceStyle.theme.lowercase()}"
}

fun String.addAppearanceSuffixWithNoFilter(): String {
    return this + "_${AppConfig.appearanceStyle.theme.lowercase()}"
}

@JvmName("addAppearanceSuffixWithNoFilterOf")
fun addAppearanceSuffixWithNoFilter(name: String): String = name.addAppearanceSuffixWithNoFilter()

fun String.addFtpSkinColorSuffix(): String {
    val skinColorIndex = SystemSettingsManager.currentColorIndex()
    // Unlike addSkinColorSuffix, positions 0 and -1 still get "_blue" rather than nothing.
    var suffix = "_blue"

    if (skinColorIndex > 0) {
        suffix = "_${SystemSettingsManager.getSkinStyle().lowercase()}"
    }

    return this + suffix
}

fun String.addLanguageCode(isTlSameEn: Boolean = false): String {
    var lang = AppConfigManager.xLang
    // "tl" is swapped for "en" only when isTlSameEn is set, so "help" becomes "help_en" instead of
    // "help_tl".
    if (isTlSameEn && lang == "tl") {
        // 多语言 tl 情况下使用 en
        lang = "en"
    }
    return "${this}_$lang"
}

/** The call form `addSkinColorSuffix(name)` of [String.addSkinColorSuffix]. */
@JvmName("addSkinColorSuffixOf")
fun addSkinColorSuffix(name: String): String = name.addSkinColorSuffix()

/** The call form `addSkinColorSuffixWithNoFilter(name)` of [String.addSkinColorSuffixWithNoFilter]. */
@JvmName("addSkinColorSuffixWithNoFilterOf")
fun addSkinColorSuffixWithNoFilter(name: String): String = name.addSkinColorSuffixWithNoFilter()

@JvmName("addLanguageCodeOf")
fun addLanguageCode(name: String, isTlSameEn: Boolean = false): String = name.addLanguageCode(isTlSameEn)
