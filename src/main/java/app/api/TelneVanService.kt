/*
 * Queries a project's result money for a turn, and posts TelneVanMoneyRequest and TelneVanRequest
 * bodies to two bet paths. Each call returns Retrofit's Response wrapper, so HTTP error statuses
 * arrive as values rather than exceptions.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.network.request.follow.TelneVanMoneyRequest
import org.sytavik.wbpalmstar.uex11818.base.network.request.follow.TelneVanRequest
import org.sytavik.wbpalmstar.uex11818.base.network.result.follow.TelneVanMoneyOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.follow.TelneVanOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.follow.GetFollowPlanProjectMoneyOutput
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * In getFollowPlanProjectMoney both query values are nullable. Retrofit drops any query key whose
 * value is null, so the server may receive neither projectId nor turnNum.
 */
interface TelneVanService {

    /**
     * 查询跟单开奖后的结果
     */
    @GET("/api/front/bet/getFollowPlanProjectMoney")
    suspend fun getFollowPlanProjectMoney(
        @Query("projectId") projectId: String?,
        @Query("turnNum") turnNum: String?
    ): Response<GetFollowPlanProjectMoneyOutput>

    /**
     * 追号输入验证提交接口
     */
    @POST("/api/front/bet/followMoney")
    suspend fun followBetMoney(
        @Body telneVanMoneyRequest: TelneVanMoneyRequest
    ): Response<TelneVanMoneyOutput>


    /**
     * 跟单注单全部提交的接口
     */
    @POST("/api/front/bet/follow")
    suspend fun followBet(
        @Body telneVanRequest: TelneVanRequest
    ): Response<TelneVanOutput>

}
