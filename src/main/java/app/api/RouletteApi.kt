/*
 * Declares the roulette and scheduled red-envelope endpoints for reading prizes, cycles and
 * winners, spinning, claiming awards and paging award records. Each returns its parsed model
 * directly, so a non-2xx reply throws from the suspend call instead of returning a value.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BonusUnCollectOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RouletteAwardRecordListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RouletteLuckyDrawOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RouletteOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RoulettePrizeOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RouletteRewardListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RouletteWinningListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ScheduledRedEnvelopeGetCycleOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths without a leading slash resolve under the base URL's own path, while paths starting with
 * "/" resolve from the host root, so the two groups part ways if the base URL has a path.
 */
interface RouletteApi {
    // 中奖列表
    @GET("api/front/activity/roulette/winninglist")
    suspend fun getWinningList(): RouletteWinningListOutput

    // 未登录展示轮盘转盘接口
    @GET("api/front/activity/roulette/guest")
    suspend fun getGuestRoulette(): RouletteOutput

    /**
     * Returns the same ScheduledRedEnvelopeGetCycleOutput type as getCycle but reads from the
     * getUserCycle path.
     */
    @GET("/api/front/activity/scheduledRedEnvelope/v2/getUserCycle")
    suspend fun getUserCycle(): ScheduledRedEnvelopeGetCycleOutput

    // 许愿轮盘-奖品列表
    @GET("api/front/activity/roulette/prize")
    suspend fun getRoulettePrize(): RoulettePrizeOutput

    // 许愿轮盘数据
    @GET("api/front/activity/roulette/get")
    suspend fun getRoulette(): RouletteOutput

    // 许愿轮盘转盘
    @POST("api/front/activity/roulette/luckdraw")
    suspend fun luckDraw(@Body body: Map<String, String>): RouletteLuckyDrawOutput

    /**
     * Claims through the rewardlog path rather than the roulette one, with the caller's map sent
     * as the request body.
     */
    @POST("/api/front/rewardlog/applyAward/scheduledRedEnvelope")
    suspend fun applyScheduledRedEnvelopeAward(@Body body: Map<String, String>): BaseResponseData

    //	查询开运转盘(天天红包)
    @GET("/api/front/activity/scheduledRedEnvelope/v2/getCycle")
    suspend fun getCycle(): ScheduledRedEnvelopeGetCycleOutput

    /**
     * Collects a roulette award; this is separate from luckDraw, which returns a
     * RouletteLuckyDrawOutput.
     */
    @POST("api/front/activity/roulette/receive")
    suspend fun receiveRouletteAward(@Body body: Map<String, String>): BaseResponseData


    //	根据periodId查询奖励列表
    @GET("/api/front/rewardlog/listPeriod")
    suspend fun getRewardListByPeriod(@Query("periodId") periodID : Long): RouletteRewardListOutput

    //	轮盘领奖明细
    @GET("/api/front/rewardlog/type/list")
    suspend fun getAwardRecordList(@Query("activityType") activityType: Long, @Query("page") page: Int, @Query("pageSize") pageSize: Int): RouletteAwardRecordListOutput

    // 	查询未领取奖金
    @GET("/api/front/rewardlog/bonusUnCollect")
    suspend fun getBonusUnCollect(): BonusUnCollectOutput
}
