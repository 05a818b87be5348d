/*
 * Forwards lottery result and open-game queries to LotteryApi. Every reply stays wrapped in
 * retrofit2.Response, so the caller must check the HTTP status and body itself.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import org.sytavik.wbpalmstar.uex11818.base.network.request.GetLotteryResultByPageRequest
import org.sytavik.wbpalmstar.uex11818.base.network.request.PageFormatRequest
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryByPageOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotterysOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.lottery_result_by_page.GetLotteryResultByPageOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.open_game.OpenGameListOutput
import app.api.LotteryApi
import retrofit2.Response

class LotteryRepository(private val lotteryService: LotteryApi) {
    /**
     * Takes the same request and returns the same output type as the guest variant below; only the
     * endpoint differs.
     */
    suspend fun getLotteryResultByPage(request: GetLotteryResultByPageRequest): Response<GetLotteryResultByPageOutput> =
        lotteryService.getUserLotteryResultByPage(request)

    suspend fun getLotteryResultByPageByGuest(request: GetLotteryResultByPageRequest): Response<GetLotteryResultByPageOutput> =
        lotteryService.getGuestLotteryResultByPage(request)

    /**
     * Shares its output type with the paged result queries above.
     */
    suspend fun last10Lottery(gameCode:String): Response<GetLotteryResultByPageOutput> = lotteryService.getLast10Lottery(gameCode)

    suspend fun lastLottery(gameCode: String): Response<LastLotteryOutput> = lotteryService.getLastLottery(gameCode)

    /**
     * Bundles the arguments into a PageFormatRequest, passing gameCode as its gameId; when called
     * without page arguments it asks for page 1 with 20 entries.
     */
    suspend fun lastLotteryByPage(gameCode: String, page: Int = 1, pageSize: Int = 20): Response<LastLotteryByPageOutput> =
        lotteryService.getLastLotteriesByPage(
            PageFormatRequest(
                gameId = gameCode, page = page, pageSize = pageSize
            )
        )

    suspend fun openGameList(): Response<OpenGameListOutput> = lotteryService.getOpenGameList()

    suspend fun todayOpenGameList(): Response<LastLotterysOutput> = lotteryService.getTodayOpenGameList()
}
