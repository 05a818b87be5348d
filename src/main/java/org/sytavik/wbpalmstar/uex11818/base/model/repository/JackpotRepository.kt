/*
 * Wraps JackpotService for jackpot amounts, win history and prize info. Two methods read the
 * platform id from UserDataManager's login data themselves, so callers pass only game id and code.
 * History, detail and prize calls return ApiOutput envelopes, while the money calls return bare
 * outputs.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GameAllJackpotMoneyOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GameJackpotWinHistoryDetailOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GameJackpotWinHistoryOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.PhilippinesPrizeInfoValueData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.GameJackpotMoneyOutput
import app.api.JackpotService

class JackpotRepository(private val jackpotService: JackpotService) {

    suspend fun getAllGameJackpotMoney(gameCode: String): GameAllJackpotMoneyOutput {
        return jackpotService.getAllGameJackpotMoney(gameCode)
    }

    suspend fun getGameJackpotMoney(gameIds: Long, gameCode: String?): GameJackpotMoneyOutput {
        // A missing platform id is sent as 0 rather than null and widened to Long for the service;
        // getGameJackpotWinHistoryDetail follows the same rule.
        val platformId = UserDataManager.loginData.platformId ?: 0
        return jackpotService.getCurrentJackpotMoney(gameIds, platformId.toLong(), gameCode)
    }

    //奖池开奖记录列表
    suspend fun getGameJackpotWinHistory(gameId: Long,page:String,perPage:String): ApiOutput<GameJackpotWinHistoryOutput> {
        // page and perPage go through as strings, without any checks.
        return jackpotService.getGameJackpotWinHistory(gameId,page,perPage)
    }

    suspend fun getGameJackpotWinHistoryDetail(
        gameIds: Long,
        gameCode: String?
    ): ApiOutput<GameJackpotWinHistoryDetailOutput> {
        val platformId = UserDataManager.loginData.platformId ?: 0
        return jackpotService.getGameJackpotWinHistoryDetail(gameIds, platformId.toLong(), gameCode)
    }

    suspend fun getPrizeInfo(gameIds: Long): ApiOutput<PhilippinesPrizeInfoValueData> {
        return jackpotService.getJackpotPrizeInfo(gameIds)
    }
}
