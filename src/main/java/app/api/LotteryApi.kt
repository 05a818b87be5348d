/*
 * Declares Retrofit endpoints for draw results: the latest draw and the last ten draws of one
 * game, today's open games, all open games, and paged result history. Every method returns
 * Response, so callers must check isSuccessful and handle a null body instead of catching an HTTP
 * exception.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.network.request.GetLotteryResultByPageRequest
import org.sytavik.wbpalmstar.uex11818.base.network.request.PageFormatRequest
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryByPageOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotterysOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.lottery_result_by_page.GetLotteryResultByPageOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.open_game.OpenGameListOutput
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 开奖历史、最新开奖等接口。
 */
interface LotteryApi {

    @GET("/api/front/lottery/lastlottery")
    suspend fun getLastLottery(
        @Query("gameId") gameId: String
    ): Response<LastLotteryOutput>

    @GET("/api/front/index/game/offical/today-open-game-list")
    suspend fun getTodayOpenGameList(): Response<LastLotterysOutput>

    /**
     * Guest variant of getUserLotteryResultByPage, with the same request and reply types on a
     * different path.
     */
    @POST("/api/front/lottery/guest/getLotteryResultByPage")
    suspend fun getGuestLotteryResultByPage(
        @Body getLotteryResultByPageRequest: GetLotteryResultByPageRequest
    ): Response<GetLotteryResultByPageOutput>

    /**
     * Parsed into the same output type as the paged queries, though it takes only a game id and no
     * paging input.
     */
    @GET("/api/front/lottery/last10lottery")
    suspend fun getLast10Lottery(
        @Query("gameId") gameId: String
    ): Response<GetLotteryResultByPageOutput>

    /**
     * Paging fields come from PageFormatRequest in the request body, not from query parameters.
     */
    @POST("/api/front/lottery/lastLotteries/paged")
    suspend fun getLastLotteriesByPage(
        @Body pageRequest: PageFormatRequest
    ): Response<LastLotteryByPageOutput>

    @POST("/api/front/lottery/getLotteryResultByPage")
    suspend fun getUserLotteryResultByPage(
        @Body getLotteryResultByPageRequest: GetLotteryResultByPageRequest
    ): Response<GetLotteryResultByPageOutput>

    @GET("/api/front/index/game/offical/open-game-list")
    suspend fun getOpenGameList(): Response<OpenGameListOutput>
}
