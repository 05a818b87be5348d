/*
 * Holds the bets typed into the bet box and reports whether the current game needs CambK.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.local.entity

import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager

/**
 * @des 一个实体类，用于存储下注输入框要填写的内容。
 * @param inputBetSet: 存储投注的集合
 */
class BetInputEntity {

    /**
     * Because this is a set, a repeated bet entry is kept only once.
     */
    var inputBetSet = mutableSetOf<String>()

    /**
     * 当前玩法是否需要 CambK，未设置时为 false
     */
    fun isNeedCambK(): Boolean {
        return GameConfigManager.getNowGameData().second?.isNeedCambK ?: false
    }
}
