package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.FeedbackUploadImageOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.HistoryResultOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.MoneyHistoryOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RechargeAddOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.Get88PayLobbyOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RechargeConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.fastrecharge.EasyPayOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** Deposits: the channels, the orders and their records (/api/front/rechcfg, /api/front/userrech). */
interface RechargeService {

    @GET(ApiUrl.RECHARGE_CONFIG)
    suspend fun getRechargeConfig(): RechargeConfigOutput

    @POST(ApiUrl.USER_RECHARGE_ADD)
    suspend fun rechargeAdd(@Body body: Map<String, @JvmSuppressWildcards Any?>): RechargeAddOutput

    @POST(ApiUrl.API_SAVE_CRYPTO)
    suspend fun saveCrypto(@Body body: Map<String, @JvmSuppressWildcards Any?>): RechargeAddOutput

    @POST(ApiUrl.USER_RECHARGE_TOTAL)
    suspend fun getTotalRecharge(@Body body: Map<String, @JvmSuppressWildcards Any?>): HistoryResultOutput

    @POST(ApiUrl.USER_RECHARGE_LIST)
    suspend fun getRechargeList(@Body body: Map<String, @JvmSuppressWildcards Any?>): MoneyHistoryOutput

    @POST(ApiUrl.API_UPLOAD_FEEDBACK_IMAGE)
    suspend fun uploadFeedbackImage(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<FeedbackUploadImageOutput>

    @POST(ApiUrl.CHECK_BET_AND_RECHARGE)
    suspend fun sendCheckBetAndRecharge(): BaseResponseData

    /** The quick-deposit channels, for the session named by token. */
    @GET(ApiUrl.API_RECHCFG_EASYPAY)
    suspend fun easypay(@Header("x-session-token") token: String): EasyPayOutput

    @GET(ApiUrl.USER_RECHARGE_88PAY_LOBBY)
    suspend fun get88PayLobby(@Header("x-session-token") token: String): Get88PayLobbyOutput

    @POST(ApiUrl.API_NOTIFY_FIRST_PIXEL)
    suspend fun notifyFirstPixel(@Query("orderNo") orderNo: String): BaseResponseData

    @POST(ApiUrl.API_NOTIFY_PIXEL)
    suspend fun notifyPixel(@Query("orderNo") orderNo: String): BaseResponseData
}
