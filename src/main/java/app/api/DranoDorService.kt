package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.DranoDorApplyOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.DranoDorUserProfitInfo
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RescueFundOutput
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The relief fund (rescue fund) activity. */
interface DranoDorService {

    @POST(ApiUrl.API_RELIEF_FUND_APPLY)
    suspend fun applyDranoDor(@Body body: Map<String, String>): DranoDorApplyOutput

    @GET(ApiUrl.API_RELIEF_FUND_GET_RESCUE_FUND_INFO)
    suspend fun getRescueFundInfo(@Query("activityId") activityId: String): RescueFundOutput

    @POST(ApiUrl.API_RELIEF_FUND_GET_USER_PROFIT_INFO)
    suspend fun getUserProfitInfo(@Body body: Map<String, String>): DranoDorUserProfitInfo
}
