package api

import org.sytavik.wbpalmstar.uex11818.base.model.data.response.BetUnsettleUserListData
import org.sytavik.wbpalmstar.uex11818.base.network.request.BetListRequest
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet.BetAddRequest
import org.sytavik.wbpalmstar.uex11818.base.network.request.settle.BetCancelRequest
import org.sytavik.wbpalmstar.uex11818.base.network.request.settle.NorveTorRequest
import org.sytavik.wbpalmstar.uex11818.base.network.result.BetAddOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.settle.BetCancelOrderOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.settle.BetSettledOutput

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 投注相关 API 接口
 */
interface BetApi {
    
    /**
     * 投注
     * @param request 投注请求参数
     * @return 投注结果
     */
    @POST("/api/front/bet/add")
    suspend fun addBet(
        @Body request: BetAddRequest
    ): Response<BetAddOutput>
    
    /**
     * 立即投注
     * @param request 投注请求参数
     * @return 投注结果
     */
    @POST("/api/front/bet/add/instant")
    suspend fun addBetInstant(
        @Body request: BetAddRequest
    ): Response<BetAddOutput>
    
    /**
     * 获取投注记录列表
     * @param request 投注列表请求参数
     * @return 投注记录列表
     */
    @POST("/api/front/bet/betlist/game/date")
    suspend fun getBetList(
        @Body request: BetListRequest
    ): Response<BetSettledOutput>
    
    /**
     * 取消订单
     */
    @POST("/api/front/bet/cancelorder")
    suspend fun cancelOrder(
        @Body request: BetCancelRequest
    ): Response<BetCancelOrderOutput>
    
    /**
     * 获取未结算注单
     */
    @POST("/api/front/bet/unsettlelist")
    suspend fun getUnsettledList(
        @Body request: NorveTorRequest
    ): Response<BetSettledOutput>
    
    /**
     * 获取今天已结算注单
     */
    @POST("/api/front/bet/todaysettledlist")
    suspend fun getTodaySettledList(
        @Body request: NorveTorRequest
    ): Response<BetSettledOutput>
    
    /**
     * 查看当前正在投注的用户信息
     * @param gameId 游戏编码
     * @return 当前正在投注的用户列表
     */
    @GET("/api/front/bet/gameUnsettlelist/game")
    suspend fun getUnsettledUsers(
        @Query("gameId") gameId: String
    ): Response<BetUnsettleUserListData>
}
