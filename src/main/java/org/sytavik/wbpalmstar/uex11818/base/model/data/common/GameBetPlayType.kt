/*
 * Enumerates bet play modes; fromOrdinal returns null for ordinals outside 0 to 2.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

/**
 * 描述　: 游戏投注方式
 */
enum class GameBetPlayType {
    GROUP,
    DIGITS,
    QUICK;

    companion object {
        fun fromOrdinal(ordinal: Int) = values().associateBy(GameBetPlayType::ordinal)[ordinal]
    }
}
