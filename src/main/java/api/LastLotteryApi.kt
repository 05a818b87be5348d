package api

import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutput

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 上期开奖结果 API 接口
 */
interface LastLotteryApi {
    
    /**
     * 获取指定游戏上期开奖结果
     * @param gameId 游戏ID
     * @return 上期开奖结果
     */
    @GET("/api/front/lottery/lastlottery")
    suspend fun getLastLottery(
        @Query("gameId") gameId: String
    ): Response<LastLotteryOutput>
}
