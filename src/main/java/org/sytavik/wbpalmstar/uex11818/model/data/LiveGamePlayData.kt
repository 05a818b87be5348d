/*
 * Holds the sub-plays of one live game play and runs each call over them in list order.
 * createBetDataList turns every bet info entry of every sub-play into a Bet. The display methods
 * join each sub-play's pairs into one flat list, and the update methods forward to every sub-play.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.GamePlayData
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet.Bet

/**
 * 真人游戏玩法数据模型
 */

@JsonClass(generateAdapter = true)
data class LiveGamePlayData(
        override val subPlays: List<LiveGameSubPlayData>,
): GamePlayData(subPlays) {

    /**
     * 根据当前下注提供的下注信息，生成创建注单的数据
     */
    suspend fun createBetDataList(multiple: Int): List<Bet> {
        val list = mutableListOf<Bet>()
        subPlays.forEach {
            val bets = mutableListOf<Bet>()
            // One Bet is added for each entry in a sub-play's betInfoList, and a sub-play with an
            // empty list adds nothing. Sub-plays with 3 and 2 entries give 5 bets, grouped by
            // sub-play.
            it.betInfoList.forEach { info ->
                val playCateCode = it.playCateCode
                // If the sub-play's playCode is blank, the info string itself becomes the play
                // code and the bet count is 1. Otherwise every entry shares the sub-play's
                // playCode and currentBetCount.
                val playCode = if (it.playCode.isBlank()){ info }else{ it.playCode.orEmpty()}
                val betCount = if (it.playCode.isBlank()){ 1L }else{ it.currentBetCount.toLong() }
                val money = it.getMinMoneyOfFirstStroke().toDouble()
                val remark = it.remarkBuilder.toString()
                bets.add(Bet(playCode, playCateCode, info, betCount, multiple, money, remark)
                )
            }

            list.addAll(bets)
        }
        return list
    }

    suspend fun getDisplayFormatList(): List<Pair<String, String>> {
        val list = mutableListOf<Pair<String, String>>()
        // Pairs are appended sub-play by sub-play, so their order follows subPlays.
        subPlays.forEach {
            list.addAll(it.displayList)
        }
        return list
    }

    suspend fun getDisplayMaxRewardFormatList(): List<Pair<String, String>> {
        val list = mutableListOf<Pair<String, String>>()
        subPlays.forEach {
            list.addAll(it.displayMaxRewardList)
        }
        return list
    }

    /**
     * 更新所有子玩法的下注信息
     */
    suspend fun updateBetInfo() {
        subPlays.forEach{ it.updateBetInfo() }
    }

    suspend fun updateDisplayInfo(isDisplayI18n: Boolean = true) {
        subPlays.forEach { it.updateBetDisplay(isDisplayI18n) }
    }

}
