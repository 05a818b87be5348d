package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.MoneyHistoryOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserCommissionListOutput
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

//资金历史
interface MoneyHistoryApi {
    //会员跟投打赏记录列表
    @POST("/api/front/user/userFollowBetReward/list")
    suspend fun getFollowBetRewardList(@Body body: Map<String, Int>): MoneyHistoryOutput


    //用户提款审核
    @GET("/api/front/userwithdraw/getUwCheck")
    suspend fun getWithdrawCheck(): UserCommissionListOutput

    //会员红包记录列表
    @POST("/api/front/user/userPacket/list")
    suspend fun getPacketList(@Body body: Map<String, Int>): MoneyHistoryOutput
}
