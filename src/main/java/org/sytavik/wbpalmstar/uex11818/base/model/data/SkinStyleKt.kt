/*
 * Builds skin styles from the registry, sorted by sort, with Blue as the fallback list. Name
 * lookups match case-insensitively. changeSkin picks a style, notifies the registry and stores the
 * choice in SystemSettingsManager.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data

import skin.support.SkinCompatManager
import skinloader.SkinRegistry
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager

/** getSkinStyleColors() as the property SystemSettingsManager reads. */
@get:JvmName("skinStyleColorsValue")
val skinStyleColors: List<SkinStyle> get() = getSkinStyleColors()

fun getSkinStyleColors(): List<SkinStyle> {
    // Falls back to the Blue style only when loading the registered styles fails
    return kotlin.runCatching {
        // The cast runs inside runCatching, so a style that is not a SkinStyle also leads to the
        // Blue fallback.
        SkinRegistry.getInstance().getStyleClasses()
            .map { it.createStyle() as SkinStyle }
            .sortedBy { it.sort }
    }.getOrNull()
        ?: arrayListOf(SkinStyle.Companion.Blue())
}

fun getSkinStyleFromName(name: String?): SkinStyle? {
    // A null name never matches, so the result is null.
    return getSkinStyleColors().firstOrNull {
        it.name.uppercase() == name?.uppercase()
    }
}

/**
 * 改变皮肤
 * @param skinName 皮肤样式名称
 * @param isUserChangeSkin 是否是用户主动切换 皮肤
 * @return 当前使用的颜色样式名称 比如: [SkinStyle.Companion.Blue]
 */
fun changeSkin(
    skinName: String?,
    isUserChangeSkin: Boolean = false,
): String {
    // A blank name takes the first registered style and resets the skin manager without calling
    // SystemSettingsManager.changeSkin. A null instance gives an empty name.
    val currentStyle = if (skinName.isNullOrBlank()) {
        // 获取下标为0的元素作为默认皮肤 skin style
        val defaultSkinStyle = SkinRegistry.getInstance().getStyleClasses().toList()[0]

        val defaultSkinStyleInstance = defaultSkinStyle.createStyle()
        val defaultStyleName = defaultSkinStyleInstance?.javaClass?.simpleName.orEmpty()
        SkinCompatManager.getInstance().reset()
        defaultStyleName
    } else {
        (getSkinStyleColors().firstOrNull {
            it.name.uppercase() == skinName?.uppercase()
        }?.name?.ifEmpty { return@ifEmpty null }
            ?: SystemSettingsManager.getSkinStyle())
            .also { theStyleOfInit -> SystemSettingsManager.changeSkin(theStyleOfInit) }
    }

    SkinRegistry.notifySkinChanged()
    // 更新 当前选择的主题色彩样式
    SystemSettingsManager.setColorSkin(currentStyle)

    if (isUserChangeSkin) {
        SystemSettingsManager.changeSkinByUser()
    }
    return currentStyle
}
