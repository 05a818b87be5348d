/*
 * Reads jackpot amounts, win history and prize info for games. Some replies come wrapped in
 * ApiOutput, while others decode straight into their own output type.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GameAllJackpotMoneyOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GameJackpotWinHistoryDetailOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GameJackpotWinHistoryOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.PhilippinesPrizeInfoValueData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.GameJackpotMoneyOutput
import retrofit2.http.GET
import retrofit2.http.Query

interface JackpotService {

    /**
     * platformId is a String here but a Long in the detail and current-money calls.
     */
    @GET("/api/front/gameJackpot/getAllGameJackpotMoney")
    suspend fun getAllGameJackpotMoney(@Query("platformId") platformId: String):GameAllJackpotMoneyOutput

    /**
     * The Kotlin names startDate and endDate are sent under the query keys startStatDate and
     * endStatDate.
     */
    @GET("/api/front/gameJackpot/gameJackpotWinHistory")
    suspend fun getGameJackpotWinHistory(
        @Query("gameId") gameId: Long,
        @Query("startStatDate") startDate: String,
        @Query("endStatDate") endDate: String,
    ):ApiOutput<GameJackpotWinHistoryOutput>

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null, so a null turnNum
     * sends no turnNum key at all.
     */
    @GET("/api/front/gameJackpot/gameJackpotWinHistoryDetail")
    suspend fun getGameJackpotWinHistoryDetail(
        @Query("gameId") gameId: Long,
        @Query("platformId") platformId: Long,
        @Query("turnNum") turnNum: String?
    ):ApiOutput<GameJackpotWinHistoryDetailOutput>

    /**
     * The gameId argument goes out under the query key id, not gameId.
     */
    @GET("/api/front/gameJackpot/currentMoney")
    suspend fun getCurrentJackpotMoney(
        @Query("id") gameId: Long,
        @Query("platformId") platformId: Long,
        @Query("turnNum") turnNum: String?
    ):GameJackpotMoneyOutput

    @GET("/api/front/gameJackpot/jackpotPrizeInfo")
    suspend fun getJackpotPrizeInfo(@Query("gameId") gameId: Long): ApiOutput<PhilippinesPrizeInfoValueData>
}
