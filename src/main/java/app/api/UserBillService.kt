/*
 * Queries a user's balance change records, their transaction types and the reward claim log.
 * queryUserBill and queryRewardLog post open maps of nullable values and both decode into
 * FundingOutput, although the second sits under an activity path.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.FundingOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserBillOutput
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserBillService {

    /**
     * 查询用户额度变动记录
     */
    @POST("/api/front/userBill/queryuserbill")
    suspend fun queryUserBill(@Body body: Map<String, @JvmSuppressWildcards Any?>): FundingOutput

    /**
     * 查询用户额度变动交易类型
     */
    @GET("/api/front/userBill/querytrantypes")
    suspend fun queryTranTypes(): UserBillOutput

    /**
     * 查询领取记录
     */
    @POST("/api/front/activity/queryrewardlog")
    suspend fun queryRewardLog(@Body body: Map<String, @JvmSuppressWildcards Any?>): FundingOutput

}
