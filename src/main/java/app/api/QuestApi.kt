/*
 * Declares the quest and promotion endpoints, most of which send a device code as a query
 * parameter; the calls typed Response leave status checks to the caller.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.ClaimAllTaskRewardData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.JoinQuestData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.PromotionPopupsOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestInfoData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface QuestApi {
    //活动推广弹窗
    @GET("/api/front/quest/promotionPopups")
    suspend fun getPromotionPopups(@Query("device") device: Int): PromotionPopupsOutput

    //领取活动任务奖励
    @POST("/api/front/quest/claimReward")
    suspend fun claimReward(@Body body: Map<String, String>): Response<BaseResponseData>

    //全部领取
    @POST("/api/front/quest/claimAllReward")
    suspend fun claimAllReward(@Body body: Map<String, @JvmSuppressWildcards List<String>>): Response<ClaimAllTaskRewardData>

    //会员报名参加活动
    @POST("/api/front/quest/join")
    suspend fun joinQuest(
        @Body body: Map<String, Long>,
        @Query("device") device: Int
    ): Response<JoinQuestData>

    //用户活动任务 手动刷新
    @POST("/api/front/quest/check")
    suspend fun checkQuest(@Query("device") device: Int): Response<BaseResponseData>

    //会员获取活动任务信息
    @GET("/api/front/quest/{guest}info")
    suspend fun getQuestInfo(
        @Path("guest") path: String,
        @Query("device") device: Int
    ): Response<QuestInfoData>
}
