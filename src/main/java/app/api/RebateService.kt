/*
 * Claims and lists third-party rebates, and none of the three calls takes a parameter. Each
 * returns Retrofit's Response, so error statuses come back for the caller to check instead of
 * being thrown.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetClaimedThirdDebateOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetGalroLinOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ThirdDebateClaimOutput
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST

interface RebateService {
    //某一期的三方返水领取接口
    @POST("/api/front/rebate/thirdDebateClaim")
    suspend fun thirdDebateClaim(): Response<ThirdDebateClaimOutput>

    //已领取三方返水
    @GET("/api/front/rebate/getClaimedThirdDebate")
    suspend fun getClaimedThirdDebate(): Response<GetClaimedThirdDebateOutput>

    //会员当前期的三方返水接口
    @GET("/api/front/rebate/getThirdDebate")
    suspend fun getThirdDebate(): Response<GetGalroLinOutput>

}
