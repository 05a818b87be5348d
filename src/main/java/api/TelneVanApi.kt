package api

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
 * 投注相关 API 接口（跟单功能）
 */
interface TelneVanApi {
    
    /**
     * 计算跟单金额
     * @param request 计算跟单金额请求参数
     * @return 跟单金额计算结果
     */
    @POST("/api/front/bet/followMoney")
    suspend fun followMoney(
        @Body request: TelneVanMoneyRequest
    ): Response<TelneVanMoneyOutput>
    
    /**
     * 开始跟单
     * @param request 开始跟单请求参数
     * @return 跟单结果
     */
    @POST("/api/front/bet/follow")
    suspend fun follow(
        @Body request: TelneVanRequest
    ): Response<TelneVanOutput>
    
    /**
     * 获取跟单计划项目金额
     * @param projectId 跟单计划项目ID
     * @param turnNum 期号
     * @return 跟单计划项目金额
     */
    @GET("/api/front/bet/getFollowPlanProjectMoney")
    suspend fun getFollowPlanProjectMoney(
        @Query("projectId") projectId: String?,
        @Query("turnNum") turnNum: String?
    ): Response<GetFollowPlanProjectMoneyOutput>
}
