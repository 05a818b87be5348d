/*
 * Exposes RankingApi for the win list, a player's bet info at a table, and rewarding a followed
 * bet. getBetWinList returns an ApiOutput wrapper, while the other two return parsed bodies
 * directly.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.RankingApi
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.RewardFollowBetInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.RankRewardOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.rankings.BetUserInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.rankings.BetWinOutput

class RankRepository constructor(private val rewardService: RankingApi) {

    /**
     * 获取投注中奖名单
     */
    suspend fun getBetWinList(): ApiOutput<BetWinOutput> {
        return rewardService.getWinList()
    }

    /**
     * 获取我的下注详情
     */
    suspend fun getBetInfo(tableId: String): BetUserInfoOutput {
        // tableId goes to getPlayerInfo unchanged, so each lookup covers one table.
        return rewardService.getPlayerInfo(tableId)
    }

    /**
     * 奖赏
     */
    suspend fun getRewardFollowBet(input: RewardFollowBetInput): RankRewardOutput {
        return rewardService.rewardFollowBet(input)
    }

}
