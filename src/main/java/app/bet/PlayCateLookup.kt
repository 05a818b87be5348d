/*
 * Looks up a play category name in GameConfigManager.realCateInfo, by game code and then category
 * code.
 */
package app.bet

import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager

object PlayCateLookup {
    /**
     * 根据游戏code与玩法分类code获取玩法分类名
     */
    fun getPlayCateName(gameCode : String?,playCateCode : String): String {
        var realPlayCateNameHashMap = GameConfigManager.realCateInfo[gameCode]
        // A missing game entry or category yields an empty string.
        return realPlayCateNameHashMap?.get(playCateCode) ?: ""
    }

}
